/*
 * Shows one customer's repurchase records as table rows with alternating shading. The customer's
 * name is fixed at construction and repeated in every row. setData replaces the adapter's own list
 * of records and redraws. Each bound row shows product, date, quantity and amount, with "-" where
 * a value is null.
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
import com.evvodor.zhenyuanqi.bean.StoreRepurchaseBean;

import java.util.ArrayList;
import java.util.List;

public class StoreRepurchaseRecordAdapter extends RecyclerView.Adapter<StoreRepurchaseRecordAdapter.ViewHolder> {
    private final Context context;
    /**
     * This name is written into every row's name column, whichever record is bound.
     */
    private final String customerName;
    private final List<StoreRepurchaseBean.ItemBean> list = new ArrayList<>();
    public StoreRepurchaseRecordAdapter(Context context, String customerName) {
        this.context = context;
        this.customerName = customerName;
    }
    public void setData(List<StoreRepurchaseBean.ItemBean> data) {
        list.clear();
        // A null argument leaves the list empty, so the table shows no rows.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_repurchase_record, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreRepurchaseBean.ItemBean item = list.get(position);
        // Even positions are white and odd positions get a light tint, so rows 0, 1 and 2 show
        // white, tint, white. The color is set on every bind because a recycled row keeps its last
        // background.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? 0xFFFFFFFF : 0xFFFFF5EC);
        holder.tvCustomerName.setText(customerName);
        holder.tvProductName.setText(item.getProduct_name() != null ? item.getProduct_name() : "-");
        holder.tvBuyTime.setText(item.getRevenue_date() != null ? item.getRevenue_date() : "-");
        // String.valueOf turns the quantity into text; a bare int passed to setText would be read
        // as a string resource id.
        holder.tvQuantity.setText(String.valueOf(item.getQuantity()));
        // A non-null amount gets the yuan sign, so 88.00 shows as ¥88.00.
        holder.tvAmount.setText(item.getAmount() != null ? "¥" + item.getAmount() : "-");
    }
    @Override public int getItemCount() { return list.size(); }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerName, tvProductName, tvBuyTime, tvQuantity, tvAmount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomerName = itemView.findViewById(R.id.tv_record_customer_name);
            tvProductName = itemView.findViewById(R.id.tv_record_product_name);
            tvBuyTime = itemView.findViewById(R.id.tv_record_buy_time);
            tvQuantity = itemView.findViewById(R.id.tv_record_quantity);
            tvAmount = itemView.findViewById(R.id.tv_record_amount);
        }
    }
}
