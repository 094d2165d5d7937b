/*
 * Shows shop orders in a list where each row has a total price, an item count, a status label and
 * a nested RecyclerView of that order's detail images, filled by the inner MyAdapter. The rows
 * read the caller's list directly, and addData appends to that list and then redraws every row. A
 * touch on the nested list, or a click on either of two row layouts, opens
 * DingDanXiangQingActivity with the order's id under the "order_id" extra.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.DingDanXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetShopStatusBean;

import java.util.List;

public class MainDingDanAdapter extends RecyclerView.Adapter<MainDingDanAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored by reference, so items appended through addData also show up in
     * the caller's own list.
     */
    private List<GetShopStatusBean.DataBeanX.OrderListsBean.DataBean> mList;
    private SharedPreferences shared;

    public MainDingDanAdapter(Context context, List<GetShopStatusBean.DataBeanX.OrderListsBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
        shared = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * notifyDataSetChanged rebinds every row, so every nested detail adapter is rebuilt, not only
     * the rows for the new orders.
     */
    public void addData(List<GetShopStatusBean.DataBeanX.OrderListsBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetShopStatusBean.DataBeanX.OrderListsBean.DataBean data = mList.get(position);
        // Each bind gives the nested list a new layout manager and a new MyAdapter, so a recycled
        // row never shows the detail images of the order it last displayed.
        holder.dingdanxinxi_rv.setLayoutManager(new LinearLayoutManager(context));
        holder.dingdanxinxi_rv.setAdapter(new MyAdapter((mList.get(position).getDetail())));
        holder.money.setText("￥" + data.getTotal_price());
        holder.num.setText("共" + data.getTotal_num() + "件");
        // A total price equal to zero hides both the paid-amount text and its container. Any other
        // value sets the text and makes both visible again. The else branch is needed because a
        // recycled row may still be hidden from a zero-priced order.
        if (Double.valueOf(data.getTotal_price()) == 0) {
            holder.shifukuan.setVisibility(View.GONE);
            holder.shifukuan_lin.setVisibility(View.GONE);
        } else {
            holder.shifukuan.setText("￥" + data.getTotal_price());
            holder.shifukuan.setVisibility(View.VISIBLE);
            holder.shifukuan_lin.setVisibility(View.VISIBLE);
        }

        // a registered order's refund state takes precedence over its order status
        if (data.getIs_register() == 2 && data.getRefund_status() == 1) {
            holder.dingdanzhuangtai_tv.setText("退款审核中");
        } else if (data.getIs_register() == 2 && data.getRefund_status() == 3) {
            holder.dingdanzhuangtai_tv.setText("已取消");
        } else {
            // Reached for any order that is not is_register 2 with refund_status 1 or 3. Only
            // statuses 0 to 6 set a label; any other status leaves the text that the recycled view
            // last showed.
            switch (data.getStatus()) {
                case 0:
                    holder.dingdanzhuangtai_tv.setText("待付款");
                    break;
                case 1:
                    holder.dingdanzhuangtai_tv.setText("待发货");
                    break;
                case 2:
                    holder.dingdanzhuangtai_tv.setText("已发货");
                    break;
                case 3:
                    holder.dingdanzhuangtai_tv.setText("已确认收货");
                    break;
                case 4:
                    holder.dingdanzhuangtai_tv.setText("支付失败");
                    break;
                case 5:
                    holder.dingdanzhuangtai_tv.setText("交易取消");
                    break;
                case 6:
                    holder.dingdanzhuangtai_tv.setText("交易关闭");
                    break;
            }
        }

        // Returning false lets the nested RecyclerView still handle the event itself, so it can
        // scroll. The detail screen opens on every ACTION_UP the nested list receives, whether the
        // gesture was a tap or a drag.
        holder.dingdanxinxi_rv.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                    // data is captured from this bind, so each listener sends the id of the order
                    // the row shows now; rebinding the row replaces the listener.
                    intent.putExtra("order_id",data.getId());
                    context.startActivity(intent);
                }
                return false;
            }
        });
        holder.dingdanxinxi_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
        // The nested list and both row layouts start the same screen with the same "order_id" key,
        // so a change to the key or target must be made in all three places.
        holder.dingdanxinxi_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView dingdanzhuangtai_tv, money, num, shifukuan;
        LinearLayout dingdanxinxi_lin, dingdanzhuangtai_lin, dingdanxinxi_onclick, shifukuan_lin;
        RecyclerView dingdanxinxi_rv;

        public ViewHolder(View view) {
            super(view);
            dingdanzhuangtai_tv = (TextView) view.findViewById(R.id.main_dingdanzhuangtai_tv);
            money = (TextView) view.findViewById(R.id.main_dingdanxinxi_money);
            num = (TextView) view.findViewById(R.id.main_dingdanxinxi_num);
            shifukuan = (TextView) view.findViewById(R.id.main_dingdan_shifukuan);
            dingdanxinxi_lin = (LinearLayout) view.findViewById(R.id.main_dingdanxinxi_lin);
            dingdanzhuangtai_lin = (LinearLayout) view.findViewById(R.id.main_dingdanzhuangtai_lin);
            dingdanxinxi_onclick = (LinearLayout) view.findViewById(R.id.main_dingdanxinxi_onclick);
            shifukuan_lin = (LinearLayout) view.findViewById(R.id.shifukuan_lin);
            dingdanxinxi_rv = (RecyclerView) view.findViewById(R.id.main_dingdanxinxi_rv);
        }
    }

    /**
     * Inner, non-static adapter, so it uses the outer adapter's context both to inflate its rows
     * and for Glide; its list is the detail list of the single order it was created for.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GetShopStatusBean.DataBeanX.OrderListsBean.DataBean.DetailBean> datas;

        public MyAdapter(List<GetShopStatusBean.DataBeanX.OrderListsBean.DataBean.DetailBean> data) {
            this.datas = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_main_dingdanxiangqing_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            // Glide ties the image request to the context's lifecycle and loads the detail's image
            // into this holder's ImageView, replacing any image from an earlier binding.
            Glide.with(context)
                    .load(datas.get(position).getImage())
                    .into(myHolder.picture);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            private ImageView picture;

            public MyHolder(View view) {
                super(view);
                picture = (ImageView) view.findViewById(R.id.dingdanxiangqing_picture);
            }
        }
    }
}
