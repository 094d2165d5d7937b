/*
 * Static helpers that load images into an ImageView through the generated GlideApp. Each helper
 * sets its own placeholder and error drawables and one display style: rounded corners, a circle
 * crop, software bitmaps, or an already decoded Bitmap.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.app.GlideApp;
import com.evvodor.zhenyuanqi.utils.SystemUtil;

public class GlideUtil {
    /**
     * 普通显示
     */
    public static void proGlide(Context context, String url, ImageView img) {
        // A null or empty URL becomes "", so Glide gets a non-null model and shows the error
        // drawable.
        url = TextUtils.isEmpty(url) ? "" : url;
        GlideApp.with(context).load(url)
                .placeholder(R.drawable.shape_img_bg_4)
                .error(GlideApp.with(context).load(url).placeholder(R.drawable.shape_img_bg_4).error(R.drawable.shape_img_bg_4))
                .apply(roundCornerOptions(SystemUtil.dp2px(4.0F)))
                .into(img);
    }

    /**
     * 头像显示
     */
    public static void headGlide(Context context, String url, ImageView img) {
        // Replacing null with "" here also keeps the url.trim() calls below from throwing.
        url = TextUtils.isEmpty(url) ? "" : url;
        GlideApp.with(context)
                .load(url.trim())
                .placeholder(R.drawable.logo)
                .error(GlideApp.with(context).load(url.trim()).placeholder(R.drawable.logo).error(R.drawable.logo))
                .circleCrop()
                .into(img);
    }

    //首页图片
    public static void homeImgGide(Context context, String url, ImageView img) {
        url = TextUtils.isEmpty(url) ? "" : url;
        GlideApp.with(context).load(url.trim())
                .placeholder(R.drawable.shape_img_bg_5)
                .error(GlideApp.with(context).load(url.trim()).error(R.drawable.shape_img_bg_5))
                .disallowHardwareConfig()
                .into(img);
    }

    public static void proDetailGide(Context context, Bitmap bitmap, ImageView img) {
        // Wraps a bitmap the caller already holds, so this load shows it in the view without
        // fetching anything by URL.
        BitmapDrawable drawable = new BitmapDrawable(img.getResources(), bitmap);
        GlideApp.with(context).load(drawable)
                .placeholder(R.drawable.shape_img_bg)
                .error(R.drawable.shape_img_bg)
                .into(img);
    }

    /**
     * Radius is in pixels; callers convert from dp first, as proGlide does.
     */
    public static RequestOptions roundCornerOptions(int cornerRadius) {
        return RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
    }


}
