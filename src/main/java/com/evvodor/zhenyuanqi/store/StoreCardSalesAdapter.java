/*
 * Binds card sales rows (card name, sale count, amount and consume rate) into item_card_sales
 * views. setData replaces the whole list, and addData appends a page and notifies only the
 * inserted range.
 */
package com.evvodor.zhenyuanqi.store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreCardSalesDataBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCardSalesAdapter extends RecyclerView.Adapter<StoreCardSalesAdapter.ViewHolder> {

    private List<StoreCardSalesDataBean.CardSalesItemBean> mData = new ArrayList<>();

    public void setData(List<StoreCardSalesDataBean.CardSalesItemBean> data) {
        // Keeps the passed list itself, so later addData calls append to the caller's list; null
        // becomes an empty list, so mData is never null.
        mData = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addData(List<StoreCardSalesDataBean.CardSalesItemBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Example: with 20 rows present and 10 new ones, positions 20 to 29 are announced as
        // inserted.
        int startPosition = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_sales, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreCardSalesDataBean.CardSalesItemBean item = mData.get(position);

        holder.tvCardName.setText(item.getCardName());
        holder.tvSalesCount.setText(String.valueOf(item.getSaleCount()));
        // The int cast drops any fraction, so 128.75 displays as ¥128.
        holder.tvSalesAmount.setText("¥" + (int) item.getSalesAmount());
        // The rate is shown as given with a percent sign appended, without rounding.
        holder.tvUseRate.setText(item.getConsumeRate() + "%");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardName;
        TextView tvSalesCount;
        TextView tvSalesAmount;
        TextView tvUseRate;

        ViewHolder(View itemView) {
            super(itemView);
            tvCardName = itemView.findViewById(R.id.tv_card_name);
            tvSalesCount = itemView.findViewById(R.id.tv_sales_count);
            tvSalesAmount = itemView.findViewById(R.id.tv_sales_amount);
            tvUseRate = itemView.findViewById(R.id.tv_use_rate);
        }
    }
}
