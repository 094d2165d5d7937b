/*
 * Shows redeemable goods, giving each item's name, a struck-through market price, a points cost
 * and an image loaded through Glide. Tapping a row's ok view opens HuanGouQuerenDingdanActivity.
 * It passes the points, market price, name and image as extras, along with a goods_info JSON
 * string that getGoodString builds from the item's id. Items come from the constructor list and
 * from later addData calls.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.HuanGouQuerenDingdanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.JFProjectListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class HuanGouAdapter extends RecyclerView.Adapter<HuanGouAdapter.ViewHolder>{

    private Context context;

    private List<JFProjectListBean.DataBean> mList;
    private Handler handler;

    public HuanGouAdapter(Context context, List<JFProjectListBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_huangouzhuanqu_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JFProjectListBean.DataBean bean = mList.get(position);
        // Appending "" makes a null name display as the text "null" instead of passing null to
        // setText.
        holder.name.setText(bean.getGood_name()+"");
        holder.money.setText("市场价："+bean.getMarket_price()+"元");
        // setFlags replaces all of the paint's flags, so only strike-through and anti-aliasing
        // remain set on this TextView.
        holder.money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.jifen.setText(bean.getPv()+"积分");

        // The image is loaded through the adapter's context. Starting a new load into a recycled
        // ImageView replaces the request that view had before.
        Glide.with(context).load(bean.getImage()).into(holder.good_img);

        holder.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HuanGouQuerenDingdanActivity.class);
                intent.putExtra("jifen", bean.getPv());
                intent.putExtra("money", bean.getMarket_price());
                intent.putExtra("name", bean.getGood_name());
                intent.putExtra("img", bean.getImage());
                intent.putExtra("goods_info", getGoodString(bean.getId()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * The list is raw; elements that are not JFProjectListBean.DataBean fail only when a row binds
     * them.
     */
    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns "" when the adapter holds no items. Otherwise it returns a JSON array with one
     * BuyGoodsItemBean made from id and a fixed second argument of 1, serialized by
     * GsonUtil.BeanToJson. For example, id 7 gives a list holding BuyGoodsItemBean(7, 1).
     */
    public String getGoodString(int id){
        List<BuyGoodsItemBean> mapList = new ArrayList<BuyGoodsItemBean>();
        if(mList.isEmpty()){
            return "";
        }
        mapList.add(new BuyGoodsItemBean(id, 1));
        if(!mapList.isEmpty()){
            return GsonUtil.BeanToJson(mapList);
        }else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,money,jifen;
        TextView ok;
        ImageView good_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.huangou_name);
            money = itemView.findViewById(R.id.huangou_money);
            jifen = itemView.findViewById(R.id.huangou_jifen);
            ok = itemView.findViewById(R.id.huangou_ok);
            good_img = itemView.findViewById(R.id.huangou_img);
        }
    }

}
