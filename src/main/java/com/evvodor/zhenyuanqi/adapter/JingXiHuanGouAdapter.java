/*
 * Shows a list of goods where each row can be ticked, and tells the owning screen about changes
 * through a Handler. Each item's select flag (1 means chosen) decides which of two icons is shown.
 * Tapping either icon flips the flag on the list object itself and sends a what=1 message. Tapping
 * the description row sends what=2 with the row position in arg1. getmList, getGoodString and
 * getAllPrice read those same flags, so they reflect the user's taps at the moment they are
 * called.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.evvodor.zhenyuanqi.ChanPinXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.GetDCGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class JingXiHuanGouAdapter extends RecyclerView.Adapter<JingXiHuanGouAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list object is stored as is, so addData appends to the same list the caller
     * holds.
     */
    private List<GetDCGoodsBean.DataBean> mList;
    /**
     * Gets what=1 after every selection change and what=2 for description taps; this adapter only
     * sends the messages and never handles them.
     */
    private Handler handler;

    public JingXiHuanGouAdapter(Context context,List<GetDCGoodsBean.DataBean> list,Handler handler){
        this.context = context;
        mList = list;
        this.handler = handler;
    }

    @Override
    public JingXiHuanGouAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                             final int viewType) {
        return new JingXiHuanGouAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_jingxihuangou_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final JingXiHuanGouAdapter.ViewHolder holder, final int position) {
        // Kept final so each click listener changes this exact item object, not whatever is at the
        // position later.
        final GetDCGoodsBean.DataBean data = mList.get(position);
        holder.good_name.setText(data.getGood_name());
        holder.good_money.setText("￥"+data.getPrice());
        Glide.with(context).load(data.getImage()).into(holder.good_img);
        // Only one of the pair is shown: xuan when select is 1, weixuan for any other value. Both
        // visibilities are set on every bind because a recycled holder keeps the previous row's
        // state.
        holder.xuan.setVisibility(data.getSelect() == 1 ? View.VISIBLE : View.GONE);
        holder.weixuan.setVisibility(data.getSelect() == 1 ? View.GONE : View.VISIBLE);
        // Opens the product detail screen, passing the item id under the extra key "id".
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = new Message();
                // arg1 carries the position captured when this row was bound.
                msg.what = 2;msg.arg1 = position;
                handler.sendMessage(msg);
            }
        });
        holder.weixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons are swapped directly rather than through a notify call, so only this
                // row redraws. setSelect keeps the model in step for later rebinds and for the
                // totals.
                holder.xuan.setVisibility(View.VISIBLE);
                holder.weixuan.setVisibility(View.GONE);
                data.setSelect(1);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

        holder.xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.GONE);
                holder.weixuan.setVisibility(View.VISIBLE);
                data.setSelect(0);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * Returns a new list holding only the items whose select is 1, in list order; it is empty when
     * nothing is ticked.
     */
    public List<GetDCGoodsBean.DataBean> getmList(){
        List<GetDCGoodsBean.DataBean> list = new ArrayList<>();
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getSelect() == 1){
                list.add(mList.get(i));
            }
        }
        return list;
    }

    /**
     * Appends the items and redraws every row. The raw List parameter is unchecked, so an element
     * of the wrong type fails only when its row is bound.
     */
    public void addData(List data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds one BuyGoodsItemBean per item whose select is nonzero, each with quantity 1, and
     * converts them to JSON. It returns "" when the list is empty or nothing is selected.
     */
    public String getGoodString(){
        List<BuyGoodsItemBean> beanList = new ArrayList<>();
        if (mList.isEmpty()){
            return "";
        }
        for (int i=0; i < mList.size(); i++) {
            if (mList.get(i).getSelect() != 0){
                beanList.add(new BuyGoodsItemBean(mList.get(i).getId(),1));
            }
        }
        if (beanList.isEmpty()){
            return "";
        }else {
            return GsonUtil.BeanToJson(beanList);
        }
    }

    /**
     * Adds up the prices of items whose select is exactly 1. For example, prices 12.5 and 3 give
     * "15.50". The "0.00" pattern always shows two decimals, so no selection gives "0.00".
     */
    public String getAllPrice(){//选中商品价格总和
        double price = 0;
        for (int i=0; i < mList.size(); i++) {
            if (mList.get(i).getSelect() == 1){
                price += Double.valueOf(mList.get(i).getPrice());
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row views once per inflated layout. num is looked up but is not set anywhere in
     * this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView good_name,good_money,num;
        ImageView good_img,xuan,weixuan;
        LinearLayout desc;

        public ViewHolder(final View view) {
            super(view);
            good_name = (TextView) view.findViewById(R.id.erci_name);
            good_money = (TextView) view.findViewById(R.id.erci_new_money);
            num = (TextView) view.findViewById(R.id.erci_num);
            good_img = view.findViewById(R.id.erci_img);
            xuan = view.findViewById(R.id.erci_xuan);
            weixuan = view.findViewById(R.id.erci_weixuan);
            desc = view.findViewById(R.id.read_desc_lin);

        }
    }
}
