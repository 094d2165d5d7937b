/*
 * Displays the goods in an order confirmation, one row per GetGoodsBean item. Each row shows the
 * name, the price, the quantity after an "X " prefix, the market price after a currency sign, and
 * an image loaded through Glide. The rows have no click handling. addData appends items and
 * redraws every row.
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
import com.evvodor.zhenyuanqi.bean.GetGoodsBean;

import java.util.List;

public class HuanGouQuerenDingdanAdapter extends RecyclerView.Adapter<HuanGouQuerenDingdanAdapter.ViewHolder>{

    private Context context;
    private List<GetGoodsBean.DataBean> mList;

    public HuanGouQuerenDingdanAdapter(Context context, List<GetGoodsBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_huangou_queren_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetGoodsBean.DataBean bean = mList.get(position);
        // The empty-string concatenation turns a null name into the text "null" rather than
        // handing null to setText.
        holder.good_name.setText(bean.getGood_name()+"");
        holder.good_money.setText(bean.getPrice());
        // The quantity and the market price are built as strings, so a null value shows up as
        // "null" after its prefix.
        holder.num.setText("X "+bean.getCurr_num());
        holder.old_money.setText("￥"+bean.getMarket_price());

        Glide.with(context).load(bean.getImage()).into(holder.good_img);
    }



    /**
     * Raw parameter: every element must be a GetGoodsBean.DataBean, or binding that row fails with
     * a cast error.
     */
    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Maps the erci_* ids of the row layout to fields; old_money receives the market price and
     * good_money the current price.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView good_name,good_money,num;
        ImageView good_img;
        TextView old_money;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.erci_name);
            good_money = itemView.findViewById(R.id.erci_new_money);
            num = itemView.findViewById(R.id.erci_num);
            good_img = itemView.findViewById(R.id.erci_img);
            old_money = itemView.findViewById(R.id.erci_old_money);
        }
    }

}
