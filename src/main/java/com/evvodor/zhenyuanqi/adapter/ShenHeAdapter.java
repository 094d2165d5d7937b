/*
 * Lists check records from ShopCheckListsBean, showing applicant name, apply time and a status
 * label. Tapping a record's detail view opens ShenHeXiangQingActivity for it. The status label
 * comes from two integers on each record. When cancle_status is 0, status picks the label.
 * cancle_status values 1 to 5 pick a label on their own, whatever status is. addData appends to
 * the list passed in at construction and redraws all rows.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShenHeXiangQingActivity;
import com.evvodor.zhenyuanqi.bean.ShopCheckListsBean;

import java.util.List;

public class ShenHeAdapter extends RecyclerView.Adapter<ShenHeAdapter.ViewHolder> {
    private Context context;
    private List<ShopCheckListsBean.DataBeanX.DataBean> mList;

    public ShenHeAdapter(Context context, List<ShopCheckListsBean.DataBeanX.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Adds the entries to the same list object the caller supplied, then redraws every row because
     * no changed range is computed.
     */
    public void addData(List<ShopCheckListsBean.DataBeanX.DataBean> mData) {
        //添加集合
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShenHeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_shenhe_item, viewGroup, false);
        ShenHeAdapter.ViewHolder holder = new ShenHeAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShenHeAdapter.ViewHolder holder, int i) {
        ShopCheckListsBean.DataBeanX.DataBean dataBean = mList.get(i);
        //status=0,cancle_status=0  待支付,status=1  待审核
        if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 0) {
            // Unlike every later branch, this one sets only the text and applies no text color.
            holder.status.setText("订单待支付");
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 1) {
            holder.status.setText("待初审");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fd2d));
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 2) {
            holder.status.setText("待复审");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fec));
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 3) {
            holder.status.setText("已审核");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_75d));
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 4) {
            holder.status.setText("初审驳回");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_f53));
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 5) {
            holder.status.setText("复审驳回");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_f53));
        } else if (dataBean.getCancle_status() == 0 && dataBean.getStatus() == 6) {
            holder.status.setText("已发货");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_1821));
        } else if (dataBean.getCancle_status() == 1) {
            holder.status.setText("待初审");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fd2d));
        } else if (dataBean.getCancle_status() == 2) {
            holder.status.setText("待退款");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fec));
        } else if (dataBean.getCancle_status() == 3) {
            holder.status.setText("待复审");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fec));
        } else if (dataBean.getCancle_status() == 4) {
            holder.status.setText("待退款");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_fec));
        } else if (dataBean.getCancle_status() == 5) {
            holder.status.setText("已取消");
            holder.status.setTextColor(context.getResources().getColor(R.color.text_color_04));
        }
        // Name and time are set for every record. A pair that matched no branch above, such as
        // cancle_status 0 with status 7, leaves the status view untouched in this bind.
        holder.name.setText(dataBean.getReal_name());
        holder.time.setText(dataBean.getApply_time());


        holder.xiangqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record id under "shop_id". The listener captures this bind's record,
                // so a recycled row opens the record it currently shows.
                Intent intent = new Intent(context, ShenHeXiangQingActivity.class);
                intent.putExtra("shop_id", dataBean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the five row views found by id in activity_shenhe_item; xiangqing is the view that
     * receives the detail tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name, time, status, fahuo, xiangqing;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.shenhe_name);
            time = view.findViewById(R.id.shenhe_time);
            status = view.findViewById(R.id.shenhe_status);
            fahuo = view.findViewById(R.id.shenhe_fahuo);
            xiangqing = view.findViewById(R.id.shenhe_xiangqing);
        }
    }

}
