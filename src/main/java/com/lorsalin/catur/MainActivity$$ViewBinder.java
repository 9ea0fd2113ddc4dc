/*
 * ButterKnife binder for MainActivity: bind finds each entry by id and casts it to its field's
 * type, and unbind clears the fields so the activity no longer holds the views.
 */
package com.lorsalin.catur;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The home screen's three entries, each a TextView in activity_main.
 */
public class MainActivity$$ViewBinder<T extends com.lorsalin.catur.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so a missing
    // entry fails here rather than later in initUI.
    view = finder.findRequiredView(source, R.id.youxi, "field 'youxi'");
    target.youxi = finder.castView(view, R.id.youxi, "field 'youxi'");
    view = finder.findRequiredView(source, R.id.xinxi, "field 'xinxi'");
    target.xinxi = finder.castView(view, R.id.xinxi, "field 'xinxi'");
    view = finder.findRequiredView(source, R.id.lianxi, "field 'lianxi'");
    target.lianxi = finder.castView(view, R.id.lianxi, "field 'lianxi'");
  }

  @Override
  public void unbind(T target) {
    target.youxi = null;
    target.xinxi = null;
    target.lianxi = null;
  }
}
