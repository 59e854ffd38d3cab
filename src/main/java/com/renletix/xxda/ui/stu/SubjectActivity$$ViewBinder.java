/*
 * Binds SubjectActivity's gridView field for ButterKnife by finding the required gridView id and
 * casting it; unbind sets the field back to null.
 */
package com.renletix.xxda.ui.stu;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class SubjectActivity$$ViewBinder<T extends SubjectActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view1, R.id.gridView, "field 'gridView'");
  }

  public void unbind(T target) {
    target.gridView = null;
  }
}
