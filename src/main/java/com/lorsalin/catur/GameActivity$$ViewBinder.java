/*
 * Wires GameActivity's thirteen view fields to its layout through ButterKnife. Each lookup is
 * required, so a missing id fails at bind, and each view is cast to the type of its field. unbind
 * nulls the same fields, so the activity keeps no view references afterwards.
 */
package com.lorsalin.catur;

import android.view.View;

import butterknife.ButterKnife;

public class GameActivity$$ViewBinder<T extends com.lorsalin.catur.GameActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container views and the two card grids, which initData later fills with their adapters.
    view = finder.findRequiredView(source, R.id.re_value, "field 're_value'");
    target.re_value = finder.castView(view, R.id.re_value, "field 're_value'");
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.gridview2, "field 'gridview2'");
    target.gridview2 = finder.castView(view, R.id.gridview2, "field 'gridview2'");
    view = finder.findRequiredView(source, R.id.re_grid, "field 're_grid'");
    target.re_grid = finder.castView(view, R.id.re_grid, "field 're_grid'");
    // Labels whose clicks GameActivity sets: jieshu finishes, guize opens GuiZeActivity, xiuzheng
    // calls setHuiTui, xiayiguan deals the next level, kaishi starts, jilu opens JiLuActivity;
    // jishi shows the clock.
    view = finder.findRequiredView(source, R.id.jieshu, "field 'jieshu'");
    target.jieshu = finder.castView(view, R.id.jieshu, "field 'jieshu'");
    view = finder.findRequiredView(source, R.id.guize, "field 'guize'");
    target.guize = finder.castView(view, R.id.guize, "field 'guize'");
    view = finder.findRequiredView(source, R.id.xiuzheng, "field 'xiuzheng'");
    target.xiuzheng = finder.castView(view, R.id.xiuzheng, "field 'xiuzheng'");
    view = finder.findRequiredView(source, R.id.xiayiguan, "field 'xiayiguan'");
    target.xiayiguan = finder.castView(view, R.id.xiayiguan, "field 'xiayiguan'");
    view = finder.findRequiredView(source, R.id.kaishi, "field 'kaishi'");
    target.kaishi = finder.castView(view, R.id.kaishi, "field 'kaishi'");
    view = finder.findRequiredView(source, R.id.jilu, "field 'jilu'");
    target.jilu = finder.castView(view, R.id.jilu, "field 'jilu'");
    view = finder.findRequiredView(source, R.id.jishi, "field 'jishi'");
    target.jishi = finder.castView(view, R.id.jishi, "field 'jishi'");
    view = finder.findRequiredView(source, R.id.chenggong, "field 'chenggong'");
    target.chenggong = finder.castView(view, R.id.chenggong, "field 'chenggong'");
    view = finder.findRequiredView(source, R.id.shibai, "field 'shibai'");
    target.shibai = finder.castView(view, R.id.shibai, "field 'shibai'");
  }

  @Override
  public void unbind(T target) {
    // Clears all thirteen fields bound above.
    target.re_value = null;
    target.gridview = null;
    target.gridview2 = null;
    target.re_grid = null;
    target.jieshu = null;
    target.guize = null;
    target.xiuzheng = null;
    target.xiayiguan = null;
    target.kaishi = null;
    target.jilu = null;
    target.jishi = null;
    target.chenggong = null;
    target.shibai = null;
  }
}
