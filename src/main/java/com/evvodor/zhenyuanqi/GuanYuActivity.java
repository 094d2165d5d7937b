/*
 * Shows a static about page under a translucent, light status bar; its only interaction is the
 * back icon, which finishes the activity.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import qiu.niorgai.StatusBarCompat;

public class GuanYuActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(GuanYuActivity.this,true);
        StatusBarCompat.changeToLightStatusBar(GuanYuActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);

        // Applies the translucent light status bar after the layout is set.
        setStatusBar();

        back=(ImageView)findViewById(R.id.img_login_return);
        back.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so other IDs are ignored.
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
        }
    }
}
