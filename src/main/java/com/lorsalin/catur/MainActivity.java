/*
 * Home screen: BaseActivity shows activity_main, this onCreate binds the three entries through the
 * generated ViewBinder, and onPostCreate then calls initUI. initUI gives each entry a click
 * listener that starts the game, information or feedback screen with an explicit intent.
 */
package com.lorsalin.catur;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.ButterKnife;

/**
 * Home screen. Its entries open the game, the information screen and the feedback screen.
 */
public class MainActivity extends BaseActivity {
    TextView youxi;
    TextView xinxi;
    TextView lianxi;

    @Override
    public void initUI(Bundle savedInstanceState) {
        youxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flags are set, so each tap starts the screen on top of home, and closing that
                // screen returns here.
                Intent intent = new Intent(MainActivity.this,GameActivity.class);
                startActivity(intent);
            }
        });
        xinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,InForMationActivity.class);
                startActivity(intent);
            }
        });
        lianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this,ConTactActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super must run first so the layout is set before bind looks up the entries in it.
        super.onCreate(savedInstanceState);
        // Binds the three entries, which initUI needs non-null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
