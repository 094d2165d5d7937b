/*
 * Drives the shopping cart list: each row shows a cart item, lets the user toggle selection and
 * change the quantity, and reports every change to the Handler given at construction. Messages use
 * what 1 after a selection toggle. They use what 2 after a quantity change, with a JSON list of
 * one good id and count in obj and the item's is_register in arg2. They use what 4, with the good
 * id in arg1, when reducing from a count of 1. Row beans are mutated in place, so the summary
 * methods read the latest selections and counts whenever the handler's owner calls them.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.ChanPinXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.GetShoppingCartBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.ViewHolder> {
    private Context context;
    private List<GetShoppingCartBean.DataBean.GoodListsBean> mList;
    private Handler handler;

    public ShopCartAdapter(Context context, List<GetShoppingCartBean.DataBean.GoodListsBean> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ShopCartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_shopcart_item, parent, false);
        ShopCartAdapter.ViewHolder viewHolder = new ShopCartAdapter.ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartAdapter.ViewHolder holder, int position) {
        GetShoppingCartBean.DataBean.GoodListsBean goodListsBean = mList.get(position);
        holder.good_name.setText(String.valueOf(goodListsBean.getGood_name()));
        // Prices are shown as received after the yuan sign, with no number formatting.
        holder.good_money.setText("￥" + goodListsBean.getPrice());
        holder.num.setText(goodListsBean.getNum()+"");
        holder.old_money.setText("￥" + goodListsBean.getMarket_price());
        Glide.with(context).load(goodListsBean.getImage())
                .into(holder.good_img);
        // Tapping the image opens the product detail screen, passing this item's good id under
        // "id".
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id", goodListsBean.getGood_id());
                context.startActivity(intent);

            }
        });

        // Both icons are set on every bind because holders are reused. Exactly one of xuan and
        // weixuan is visible: xuan when select is 1, weixuan for any other value.
        if (goodListsBean.getSelect() == 1) {//选中
            holder.xuan.setVisibility(View.VISIBLE);
            holder.weixuan.setVisibility(View.GONE);
        } else {//未选中
            holder.xuan.setVisibility(View.GONE);
            holder.weixuan.setVisibility(View.VISIBLE);
        }

        // Flips the icons and stores select 1 on the bean itself, then sends what 1. The summary
        // methods see the change because the shared bean was modified.
        holder.weixuan.setOnClickListener(new View.OnClickListener() {//未选中
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.VISIBLE);
                holder.weixuan.setVisibility(View.GONE);
                goodListsBean.setSelect(1);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

        holder.xuan.setOnClickListener(new View.OnClickListener() {//选中
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.GONE);
                holder.weixuan.setVisibility(View.VISIBLE);
                goodListsBean.setSelect(0);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);
            }
        });

        holder.add.setOnClickListener(new View.OnClickListener() {//数量加
            @Override
            public void onClick(View v) {
                // The count is capped. Below 10000 it rises by one; at 10000 it stays 10000, but
                // the view, the bean and a what 2 message are still updated. For example, 2
                // becomes 3, and obj holds the JSON of a one-item list with this good id and 3.
                int num = goodListsBean.getNum();
                if (num < 10000) {
                    num++;
                }
                holder.num.setText(num + "");
                goodListsBean.setNum(num);
                List<BuyGoodsItemBean> beans = new ArrayList<>();
                beans.add(new BuyGoodsItemBean(goodListsBean.getGood_id(), goodListsBean.getNum()));
                Message msg = new Message();
                msg.what = 2;
                msg.obj = GsonUtil.BeanToJson(beans);
                msg.arg2 = goodListsBean.getIs_register();
                handler.sendMessage(msg);


            }
        });

        holder.reduce.setOnClickListener(new View.OnClickListener() {//数量减
            @Override
            public void onClick(View v) {
                // A count of 1 is not lowered. Instead a what 4 message carries the good id in
                // arg1, and a count of 0 or below sends nothing at all. Above 1 the count drops by
                // one and a what 2 message is sent as in the add path; for example, 5 becomes 4.
                int num = goodListsBean.getNum();

                if (num <= 1) {
                    if (num == 1) {
                        Message msg = new Message();
                        msg.what = 4;
                        msg.arg1 = goodListsBean.getGood_id();
                        handler.sendMessage(msg);
                    }

                } else {
                    num--;
                    holder.num.setText(num + "");
                    goodListsBean.setNum(num);
                    List<BuyGoodsItemBean> beans = new ArrayList<>();
                    beans.add(new BuyGoodsItemBean(goodListsBean.getGood_id(), goodListsBean.getNum()));
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = GsonUtil.BeanToJson(beans);
                    msg.arg2 = goodListsBean.getIs_register();
                    handler.sendMessage(msg);
                }


            }
        });
    }

    /**
     * Returns a new list holding only items with select 1 and num above 0. It shares the same bean
     * objects and is built as a raw list that is returned unchecked.
     */
    public List<GetShoppingCartBean.DataBean.GoodListsBean> getmList() {
        List list = new ArrayList();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect() == 1 && mList.get(i).getNum() > 0) {
                list.add(mList.get(i));
            }
        }

        return list;
    }

    public void addData(List mData) {
        //添加集合
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Collects is_register from the selected items and puts them in a HashSet to see whether they
     * share one value. If they do, that value is returned as text; for example, all 0 gives "0".
     * Mixed values such as 0 and 1 give a set of size 2 and fall through to "1". An empty
     * selection does the same, since its set has size 0.
     */
    public String getIsRe() {
        List<GetShoppingCartBean.DataBean.GoodListsBean> goodListsBeans = getmList();
        List list = new ArrayList();
        for (int i = 0; i < goodListsBeans.size(); i++) {
            list.add(goodListsBeans.get(i).getIs_register());
        }


        HashSet hashSet = new HashSet(list);
        if (hashSet.size() == 1) {
            return goodListsBeans.get(0).getIs_register() + "";
        }
        //多选情况下
        return "1";
    }


    /**
     * Builds a JSON list of good id and count pairs for items with a nonzero count and a nonzero
     * select. An empty cart, or a cart with no matching item, returns the empty string instead of
     * an empty JSON array.
     */
    public String getGoodString() {
        List<BuyGoodsItemBean> beans = new ArrayList<>();
        if (mList.isEmpty()) {//为空，返回空字符串
            return "";
        } else {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getNum() != 0 && mList.get(i).getSelect() != 0) {
                    beans.add(new BuyGoodsItemBean(mList.get(i).getGood_id(), mList.get(i).getNum()));
                }
            }
            if (beans.isEmpty()) {//判断是否为空
                return "";
            } else {
                return GsonUtil.BeanToJson(beans);
            }
        }
    }

    /**
     * Sums price times num over items with select 1, parsing each price string with
     * Double.valueOf, and formats the total to two decimals. For example, "12.5" x 2 plus "3" x 1
     * gives 28.0, returned as "28.00". With nothing selected the result is "0.00".
     */
    public String getAllPrice() {
        double price = 0.00;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect() == 1) {
                price += Double.valueOf(mList.get(i).getPrice()) * mList.get(i).getNum();
            }
        }

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(price);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the row views: xuan and weixuan are the two selection icons, and reduce and add are
     * the quantity buttons.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView good_name, good_money, num, old_money;
        ImageView good_img, reduce, add, xuan, weixuan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.erci_name);
            good_money = itemView.findViewById(R.id.erci_new_money);
            num = itemView.findViewById(R.id.erci_num);
            good_img = itemView.findViewById(R.id.erci_img);
            reduce = itemView.findViewById(R.id.erci_reduce);
            add = itemView.findViewById(R.id.erci_add);
            old_money = itemView.findViewById(R.id.erci_old_money);
            xuan = itemView.findViewById(R.id.erci_xuan);
            weixuan = itemView.findViewById(R.id.erci_weixuan);
        }
    }


}
