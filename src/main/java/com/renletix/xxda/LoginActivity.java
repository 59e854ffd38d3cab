/*
 * Login screen for teachers and students. BaseActivity runs initView before initData, so initView
 * first saves a username and password from the launching intent when none are stored, and initData
 * then fills the fields from preferences and logs in at once when both are saved. login posts the
 * fields to /account/TeaAndStuLogin. On success it stores the session cookie in ProjectApp, saves
 * the credentials and user id, opens the student or general main screen and closes itself.
 */
package com.renletix.xxda;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.loopj.android.http.RequestParams;
import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.BaseResult;
import com.renletix.xxda.http.JsonHandler;
import com.renletix.xxda.model.UserInfo;
import com.renletix.xxda.uitls.CommonUtils;
import com.renletix.xxda.uitls.PreferenceManager;
import com.renletix.xxda.uitls.StringUtil;

import cz.msebera.android.httpclient.Header;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.login)
    Button login;

    @Override
    protected int provideLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        phone.setText(PreferenceManager.getValueByKey("username"));
        password.setText(PreferenceManager.getValueByKey("password"));

        // Both saved values must be non-empty; because initView has just stored any intent extras,
        // launching with both extras leads straight to a login request.
        if (!StringUtil.isEmpty(PreferenceManager.getValueByKey("username")) &&
                !StringUtil.isEmpty(PreferenceManager.getValueByKey("password"))) {

            login();
        }

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // This call and the two title bar calls below need the login layout to contain the title
        // bar view.
        setTitleBarFocuse();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTitleBar.hiddenLeftIcon();
        mTitleBar.hiddenToHomeView();
        // Credentials passed in by the launching intent are stored only when none are saved yet
        if(StringUtil.isEmpty(PreferenceManager.getValueByKey("username")) ||
                StringUtil.isEmpty(PreferenceManager.getValueByKey("password"))){

            String username = getIntent().getStringExtra("username");
            String pwd = getIntent().getStringExtra("password");
            // Only a complete pair is saved; if either extra is missing, preferences stay as they
            // were.
            if(StringUtil.isNotEmpty(username) && StringUtil.isNotEmpty(pwd)){
                PreferenceManager.save("username",username);
                PreferenceManager.save("password",pwd);
            }
        }
    }


    @OnClick(R.id.login)
    public void onClick() {
        this.login();
    }

    public void login() {

        // Checks run in order: an empty username shows a toast and stops, then an empty password
        // does the same; a request is sent only when both fields hold text.
        if (StringUtil.isEmpty(phone.getText().toString())) {
            CommonUtils.showToast("请输入用户名");
        } else if (StringUtil.isEmpty(password.getText().toString())) {
            CommonUtils.showToast("请输入密码");
        } else {


            RequestParams params = new RequestParams();
            params.put("username", phone.getText().toString());
            params.put("password", password.getText().toString());

            // The three-argument post adds the root URL and ProjectApp's current headers.
            httpClient.post("/account/TeaAndStuLogin", params, new JsonHandler<String>() {


                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, BaseResult<String> response) {
                    // super only logs. The typed response is null because JsonHandler's
                    // parseResponse returns null, so the raw JSON is parsed again below.
                    super.onSuccess(statusCode, headers, rawJsonResponse, response);
                    Log.e("登录成功", rawJsonResponse);
                    BaseResult<UserInfo> userInfoBaseResult = JSON.parseObject(rawJsonResponse, new TypeReference<BaseResult<UserInfo>>() {
                    });
                    // A failed result shows the server's message from getM instead of navigating.
                    if (userInfoBaseResult.isSucced()) {
                        // Keep the session cookie for later requests
                        for (int i = 0; i < headers.length; i++) {

                            final Header header = headers[i];
                            // The Set-Cookie value is handed to ProjectApp as a Cookie header;
                            // ProjectApp.getHeaders supplies AppHttpClient's default headers. Its
                            // value is logged as *** while other headers are logged in full.
                            if (header.getName().equals("Set-Cookie")) {
                                Log.e(header.getName(), "***");
                                ProjectApp.setHeaders("Cookie", header.getValue());
                            } else {
                                Log.e(header.getName(), header.getValue());
                            }

                        }
                       UserInfo userInfo = userInfoBaseResult.getD();

                        // Saving the typed credentials lets initData log in automatically on the
                        // next launch.
                        PreferenceManager.save("username",phone.getText().toString());
                        PreferenceManager.save("password",password.getText().toString());
                        PreferenceManager.save("userId",userInfo.getId());

                        // User type 3 is a student
                        if(userInfo.getUserType()==3){
                            startActivity(new Intent(mContext, MainStuActivity.class));
                        }else{
                            startActivity(new Intent(mContext, MainActivity.class));
                        }
                        // Finishing removes the login screen, so going back from the main screen
                        // does not return here.
                        LoginActivity.this.finish();
                    } else {
                        CommonUtils.showToast(userInfoBaseResult.getM());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable throwable) {
                    // Calling super keeps the inherited failure path, where JsonHandler shows its
                    // toasts.
                    super.onFailure(statusCode, headers, responseBytes, throwable);

                }
            });
        }
    }


}
