/*
 * Shows the static jf rules layout under a translucent, light-styled status bar. The only
 * interaction is the back image, which closes the screen.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import qiu.niorgai.StatusBarCompat;

public class JiFenGuiZeActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenguize);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);

        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered, so this is the only case that can occur.
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
        }
    }
}
