/*
 * Lists a user's after-sale requests. Each row shows its serial number, its type and status as
 * text, and a nested list of the goods in that request. Each bind builds a fresh inner MyAdapter
 * over the request's details. Lifting a finger on the nested list opens the request's detail
 * screen with its id. addData appends a page to the shared list and redraws all rows.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.TuiKuanXiangQingActivity;
import com.evvodor.zhenyuanqi.bean.GetAsaleListsBean;

import java.util.List;

public class TuiKuanShouHouAdapter extends RecyclerView.Adapter<TuiKuanShouHouAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passes in, and addData appends to it in place.
     */
    private List<GetAsaleListsBean.DataBeanX.DataBean> mList;
    private SharedPreferences shared;

    public TuiKuanShouHouAdapter(Context context, List<GetAsaleListsBean.DataBeanX.DataBean> mList){
        this.context=context;
        this.mList=mList;
        shared=context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public void addData(List<GetAsaleListsBean.DataBeanX.DataBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public TuiKuanShouHouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TuiKuanShouHouAdapter.ViewHolder holder, int position) {
        GetAsaleListsBean.DataBeanX.DataBean data = mList.get(position);

        // A new layout manager and inner adapter are made on every bind, so a recycled holder
        // shows this request's goods instead of the previous ones.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new MyAdapter(mList.get(position).getDetails()));


        holder.id.setText(data.getSerial_number());
        // Only type 1 reads 退款; every other value, 2 included, falls through to 退货退款.
        if (data.getAsale_type()==1){
            holder.type.setText("退款");
        }else{
            holder.type.setText("退货退款");
        }

        /* asale_type：1 仅退款，2 退货退款
           asale_status：0 中，1 成功，2 关闭，3 申请驳回，4 失败 */
        if (data.getAsale_type()==1 && data.getAsale_status()==0){
            // A text is set only when type and status both match one listed pair. For example,
            // type 2 with status 3 passes eight failed checks and then sets 退货退款申请驳回.
            holder.status.setText("退款中");
        }else if(data.getAsale_type()==1 && data.getAsale_status()==1){
            holder.status.setText("退款成功");
        }else if(data.getAsale_type()==1 && data.getAsale_status()==2){
            holder.status.setText("退款关闭");
        }else if(data.getAsale_type()==1 && data.getAsale_status()==3){
            holder.status.setText("退款申请驳回");
        }else if(data.getAsale_type()==1 && data.getAsale_status()==4){
            holder.status.setText("退款失败");
        }else if(data.getAsale_type()==2 && data.getAsale_status()==0){
            holder.status.setText("退货退款中");
        }else if(data.getAsale_type()==2 && data.getAsale_status()==1){
            holder.status.setText("退货退款成功");
        }else if(data.getAsale_type()==2 && data.getAsale_status()==2){
            holder.status.setText("退货退款关闭");
        }else if(data.getAsale_type()==2 && data.getAsale_status()==3){
            holder.status.setText("退货退款申请驳回");
        }else if(data.getAsale_type()==2 && data.getAsale_status()==4){
            holder.status.setText("退货退款失败");
        }

        // Touches on the nested goods list are watched directly. On ACTION_UP, the detail screen
        // opens with asale_id set to this request's id.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                switch (event.getAction()){
                    case MotionEvent.ACTION_UP:
                        Intent intent=new Intent(context, TuiKuanXiangQingActivity.class);
                        intent.putExtra("asale_id",data.getId());
                        context.startActivity(intent);
                        break;
                }


                // Returning false leaves the event unconsumed, so the nested RecyclerView still
                // receives it and can scroll.
                return false;
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView id,status,price,type;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = (TextView) itemView.findViewById(R.id.tuikuan_item_id);
            status = (TextView) itemView.findViewById(R.id.tuikuan_item_status);
            price = (TextView) itemView.findViewById(R.id.tuikuan_item_price);
            type = (TextView) itemView.findViewById(R.id.tuikuan_item_type);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.order_list);
        }
    }

    /**
     * This is a non-static inner class, so it can use the outer adapter's context for inflation
     * and Glide.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds one request's goods details; its size sets the nested row count.
         */
        private List<GetAsaleListsBean.DataBeanX.DataBean.DetailsBean> datas;

        public MyAdapter(List<GetAsaleListsBean.DataBeanX.DataBean.DetailsBean> datas) {
            this.datas = datas;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MyHolder holder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_item_item,parent,false));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            MyHolder myHolder= (MyHolder) holder;
            myHolder.name.setText(datas.get(position).getGood_name());
            // The estimated refund label and currency sign are put before refund_money exactly as
            // the bean returns it.
            myHolder.price.setText("预估退款： ￥"+ datas.get(position).getRefund_money());
            myHolder.num.setText("X"+datas.get(position).getNum());

            Glide.with(context).load(datas.get(position).getImage()).into(myHolder.imageView_item);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder{

            private ImageView imageView_item;
            private TextView name,price,num;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                imageView_item = itemView.findViewById(R.id.item_item_img);
                name = itemView.findViewById(R.id.item_item_name);
                price = itemView.findViewById(R.id.item_item_price);
                num = itemView.findViewById(R.id.item_item_num);

            }
        }
    }
}
