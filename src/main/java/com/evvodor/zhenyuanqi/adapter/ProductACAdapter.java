/*
 * Lists products with name, price, struck-through market price and image, and handles two taps per
 * row. The image opens a product detail screen, and the buy icon posts an add-to-cart request for
 * a single unit. That request reads login_token from the userInfo preferences opened in the
 * constructor and reports its outcome only through toasts. addData appends to the list the caller
 * passed in and redraws every row.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.ProductXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BuyGoodsItemBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetPtGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProductACAdapter extends RecyclerView.Adapter<ProductACAdapter.ViewHolder> {
    private Context context;
    private List<GetPtGoodsBean.DataBean> mList;
    /**
     * Opened once in the constructor and read for login_token on each cart request.
     */
    private SharedPreferences shared;

    public ProductACAdapter(Context context,List<GetPtGoodsBean.DataBean> list) {
        this.context=context;
        mList=list;
        shared = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.product_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GetPtGoodsBean.DataBean data=mList.get(i);
        // String.valueOf turns a null name into the text "null" instead of throwing.
        viewHolder.name.setText(String.valueOf(data.getGood_name()));
        // Prices are shown with a leading yen sign and no number formatting, exactly as the bean
        // returns them.
        viewHolder.money.setText("￥"+data.getPrice());
        viewHolder.old_money.setText("￥"+data.getMarket_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so re-applying
        // it on every bind leaves recycled holders in the same state.
        viewHolder.old_money.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
        Glide.with(context).load(data.getImage()).into(viewHolder.good_img);
        viewHolder.goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart payload is a JSON array with one item holding the product id and
                // quantity 1, serialized with GsonUtil; the product's is_register value is sent as
                // mode.
                ArrayList<BuyGoodsItemBean> buyGoodsList = new ArrayList<>();
                buyGoodsList.add( new BuyGoodsItemBean(data.getId(), 1));
                AddShoppingCart(GsonUtil.BeanToJson(buyGoodsList),String.valueOf(data.getIs_register()));
            }
        });

        viewHolder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives id, name, both prices and the image URL as extras,
                // typed as the bean getters return them.
                Intent intent=new Intent(context, ProductXiangQingActivity.class);
                intent.putExtra("id",data.getId());
                intent.putExtra("name",data.getGood_name());
                intent.putExtra("money",data.getPrice());
                intent.putExtra("old_money",data.getMarket_price());
                intent.putExtra("img",data.getImage());
                context.startActivity(intent);
            }
        });
    }

    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * good_img and goumai carry the row's taps; the other views only display data.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout lin;
        ImageView good_img;
        TextView name;
        TextView old_money;
        TextView money;
        ImageView goumai;
        ImageView gouwuche;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.product_name);
            good_img=itemView.findViewById(R.id.product_img);
            old_money=itemView.findViewById(R.id.product_old);
            money=itemView.findViewById(R.id.product_money);
            lin=itemView.findViewById(R.id.product_lin);
            goumai=itemView.findViewById(R.id.goumai_img);
        }
    }

    /**
     * Posts to the cart endpoint with type fixed at "1"; the ""+ prefix turns a null argument into
     * the text "null" instead of passing null.
     */
    private void AddShoppingCart(String buy_goods,String mode){
        OkHttpUtils
                .post()
                .url("https://app.example/orders/api.orders/add_shopping_cart")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("buy_goods",""+buy_goods)
                .addParams("mode",""+mode)
                .addParams("type","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or HTTP failures show a toast with the exception message
                        // appended.
                        Toaster.show("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Code 0 means success and shows a confirmation toast; any other code
                        // shows the server's msg.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            Toaster.show("已添加至购物车");
                        }else{
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

}
