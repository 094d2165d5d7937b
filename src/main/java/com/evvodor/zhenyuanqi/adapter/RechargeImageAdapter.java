/*
 * Shows a grid or list of image URLs as thumbnails. Tapping a thumbnail opens that image in a
 * full-screen black dialog that closes on a tap. Glide does all image loading, and the list is
 * kept by reference as given.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;

import java.util.List;

public class RechargeImageAdapter extends RecyclerView.Adapter<RechargeImageAdapter.ViewHolder> {

    private Context context;
    private List<String> imageList;

    public RechargeImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imageUrl = imageList.get(position);
        
        // The same drawable is used while loading and on failure, so a broken URL still fills the
        // cell.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.z_head)
                .error(R.drawable.z_head)
                .into(holder.ivImage);

        // 点击图片放大显示
        holder.ivImage.setOnClickListener(v -> {
            // The URL captured at bind time is used, so the dialog shows this row's image even
            // after scrolling.
            showFullScreenImage(imageUrl);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of throwing.
        return imageList != null ? imageList.size() : 0;
    }

    /**
     * 显示全屏图片
     */
    private void showFullScreenImage(String imageUrl) {
        // A new dialog with its own ImageView is built on every tap, so nothing is shared between
        // openings.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        // Must run before setContentView, since window features can only be requested before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
        
        // 点击关闭
        imageView.setOnClickListener(v -> dialog.dismiss());
        
        dialog.setContentView(imageView);
        // Lets a touch outside the dialog's window close it, alongside the image's own
        // tap-to-close.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}
