/*
 * Fills GroupGridAdapter.ViewHolder's tvGroup from an inflated cell and nulls it on unbind; a cell
 * without tvGroup makes findRequiredView fail, naming the field.
 */
package com.renletix.xxda.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class GroupGridAdapter$ViewHolder$$ViewBinder<T extends GroupGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.tvGroup, "field 'tvGroup'");
    target.tvGroup = finder.castView(view1, R.id.tvGroup, "field 'tvGroup'");
  }

  public void unbind(T target) {
    target.tvGroup = null;
  }
}
