/*
 * Binds SelectTeaActivity's four views for ButterKnife: each id is looked up as a required view
 * and cast to its field's type, and unbind nulls all four fields.
 */
package com.renletix.xxda.ui.stu;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class SelectTeaActivity$$ViewBinder<T extends SelectTeaActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view1, R.id.listView, "field 'listView'");
    View view2 = finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view2, R.id.llEmpty, "field 'llEmpty'");
    View view3 = finder.findRequiredView(source, R.id.hsv_container, "field 'hsvContainer'");
    target.hsvContainer = finder.castView(view3, R.id.hsv_container, "field 'hsvContainer'");
    View view4 = finder.findRequiredView(source, R.id.hsv, "field 'hsv'");
    target.hsv = finder.castView(view4, R.id.hsv, "field 'hsv'");
  }

  public void unbind(T target) {
    target.listView = null;
    target.llEmpty = null;
    target.hsvContainer = null;
    target.hsv = null;
  }
}
