/*
 * Fills a SubjectGridAdapter.ViewHolder for ButterKnife: bind looks up the required tvSubject and
 * imgSubject views in the row and casts them into the holder's fields, and unbind clears both
 * fields.
 */
package com.renletix.xxda.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renletix.xxda.R;

public class SubjectGridAdapter$ViewHolder$$ViewBinder<T extends SubjectGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field in the error raised when the id is missing from the
    // layout.
    View view1 = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view1, R.id.tvSubject, "field 'tvSubject'");
    View view2 = finder.findRequiredView(source, R.id.imgSubject, "field 'imgSubject'");
    target.imgSubject = finder.castView(view2, R.id.imgSubject, "field 'imgSubject'");
  }

  public void unbind(T target) {
    target.tvSubject = null;
    target.imgSubject = null;
  }
}
