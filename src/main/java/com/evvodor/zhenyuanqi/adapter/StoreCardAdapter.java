/*
 * Shows store cards in a RecyclerView, one row per card with its name, price, validity, session
 * count and type, plus a status button and an edit button. The owner fills the rows through
 * setData, which replaces the whole list and redraws. The owner also registers one
 * OnCardActionListener, which receives button taps together with the row's bean and the position
 * it was bound at. Rows whose store_id is 0 hide both buttons, so they offer no actions, and the
 * last row hides its divider.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreCardListBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCardAdapter extends RecyclerView.Adapter<StoreCardAdapter.ViewHolder> {

    /**
     * Callback for the two row buttons; each call gets the bean and the position that row had when
     * it was bound.
     */
    public interface OnCardActionListener {
        void onStatusClick(StoreCardListBean.DataBean bean, int position);
        void onEditClick(StoreCardListBean.DataBean bean, int position);
    }

    private final Context context;
    private final List<StoreCardListBean.DataBean> list = new ArrayList<>();
    /**
     * May stay null; button taps are then ignored.
     */
    private OnCardActionListener actionListener;

    public StoreCardAdapter(Context context) {
        this.context = context;
    }

    public void setOnCardActionListener(OnCardActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to newList do not alter the
     * rows; null leaves the list empty. The whole list is redrawn through notifyDataSetChanged.
     */
    public void setData(List<StoreCardListBean.DataBean> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreCardListBean.DataBean bean = list.get(position);

        // 填充数据
        holder.tvName.setText(bean.getCard_name());
        holder.tvPrice.setText(bean.getPrice() + "元");

        // 有效期显示（0=永久）
        int validDays = bean.getValid_days();
        // A valid_days of 0 shows "永久" (permanent); any other value shows the day count, e.g. 30
        // shows "30天".
        if (validDays == 0) {
            holder.tvDuration.setText("永久");
        } else {
            holder.tvDuration.setText(validDays + "天");
        }

        holder.tvTimes.setText(bean.getTotal_sessions() + "次");
        // A null type name shows blank text instead of the word "null".
        holder.tvTarget.setText(bean.getCard_type_name() != null ? bean.getCard_type_name() : "");

        final StoreCardListBean.DataBean currentBean = list.get(position);

        // 判断：store_id=0 时隐藏上下架和编辑按钮
        if (currentBean.getStore_id() == 0) {
            holder.btnStatus.setVisibility(View.GONE);
            holder.btnEdit.setVisibility(View.GONE);
        } else {
            // 否则显示按钮
            holder.btnStatus.setVisibility(View.VISIBLE);
            holder.btnEdit.setVisibility(View.VISIBLE);

            // Status 1 gets the "下架" (take down) label and any other value gets "上架" (put on
            // sale), each with its own text color. The background is cleared so the button shows
            // only colored text.
            int status = currentBean.getStatus();
            String btnText = status == 1 ? "下架" : "上架";
            holder.btnStatus.setText(btnText);
            holder.btnStatus.setTextColor(Color.parseColor(status == 1 ? "#D43030" : "#0FB849"));
            holder.btnStatus.setBackground(null);

            holder.btnStatus.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onStatusClick(currentBean, position);
                }
            });

            holder.btnEdit.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onEditClick(currentBean, position);
                }
            });
        }

        // 分割线控制：最后一项隐藏
        View divider = holder.itemView.findViewById(R.id.divider);
        // The divider is looked up on every bind. Only the last row hides it: with 5 items, only
        // position 4 hides it. VISIBLE is set explicitly because a recycled holder may still carry
        // GONE from an earlier last row.
        if (position == list.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the row's views once per inflated layout so that each bind can reuse them without
     * searching the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPrice, tvDuration, tvTimes, tvTarget, btnStatus, btnEdit;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_card_name);
            tvPrice = itemView.findViewById(R.id.tv_card_price);
            tvDuration = itemView.findViewById(R.id.tv_card_duration);
            tvTimes = itemView.findViewById(R.id.tv_card_times);
            tvTarget = itemView.findViewById(R.id.tv_card_target);
            btnStatus = itemView.findViewById(R.id.btn_card_status);
            btnEdit = itemView.findViewById(R.id.btn_card_edit);
        }
    }
}
