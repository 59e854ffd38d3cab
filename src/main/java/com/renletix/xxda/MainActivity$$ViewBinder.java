/*
 * Binds MainActivity's listView field to the view with id listView in the source and clears it on
 * unbind; a missing view fails the bind, naming the field.
 */
package com.renletix.xxda;

import android.view.View;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view1, R.id.listView, "field 'listView'");
  }

  public void unbind(T target) {
    target.listView = null;
  }
}
