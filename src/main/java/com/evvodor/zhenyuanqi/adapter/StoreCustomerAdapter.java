/*
 * Binds store customer rows: name, tag chips, gender and age, WeChat status, avatar, mobile, first
 * visit, and latest visit details. Data arrives in two ways. setData replaces the whole list,
 * while addData appends a page and notifies only the inserted range. Tapping the header opens
 * CustomerFollowActivity in edit mode. The two record links open CardRepurchaseManageActivity on
 * one of its two tabs. All three are keyed by the customer's id. The adapter starts these
 * activities itself from the Context it was given, so no listener interface is involved.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreCustomerListBean;
import com.evvodor.zhenyuanqi.store.CardRepurchaseManageActivity;
import com.evvodor.zhenyuanqi.store.CustomerFollowActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreCustomerAdapter extends RecyclerView.Adapter<StoreCustomerAdapter.ViewHolder> {

    /**
     * Used for inflation, building tag views, resource and density lookups, Glide loads, and
     * starting activities.
     */
    private final Context context;
    private final List<StoreCustomerListBean.DataBean> list = new ArrayList<>();

    public StoreCustomerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with a copy of newList; null gives an empty list. Everything is redrawn.
     */
    public void setData(List<StoreCustomerListBean.DataBean> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    // 支持追加数据的无刷新加载
    public void addData(List<StoreCustomerListBean.DataBean> appendList) {
        // A null appendList does nothing. The start position is the old size: with 20 rows,
        // appending 10 notifies positions 20 to 29 only, so existing rows are not rebound.
        if (appendList != null) {
            int startPos = list.size();
            list.addAll(appendList);
            notifyItemRangeInserted(startPos, appendList.size()); // 局部插入通知，无闪烁
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_customer, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StoreCustomerListBean.DataBean bean = list.get(position);

        // 姓名
        holder.tvName.setText(bean.getName());

        // 标签（FlexboxLayout + 代码动态添加）
        holder.llTags.removeAllViews();
        // The removeAllViews call above clears chips left over from this holder's earlier binding;
        // without it, tags would pile up across recycles. A null or empty tag list hides the
        // container.
        if (bean.getTags() != null && !bean.getTags().isEmpty()) {
            for (StoreCustomerListBean.DataBean.TagBean tag : bean.getTags()) {
                // A new TextView is created for each tag on every bind; chips are not reused.
                TextView tagView = new TextView(context);
                tagView.setText(tag.getTag_name());
                tagView.setTextSize(10);
                // Converts dp to pixels by screen density. At density 3.0, 6dp gives 18px of
                // horizontal padding and 1dp gives 3px of vertical padding. The same horizontal
                // value is reused below as the right margin between chips.
                int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
                tagView.setPadding(padding, (int) (1 * context.getResources().getDisplayMetrics().density), padding, (int) (1 * context.getResources().getDisplayMetrics().density));
                tagView.setBackgroundResource(R.drawable.store_tag_orange_bg);
                tagView.setTextColor(context.getResources().getColor(R.color.text_color_ff78));

                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, padding, 0);
                holder.llTags.addView(tagView, params);
            }
            holder.llTags.setVisibility(View.VISIBLE);
        } else {
            holder.llTags.setVisibility(View.GONE);
        }

        // 性别 | 年龄
        holder.tvGenderAge.setText(getGenderText(bean.getGender()) + " | " + bean.getAge() + "岁");

        // 微信
        holder.tvWechat.setText(bean.getWechat() == 1 ? "已加微信" : "未加微信");

        // 头像
        String headUrl = bean.getHead_img();
        // A null or empty URL shows the default head drawable directly. Otherwise Glide loads a
        // circle-cropped image, showing the same drawable as a placeholder until it arrives.
        if (headUrl != null && !headUrl.isEmpty()) {
            Glide.with(context)
                    .load(headUrl)
                    .circleCrop() // 圆形
                    .placeholder(R.drawable.z_head)
                    .into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.z_head);
        }

        // 手机号
        holder.tvMobile.setText(bean.getMobile());

        // 首次到店时间
        holder.tvFirstVisit.setText("首次到店时间：" + bean.getFirst_visit_date());

        // 最近到店信息（空值占位“-”）
        holder.tvRecentDate.setText(bean.getRecent_date() != null ? bean.getRecent_date() : "-");
        holder.tvRecentTech.setText(bean.getRecent_tech() != null ? bean.getRecent_tech() : "-");
        holder.tvRecentService.setText(bean.getRecent_service() != null ? bean.getRecent_service() : "-");
        // Shows the count inside "每周…次" (times per week), e.g. 3 becomes "每周3次".
        holder.tvRecentVisitCount.setText("每周" + bean.getRecent_visit_count() + "次");

        // 头部布局点击，以编辑模式进入客户跟进
        holder.ll_customer_header.setOnClickListener(v -> {
            // Opens the follow-up screen for this customer with is_edit set to true.
            Intent intent = new Intent(context, CustomerFollowActivity.class);
            intent.putExtra("customer_id", bean.getId());
            intent.putExtra("is_edit", true); // 标记为编辑模式
            context.startActivity(intent);
        });

        holder.tvRepurchaseRecord.setOnClickListener(v -> {
            // Both record links send the same customer_id and customer_name extras and differ only
            // in default_tab.
            Intent intent = new Intent(context, CardRepurchaseManageActivity.class);
            intent.putExtra("customer_id", bean.getId());
            intent.putExtra("customer_name", bean.getName());
            intent.putExtra("default_tab", 1); // 0: 查次卡, 1: 复购记录
            context.startActivity(intent);
        });

        holder.tvCardRecord.setOnClickListener(v -> {
            Intent intent = new Intent(context, CardRepurchaseManageActivity.class);
            intent.putExtra("customer_id", bean.getId());
            intent.putExtra("customer_name", bean.getName());
            intent.putExtra("default_tab", 0); // 0: 查次卡, 1: 复购记录
            Log.e("666666idid",String.valueOf(bean.getId()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, found once when the layout is inflated; ll_customer_header is the
     * clickable header area.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        FlexboxLayout llTags;
        TextView tvGenderAge;
        TextView tvWechat;
        TextView tvMobile;
        TextView tvFirstVisit;
        TextView tvRecentDate;
        TextView tvRecentTech;
        TextView tvRecentService;
        TextView tvRecentVisitCount;
        TextView tvRepurchaseRecord;
        TextView tvCardRecord;
        LinearLayout ll_customer_header;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_customer_avatar);
            tvName = itemView.findViewById(R.id.tv_customer_name);
            llTags = itemView.findViewById(R.id.ll_customer_tags);
            tvGenderAge = itemView.findViewById(R.id.tv_customer_gender_age);
            tvWechat = itemView.findViewById(R.id.tv_customer_wechat);
            tvMobile = itemView.findViewById(R.id.tv_customer_mobile);
            tvFirstVisit = itemView.findViewById(R.id.tv_customer_first_visit);
            tvRecentDate = itemView.findViewById(R.id.tv_recent_date);
            tvRecentTech = itemView.findViewById(R.id.tv_recent_tech);
            tvRecentService = itemView.findViewById(R.id.tv_recent_service);
            tvRecentVisitCount = itemView.findViewById(R.id.tv_recent_visit_count);
            tvRepurchaseRecord = itemView.findViewById(R.id.tv_repurchase_record);
            tvCardRecord = itemView.findViewById(R.id.tv_card_record);
            ll_customer_header = itemView.findViewById(R.id.ll_customer_header);
        }
    }

    /**
     * Maps gender code 1 to "男" and 2 to "女"; any other value, including 0, gives "未知".
     */
    private String getGenderText(int gender) {
        switch (gender) {
            case 1: return "男";
            case 2: return "女";
            default: return "未知";
        }
    }
}
