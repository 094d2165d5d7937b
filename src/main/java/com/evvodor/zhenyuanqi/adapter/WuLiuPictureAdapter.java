/*
 * Shows the refund images of one LogisticsDataBean, one row per URL, with each loaded by Glide
 * into an activity_main_dingdanxiangqing_item row. It holds a single bean instead of a list, and
 * both the item count and binding call getRefund_images() on it each time.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetAsaleLogiticsBean;

import java.util.List;

public class WuLiuPictureAdapter extends RecyclerView.Adapter<WuLiuPictureAdapter.ViewHolder> {
    private Context context;
    /**
     * A single bean, not a list; getRefund_images() must return a non-null list or getItemCount
     * throws.
     */
    private GetAsaleLogiticsBean.DataBean.LogisticsDataBean mList;

    public WuLiuPictureAdapter(Context context, GetAsaleLogiticsBean.DataBean.LogisticsDataBean mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_main_dingdanxiangqing_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched again on each bind and indexed directly by position, so the list must still have
        // at least as many entries as getItemCount last reported.
        List<String> refund_images = mList.getRefund_images();
        Glide.with(context).load(refund_images.get(position)).into(holder.picture);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView picture;
        LinearLayout lin;

        public ViewHolder(View itemView) {
            super(itemView);
            picture=itemView.findViewById(R.id.dingdanxiangqing_picture);
            lin=itemView.findViewById(R.id.dingdanxiangqing_lin);
        }
    }

    @Override
    public int getItemCount() {
        return mList.getRefund_images().size();
    }
}
