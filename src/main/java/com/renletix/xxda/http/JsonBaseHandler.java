/*
 * Base JSON handler that separates server-reported errors from network failures. onSuccessToast
 * returns true when interfaceError or interfaceStatesException reports a handled error, and both
 * hooks return false unless overridden.
 */
package com.renletix.xxda.http;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.renletix.xxda.uitls.CommonUtils;
import com.renletix.xxda.uitls.PhoneUtil;

import cz.msebera.android.httpclient.Header;

/**
 * 用于弹出对应错误提示
 */
public abstract class JsonBaseHandler<TYPE_RESPONSE extends BaseResult> extends BaseJsonHttpResponseHandler<TYPE_RESPONSE> {

	/**
	 * 用于接管toast
	 * 此处用于区分数据返回最顶层错误和HttpFailure即网络请求过程中（未得到服务器返回前）的区别
	 */
	public boolean onSuccessToast(TYPE_RESPONSE response) {

		if (interfaceError(response)) {
			return true;
		}

		if (interfaceStatesException(response)) {
			return true;
		}
		return false;
	}

	
	/**
	 * 接口返回情况显示toast
	 */
	protected boolean interfaceError(TYPE_RESPONSE response) {
		
		return false;
	}
	
	
	/**
	 * 接口状态异常返回提醒
	 */
	protected boolean interfaceStatesException(TYPE_RESPONSE response){

		return false;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers,
						  Throwable throwable, String rawJsonData,
						  TYPE_RESPONSE errorResponse) {
		// The toast appears only when the device has no network; any other failure is left to
		// subclasses.
		if (!PhoneUtil.isNetworkAvailable()) {
			CommonUtils.showToast("网络不给力");
		}
	}



}
