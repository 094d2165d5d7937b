/*
 * Full-screen image viewer that pages through the paths passed in the "imgList" extra, starting at
 * the index given in "id". Each page is a zoomable PhotoView loaded by Glide without disk caching,
 * and tapping an image closes the viewer. The page listener keeps the "n/total" counter in step
 * with the selected page. It also re-tints the dot views in mIndicatorImages when that list has an
 * entry for the page; initIndicator is the method that fills that list and mIndicatorLl.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情页
 */
public class SourcesPhotoViewActivity extends BaseActivity {

    ViewPager mContentVp;
    LinearLayout mIndicatorLl;

    /**
     * Dot views in page order. onPageSelected updates them only when the list is longer than the
     * selected position, so while it is empty only the text counter changes.
     */
    private ArrayList<ImageView> mIndicatorImages = new ArrayList<>();
    private TextView numIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sources_photo_view);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));

        mContentVp = findViewById(R.id.content_vp);
        mIndicatorLl = findViewById(R.id.indicator_ll);
        numIndicator = findViewById(R.id.numIndicator);

        initStart();
    }

    private void initStart() {
        Bundle extras = getIntent().getExtras();
        // Falls back to page 0 when the intent carries no extras.
        int position = 0;
        if (extras != null) {
            position = extras.getInt("id", 0);
        }
        // imgList must be present, because size() is called on it before the emptiness check. For
        // example, id 2 with five paths shows "3/5".
        List<String> fileBean = getIntent().getStringArrayListExtra("imgList");
        numIndicator.setText((position + 1) + "/" + fileBean.size());
        if (fileBean.size() > 0) {
            mContentVp.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return fileBean.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    PhotoView photoView = new PhotoView(container.getContext());
                    Glide.with(container.getContext()).load(fileBean.get(position)).
                            diskCacheStrategy(DiskCacheStrategy.NONE).into(photoView);
                    photoView.setOnClickListener(v -> finish());
                    container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return photoView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });

            mContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (mIndicatorImages != null && mIndicatorImages.size() > position) {
                        for (int i = 0; i < mIndicatorImages.size(); i++) {
                            ImageView imageView = mIndicatorImages.get(i);
                            if (i == position) {
                                imageView.setImageResource(R.drawable.indicator_selected);
                            } else {
                                imageView.setImageResource(R.drawable.indicator_normal);
                            }
                        }
                    }
                    numIndicator.setText((position + 1) + "/" + fileBean.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // The counter was already set above for the start position, so it shows the right text
            // even if no page-change callback fires here.
            mContentVp.setCurrentItem(position);
            // An offscreen limit equal to the image count keeps every instantiated page alive, so
            // destroyItem is not reached while swiping.
            mContentVp.setOffscreenPageLimit(fileBean.size());
        }
    }

    /**
     * Adds indicatorSize dots with 10-pixel side margins (LayoutParams margins are raw pixels) and
     * marks currentPosition as selected. Each dot is recorded in mIndicatorImages in order, so
     * onPageSelected can index the dots by page.
     */
    private void initIndicator(int indicatorSize, int currentPosition) {
        for (int i = 0; i < indicatorSize; i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            if (i == currentPosition) {
                imageView.setImageResource(R.drawable.indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.indicator_normal);
            }
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            imageView.setLayoutParams(layoutParams);
            mIndicatorLl.addView(imageView);
            mIndicatorImages.add(imageView);
        }
    }

}
