/*
 * JSON handler for BaseResult responses. Success is only logged, and because parseResponse returns
 * null the typed result is null, so callers read rawJsonResponse themselves. Failures get the base
 * network check, then a toast chosen by HTTP status.
 */
package com.renletix.xxda.http;

import android.util.Log;

import com.renletix.xxda.uitls.CommonUtils;

import cz.msebera.android.httpclient.Header;

public class JsonHandler<T> extends JsonBaseHandler<BaseResult<T>> {

	protected BaseResult<T> baseResult = new BaseResult<T>();

	@Override
	public void onSuccess(int statusCode, Header[] headers,
						  String rawJsonResponse, BaseResult<T> response) {
		Log.d("====","onSuccess:"+rawJsonResponse);

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, BaseResult<T> errorResponse) {
		super.onFailure(statusCode, headers, throwable, rawJsonData, errorResponse);
		// Only 404 and 500 get specific toasts; every other status falls to the generic network
		// message.
		switch (statusCode) {
			case 404:
				CommonUtils.showToast("访问路径错误");
				break;
			case 500:
				CommonUtils.showToast("服务器内部错误");
				break;
			default:
				CommonUtils.showToast("网络异常");
				break;
		}
	}


	@Override
	protected BaseResult<T> parseResponse(String rawJsonData, boolean isFailure)
			throws Throwable {
		return null;
	}
}
