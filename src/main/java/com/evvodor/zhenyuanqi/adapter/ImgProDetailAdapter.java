/*
 * Shows a vertical run of bitmaps, stretching each to the screen width with a height that keeps
 * the bitmap's proportions. For each row, convert first sizes the ImageView from the bitmap's
 * dimensions. It then hands the bitmap to GlideApp and to GlideUtil.proDetailGide for display.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvodor.zhenyuanqi.DisplayUtils;
import com.evvodor.zhenyuanqi.GlideUtil;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.GlideApp;

import java.util.ArrayList;

public class ImgProDetailAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public ImgProDetailAdapter(ArrayList<Bitmap> list) {
        super(R.layout.adapter_img_pro_detail, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Bitmap item) {
        ImageView imgView = helper.getView(R.id.img);
        // A null bitmap skips the sizing step, so the ImageView keeps whatever height its layout
        // parameters already had.
        if (item != null) {
            int bitmapWidth = item.getWidth();
            int bitmapHeight = item.getHeight();
            // The two 0.1 factors cancel, so height = screenWidth / bitmapWidth * bitmapHeight.
            // For example, a 500 by 1000 bitmap on a 1080-wide screen gives 108 / 50 * 1000 = 2160
            // pixels.
            float bitmapClu = (float) (bitmapWidth * 0.1);
            float screenClu = (float) (DisplayUtils.getScreenWidth(getContext()) * 0.1);
            //按屏幕宽度与图片宽度之比等比例算出图片显示高度
            int needs_image_width = (int) (screenClu / bitmapClu * bitmapHeight);
            ViewGroup.LayoutParams params = imgView.getLayoutParams();
            params.height = needs_image_width;//设置图片所需要的高度值
            // The width is set to MATCH_PARENT so the view spans the screen width that the height
            // was scaled against.
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            imgView.setLayoutParams(params);
        }

        GlideApp.with(getContext())
                .load(item)
                .placeholder(R.drawable.shape_img_bg)
                .error(R.drawable.shape_img_bg)
                .fitCenter()
                .into(imgView);

        GlideUtil.proDetailGide(getContext(), item, helper.getView(R.id.img));
    }
}
