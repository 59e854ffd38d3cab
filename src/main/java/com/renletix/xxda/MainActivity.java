/*
 * A teacher's home, where any login but a student's lands: lists the answers given in the
 * teacher's groups, reloaded from "/schclass/GetAnswerList" on every resume. It does not register
 * with ProjectApp, so the title bar's home button returns here.
 */
package com.renletix.xxda;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.StuAnswer;
import com.renletix.xxda.uitls.CommonUtils;

import cz.msebera.android.httpclient.Header;

import java.util.List;

public class MainActivity extends BaseActivity {
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Created in initData and refilled by each getData reply, so it must exist before the first
     * reply arrives.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected int provideLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // simple_list_item_1 shows each String row as one line of text; the adapter keeps its own
        // list, which only add and clear change.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * 抢答记录
     */
    private void getData() {
        httpClient.post("/schclass/GetAnswerList", null, new JsonHandler<String>() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseResult<String> response) {
                super.onSuccess(statusCode, headers, rawJsonResponse, response);
                // The handler is typed for String, so the raw body is parsed a second time with a
                // TypeReference to get d as a List<StuAnswer>.
                BaseResult<List<StuAnswer>> result = JSON.parseObject(rawJsonResponse,
                        new TypeReference<BaseResult<List<StuAnswer>>>() {
                        });
                if (result.isSucced()) {
                    // Clearing first keeps repeated resumes from appending the same answers twice;
                    // on a failed reply the old rows stay as they were.
                    adapter.clear();
                    for (StuAnswer answer : result.getD()) {
                        adapter.add(getString(R.string.answer_row, answer.getStuId(), answer.getTime()));
                    }
                } else {
                    CommonUtils.showToast(result.getM());
                }
            }
        });
    }
}
