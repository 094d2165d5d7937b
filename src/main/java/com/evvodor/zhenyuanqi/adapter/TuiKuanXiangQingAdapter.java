/*
 * Shows the goods of one after-sale request on its detail screen: name, amount, quantity and
 * picture for each row. The list is the details list from the detail bean. The adapter only reads
 * it and has no way to add rows.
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
import com.evvodor.zhenyuanqi.bean.GetAsaleDetailBean;

import java.util.List;

public class TuiKuanXiangQingAdapter extends RecyclerView.Adapter<TuiKuanXiangQingAdapter.ViewHolder> {

    private Context context;
    private List<GetAsaleDetailBean.DataBean.DetailsBean> mList;

    public TuiKuanXiangQingAdapter(Context context, List<GetAsaleDetailBean.DataBean.DetailsBean> mList){
        this.context=context;
        this.mList=mList;
    }

    @NonNull
    @Override
    public TuiKuanXiangQingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_xiangqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TuiKuanXiangQingAdapter.ViewHolder holder, int position) {
        // Each bind reads the row by position from the list given at construction; nothing here
        // replaces that list.
        GetAsaleDetailBean.DataBean.DetailsBean detailsBean = mList.get(position);

        holder.good_name.setText(detailsBean.getGood_name());
        // The amount shown is refund_money, preceded by the 成交价 label and a currency sign. For
        // example, a value of 30 shows as 成交价：￥30.
        holder.good_price.setText("成交价："+"￥"+detailsBean.getRefund_money());
        // The quantity is shown after the 购买数量 label with no unit or formatting.
        holder.num.setText("购买数量："+detailsBean.getNum());
        Glide.with(context).load(detailsBean.getImage()).into(holder.good_img);
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView good_name,good_price,num;
        ImageView good_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = (TextView) itemView.findViewById(R.id.item_item_name);
            good_price = (TextView) itemView.findViewById(R.id.item_item_price);
            num = (TextView) itemView.findViewById(R.id.item_item_num);
            good_img = (ImageView) itemView.findViewById(R.id.item_item_img);
        }
    }
}
