/*
 * Lists the after-sale detail entries of a GetAsaleLogiticsBean as rows showing the goods name,
 * the refund amount and the purchase count, each after a text label, plus a Glide-loaded image.
 * The list is kept as given and only read, and nothing here changes it, so any change must be
 * followed by the caller notifying the adapter.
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
import com.evvodor.zhenyuanqi.bean.GetAsaleLogiticsBean;

import java.util.List;

public class WuLiuXiangQingAdapter extends RecyclerView.Adapter<WuLiuXiangQingAdapter.ViewHolder> {

    private Context context;
    private List<GetAsaleLogiticsBean.DataBean.AsaleDetailBean>mList;

    public WuLiuXiangQingAdapter(Context context, List<GetAsaleLogiticsBean.DataBean.AsaleDetailBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_xiangqing_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAsaleLogiticsBean.DataBean.AsaleDetailBean asaleDetailBean = mList.get(position);
        holder.good_name.setText(asaleDetailBean.getGood_name());
        // The currency sign and getRefund_money() are joined to the label by plain concatenation,
        // with no rounding or formatting; e.g. a value "12.5" shows as "￥12.5" after the label.
        holder.good_price.setText("成交价：￥"+asaleDetailBean.getRefund_money());
        // getNum() is appended to its label by string concatenation, so it prints in its default
        // string form.
        holder.num.setText("购买数量："+asaleDetailBean.getNum());
        // The image is loaded again on every bind, so a recycled row swaps in the current entry's
        // picture.
        Glide.with(context).load(asaleDetailBean.getImage()).into(holder.good_img);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView good_name,good_price,num;
        ImageView good_img;
        public ViewHolder(View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.item_item_name);
            good_price = itemView.findViewById(R.id.item_item_price);
            num = itemView.findViewById(R.id.item_item_num);


            good_img = itemView.findViewById(R.id.item_item_img);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
