/*
 * Shows the customer-service screen from activity_kefu with a translucent, light status bar; its
 * only handled click is the back image, which finishes the activity.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import qiu.niorgai.StatusBarCompat;

/**
 * 客服界面
 */

public class KeFuActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;


    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu);
        setStatusBar();
        back = (ImageView) findViewById(R.id.img_login_return);
        back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Other view ids fall through; only back is registered with this listener.
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
        }
    }




}
