/*
 * Lists one customer's card purchases, one row per card with its name, purchase date, amount,
 * expiry and remaining sessions. The customer name is given once to the constructor and shown on
 * every row. setData replaces the rows, and the OnItemClickListener gets the row's item when "add
 * consume" or "view log" is tapped. Rows alternate between a white and a tinted background by
 * position, and only rows with status 1 show the add-consume action.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreCardRecordBean;

import java.util.ArrayList;
import java.util.List;

public class StoreCardRecordAdapter extends RecyclerView.Adapter<StoreCardRecordAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onAddConsume(StoreCardRecordBean.ItemBean item); // 追加消费
        void onViewLog(StoreCardRecordBean.ItemBean item);    // 查看日志
    }

    private final List<StoreCardRecordBean.ItemBean> list = new ArrayList<>();
    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so every row shows the same name.
     */
    private final String customerName; // 使用传入的客户名称

    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public StoreCardRecordAdapter(Context context, String customerName) {
        this.context = context;
        this.customerName = customerName;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows with a copy of newList; null gives an empty list. The whole list is then
     * redrawn.
     */
    public void setData(List<StoreCardRecordBean.ItemBean> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_card_record, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The background set below alternates by position parity: position 0 is white, position 1
        // tinted, position 2 white again. It is set on every bind because holders are recycled
        // between positions.
        StoreCardRecordBean.ItemBean item = list.get(position);

        // ===== 背景色 =====
        holder.itemView.setBackgroundColor(
                position % 2 == 0 ? Color.WHITE : Color.parseColor("#FFF5EC")
        );

        // ===== 数据绑定 =====
        holder.tvCustomerName.setText(customerName);
        holder.tvCardType.setText(item.getCard_name());
        holder.tvPurchaseTime.setText(item.getPurchase_date()); // 接口字段
        // The amount is appended directly to the "¥" sign in whatever string form the getter's
        // value takes.
        holder.tvAmount.setText("¥" + item.getPurchase_amount()); // 接口字段
        // An expiry of exactly "0" means no end date and shows "永久". Null or empty shows blank
        // text, and any other string is shown as it is.
        String Validity_Duration = item.getExpire_date(); // 接口字段
// 判空/0判断
        if ("0".equals(Validity_Duration)) {
            // 情况1：接口传了 0 → 永久有效
           holder.tvValidity.setText("永久");
        } else {
            // 情况2/3：正常期限 或 null → 照常显示
            holder.tvValidity.setText(TextUtils.isEmpty(Validity_Duration) ? "" : Validity_Duration);
        }
        // String.valueOf is needed here because TextView.setText with a plain int treats the value
        // as a string resource id.
        holder.tvRemain.setText(String.valueOf(item.getRemaining_sessions())); // 接口字段

        // ===== 追加消费按钮显隐 =====
        if (item.getStatus() == 1) {
            // Status 1 is the only value that shows add-consume. For other values the view is
            // INVISIBLE, which keeps its space so the row layout does not shift.
            holder.tvAddConsume.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddConsume.setVisibility(View.INVISIBLE); // INVISIBLE 占位，不可见且不响应点击
        }

        // ===== 点击事件 =====
        // 追加消费
        holder.tvAddConsume.setOnClickListener(v -> {
            // Listeners are set again on every bind so a tap reports the item bound now, not one
            // from an earlier use of this holder.
            if (listener != null) listener.onAddConsume(item);
        });

        // 查看日志
        holder.tvViewLog.setOnClickListener(v -> {
            if (listener != null) listener.onViewLog(item);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found once when the layout is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCustomerName, tvCardType, tvPurchaseTime, tvAmount,
                tvValidity, tvRemain, tvAddConsume, tvViewLog;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCustomerName = itemView.findViewById(R.id.tv_record_customer_name);
            tvCardType = itemView.findViewById(R.id.tv_record_card_type);
            tvPurchaseTime = itemView.findViewById(R.id.tv_record_purchase_time);
            tvAmount = itemView.findViewById(R.id.tv_record_amount);
            tvValidity = itemView.findViewById(R.id.tv_record_validity);
            tvRemain = itemView.findViewById(R.id.tv_record_remain);
            tvAddConsume = itemView.findViewById(R.id.tv_record_add_consume);
            tvViewLog = itemView.findViewById(R.id.tv_record_view_log);
        }
    }
}
