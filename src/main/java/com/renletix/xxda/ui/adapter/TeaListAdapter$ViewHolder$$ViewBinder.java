/*
 * Fills TeaListAdapter.ViewHolder's tvTeaName and tvGroupName from an inflated row and nulls both
 * on unbind; a row lacking either id makes findRequiredView fail with that field's description.
 */
package com.renletix.xxda.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class TeaListAdapter$ViewHolder$$ViewBinder<T extends TeaListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.tvTeaName, "field 'tvTeaName'");
    target.tvTeaName = finder.castView(view1, R.id.tvTeaName, "field 'tvTeaName'");
    View view2 = finder.findRequiredView(source, R.id.tvGroupName, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view2, R.id.tvGroupName, "field 'tvGroupName'");
  }

  public void unbind(T target) {
    target.tvTeaName = null;
    target.tvGroupName = null;
  }
}
