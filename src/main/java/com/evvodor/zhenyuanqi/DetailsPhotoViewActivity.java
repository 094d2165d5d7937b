package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvodor.zhenyuanqi.databinding.ActivityPhotoViewBinding;
import com.evvodor.zhenyuanqi.fragment.PhotoViewFragment;

import java.util.ArrayList;

/**
 * 大图浏览: extras "imgList" 为图片地址, "id" 为起始页; 每页一个 PhotoViewFragment, 底部圆点指示当前页
 */
public class DetailsPhotoViewActivity extends BaseActivity {
    private ActivityPhotoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        int position = getIntent().getIntExtra("id", 0);
        binding.contentVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public Fragment getItem(int i) {
                Bundle args = new Bundle();
                args.putString("image_url", imgList.get(i));
                PhotoViewFragment fragment = new PhotoViewFragment();
                fragment.setArguments(args);
                return fragment;
            }
        });
        for (int i = 0; i < imgList.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = lp.rightMargin = 10;
            binding.indicatorLl.addView(new ImageView(this), lp);
        }
        binding.contentVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
        binding.contentVp.setCurrentItem(position);
        selectIndicator(position);
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < binding.indicatorLl.getChildCount(); i++) {
            ((ImageView) binding.indicatorLl.getChildAt(i)).setImageResource(
                    i == position ? R.drawable.indicator_selected : R.drawable.indicator_normal);
        }
    }
}
