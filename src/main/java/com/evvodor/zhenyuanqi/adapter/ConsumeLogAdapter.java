/*
 * Lists consumption records for one card as RecyclerView rows, each labeled with the card name
 * given at construction. The adapter owns its list: setData replaces the whole contents with the
 * elements passed in and redraws every row.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreConsumptionListBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumeLogAdapter extends RecyclerView.Adapter<ConsumeLogAdapter.ViewHolder> {

    private final Context context;
    private final String cardName;
    /**
     * Final and owned by the adapter, so it changes only through setData.
     */
    private final List<StoreConsumptionListBean.DataBean> list = new ArrayList<>();

    public ConsumeLogAdapter(Context context, String cardName) {
        this.context = context;
        this.cardName = cardName;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<StoreConsumptionListBean.DataBean> dataList) {
        list.clear();
        if (dataList != null) {
            list.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consume_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreConsumptionListBean.DataBean data = list.get(position);
        // Each null field gets a fallback: a fixed label for the card name and technician, and "-"
        // for the date.
        holder.tvCardName.setText(cardName == null ? "耗卡" : cardName);
        holder.tvConsumeDate.setText(data.getConsumption_date() != null ? data.getConsumption_date() : "-");
        holder.tvTechnician.setText(data.getReal_name() != null ? data.getReal_name() : "未知");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardName, tvStatus, tvConsumeDate, tvTechnician;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCardName = itemView.findViewById(R.id.tv_consume_card_name);
            tvStatus = itemView.findViewById(R.id.tv_consume_status);
            tvConsumeDate = itemView.findViewById(R.id.tv_consume_date);
            tvTechnician = itemView.findViewById(R.id.tv_consume_technician);
        }
    }
}
