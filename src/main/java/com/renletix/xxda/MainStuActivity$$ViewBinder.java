/*
 * Wires the student home's two buttons, btnSubject to openSubjects and btnTeacher to openTeachers,
 * each through a DebouncingOnClickListener that drops a second tap arriving before the first has
 * been handled.
 */
package com.renletix.xxda;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainStuActivity$$ViewBinder<T extends com.renletix.xxda.MainStuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnSubject, "method 'openSubjects'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openSubjects();
      }
    });
    view = finder.findRequiredView(source, R.id.btnTeacher, "method 'openTeachers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openTeachers();
      }
    });
  }

  /**
   * There are no bound fields to clear, and the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
  }
}
