/*
 * Base screen for the app's activities. onCreate inflates the subclass's layout, binds its
 * annotated views, wires an optional title bar, creates an HTTP client and then calls initView,
 * initListener and initData in that order. Title bar clicks go back or clear activities through
 * ProjectApp.
 */
package com.renletix.xxda;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.application.ProjectApp;
import com.renletix.xxda.http.AppHttpClient;
import com.renletix.xxda.ui.widget.ITitleBar;
import com.renletix.xxda.ui.widget.TitleBar;

public abstract class BaseActivity extends AppCompatActivity implements ITitleBar {

    protected Context mContext;
    protected Application mApplication;
    protected TitleBar mTitleBar;
    protected View mRootView;
    protected AppHttpClient httpClient;
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        int layoutResId = provideLayoutResId();

        // A layout id of 0 or less skips inflation, so no content view is set for the binding and
        // title bar lookup below.
        if (layoutResId > 0) {
            mRootView = getLayoutInflater().inflate(layoutResId, null);
            setContentView(mRootView);
        }

        // Binding comes after setContentView so the bound views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        mTitleBar = (TitleBar) findViewById(R.id.mtitlebar);
        // hasTitleBar is true only when the layout holds a view with id mtitlebar; without one, no
        // listener is set.
        if (hasTitleBar()) {
            mTitleBar.setTitlebarListener(this);
            initTitleBar();
        }
        // Each activity gets its own client, because getHttpClient builds a new one on every call.
        httpClient = AppHttpClient.getHttpClient(this);
        initView(savedInstanceState);
        initListener();
        initData(savedInstanceState);
    }

    protected abstract int provideLayoutResId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initView(Bundle savedInstanceState);

    private void initTitleBar() {

    }

    protected boolean hasTitleBar() {
        return mTitleBar != null;
    }

    @Override
    public void onLeftClicked() {
        onBackPressed();
    }

    @Override
    public void onToHomeClicked() {
        ProjectApp.clearActivities();
    }

    @Override
    public void onActionClicked() {

    }


    /**
     * Moves focus onto the title bar and away from other views; needs mTitleBar to be non-null.
     */
    public void setTitleBarFocuse() {
        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.requestFocus();
    }
}
