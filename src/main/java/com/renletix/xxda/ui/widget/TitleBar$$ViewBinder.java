/*
 * Binds TitleBar's three text views and routes taps, tvLeft to onLeftClick and tvHome to
 * onHomeClick, each debounced; tvTitle gets no listener. The handlers are package-private, and
 * this binder reaches them from the same package.
 */
package com.renletix.xxda.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renletix.xxda.R;

public class TitleBar$$ViewBinder<T extends TitleBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing tvLeft reports both in the
    // failure.
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onLeftClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'onHomeClick'");
    target.tvHome = finder.castView(view, R.id.tvHome, "field 'tvHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onHomeClick();
      }
    });
  }

  /**
   * Nulls the three view fields; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvHome = null;
  }
}
