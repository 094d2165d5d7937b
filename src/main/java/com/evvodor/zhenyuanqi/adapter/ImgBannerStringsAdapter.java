/*
 * Feeds a banner with image URL strings. Each page is a full-size ImageView created in code, and
 * onBindView loads that page's string through GlideApp. The banner library owns the data list and
 * calls onCreateHolder and onBindView as pages are needed.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.GlideApp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImgBannerStringsAdapter extends BannerAdapter<String, ImgBannerStringsAdapter.BannerViewHolder> {

    public ImgBannerStringsAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public ImgBannerStringsAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER keeps the whole image and its aspect ratio, leaving empty bands when the
        // image and the page differ in shape.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImgBannerStringsAdapter.BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(ImgBannerStringsAdapter.BannerViewHolder holder, String data, int position, int size) {
        // The same shape drawable is shown while loading and again if loading fails. Binding the
        // request to holder.itemView ties it to that view's lifecycle.
        GlideApp.with(holder.itemView)
                .load(data)
                .placeholder(R.drawable.shape_img_bg)
                .error(R.drawable.shape_img_bg)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
