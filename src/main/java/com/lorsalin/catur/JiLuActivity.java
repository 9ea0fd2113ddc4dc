/*
 * Shows the saved clear times of the three levels. initUI reads the seconds GameActivity stored
 * under jilu3, jilu4 and jilu5 and shows each with an s suffix, e.g. "42s"; a null value leaves
 * that label's layout text.
 */
package com.lorsalin.catur;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.ButterKnife;

import util.SpUtil;

public class JiLuActivity extends BaseActivity {
    ImageView backFinish;
    TextView jilu3;
    TextView jilu4;
    TextView jilu5;

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Each key holds the latest time, because GameActivity overwrites it on every clear, not
        // only on faster ones.
        String t3= SpUtil.getString(this,"jilu3");
        String t4=SpUtil.getString(this,"jilu4");
        String t5=SpUtil.getString(this,"jilu5");
        if(t3!=null){
            jilu3.setText(t3+"s");
        }
        if(t4!=null){
            jilu4.setText(t4+"s");
        }
        if(t5!=null){
            jilu5.setText(t5+"s");
        }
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
        return R.layout.activity_jilu;
    }
}
