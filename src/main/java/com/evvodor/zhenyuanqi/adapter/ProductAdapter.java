/*
 * Shows product records from GetIndexZQDataBean as product_item rows with name, price and image,
 * and wires each row to two actions. Tapping the goumai icon builds a one-item JSON payload and
 * hands it to AddShoppingCart, which posts it with the login_token saved in SharedPreferences and
 * reports the outcome by toast. Tapping either the image or the lin row opens
 * ProductXiangQingActivity with the item's fields as extras. The backing list is the caller's own
 * instance, so addData and getGoodString both work on that shared list.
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
import com.evvodor.zhenyuanqi.bean.GetIndexZQDataBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up at the next
     * rebind.
     */
    private List<GetIndexZQDataBean.DataBean> mList;
    /**
     * Opened once in the constructor and read on every cart request for login_token.
     */
    private SharedPreferences shared;
    private Context context;

    public ProductAdapter(Context context, List<GetIndexZQDataBean.DataBean> list) {
        this.context = context;
        this.mList = list;
        this.shared = context.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All listeners are set again on every bind, so a recycled holder always acts on the item
        // now at this position; the anonymous classes below capture this local.
        GetIndexZQDataBean.DataBean data = mList.get(position);
        holder.name.setText(String.valueOf(data.getGood_name()));
        // The price is concatenated as is, with no rounding or formatting, so a price of 12.5
        // renders as ￥12.5.
        holder.money.setText("￥" + data.getPrice());
        Glide.with(context).load(data.getGood_image()).into(holder.good_img);
        holder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Even a single purchase is sent as a JSON array of BuyGoodsItemBean, here one
                // element with 1 as its second argument, the same shape getGoodString builds for
                // every row.
                List<BuyGoodsItemBean> list = new ArrayList<>();
                list.add(new BuyGoodsItemBean(data.getGood_id(), 1));
                // is_register becomes the request's mode parameter after String.valueOf.
                AddShoppingCart(GsonUtil.BeanToJson(list), String.valueOf(data.getIs_register()));
            }
        });

        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No FLAG_ACTIVITY_NEW_TASK is added, so context must be an Activity context for
                // startActivity to work. The extras include the market price, which the row itself
                // never shows.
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
     * The parameter is a raw List, so an element of any other type than
     * GetIndexZQDataBean.DataBean only fails with a ClassCastException when its row is bound.
     * notifyDataSetChanged rebinds every row, not only the appended range.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns "" when the adapter is empty. Otherwise it returns a JSON array with one
     * BuyGoodsItemBean per row in display order, each built with 1 as its second argument; for
     * example, three rows yield a three-element array.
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
     * The request is asynchronous, and its result reaches the user only through a toast. A missing
     * login_token is sent as "", not skipped. Prefixing with "" turns a null buy_goods or mode
     * into the text "null".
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
                // A code of 0 counts as success; any other code shows the server's msg text
                // instead.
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
     * Looks up the row's views once per inflated layout, so each later bind skips findViewById.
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
