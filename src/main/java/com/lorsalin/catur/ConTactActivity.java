/*
 * A feedback screen: the back icon closes it, and the submit label closes it only when both the
 * problem description and the contact field are non-empty. Otherwise a long toast names the first
 * empty field. Nothing that is entered is stored or sent; a valid submit just finishes the
 * activity.
 */
package com.lorsalin.catur;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

import butterknife.ButterKnife;

public class ConTactActivity extends BaseActivity {
    EditText editMiaoshu;
    TextView wentiLianxi;
    EditText lianxifangshi;
    TextView tijiao;
    ImageView back_finish;


    @Override
    public void initUI(Bundle savedInstanceState) {
        back_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The description is checked first, so with both fields empty only its toast
                // shows.
                if(TextUtils.isEmpty(editMiaoshu.getText())){
                    Toast.makeText(ConTactActivity.this,"Please enter a problem description",Toast.LENGTH_LONG).show();
                    return;
                }
                if(TextUtils.isEmpty(lianxifangshi.getText())){
                    Toast.makeText(ConTactActivity.this,"Please enter contact information",Toast.LENGTH_LONG).show();
                    return;
                }
                finish();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the five view fields through ConTactActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_con_tact;
    }
}
