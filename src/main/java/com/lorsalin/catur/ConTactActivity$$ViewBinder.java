/*
 * Wires ConTactActivity's fields to views in its layout through ButterKnife. bind looks up each
 * view by id and casts it to the field's type, and unbind clears the same five fields.
 * findRequiredView is the required lookup, so a layout that lacks one of these ids fails at bind
 * time rather than later, and the description string names the field in that failure.
 */
package com.lorsalin.catur;

import android.view.View;

import butterknife.ButterKnife;

public class ConTactActivity$$ViewBinder<T extends com.lorsalin.catur.ConTactActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_miaoshu, "field 'editMiaoshu'");
    target.editMiaoshu = finder.castView(view, R.id.edit_miaoshu, "field 'editMiaoshu'");
    view = finder.findRequiredView(source, R.id.wenti_lianxi, "field 'wentiLianxi'");
    target.wentiLianxi = finder.castView(view, R.id.wenti_lianxi, "field 'wentiLianxi'");
    view = finder.findRequiredView(source, R.id.lianxifangshi, "field 'lianxifangshi'");
    target.lianxifangshi = finder.castView(view, R.id.lianxifangshi, "field 'lianxifangshi'");
    view = finder.findRequiredView(source, R.id.tijiao, "field 'tijiao'");
    target.tijiao = finder.castView(view, R.id.tijiao, "field 'tijiao'");
    view = finder.findRequiredView(source, R.id.back_finish, "field 'back_finish'");
    target.back_finish = finder.castView(view, R.id.back_finish, "field 'back_finish'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference set in bind, so the activity keeps none after unbinding.
    target.editMiaoshu = null;
    target.wentiLianxi = null;
    target.lianxifangshi = null;
    target.tijiao = null;
    target.back_finish = null;
  }
}
