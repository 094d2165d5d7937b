/*
 * Shows GetExpressDeliveryBean.DataBean entries as rows, each with a time text and a description
 * text. The list is stored as given and never changed here, so a caller that edits it must notify
 * the adapter itself.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetExpressDeliveryBean;

import java.util.List;

public class WuLiuGenZongAdapter extends RecyclerView.Adapter<WuLiuGenZongAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and by getItemCount, so it must not be null.
     */
    private List<GetExpressDeliveryBean.DataBean>mList;

    public WuLiuGenZongAdapter(Context context, List<GetExpressDeliveryBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_wuliugenzong_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetExpressDeliveryBean.DataBean dataBean = mList.get(position);
        // Both texts are set on every bind so a recycled row never keeps an earlier entry's
        // values.
        holder.time.setText(dataBean.getTime());
        holder.inf.setText(dataBean.getDesc());
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView time,inf;
        public ViewHolder(View itemView) {
            super(itemView);
            time=itemView.findViewById(R.id.wuliugenzong_time);
            inf=itemView.findViewById(R.id.wuliugenzong_inf);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
