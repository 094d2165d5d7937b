/*
 * Shows a read-only list of goods for the order confirmation screen, with each row showing name,
 * price with a yuan sign, and image. The only interaction is tapping the description row. That
 * sends a Handler message with what=2 and the item's desc text in a Bundle under the key "desc";
 * the screen that owns the Handler decides what to do with it. addData appends to the caller's
 * list and redraws.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetDCGoodsBean;

import java.util.List;

public class JingXiQuerenDingdanAdapter extends RecyclerView.Adapter<JingXiQuerenDingdanAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's own list object, so items added through addData also appear in the
     * caller's list.
     */
    private List<GetDCGoodsBean.DataBean> mList;
    private Handler handler;

    public JingXiQuerenDingdanAdapter(Context context,List<GetDCGoodsBean.DataBean> list,Handler handler){
        this.context = context;
        mList = list;
        this.handler = handler;
    }

    @Override
    public JingXiQuerenDingdanAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                    final int viewType) {
        return new JingXiQuerenDingdanAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_jingxi_queren_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final JingXiQuerenDingdanAdapter.ViewHolder holder, final int position) {
        final GetDCGoodsBean.DataBean data = mList.get(position);
        // String.valueOf turns a null name into the text "null" instead of passing null to
        // setText.
        holder.good_name.setText(String.valueOf(data.getGood_name()));
        holder.good_money.setText("￥"+data.getPrice());
        Glide.with(context).load(data.getImage()).into(holder.good_img);
        holder.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // The description travels inside the message itself, so the receiver does not need
                // the position or the list to look it up.
                Bundle bundle = new Bundle();
                bundle.putString("desc",data.getDesc());
                msg.what = 2;
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * Appends to the shared list and redraws every row; the raw List parameter means element types
     * are not checked here.
     */
    public void addData(List data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView good_name,good_money;
        ImageView good_img;
        LinearLayout desc;

        public ViewHolder(final View view) {
            super(view);
            good_name = (TextView) view.findViewById(R.id.erci_name);
            good_money = (TextView) view.findViewById(R.id.erci_new_money);
            good_img = view.findViewById(R.id.erci_img);
            desc = view.findViewById(R.id.read_desc_lin);

        }
    }
}
