/*
 * Shows a read-only summary of chosen goods, each row giving the name, the price, the quantity as
 * "X " plus the count, the market price and the image. It sets no listeners, so rows cannot change
 * the beans. addData appends to the list the caller passed in and redraws every row.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetFgZqGoodsBean;

import java.util.List;

public class ErCiQuerenDingdanAdapter extends RecyclerView.Adapter<ErCiQuerenDingdanAdapter.ViewHolder> {
    private Context context;
    private List<GetFgZqGoodsBean.DataBean.GoodInfoBean> mList;
    public  ErCiQuerenDingdanAdapter(Context context,  List<GetFgZqGoodsBean.DataBean.GoodInfoBean> mList){
        this.context=context;
        this.mList=mList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_erci_queren_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
     // Quantity is read from curr_num as the beans hold it, so it shows whatever value was set on
     // them before they reached this adapter.
     GetFgZqGoodsBean.DataBean.GoodInfoBean   data = mList.get(position);
        holder.good_name.setText(data.getGood_name()+"");
        holder.good_money.setText("￥"+data.getPrice());
        holder.num.setText("X "+data.getCurr_num());
        holder.old_money.setText("￥"+data.getMarket_price());
        Glide.with(context).load(data.getImage()).into(holder.good_img);

    }

    /*
     * 添加更多
     */
    public void addData(List mListAdd) {
        List oldList = mListAdd;
        // Appends to the very list object given to the constructor, so the caller's list grows
        // too. notifyDataSetChanged then rebinds every row, not only the new ones.
        mList.addAll(oldList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
       TextView good_name,good_money,num,old_money;
       ImageView good_img;
        public ViewHolder(View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.erci_name);
            good_money = itemView.findViewById(R.id.erci_new_money);
            num = itemView.findViewById(R.id.erci_num);
            good_img = itemView.findViewById(R.id.erci_img);
            old_money = itemView.findViewById(R.id.erci_old_money);

        }

    }
}
