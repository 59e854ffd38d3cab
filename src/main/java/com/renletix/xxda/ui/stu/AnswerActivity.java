/*
 * The quick answer screen for one group, opened with a GroupInfo under "bundle" (from
 * GroupActivity) or a ClassInfo under "group" (from SelectTeaActivity). The answer button posts
 * the saved userId and the whole seconds since the screen opened to "/schclass/Answer" and shows
 * the server's reply.
 */
package com.renletix.xxda.ui.stu;

import android.os.Bundle;
import android.os.SystemClock;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.renletix.xxda.BaseActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.GroupInfo;
import com.renletix.xxda.model.StuAnswer;
import com.renletix.xxda.uitls.CommonUtils;
import com.renletix.xxda.uitls.PreferenceManager;

import cz.msebera.android.httpclient.Header;

/**
 * 抢答页面
 */
public class AnswerActivity extends BaseActivity {

	/**
	 * Read in initView from either extra; a ClassInfo from the teacher list is held as its
	 * GroupInfo superclass, since only the id and the name are used here.
	 */
	private GroupInfo group;
	/**
	 * Set from elapsedRealtime in initData as the zero point for the seconds sent with an answer;
	 * this clock keeps counting through sleep and ignores wall-clock changes.
	 */
	private long openedAt;

	@Override
	protected int provideLayoutResId() {
		return R.layout.activity_answer;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// The intent must carry one of the two extras, because the title is read from group
		// straight after.
		group = (GroupInfo) getIntent().getSerializableExtra(BUNDLE);
		if (group == null) {
			group = (GroupInfo) getIntent().getSerializableExtra("group");
		}
		mTitleBar.setTitle(group.getName());
	}

	@Override
	protected void initListener() {
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		openedAt = SystemClock.elapsedRealtime();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering on every resume does no harm, because addActivity skips a screen that is
		// already listed; being listed lets clearActivities finish this screen, and onDestroy
		// takes it off the list.
		ProjectApp.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ProjectApp.removeActivity(this);
	}

	@OnClick(R.id.btnAnswer)
	public void answer() {
		StuAnswer answer = new StuAnswer();
		// This needs the numeric userId saved at login; the empty default from getValueByKey would
		// not parse.
		answer.setStuId(Integer.parseInt(PreferenceManager.getValueByKey("userId")));
		// Integer division truncates, so an answer 3999 ms after opening sends 3 and one after 800
		// ms sends 0.
		answer.setTime((int) ((SystemClock.elapsedRealtime() - openedAt) / 1000));

		RequestParams params = new RequestParams();
		params.put("groupId", group.getId());
		params.put("stuId", answer.getStuId());
		params.put("time", answer.getTime());
		httpClient.post("/schclass/Answer", params, new JsonHandler<String>() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseResult<String> response) {
				super.onSuccess(statusCode, headers, rawJsonResponse, response);
				// The raw body is parsed as a plain BaseResult, and its message is shown whether s
				// is true or false.
				CommonUtils.showToast(JSON.parseObject(rawJsonResponse, BaseResult.class).getM());
			}
		});
	}
}
