/*
 * Shows GetIndexZQDataBean product records as product_item rows and lets each row either add the
 * item to the cart or open its detail screen. AddShoppingCart posts a one-item JSON payload with
 * the stored login_token. On a success code it also sends a message with what = 2 to the Handler
 * given at construction, so the owning screen learns the cart changed. Both the image and the lin
 * row open ProductXiangQingActivity with the item's fields. The list given to the constructor is
 * shared and grows in place through addData.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.evvodor.zhenyuanqi.ProductXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetIndexZQDataBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductFragAdapter extends RecyclerView.Adapter<ProductFragAdapter.ViewHolder> {
    /**
     * The caller's list instance, not a copy; appends by either side show up after the next
     * notify.
     */
    private List<GetIndexZQDataBean.DataBean> mList;
    private SharedPreferences shared;
    private Context context;
    /**
     * Receives the what = 2 message after each successful cart add; it must be non-null, since
     * sendMessage is called on it without a check.
     */
    private Handler handler;

    public ProductFragAdapter(Context context, List<GetIndexZQDataBean.DataBean> list, Handler handler) {
        this.context = context;
        this.mList = list;
        this.handler = handler;
        // Read on every cart request for login_token, so the token saved at request time is the
        // one sent.
        this.shared = context.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Listeners are replaced on every bind, so a recycled holder acts on the item now at this
        // position; the anonymous classes capture this local.
        GetIndexZQDataBean.DataBean data = mList.get(position);
        holder.name.setText(String.valueOf(data.getGood_name()));
        // The price is concatenated without formatting; for example, 12.5 renders as ￥12.5.
        holder.money.setText("￥" + data.getPrice());
        Glide.with(context).load(data.getGood_image()).into(holder.good_img);
        holder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps the single product in a one-element BuyGoodsItemBean list with 1 as its
                // second argument, the same JSON array shape getGoodString produces.
                List<BuyGoodsItemBean> list = new ArrayList<>();
                list.add(new BuyGoodsItemBean(data.getGood_id(), 1));
                // The item's is_register value goes out as the mode parameter.
                AddShoppingCart(GsonUtil.BeanToJson(list), String.valueOf(data.getIs_register()));
            }
        });

        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity context. The
                // market price is passed along even though the row does not show it.
                Intent intent = new Intent(context, ProductXiangQingActivity.class);
                intent.putExtra("id", data.getGood_id());
                intent.putExtra("name", data.getGood_name());
                intent.putExtra("money", data.getPrice());
                intent.putExtra("old_money", data.getMarket_price());
                intent.putExtra("img", data.getGood_image());
                intent.putExtra("is_re", data.getIs_register());
                context.startActivity(intent);
            }
        });
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductXiangQingActivity.class);
                intent.putExtra("id", data.getGood_id());
                intent.putExtra("name", data.getGood_name());
                intent.putExtra("money", data.getPrice());
                intent.putExtra("old_money", data.getMarket_price());
                intent.putExtra("img", data.getGood_image());
                intent.putExtra("is_re", data.getIs_register());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The raw List parameter means a wrongly typed element fails only when its row is bound.
     * notifyDataSetChanged rebinds every row.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Yields "" for an empty adapter. Otherwise it yields a JSON array with one entry per row in
     * display order, each with 1 as its second argument; for example, two rows give a two-element
     * array.
     */
    public String getGoodString() {
        List<BuyGoodsItemBean> list = new ArrayList<>();
        if (!mList.isEmpty()) {
            for (int k = 0; k < mList.size(); k++) {
                list.add(new BuyGoodsItemBean(mList.get(k).getGood_id(), 1));
            }
            if (list.isEmpty()) {
                return "";
            } else {
                return GsonUtil.BeanToJson(list);
            }
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The POST is asynchronous and carries login_token ("" if none is saved), buy_goods, mode and
     * a fixed type of "1". The "" prefix turns a null argument into the text "null".
     */
    private void AddShoppingCart(String buy_goods, String mode) {

        OkHttpUtils.post()
                .url("https://api.shop.example/orders/api.orders/add_shopping_cart")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", "" + buy_goods)
                .addParams("mode", "" + mode)
                .addParams("type", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // A code of 0 means success; any other code shows the server's msg and sends
                // nothing to the handler.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    Toaster.show("已添加至购物车");
                    // what = 2 is the only signal this adapter sends; the receiving Handler tells
                    // it apart by this value alone.
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else {
                    Toaster.show(emptyBean.getMsg());
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, old_money, money;
        ImageView good_img, goumai;
        LinearLayout lin;

        /**
         * Looks up the row's views once per inflated layout, so binding skips repeated
         * findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_name);
            good_img = itemView.findViewById(R.id.product_img);
            old_money = itemView.findViewById(R.id.product_old);
            money = itemView.findViewById(R.id.product_money);
            lin = itemView.findViewById(R.id.product_lin);
            goumai = itemView.findViewById(R.id.goumai_img);
        }

    }
}
