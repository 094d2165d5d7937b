/*
 * Page that loads the given image into its view and closes on the back button.
 */
package com.evvodor.zhenyuanqi.zb;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.databinding.ActivityLiveChoujiangGuizeBinding;

/**
 * Shows the rules image of a live lottery (extra "img", an image URL).
 */
public class LiveChouJiangGuiZeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLiveChoujiangGuizeBinding binding = ActivityLiveChoujiangGuizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
        // Glide.with(this) ties the load to this activity, so the load is cancelled when the
        // activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("img")).into(binding.guizeImg);
    }
}
