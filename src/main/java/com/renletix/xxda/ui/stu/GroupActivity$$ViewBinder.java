/*
 * Binds GroupActivity's gridView and llEmpty fields for ButterKnife by finding each required view
 * by id and casting it to the field type; unbind sets both fields back to null.
 */
package com.renletix.xxda.ui.stu;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view1, R.id.gridView, "field 'gridView'");
    View view2 = finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view2, R.id.llEmpty, "field 'llEmpty'");
  }

  public void unbind(T target) {
    target.gridView = null;
    target.llEmpty = null;
  }
}
