/*
 * Lists recharge records, each showing the amount, time and the server's status text, with the
 * status text coloured by status code. A row tap is passed to an optional listener with the full
 * item. The list is kept by reference, and a null list shows no rows.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetRechargeListBean;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder> {

    private Context context;
    private List<GetRechargeListBean.RechargeItem> list;
    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(GetRechargeListBean.RechargeItem item);
    }

    public RechargeRecordAdapter(Context context, List<GetRechargeListBean.RechargeItem> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Can be called before or after binding, since the listener is read at click time rather than
     * bind time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetRechargeListBean.RechargeItem item = list.get(position);
        // The amount is shown as given with a plus sign and currency suffix, so a money of 50
        // reads "+50元".
        holder.tvAmount.setText("+" + item.getMoney() + "元");
        holder.tvTime.setText(item.getAdd_time());
        // 使用条目自带的状态文本
        String statusText = item.getStatus_text();
        // The displayed wording comes from the server; the status code below only picks the
        // colour.
        holder.tvStatus.setText(statusText);
        // 根据状态设置颜色
        int statusColor;
        // Statuses 1 and 2 and all other codes each resolve to text_color_645, so the shown colour
        // does not differ between them.
        switch (item.getStatus()) {
            case 1:
                statusColor = ContextCompat.getColor(context, R.color.text_color_645);
                break;
            case 2:
                statusColor = ContextCompat.getColor(context, R.color.text_color_645);
                break;
            default:
                statusColor = ContextCompat.getColor(context, R.color.text_color_645);
                break;
        }
        holder.tvStatus.setTextColor(statusColor);

        // The null check runs on each tap, so a listener set or cleared after binding takes effect
        // at once.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is counted as empty rather than throwing.
        return list != null ? list.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAmount, tvStatus, tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
