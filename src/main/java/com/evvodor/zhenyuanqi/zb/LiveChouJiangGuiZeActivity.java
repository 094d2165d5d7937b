package com.evvodor.zhenyuanqi.zb;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;

/**
 * Shows the rules image of a live lottery (extra "img", an image URL).
 */
public class LiveChouJiangGuiZeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_choujiang_guize);
        findViewById(R.id.choujiang_guize_back).setOnClickListener(v -> finish());
        ImageView img = findViewById(R.id.choujiang_guize_img);
        Glide.with(this).load(getIntent().getStringExtra("img")).into(img);
    }
}
