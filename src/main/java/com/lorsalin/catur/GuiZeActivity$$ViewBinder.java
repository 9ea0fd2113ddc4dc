/*
 * Binds GuiZeActivity's one field to the back_finish view through ButterKnife, failing at bind if
 * the layout lacks that id, and clears it on unbind.
 */
package com.lorsalin.catur;

import android.view.View;

import butterknife.ButterKnife;

public class GuiZeActivity$$ViewBinder<T extends com.lorsalin.catur.GuiZeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
  }

  @Override
  public void unbind(T target) {
    target.backFinish = null;
  }
}
