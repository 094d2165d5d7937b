/*
 * Shows store employees, one row per employee with name, role, mobile, avatar, entry date and
 * skill tags, plus edit and unbind actions. setData replaces the list. Taps pass only the row
 * position to OnItemClickListener, and the caller can turn that position back into the bean with
 * getItem. getItem returns null for positions outside the list instead of throwing.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StoreEmployeeListBean;

import java.util.ArrayList;
import java.util.List;

public class StoreEmployeeAdapter extends RecyclerView.Adapter<StoreEmployeeAdapter.ViewHolder> {

    /**
     * Receives row positions only; use getItem to get the bean for a position.
     */
    public interface OnItemClickListener {
        void onEdit(int position);
        void onUnbind(int position);
    }

    private final Context context;
    private final List<StoreEmployeeListBean.DataBean> list = new ArrayList<>();
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public StoreEmployeeAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the rows with a copy of newList; null gives an empty list. The whole list is then
     * redrawn.
     */
    public void setData(List<StoreEmployeeListBean.DataBean> newList) {
        list.clear();
        if (newList != null) list.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup: with 3 items, positions -1 and 3 both return null rather than raising
     * IndexOutOfBoundsException.
     */
    public StoreEmployeeListBean.DataBean getItem(int position) {
        return (position >= 0 && position < list.size()) ? list.get(position) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_store_employee, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreEmployeeListBean.DataBean bean = list.get(position);

        // 基础信息
        holder.tvName.setText(bean.getReal_name());
        holder.tvPosition.setText(bean.getRole_name());
        holder.tvMobile.setText(bean.getMobile());

        // 头像
        String headImg = bean.getHead_image();
        // A null or empty URL shows the default head drawable. Otherwise Glide loads the image
        // through a CircleCrop transform, with the same drawable as its placeholder.
        if (headImg != null && !headImg.isEmpty()) {
            Glide.with(context)
                    .load(headImg)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.z_head)
                    .into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.z_head);
        }

        // 入职时间
        String entryDate = bean.getEntry_date();
        // Besides null and empty, the literal text "null" is also treated as no date, and all
        // three cases show "-".
        if (entryDate != null && !entryDate.isEmpty() && !"null".equals(entryDate)) {
            holder.tvEntry.setText("入职时间：" + entryDate);
        } else {
            holder.tvEntry.setText("入职时间：-");
        }

        // 专业技能
        String skillTags = bean.getSkill_tags();
        // The skill tags are shown as one ready-made string; null or empty shows "-".
        if (skillTags != null && !skillTags.isEmpty()) {
            holder.tvSkills.setText("专业技能：" + skillTags);
        } else {
            holder.tvSkills.setText("专业技能：-");
        }

        // 编辑点击
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(position);
                }
            }
        });

        // 解绑点击
        holder.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUnbind(position);
                }
            }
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
        ImageView ivAvatar, ivPhone, ivTime, ivSkill;
        TextView tvName, tvPosition, tvMobile, tvEntry, tvSkills, tvEdit, tvUnbind;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_employee_avatar);
            ivPhone = itemView.findViewById(R.id.iv_employee_phone);
            ivTime = itemView.findViewById(R.id.iv_employee_time);
            ivSkill = itemView.findViewById(R.id.iv_employee_skill);
            tvName = itemView.findViewById(R.id.tv_employee_name);
            tvPosition = itemView.findViewById(R.id.tv_employee_position);
            tvMobile = itemView.findViewById(R.id.tv_employee_mobile);
            tvEntry = itemView.findViewById(R.id.tv_employee_entry);
            tvSkills = itemView.findViewById(R.id.tv_employee_skills);
            tvEdit = itemView.findViewById(R.id.tv_employee_edit);
            tvUnbind = itemView.findViewById(R.id.tv_employee_unbind);
        }
    }
}
