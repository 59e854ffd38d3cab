/*
 * Hooks btnAnswer to AnswerActivity.answer through a DebouncingOnClickListener, so a second tap
 * landing before the view's next frame is ignored. There are no bound fields to clear on unbind.
 */
package com.renletix.xxda.ui.stu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renletix.xxda.R;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAnswer, "method 'answer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.answer();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
