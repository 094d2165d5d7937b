/*
 * Lists customers due for repurchase follow-up, one card per customer, and opens the follow-up
 * screen for the customer whose button is tapped. setData replaces the adapter's own list and
 * redraws. onBindViewHolder fills the avatar, the basic details, a row of tag chips built in code,
 * a colored follow-status label, and the follow-up and repurchase fields, putting dash or
 * placeholder text where a value is null. The follow-up button packs the bound customer's fields
 * into Intent extras for CustomerFollowActivity.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreRepurchaseFollowBean;
import com.evvodor.zhenyuanqi.store.CustomerFollowActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreRepurchaseAdapter extends RecyclerView.Adapter<StoreRepurchaseAdapter.ViewHolder> {
    private final Context context;
    /**
     * setData fills this list with copies of the caller's element references; the caller's list
     * itself is not kept.
     */
    private final List<StoreRepurchaseFollowBean.DataBean> list = new ArrayList<>();
    public StoreRepurchaseAdapter(Context context) { this.context = context; }
    public void setData(List<StoreRepurchaseFollowBean.DataBean> data) {
        list.clear();
        // A null argument leaves the list empty, so no cards are shown.
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_repurchase, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreRepurchaseFollowBean.DataBean item = list.get(position);
        
        // 头像
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            // Glide loads only a non-empty avatar URL. The placeholder shows while the
            // image loads.
            Glide.with(context).load(item.getAvatar())
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(holder.ivAvatar);
        } else {
            // Clearing Glide's request for this recycled view stops an earlier row's avatar load
            // from finishing into it after the default image is set.
            Glide.with(context).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.drawable.icon_default_avatar);
        }
        
        // 基本信息
        holder.tvName.setText(item.getName());
        // Only a gender value of 1 maps to 男; every other value, including 0 or an unknown code,
        // shows 女.
        holder.tvGender.setText(item.getGender() == 1 ? "男" : "女");
        // Age gets the years suffix, so 30 shows as 30岁.
        holder.tvAge.setText(item.getAge() + "岁");
        holder.tvMobile.setText(item.getMobile());
        
        // 标签
        holder.llTags.removeAllViews();
        // The chips from any earlier binding of this recycled holder were removed first, so a null
        // tag list leaves the chip row empty.
        if (item.getTags() != null) {
            for (StoreRepurchaseFollowBean.DataBean.TagBean tag : item.getTags()) {
                // Each tag gets a new TextView built in code rather than inflated, so its size,
                // color, padding and background are all set here.
                TextView tvTag = new TextView(context);
                tvTag.setText(tag.getTag_name());
                tvTag.setTextSize(10);
                tvTag.setTextColor(0xFF3AA658);
                // Padding and margin are converted from dp to pixels with the screen density. At
                // density 3.0, dp6 is 18 px and dp3 is 9 px; at 1.5, dp6 is 9 and dp3 is 4 after
                // integer division.
                int dp6 = (int)(6 * context.getResources().getDisplayMetrics().density);
                int dp3 = dp6 / 2;
                tvTag.setPadding(dp6, dp3, dp6, dp3);
                tvTag.setBackgroundResource(R.drawable.store_tag_green_bg);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only a right margin is set, which puts a gap of dp6 after each chip.
                params.setMargins(0, 0, dp6, 0);
                holder.llTags.addView(tvTag, params);
            }
        }
        
        // 跟进状态
        String statusText;
        int statusColor;
        // Status 1 and status 2 each get their own label and color. Any other value, including 0,
        // falls to the grey 未跟进 label.
        switch (item.getFollow_status()) {
            case 1:
                statusText = "已跟进";
                statusColor = 0xFF3AA658;
                break;
            case 2:
                statusText = "意向复购";
                statusColor = 0xFFF86939;
                break;
            default:
                statusText = "未跟进";
                statusColor = 0xFF999999;
                break;
        }
        holder.tvFollowStatus.setText(statusText);
        holder.tvFollowStatus.setTextColor(statusColor);
        
        // 跟进信息
        holder.tvFollowDate.setText(item.getFollow_date() != null ? item.getFollow_date() : "-");
        // Only null is replaced: null fields show "-" and a null feedback shows 暂无反馈, while an
        // empty string is shown as it is.
        holder.tvFollowMethod.setText(item.getFollow_method() != null ? item.getFollow_method() : "-");
        holder.tvCustomerFeedback.setText(item.getCustomer_feedback() != null ? item.getCustomer_feedback() : "暂无反馈");
        holder.tvRepurchaseRate.setText(item.getRepurchase_rate() != null ? item.getRepurchase_rate() : "-");
        holder.tvRepurchaseCycle.setText(item.getRepurchase_cycle() != null ? item.getRepurchase_cycle() : "-");
        holder.tvRepurchaseProduct.setText(item.getRepurchase_product() != null ? item.getRepurchase_product() : "-");
        
        // 立即跟进按钮
        holder.tvFollowUp.setOnClickListener(v -> {
            // The lambda captures the item bound here, so a tap sends the customer currently
            // shown. Rebinding the holder replaces this listener.
            Intent intent = new Intent(context, CustomerFollowActivity.class);
            intent.putExtra("customer_id", item.getId());
            intent.putExtra("customer_name", item.getName());
            intent.putExtra("customer_gender", item.getGender());
            intent.putExtra("customer_age", item.getAge());
            intent.putExtra("customer_mobile", item.getMobile());
            intent.putExtra("customer_avatar", item.getAvatar());
            intent.putExtra("is_wechat", item.isWechat());
            intent.putExtra("first_visit_date", item.getFirst_visit_date());
            // This flag is always true from this list, so every launch from here carries it.
            intent.putExtra("is_edit", true);
            // No new-task flag is added, so this launch relies on context being an Activity.
            context.startActivity(intent);
        });
    }
    @Override public int getItemCount() { return list.size(); }
    
    /**
     * Looks up every view of the card once, when the holder is created, so binding only sets
     * content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName, tvGender, tvAge, tvMobile;
        LinearLayout llTags;
        TextView tvFollowStatus, tvFollowDate, tvFollowMethod, tvCustomerFeedback;
        TextView tvRepurchaseRate, tvRepurchaseCycle, tvRepurchaseProduct;
        TextView tvFollowUp;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_customer_avatar);
            tvName = itemView.findViewById(R.id.tv_customer_name);
            tvGender = itemView.findViewById(R.id.tv_gender);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            llTags = itemView.findViewById(R.id.ll_tags);
            tvFollowStatus = itemView.findViewById(R.id.tv_follow_status);
            tvFollowDate = itemView.findViewById(R.id.tv_follow_date);
            tvFollowMethod = itemView.findViewById(R.id.tv_follow_method);
            tvCustomerFeedback = itemView.findViewById(R.id.tv_customer_feedback);
            tvRepurchaseRate = itemView.findViewById(R.id.tv_repurchase_rate);
            tvRepurchaseCycle = itemView.findViewById(R.id.tv_repurchase_cycle);
            tvRepurchaseProduct = itemView.findViewById(R.id.tv_repurchase_product);
            tvFollowUp = itemView.findViewById(R.id.tv_follow_up);
        }
    }
}
