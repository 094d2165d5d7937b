/*
 * Lists gift-pack goods where each row can be ticked and also has its own quantity counter, and
 * every change sends a what=1 Handler message to the owning screen. Each item's state lives on its
 * list object: select (1 means chosen) and curr_num (the quantity). getGoodString, getAllPrice and
 * getAllNum read both fields, so only selected items count. getGoodString also leaves out items
 * whose quantity is zero. Tapping the image opens the product detail screen with the item id.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.ChanPinXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.GetRegisterGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LiBaoChanPin2Adapter extends RecyclerView.Adapter<LiBaoChanPin2Adapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list object; the click handlers write select and curr_num straight into its
     * items.
     */
    private List<GetRegisterGoodsBean.DataBean> mList;
    private Handler handler;

    public LiBaoChanPin2Adapter(Context context,List<GetRegisterGoodsBean.DataBean> list,Handler handler){
        this.context = context;
        mList = list;
        this.handler = handler;
    }

    @Override
    public LiBaoChanPin2Adapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                    final int viewType) {
        return new LiBaoChanPin2Adapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_goumailibao2_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final LiBaoChanPin2Adapter.ViewHolder holder, final int position) {
        final GetRegisterGoodsBean.DataBean data = mList.get(position);
        // A zero price hides the text with INVISIBLE, which keeps its space in the layout so the
        // rows stay aligned.
        if (Double.valueOf(data.getPrice()) == 0){
            holder.good_money.setVisibility(View.INVISIBLE);
        }else {
            holder.good_money.setVisibility(View.VISIBLE);
            holder.good_money.setText("￥"+data.getPrice());
        }
        holder.good_name.setText(String.valueOf(data.getGood_name()));
        // Concatenating with "" turns the int into text; setText with a bare int would be read as
        // a string resource id.
        holder.num.setText(""+data.getCurr_num());
        // xuan shows only when select is 1 and weixuan otherwise. Both are reset on each bind
        // because holders are recycled.
        holder.xuan.setVisibility(data.getSelect() == 1 ? View.VISIBLE : View.GONE);
        holder.weixuan.setVisibility(data.getSelect() == 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(data.getImage()).into(holder.good_img);
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id",data.getId());
                context.startActivity(intent);
            }
        });
        // Ticks the item, updating the icons and the model, then sends what=1 so the owner can
        // recompute totals.
        holder.weixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.VISIBLE);
                holder.weixuan.setVisibility(View.GONE);
                data.setSelect(1);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

        // Unticks the item. curr_num is left as it is, so ticking again restores the earlier
        // quantity.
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

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count stops at 10000. A tap at the cap still rewrites the text and the model
                // and sends the message, with the value unchanged.
                int n = data.getCurr_num();
                if (n<10000){
                    n++;
                }
                holder.num.setText(""+n);
                data.setCurr_num(n);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = data.getCurr_num();

                // The count floors at 0. An item ticked with quantity 0 adds nothing to the totals
                // and is left out of getGoodString.
                if (n > 0){
                    n--;
                }
                holder.num.setText(""+n);
                data.setCurr_num(n);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

    }

    /**
     * Appends to the shared list and redraws everything; elements are not type-checked.
     */
    public void addData(List data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds one BuyGoodsItemBean per item that is selected and has a nonzero quantity, carrying
     * that quantity, and converts them to JSON. For example, selected items with quantities 2 and
     * 0 produce a one-element array. It returns "" when nothing qualifies.
     */
    public String getGoodString(){
        List<BuyGoodsItemBean> beanList = new ArrayList<>();
        if (mList.isEmpty()){
            return "";
        }
        for (int i=0; i < mList.size(); i++) {
            if (mList.get(i).getCurr_num() == 0||mList.get(i).getSelect() == 0){
                continue;
            }
            beanList.add(new BuyGoodsItemBean(mList.get(i).getId(),mList.get(i).getCurr_num()));
        }
        if (beanList.isEmpty()){
            return "";
        }else {
            return GsonUtil.BeanToJson(beanList);
        }
    }

    /**
     * Sums price times quantity over the selected items. For example, 9.9×2 + 5×1 gives "24.80".
     */
    public String getAllPrice(){
        double price = 0;
        for (int i = 0;i<mList.size();i++){
            if (mList.get(i).getSelect() == 1){
                price += Double.valueOf(mList.get(i).getPrice()) *mList.get(i).getCurr_num();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }
    /**
     * Totals the quantities of the selected items, using the same "0.00" pattern, so three units
     * come back as "3.00".
     */
    public String getAllNum(){
        int num = 0;
        for (int i = 0;i<mList.size();i++){
            if (mList.get(i).getSelect() == 1){
                num +=mList.get(i).getCurr_num();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row views, including the add and reduce icons that drive the quantity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView good_name,good_money,num;
        ImageView good_img,xuan,weixuan,reduce,add;

        public ViewHolder(final View view) {
            super(view);
            good_name = (TextView) view.findViewById(R.id.erci_name);
            good_money = (TextView) view.findViewById(R.id.erci_new_money);
            num = (TextView) view.findViewById(R.id.erci_num);
            good_img = view.findViewById(R.id.erci_img);
            reduce = view.findViewById(R.id.erci_reduce);
            add = view.findViewById(R.id.erci_add);
            xuan = view.findViewById(R.id.erci_xuan);
            weixuan = view.findViewById(R.id.erci_weixuan);

        }
    }
}
