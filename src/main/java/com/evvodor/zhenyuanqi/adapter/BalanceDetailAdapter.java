/*
 * Renders balance transactions as RecyclerView rows, one BalanceDetailBean per row from the list
 * given at construction. The sign of each amount comes from the type field, and the
 * transfer-username line appears only when that name is not empty. The adapter has no update
 * method, so the caller must change the same list and notify the adapter.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BalanceDetailBean;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder> {
    private Context context;
    private List<BalanceDetailBean> list;

    public BalanceDetailAdapter(Context context, List<BalanceDetailBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_balance_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceDetailBean data = list.get(position);
        holder.tvTitle.setText(data.getOper_type_text());
        // The money string is printed as received, with no number formatting.
        String money = data.getMoney();
        // Type 1 gets a plus sign and any other type a minus. For example, money "12.50" shows as
        // "+12.50元" with type 1 and "-12.50元" with type 2.
        if (data.getType() == 1) {  // 入账
            holder.tvAmount.setText("+" + money + "元");
        } else { // 出账
            holder.tvAmount.setText("-" + money + "元");
        }
        holder.tvTime.setText(data.getAdd_time());
        String fromName = data.getTransfer_username();
        String remark = data.getType_text();
        // TextUtils.isEmpty treats null and "" alike. Visibility is set in both branches because
        // recycled holders keep whatever the previous row set.
        if (!TextUtils.isEmpty(fromName)) {
            // 有转账用户名的样式
            holder.tvTransferUsername.setVisibility(View.VISIBLE);
            holder.tvTransferUsername.setText(fromName);
            holder.tvRemark.setText(remark);
        } else {
            // 无转账用户名的样式
            holder.tvTransferUsername.setVisibility(View.GONE);
            holder.tvRemark.setText(remark);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvAmount, tvTime, tvRemark, tvTransferUsername;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_detail_title);
            tvAmount = itemView.findViewById(R.id.tv_detail_amount);
            tvTime = itemView.findViewById(R.id.tv_detail_time);
            tvRemark = itemView.findViewById(R.id.tv_detail_remark);
            tvTransferUsername = itemView.findViewById(R.id.tv_transfer_username);
        }
    }
}
