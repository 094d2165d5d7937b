/*
 * Lists the shipments of one order as rows that each show the carrier name followed by a colon,
 * the tracking number and the creation time. A tap on a row opens WuLiuGenZongActivity for that
 * shipment. The constructor keeps the express-info list taken from the order's data bean.
 * getItemCount and onBindViewHolder both read that same list, and ViewHolder caches the four views
 * each row needs.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.WuLiuGenZongActivity;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;

import java.util.List;

public class DingDanWuLiuAdapter extends RecyclerView.Adapter<DingDanWuLiuAdapter.ViewHolder> {
    private Context context;
    private List<GetOrderDetailBean.DataBean.ExpressInfoBean> mList;
    public DingDanWuLiuAdapter(Context context, GetOrderDetailBean.DataBean bean){
        this.context=context;
        // Stores whatever list getExpress_info returns. It must be non-null, since getItemCount
        // calls size on it.
        mList = bean.getExpress_info();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_dingdanxiangqing_item_wuliu,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
      GetOrderDetailBean.DataBean.ExpressInfoBean data = mList.get(position);
        holder.name.setText(data.getExpress_name()+":");
        holder.num.setText(data.getExpress_no());
        holder.time.setText(data.getCreate_time());
        // A new listener is set on every bind, so a recycled row opens the shipment it now shows.
        // The extras carry that shipment's id under "express_id" and its carrier name under
        // "name".
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context,WuLiuGenZongActivity.class);
                intent.putExtra("express_id",data.getId());
                intent.putExtra("name",data.getExpress_name());
                context.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
       TextView name,num,time;
       LinearLayout lin;
        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.wuliu_time);
            num = itemView.findViewById(R.id.wuliu_num);
            name = itemView.findViewById(R.id.wuliu_name);
            lin = itemView.findViewById(R.id.wuliu_lin);
        }
    }
}
