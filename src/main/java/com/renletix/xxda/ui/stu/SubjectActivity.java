/*
 * Shows the subject list in a grid through SubjectGridAdapter and opens GroupActivity for the
 * tapped Subject. initData creates the data list and the adapter together. Every onResume posts to
 * "/schclass/GetSubjectList", refills that same list in place and calls notifyDataSetChanged. A
 * non-success result only shows a toast, and a failed request is only logged.
 */
package com.renletix.xxda.ui.stu;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.loopj.android.http.RequestParams;
import com.renletix.xxda.BaseActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.Subject;
import com.renletix.xxda.ui.adapter.SubjectGridAdapter;
import com.renletix.xxda.uitls.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 学科列表页面
 */
public class SubjectActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@Bind(R.id.gridView)
	GridView gridView;

	SubjectGridAdapter adapter;
	/**
	 * Created in initData and shared with the adapter, so getData depends on initData having run
	 * first.
	 */
	List<Subject> data;

	@Override
	protected int provideLayoutResId() {
		return R.layout.activity_subject;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		data = new ArrayList<Subject>();
		adapter = new SubjectGridAdapter(this, data);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ProjectApp.addActivity(this);
		// Reloads on every return to the screen; the list is cleared before adding, so repeated
		// loads do not stack duplicates.
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ProjectApp.removeActivity(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Indexing data by position is valid because the adapter renders this same list in the
		// same order.
		Subject subject = data.get(position);
		GroupActivity.actionStart(this, subject);
		
	}

	private void getData() {
		final RequestParams params = new RequestParams();
		httpClient.post("/schclass/GetSubjectList", params,
				new JsonHandler<String>() {
					public void onSuccess(
							int statusCode,
							Header[] headers,
							String rawJsonResponse,
							BaseResult<String> response) {
						super.onSuccess(statusCode, headers, rawJsonResponse,
								response);
						Log.e("学科列表", rawJsonResponse);
	
						// The raw JSON is parsed again with a TypeReference so fastjson keeps the
						// List<Subject> element type.
						BaseResult<List<Subject>> result = JSON
								.parseObject(
										rawJsonResponse,
										new TypeReference<BaseResult<List<Subject>>>() {
										});
						if (result.isSucced()) {
							data.clear();
							data.addAll(result.getD());
							// Notifying rather than rebuilding keeps the grid's adapter instance
							// fixed.
							adapter.notifyDataSetChanged();
						} else {
							CommonUtils.showToast(result.getM());
						}
	
					}
	
					public void onFailure(
							int statusCode,
							Header[] headers,
							byte[] responseString,
							Throwable error) {
						super.onFailure(statusCode, headers, responseString,
								error);
						Log.e("失败", statusCode + "");
					}
	
					public void onStart() {
						super.onStart();
					}
	
					public void onFinish() {
						super.onFinish();
					}
				});
	}
}
