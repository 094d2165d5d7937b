/*
 * Shows store referral records in a RecyclerView, one row per record inflated from the item
 * layout. Callers pass new data to setData, which replaces the adapter's own list and redraws
 * every row. onBindViewHolder then writes each record's referrer, referred person, count, rate and
 * reward into the row's text views. ViewHolder looks those views up once, when the row is created.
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
import com.evvodor.zhenyuanqi.bean.StoreReferralBean;

import java.util.ArrayList;
import java.util.List;

public class StoreReferralAdapter extends RecyclerView.Adapter<StoreReferralAdapter.ViewHolder> {
    private final Context context;
    /**
     * The adapter owns this list: setData copies the caller's elements into it, so later edits to
     * the caller's list do not reach the rows until setData is called again.
     */
    private final List<StoreReferralBean.DataBean> list = new ArrayList<>();
    public StoreReferralAdapter(Context context) { this.context = context; }
    public void setData(List<StoreReferralBean.DataBean> data) {
        list.clear();
        // A null argument leaves the list empty, so the RecyclerView shows no rows instead of
        // failing.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_referral, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreReferralBean.DataBean data = list.get(position);
        holder.tvReferrerName.setText(data.getReferrer_name());
        holder.tvReferredName.setText(data.getReferred_name());
        // The count is joined with the unit suffix as text, so a count of 3 shows as 3次.
        holder.tvReferralCount.setText(data.getReferral_count() + "次");
        holder.tvReferralRate.setText(data.getReferral_rate());
        holder.tvReferralReward.setText(data.getReferral_reward());
    }
    @Override public int getItemCount() { return list.size(); }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReferrerName, tvReferredName, tvReferralCount, tvReferralRate, tvReferralReward;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReferrerName = itemView.findViewById(R.id.tv_referrer_name);
            tvReferredName = itemView.findViewById(R.id.tv_referred_name);
            tvReferralCount = itemView.findViewById(R.id.tv_referral_count);
            tvReferralRate = itemView.findViewById(R.id.tv_referral_rate);
            tvReferralReward = itemView.findViewById(R.id.tv_referral_reward);
        }
    }
}
