/*
 * Shows the product images of one order as RecyclerView rows, taking the rows from the order's
 * detail list and keeping the order itself for navigation. Tapping a row's image or its container
 * opens DingDanXiangQingActivity with the order's id. That id is the same for every row, because
 * all the rows belong to one order. addData appends rows and redraws the whole list.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.DingDanXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetOrderListsBean;

import java.util.List;

public class DingDanAdapter extends RecyclerView.Adapter<DingDanAdapter.ViewHolder> {
    private Context context;
    private List<GetOrderListsBean.DataBeanX.DataBean.DetailBean> mList;
    private GetOrderListsBean.DataBeanX.DataBean mData;

    public DingDanAdapter(Context context,GetOrderListsBean.DataBeanX.DataBean data) {
        this.context = context;
        // The order must be non-null and its getDetail() must give a non-null list, or binding and
        // getItemCount fail.
        this.mList = data.getDetail();
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_main_dingdanxiangqing_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetOrderListsBean.DataBeanX.DataBean.DetailBean dataBeanX = mList.get(position);
        // Glide loads the image asynchronously into the view and replaces whatever a recycled
        // holder showed before.
        Glide.with(context).load(dataBeanX.getImage()).into(holder.picture);

        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                // The id comes from the order, not from the detail item, so every row opens the
                // same order.
                intent.putExtra("order_id",mData.getId());
                context.startActivity(intent);
            }
        });

        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                intent.putExtra("order_id",mData.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Appends items of any type with a raw List and calls notifyDataSetChanged to refresh every
     * row. Items that are not DetailBean fail later, when onBindViewHolder casts them.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView picture;
        LinearLayout lin;

        public ViewHolder(View view) {
            super(view);
            picture = (ImageView)view.findViewById(R.id.dingdanxiangqing_picture);
            lin = (LinearLayout)view.findViewById(R.id.dingdanxiangqing_lin);
        }
    }
}
