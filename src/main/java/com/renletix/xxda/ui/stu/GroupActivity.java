/*
 * Shows the groups for one subject in a grid and opens AnswerActivity for the tapped group. The
 * Subject arrives as a serializable intent extra under "bundle", set by actionStart, and initView
 * reads it into the subject field and uses its dictName as the title. Each onResume reloads the
 * list from "/schclass/" with that subject's code and swaps in a fresh GroupGridAdapter. It then
 * shows either the grid or the llEmpty placeholder.
 */
package com.renletix.xxda.ui.stu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.loopj.android.http.RequestParams;
import com.renletix.xxda.BaseActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.GroupInfo;
import com.renletix.xxda.model.Subject;
import com.renletix.xxda.ui.adapter.GroupGridAdapter;
import com.renletix.xxda.uitls.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	@Bind(R.id.gridView)
	GridView gridView;
	@Bind(R.id.llEmpty)
	LinearLayout llEmpty;

	/**
	 * The "bundle" key used here must match the key initView reads.
	 */
	public static void actionStart(Context context, Subject subject) {
		Intent intent = new Intent(context, GroupActivity.class);
		intent.putExtra("bundle", subject);
		context.startActivity(intent);
	}

	@Override
	protected int provideLayoutResId() {
		return R.layout.activity_group;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Null when the activity starts without the extra; the title then stays empty and getData
		// sends the fallback subject code.
		subject = (Subject) getIntent().getSerializableExtra("bundle");
		String title ="";

		if(subject != null){
			title += subject.getDictName();
		}
		mTitleBar.setTitle(title);
	}

	@Override
	protected void initListener() {
		gridView.setOnItemClickListener(this);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	public Subject subject;
	private List<GroupInfo> data = new ArrayList<GroupInfo>();
	private GroupGridAdapter adapter;
	private boolean showAll = false;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, AnswerActivity.class);
		// position indexes data directly, which matches the adapter because the adapter is built
		// over this same list.
		intent.putExtra("bundle", data.get(position));
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ProjectApp.addActivity(this);
		// Loading here rather than in initData refreshes the groups each time the screen returns
		// to the foreground.
		getData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ProjectApp.removeActivity(this);
	}

	/**
	 * 获取班级数据
	 */
	private void getData() {
		RequestParams params = new RequestParams();
		params.put("pn", 1);
		// Falls back to the literal "SUB_NONE" when there is no subject or it has no code, so the
		// parameter is always sent.
		params.put(
				"subjectCode",
				subject != null && subject.getDictCode() != null ? subject
						.getDictCode() : "SUB_NONE");
		httpClient.post("/schclass/", params,
				new JsonHandler<String>() {
					public void onSuccess(
							int statusCode,
							Header[] headers,
							String rawJsonResponse,
							BaseResult<String> response) {
						super.onSuccess(statusCode, headers, rawJsonResponse,
								response);
						Log.e("我的班级", rawJsonResponse);
						// The handler's own typed result is not used; the raw JSON is parsed again
						// with a TypeReference so fastjson keeps the generic List<GroupInfo> type.
						BaseResult<List<GroupInfo>> result = JSON
								.parseObject(
										rawJsonResponse,
										new TypeReference<BaseResult<List<GroupInfo>>>() {
										});
						if (result.isSucced()) {
							data.clear();
							data.addAll(result.getD());
							// A new adapter is created on every successful load instead of the old
							// one being notified; each holds the same data list.
							adapter = new GroupGridAdapter(
									GroupActivity.this, data);
							gridView.setAdapter(adapter);
							if (data.size() == 0) {
								gridView.setVisibility(View.GONE);
								llEmpty.setVisibility(View.VISIBLE);
							} else {
								llEmpty.setVisibility(View.GONE);
								gridView.setVisibility(View.VISIBLE);
							}
						} else {
							CommonUtils.showToast(result.getM());
						}

					}

					public void onFailure(int statusCode,
							Header[] headers,
							byte[] responseString, Throwable error) {
						super.onFailure(statusCode, headers,
								responseString, error);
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
