/*
 * Shows GetBannerGoodsBean.DataBean.GoodsInfoBean items as product_item rows with name, price and
 * image. In each row, the goumai icon sends a one-item add-to-cart POST through AddShoppingCart,
 * and only the product image opens ProductXiangQingActivity. The list passed to the constructor is
 * held directly and extended in place by addData.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.evvodor.zhenyuanqi.bean.GetBannerGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductBannerAdapter extends RecyclerView.Adapter<ProductBannerAdapter.ViewHolder> {
    /**
     * The caller's own list object; anything the caller or addData appends shows up after the next
     * notify.
     */
    private List<GetBannerGoodsBean.DataBean.GoodsInfoBean> mList;
    private SharedPreferences shared;
    private Context context;

    public ProductBannerAdapter(Context context, List<GetBannerGoodsBean.DataBean.GoodsInfoBean> list) {
        this.context = context;
        this.mList = list;
        // Holds the "userInfo" preferences, from which AddShoppingCart reads login_token at
        // request time, so a token saved after construction is still used.
        this.shared = context.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handlers are set anew on each bind and capture this item, so a reused holder
        // never acts on a previous item.
        GetBannerGoodsBean.DataBean.GoodsInfoBean data = mList.get(position);
        holder.name.setText(String.valueOf(data.getGood_name()));
        // Prices are joined as is; for example, a price of 8 renders as ￥8.
        holder.money.setText("￥" + data.getPrice());
        Glide.with(context).load(data.getGood_image()).into(holder.good_img);
        holder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart endpoint takes a JSON array, so a single product is wrapped in a
                // one-element list with 1 as its second constructor argument.
                List<BuyGoodsItemBean> list = new ArrayList<>();
                list.add(new BuyGoodsItemBean(data.getGood_id(), 1));
                AddShoppingCart(GsonUtil.BeanToJson(list), String.valueOf(data.getIs_register()));
            }
        });

        // In this adapter only the image navigates; the lin container gets no click listener here.
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity without FLAG_ACTIVITY_NEW_TASK requires context to be an Activity
                // context.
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
     * Takes a raw List, so a wrongly typed element surfaces only as a ClassCastException in
     * onBindViewHolder. Every visible row is rebound afterwards.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sends buy_goods, mode (the item's is_register) and a fixed type of "1" as form fields. An
     * absent login_token goes out as "". The outcome is shown only as a toast.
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
                // The response is parsed into EmptyBean; a code of 0 means the item was added, and
                // any other code shows the server's msg.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    Toaster.show("已添加至购物车");
                } else {
                    Toaster.show(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Caches each view of product_item once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, old_money, money;
        ImageView good_img, goumai;
        LinearLayout lin;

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
