/*
 * Shows a read-only list of the goods in an order in a RecyclerView, reusing the order-item layout
 * with its status label hidden. The adapter keeps the list object the caller passes in, and
 * addData appends to that same list and then redraws every row.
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
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.SelectOrderGoodsBean;

import java.util.List;

public class TuiKuanAdapter extends RecyclerView.Adapter<TuiKuanAdapter.ViewHolder> {

    private Context context;
    private List<SelectOrderGoodsBean.DataBean> mList;

    public TuiKuanAdapter(Context context,List<SelectOrderGoodsBean.DataBean> mList){
        this.context=context;
        this.mList=mList;
    }

    @NonNull
    @Override
    public TuiKuanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_quanbudingdan_item_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TuiKuanAdapter.ViewHolder holder, int position) {
        // Each bind reads the row from the shared list by position, so the list must stay in step
        // with the adapter's notify calls.
        SelectOrderGoodsBean.DataBean data = mList.get(position);
        holder.status.setVisibility(View.GONE);
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        holder.good_name.setText(data.getGood_name()+"");
        // The price is shown as a currency sign followed by whatever the bean returns, with no
        // number formatting applied here.
        holder.good_price.setText("￥"+data.getPrice());
        holder.num.setText("X"+String.valueOf(data.getNum()));
        Glide.with(context).load(data.getImage()).into(holder.good_img);
    }

    /**
     * This takes a raw List, so element types are not checked here; a non-DataBean element fails
     * later with a ClassCastException in onBindViewHolder.
     */
    public void addData(List list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each view once per inflated row, so binding only sets text and images.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView good_name,good_price,num,status;
        ImageView good_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = (TextView) itemView.findViewById(R.id.item_item_name);
            good_price = (TextView) itemView.findViewById(R.id.item_item_price);
            num = (TextView) itemView.findViewById(R.id.item_item_num);
            good_img = (ImageView) itemView.findViewById(R.id.item_item_img);
            status = (TextView) itemView.findViewById(R.id.item_item_status);
        }
    }

}
