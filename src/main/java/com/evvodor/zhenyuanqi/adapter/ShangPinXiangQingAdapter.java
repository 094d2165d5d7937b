/*
 * Shows the products of one order-detail response as rows of name, quantity and image, with no
 * click handling. The constructor takes the product info list straight from the DataBean and keeps
 * that reference. That list must therefore be non-null for getItemCount, and changes made to it
 * later appear after a refresh.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;

import java.util.List;

public class ShangPinXiangQingAdapter extends RecyclerView.Adapter<ShangPinXiangQingAdapter.ViewHolder> {
    private Context context;
    private List<GetOrderDetailBean.DataBean.ProductInfoBean> mList;

    public ShangPinXiangQingAdapter(Context context, GetOrderDetailBean.DataBean dataBean) {
        this.context = context;
        this.mList = dataBean.getProduct_info();
    }

    @NonNull
    @Override
    public ShangPinXiangQingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shangpinxiangqing_item, parent, false);
        ShangPinXiangQingAdapter.ViewHolder viewHolder = new ShangPinXiangQingAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShangPinXiangQingAdapter.ViewHolder holder, int position) {
        GetOrderDetailBean.DataBean.ProductInfoBean infoBean = mList.get(position);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        holder.good_name.setText(String.valueOf(infoBean.getName()));
        // The quantity is prefixed with X and no space, so a num of 3 shows as "X3".
        holder.num.setText("X" + String.valueOf(infoBean.getNum()));
        Glide.with(context).load(infoBean.getImage()).into(holder.good_img);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the three order-detail views, found by id when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView good_name, num;
        ImageView good_img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.dingdanxiangqing_name);
            num = itemView.findViewById(R.id.dingdanxiangqing_num);
            good_img = itemView.findViewById(R.id.dingdanxiangqing_picture);
        }
    }
}
