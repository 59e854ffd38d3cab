/*
 * Loads a list of ClassInfo from "/SchClass/GetGroupListByStu" into a ListView through
 * TeaListAdapter and opens AnswerActivity with the tapped entry. initData wires the adapter over
 * the shared data list and fetches once with no parameters. On success the list is refilled in
 * place and the adapter notified, and llEmpty replaces the list when nothing comes back. Unlike
 * the subject and group screens, the list is not reloaded on resume.
 */
package com.renletix.xxda.ui.stu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.loopj.android.http.RequestParams;
import com.renletix.xxda.BaseActivity;
import com.renletix.xxda.R;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.ClassInfo;
import com.renletix.xxda.ui.adapter.TeaListAdapter;
import com.renletix.xxda.uitls.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择老师的页面
 */
public class SelectTeaActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.llEmpty)
    LinearLayout llEmpty;
    @Bind(R.id.hsv_container)
    LinearLayout hsvContainer;
    @Bind(R.id.hsv)
    HorizontalScrollView hsv;

    private LayoutInflater inflater;
    /**
     * Shared with the adapter and changed only through clear and addAll, so the adapter's
     * reference to it stays valid.
     */
    private List<ClassInfo> data = new ArrayList<>();
    private TeaListAdapter adapter;
    private List<ClassInfo> subjectList = new ArrayList<>();
    String subjectCode = "";

    @Override
    protected int provideLayoutResId() {
        return R.layout.activity_selecttea;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The adapter is set up before getData so the asynchronous response always has an adapter
        // to notify.
        adapter = new TeaListAdapter(this, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the list's adapter rather than from data by index.
        ClassInfo classInfo = (ClassInfo) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, AnswerActivity.class);
        // Passed as a ClassInfo under the "group" key, not under "bundle" as GroupActivity does,
        // so the receiving screen finds it under "group".
        intent.putExtra("group", classInfo);
        startActivity(intent);
    }

    /**
     * 老师列表数据
     */
    private void getData() {
        final RequestParams params = new RequestParams();
        // An empty RequestParams is posted, so the request carries no filter of its own.
        httpClient.post("/SchClass/GetGroupListByStu", params,
                new JsonHandler<String>() {
                    public void onSuccess(
                            int statusCode,
                            Header[] headers,
                            String rawJsonResponse,
                            BaseResult<String> response) {
                        super.onSuccess(statusCode, headers, rawJsonResponse,
                                response);
                        Log.e("老师列表", rawJsonResponse);

                        // Parsed again from the raw JSON with a TypeReference so the generic
                        // List<ClassInfo> type reaches fastjson.
                        BaseResult<List<ClassInfo>> result = JSON
                                .parseObject(
                                        rawJsonResponse,
                                        new TypeReference<BaseResult<List<ClassInfo>>>() {
                                        });
                        if (result.isSucced()) {
                            data.clear();
                            data.addAll(result.getD());
                            adapter.notifyDataSetChanged();
                            // An empty result hides the list and shows llEmpty, and a non-empty
                            // result does the reverse, so after a successful load only one of the
                            // two is visible.
                            if (data.size() == 0) {
                                llEmpty.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            } else {
                                listView.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-success result leaves the previous list on screen and only
                            // shows the message from getM.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Registers with ProjectApp on every resume, paired with removal in onDestroy; no data
        // reload happens here.
        ProjectApp.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProjectApp.removeActivity(this);
    }
}
