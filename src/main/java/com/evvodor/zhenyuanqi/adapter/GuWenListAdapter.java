/*
 * Lists application records, showing each record's name, mobile, address and apply time, plus a
 * status label chosen from its numeric status. Only a record with status 3 and if_appraise 0 shows
 * the pingjia view. Clicking that view opens GuWenPingJiaActivity with the record's id passed as
 * the "id" extra. Further pages are appended through addData, which redraws every row.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.GuWenPingJiaActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetGwzdApplyListBean;

import java.util.List;

public class GuWenListAdapter extends RecyclerView.Adapter<GuWenListAdapter.ViewHolder>{

    private Context context;
    private List<GetGwzdApplyListBean.DataBeanX.DataBean> mList;

    public GuWenListAdapter(Context context, List<GetGwzdApplyListBean.DataBeanX.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void addData(List<GetGwzdApplyListBean.DataBeanX.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_guwenlist_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetGwzdApplyListBean.DataBeanX.DataBean bean = mList.get(position);

        holder.name.setText(bean.getName());
        holder.tel.setText(bean.getMobile());
        holder.address.setText(bean.getAddress());
        holder.time.setText(bean.getApply_zd_time());
        // Statuses 0, 1 and 2 each set their label and hide pingjia. A status outside 0 to 3
        // matches no case, so the row keeps whatever label and visibility its recycled view last
        // showed.
        int status = bean.getStatus();
        switch (status){
            case 0:
                holder.status.setText("已申请");
                holder.pingjia.setVisibility(View.GONE);
                break;
                case 1:
                    holder.status.setText("已确认");
                    holder.pingjia.setVisibility(View.GONE);
                break;
                case 2:
                    holder.status.setText("已驳回");
                    holder.pingjia.setVisibility(View.GONE);
                break;
                case 3:
                    holder.status.setText("已完成");
                    // An if_appraise of 0 shows the pingjia view; any other value hides it, even
                    // though the record is in status 3.
                    if(bean.getIf_appraise() == 0){
                        holder.pingjia.setVisibility(View.VISIBLE);
                    }else {
                        holder.pingjia.setVisibility(View.GONE);
                    }
                break;
        }
        // The listener is attached on every bind, including when pingjia is hidden. It captures
        // this row's bean, so a recycled holder always opens the record it currently shows.
        holder.pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GuWenPingJiaActivity.class);
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once for each inflated layout, so that binding a row does no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,tel,address,time,status;
        LinearLayout pingjia_lin;
        TextView pingjia;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            tel = itemView.findViewById(R.id.tel);
            address = itemView.findViewById(R.id.address);
            time = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.status);

            pingjia = itemView.findViewById(R.id.pingjia);
            pingjia_lin = itemView.findViewById(R.id.pingjia_lin);
        }
    }

}
