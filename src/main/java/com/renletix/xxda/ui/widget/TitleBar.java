/*
 * The bar at the top of every screen: a back control on the left, the title, and a home control
 * on the right, each tap handed to the screen's ITitleBar.
 */
package com.renletix.xxda.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renletix.xxda.R;

public class TitleBar extends LinearLayout {
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvHome)
    TextView tvHome;

    private ITitleBar listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.title_bar);
        inflate(context, R.layout.title_bar, this);
        ButterKnife.bind(this);
    }

    public void setTitlebarListener(ITitleBar listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void hiddenLeftIcon() {
        tvLeft.setVisibility(View.INVISIBLE);
    }

    public void hiddenToHomeView() {
        tvHome.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.tvLeft)
    void onLeftClick() {
        listener.onLeftClicked();
    }

    @OnClick(R.id.tvHome)
    void onHomeClick() {
        listener.onToHomeClicked();
    }
}
