/*
 * Shows the activity_guize layout, opened from the game screen, with a back icon that finishes the
 * activity. ButterKnife.bind in onCreate fills backFinish through GuiZeActivity$$ViewBinder, and
 * initUI sets the click.
 */
package com.lorsalin.catur;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import butterknife.ButterKnife;

public class GuiZeActivity extends BaseActivity {
    ImageView backFinish;

    @Override
    public void initUI(Bundle savedInstanceState) {
        backFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guize;
    }
}
