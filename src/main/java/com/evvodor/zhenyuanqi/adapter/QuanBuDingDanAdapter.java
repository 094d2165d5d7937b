/*
 * Shows a list of orders where each row holds a nested list of its goods, and the order's status
 * decides which action buttons the row shows. Row actions take one of three paths. Some start
 * another screen with the row's order id as the "order_id" extra. Some post a Message to the
 * Handler given by the host (what 1 with the order id, or what 2 after a cancel succeeds). Others
 * call the order endpoints with the login_token read from the "userInfo" SharedPreferences. The
 * preferences are opened in the constructor, so both network methods depend on the adapter having
 * been constructed with a usable Context.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.DingDanXiangQingActivity;
import com.evvodor.zhenyuanqi.FuKuanActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShouHouChooseActivity;
import com.evvodor.zhenyuanqi.TuiKuanChooseActivity;
import com.evvodor.zhenyuanqi.XiuGaiPingZhengActivity;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetOrderListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class QuanBuDingDanAdapter extends RecyclerView.Adapter<QuanBuDingDanAdapter.ViewHolder> {

    private Context context;
    private List<GetOrderListsBean.DataBeanX.DataBean> mList;
    /**
     * Receives what 1 with the order id as obj when the address button is tapped, and what 2 with
     * no obj after a cancel succeeds; the host must handle both codes.
     */
    private Handler handler;

    /**
     * The list is kept by reference, not copied, so addData and the caller's own changes to that
     * list act on the same object.
     */
    public QuanBuDingDanAdapter(Context context, List<GetOrderListsBean.DataBeanX.DataBean> mList,Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
        shared = context.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
    }

    /**
     * Appends after the existing rows without removing duplicates, then redraws every row; passing
     * null makes addAll throw.
     */
    public void addData(List<GetOrderListsBean.DataBeanX.DataBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_quanbudingdan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuanBuDingDanAdapter.ViewHolder holder, int position) {
        // Held in a final local so every click listener below acts on this row's order, even after
        // the holder is rebound.
        final GetOrderListsBean.DataBeanX.DataBean data = mList.get(position);
        // A fresh layout manager and MyAdapter are built on every bind, so the nested goods list
        // always reflects the current order's detail list and its is_jfhg flag.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        MyAdapter myAdapter = new MyAdapter(data.getIs_jfhg(),mList.get(position).getDetail());
        holder.recyclerView.setAdapter(myAdapter);

        // Reset before the branch below, because a reused holder may still show the reduction line
        // from an earlier order.
        holder.price_lin.setVisibility(View.VISIBLE);
        holder.price_jm.setVisibility(View.GONE);

        // An is_jfhg of 0 shows a money order: the order number, total_price and, when non-zero,
        // jm_price. Any other value shows total_pv in points and never shows the reduction line.
        if (data.getIs_jfhg() == 0){
            holder.id.setText(data.getOrder_no());
            holder.price.setText("实付款：￥"+data.getTotal_price());
            // doubleValue is called on the returned object, so a null jm_price would throw here; a
            // value of 0 keeps price_jm hidden.
            if (data.getJm_price().doubleValue() != 0.0) {
                holder.price_jm.setVisibility(View.VISIBLE);
                holder.price_jm.setText("减免金额：￥" + data.getJm_price());
            }
        }else{
            holder.id.setText(data.getOrder_no());
            holder.price.setText("实付积分："+data.getTotal_pv()+"积分");
        }

        // Holders are reused, so each case sets every action button it governs. A status outside 0
        // to 6 hides xiugaipingzheng, changes no other button and leaves the status text as the
        // holder last showed it.
        holder.xiugaipingzheng.setVisibility(View.GONE);
        // Each case from 0 to 6 sets the status text and every action button it governs, from
        // quxiaodingdan to tixingfahuo.
        switch (data.getStatus()){
            case 0:
                holder.status.setText("待付款");
                holder.quxiaodingdan.setVisibility(View.VISIBLE);
                holder.xiugaidizhi.setVisibility(View.VISIBLE);

                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.GONE);
                // A pay_method of 7 swaps the pay button for the voucher-edit button; every other
                // method shows quzhifu and hides xiugaipingzheng.
                if (data.getPay_method() == 7){
                    holder.quzhifu.setVisibility(View.GONE);
                    holder.xiugaipingzheng.setVisibility(View.VISIBLE);
                }else {
                    holder.quzhifu.setVisibility(View.VISIBLE);
                    holder.xiugaipingzheng.setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.status.setText("待发货");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.GONE);

                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.VISIBLE);
                holder.shenqingtuikuan.setVisibility(View.VISIBLE);
                // An all_asale of 0 hides both shenqingtuikuan and tixingfahuo, overriding the
                // VISIBLE set just above; otherwise both stay visible.
                if (data.getAll_asale() == 0){
                    holder.shenqingtuikuan.setVisibility(View.GONE);
                    holder.tixingfahuo.setVisibility(View.GONE);

                }else {
                    holder.shenqingtuikuan.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                holder.status.setText("已发货");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);

                holder.querenshouhuo.setVisibility(View.VISIBLE);
                holder.tixingfahuo.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.VISIBLE);
                // With all_asale 0 both after-sale and confirm-receipt buttons are hidden;
                // otherwise both stay visible.
                if (data.getAll_asale() == 0){
                    holder.shenqingshouhou.setVisibility(View.GONE);
                    holder.querenshouhuo.setVisibility(View.GONE);
                }else {
                    holder.shenqingshouhou.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.status.setText("已确认收货");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);

                holder.shenqingshouhou.setVisibility(View.VISIBLE);
                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.GONE);
                // Only the after-sale button depends on all_asale here; confirm-receipt and
                // remind-shipping stay hidden either way.
                if (data.getAll_asale() == 0){
                    holder.shenqingshouhou.setVisibility(View.GONE);
                }else {
                    holder.shenqingshouhou.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 4, 5 and 6 differ only in their text; each hides every action button.
            case 4:
                holder.status.setText("支付失败");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.GONE);
                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.GONE);
                break;
            case 5:
                holder.status.setText("交易取消");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.GONE);
                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.GONE);
                break;
            case 6:
                holder.status.setText("交易关闭");
                holder.quxiaodingdan.setVisibility(View.GONE);
                holder.xiugaidizhi.setVisibility(View.GONE);
                holder.quzhifu.setVisibility(View.GONE);
                holder.shenqingtuikuan.setVisibility(View.GONE);
                holder.shenqingshouhou.setVisibility(View.GONE);
                holder.querenshouhuo.setVisibility(View.GONE);
                holder.tixingfahuo.setVisibility(View.GONE);
                break;
        }

        // Listeners are set on every bind even for hidden buttons, so a button made visible later
        // already acts on the right order.
        holder.quxiaodingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels on the server; the list itself is refreshed only through the what 2
                // message sent on success.
                DelOrder(data.getId());
            }
        });

        holder.xiugaidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address change is left to the host, which gets the order id through
                // message.obj.
                Message message = new Message();
                message.what = 1;
                message.obj = data.getId();
                handler.sendMessage(message);
            }
        });

        holder.quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes along as a String extra under "order_id"; the refund, voucher
                // and after-sale buttons below pass it the same way.
                Intent intent = new Intent(context, FuKuanActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.shenqingtuikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TuiKuanChooseActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.xiugaipingzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, XiuGaiPingZhengActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.shenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShouHouChooseActivity.class);
                intent.putExtra("order_id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Has no step to refresh the list; see ConfirmDelivery.
                ConfirmDelivery(data.getId());
            }
        });
        holder.tixingfahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast; no request is sent.
                Toaster.show("已提醒发货");
            }
        });
        // Opens the order detail screen for this row when a touch on the goods list ends, whether
        // the touch was a tap or the end of a drag.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Intent intent = new Intent(context, DingDanXiangQingActivity.class);
                        intent.putExtra("order_id", data.getId());
                        context.startActivity(intent);
                        break;
                }
                // Returning false leaves the event unconsumed, so the nested RecyclerView still
                // gets the full gesture for its own scrolling.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts orders only; each order's goods are counted by its own MyAdapter.
        return mList.size();
    }

    /**
     * Looks up every view once per inflated row, so onBindViewHolder only updates text, visibility
     * and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView id, status, price,price_jm, quxiaodingdan, xiugaidizhi,
                shenqingtuikuan, shenqingshouhou, quzhifu, querenshouhuo,tixingfahuo,xiugaipingzheng;
        RecyclerView recyclerView;
        LinearLayout lin,price_lin;

        public ViewHolder(View view) {
            super(view);
            lin = (LinearLayout) view.findViewById(R.id.order_lin);
            id = (TextView) view.findViewById(R.id.order_id);
            status = (TextView) view.findViewById(R.id.order_status);
            price = (TextView) view.findViewById(R.id.order_price);
            price_jm = (TextView) view.findViewById(R.id.order_price_jm);
            quxiaodingdan = (TextView) view.findViewById(R.id.order_quxiaodingdan);
            xiugaidizhi = (TextView) view.findViewById(R.id.order_xiugaidizhi);
            shenqingtuikuan = (TextView) view.findViewById(R.id.order_shenqingtuikuan);
            shenqingshouhou = (TextView) view.findViewById(R.id.order_shenqingshouhou);
            quzhifu = (TextView) view.findViewById(R.id.order_quzhifu);
            querenshouhuo = (TextView) view.findViewById(R.id.order_querenshouhuo);
            tixingfahuo = (TextView) view.findViewById(R.id.order_tixingfahuo);
            recyclerView = (RecyclerView) view.findViewById(R.id.order_list);
            price_lin = (LinearLayout) view.findViewById(R.id.order_price_lin);
            xiugaipingzheng = (TextView) view.findViewById(R.id.order_xiugaipingzheng);
        }
    }

    /**
     * Non-static so it can use the outer adapter's context for inflating rows and for Glide.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<GetOrderListsBean.DataBeanX.DataBean.DetailBean> datas;
        /**
         * Copied from the order's is_jfhg; 0 means money pricing with after-sale badges, any other
         * value means points pricing with no badge.
         */
        private int jfhg;

        public MyAdapter(int jfhg, List<GetOrderListsBean.DataBeanX.DataBean.DetailBean> datas) {
            super();
            this.datas = datas;
            this.jfhg = jfhg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyAdapter.MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_quanbudingdan_item_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            MyAdapter.MyHolder holder = (MyAdapter.MyHolder) vh;
            // For money orders each (asale_type, asale_status) pair of (0,0), (1,1), (1,2), (2,1)
            // or (2,2) sets the badge. Any other pair leaves the badge's visibility and text as
            // the recycled holder last had them.
            if (jfhg == 0) {
                if (datas.get(position).getAsale_type() == 0 && datas.get(position).getAsale_status() == 0) {
                    holder.tuikuan_status.setVisibility(View.GONE);
                } else if (datas.get(position).getAsale_type() == 1 && datas.get(position).getAsale_status() == 1) {
                    holder.tuikuan_status.setVisibility(View.VISIBLE);
                    holder.tuikuan_status.setText("退款中");
                } else if (datas.get(position).getAsale_type() == 1 && datas.get(position).getAsale_status() == 2) {
                    holder.tuikuan_status.setVisibility(View.VISIBLE);
                    holder.tuikuan_status.setText("已退款");
                } else if (datas.get(position).getAsale_type() == 2 && datas.get(position).getAsale_status() == 1) {
                    holder.tuikuan_status.setVisibility(View.VISIBLE);
                    holder.tuikuan_status.setText("退货退款中");
                } else if (datas.get(position).getAsale_type() == 2 && datas.get(position).getAsale_status() == 2) {
                    holder.tuikuan_status.setVisibility(View.VISIBLE);
                    holder.tuikuan_status.setText("已退货退款");
                }

                holder.name.setText(datas.get(position).getGood_name());
                holder.price.setText("￥" + datas.get(position).getPrice());
            } else {
                // Points orders always hide the badge, so a recycled holder never carries one
                // over.
                holder.tuikuan_status.setVisibility(View.GONE);

                holder.name.setText(datas.get(position).getGood_name());
                holder.price.setText(datas.get(position).getPv() + "积分");
            }
            // The quantity is prefixed with "X", so a num of 3 reads "X3".
            holder.num.setText("X" + datas.get(position).getNum());

            // Glide ties the request to the outer context and loads straight into the reused
            // ImageView.
            Glide.with(context).load(datas.get(position).getImage()).into(holder.imageView_item);
        }

        @Override
        public int getItemCount() {
            // Reads the detail list straight from the order; a null list would throw here.
            return datas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            private ImageView imageView_item;
            private TextView name, price, num,tuikuan_status;
            private LinearLayout lin;

            public MyHolder(View itemView) {
                super(itemView);
                imageView_item = (ImageView) itemView.findViewById(R.id.item_item_img);
                name = (TextView) itemView.findViewById(R.id.item_item_name);
                price = (TextView) itemView.findViewById(R.id.item_item_price);
                num = (TextView) itemView.findViewById(R.id.item_item_num);
                lin = (LinearLayout) itemView.findViewById(R.id.item_item_lin);
                tuikuan_status = (TextView) itemView.findViewById(R.id.item_item_status);
            }
        }
    }

    /**
     * Assigned in the constructor and read only for login_token by DelOrder and ConfirmDelivery.
     */
    private SharedPreferences shared;

    /**
     * Posts login_token, or "" when none is stored, along with order_id. A response code of 0
     * counts as success, and then what 2 is sent so the host can reload.
     */
    private void DelOrder(String id) {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/orders/api.orders/del_order")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or transport failures land here and show the exception message
                        // after the fixed text.
                        Toaster.show("服务异常，请稍候再试" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // Any code other than 0 shows the server's msg instead.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            Toaster.show("取消成功");
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        } else {
                            Toaster.show(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the same two parameters as DelOrder but sends no Handler message, so this method does
     * not change the row's shown status.
     */
    private void ConfirmDelivery(String id) {
        OkHttpUtils
                .post()
                .url("https://shop-api.example/orders/api.orders/confirm_delivery")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("服务异常，请稍候再试" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            Toaster.show("已确认收货");
                        } else {
                            Toaster.show(bean.getMsg());
                        }
                    }
                });
    }

}
