/*
 * A student's home, where the student's login lands: opens the subject list or the teacher list.
 * It does not register with ProjectApp, so the title bar's home button returns here.
 */
package com.renletix.xxda;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.renletix.xxda.ui.stu.SelectTeaActivity;
import com.renletix.xxda.ui.stu.SubjectActivity;

public class MainStuActivity extends BaseActivity {

    @Override
    protected int provideLayoutResId() {
        return R.layout.activity_main_stu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btnSubject)
    public void openSubjects() {
        startActivity(new Intent(this, SubjectActivity.class));
    }

    @OnClick(R.id.btnTeacher)
    public void openTeachers() {
        startActivity(new Intent(this, SelectTeaActivity.class));
    }
}
