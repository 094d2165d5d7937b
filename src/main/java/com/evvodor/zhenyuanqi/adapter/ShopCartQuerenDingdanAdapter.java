/*
 * Shows a read-only list of cart items using the same item bean as ShopCartAdapter. Each row has
 * name, price, market price, quantity and image, and there is no click handling. Rows are bound
 * straight from the list passed in, which addData appends to in place before redrawing every row.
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
import com.evvodor.zhenyuanqi.bean.GetShoppingCartBean;

import java.util.List;

public class ShopCartQuerenDingdanAdapter extends RecyclerView.Adapter<ShopCartQuerenDingdanAdapter.ViewHolder> {
    private Context context;
    private List<GetShoppingCartBean.DataBean.GoodListsBean> mList;


    public ShopCartQuerenDingdanAdapter(Context context, List<GetShoppingCartBean.DataBean.GoodListsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ShopCartQuerenDingdanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_shopcart_queren_item, parent, false);
        ShopCartQuerenDingdanAdapter.ViewHolder viewHolder = new ShopCartQuerenDingdanAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartQuerenDingdanAdapter.ViewHolder holder, int position) {
        GetShoppingCartBean.DataBean.GoodListsBean goodListsBean = mList.get(position);
        holder.good_name.setText(String.valueOf(goodListsBean.getGood_name()));
        holder.good_money.setText("￥" + goodListsBean.getPrice());
        // The quantity reads "X " with a space, so a num of 3 shows as "X 3". Both prices are
        // shown unformatted after the yuan sign.
        holder.num.setText("X " + goodListsBean.getNum());
        holder.old_money.setText("￥" + goodListsBean.getMarket_price());
        Glide.with(context).load(goodListsBean.getImage())
                .into(holder.good_img);

    }

    /**
     * Takes a raw List, so element types are not checked when entries are added. Every element
     * must still be a GoodListsBean, because onBindViewHolder reads each one as that type.
     */
    public void addData(List mData) {
        //添加集合
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Uses the same erci_ view ids as ShopCartAdapter's holder, but looks up only the display
     * views and none of the toggle or quantity buttons.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView good_name, good_money, num, old_money;
        ImageView good_img;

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
