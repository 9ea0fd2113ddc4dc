/*
 * Binds JiLuActivity's back icon and its three record labels to their layout views through
 * ButterKnife. Every lookup is required, so a missing id fails at bind time. unbind nulls the same
 * four fields.
 */
package com.lorsalin.catur;

import android.view.View;

import butterknife.ButterKnife;

public class JiLuActivity$$ViewBinder<T extends com.lorsalin.catur.JiLuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
    // One label for each level, the three-, four- and five-card ones.
    view = finder.findRequiredView(source, R.id.jilu3, "field 'jilu3'");
    target.jilu3 = finder.castView(view, R.id.jilu3, "field 'jilu3'");
    view = finder.findRequiredView(source, R.id.jilu4, "field 'jilu4'");
    target.jilu4 = finder.castView(view, R.id.jilu4, "field 'jilu4'");
    view = finder.findRequiredView(source, R.id.jilu5, "field 'jilu5'");
    target.jilu5 = finder.castView(view, R.id.jilu5, "field 'jilu5'");
  }

  @Override
  public void unbind(T target) {
    target.backFinish = null;
    target.jilu3 = null;
    target.jilu4 = null;
    target.jilu5 = null;
  }
}
