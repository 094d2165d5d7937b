/*
 * Lists gift-pack goods where every row has a quantity counter kept between a minimum and a
 * maximum given to the constructor. The quantity shown and submitted is min plus the item's
 * curr_num, so curr_num stores only the amount above the minimum. The add and reduce taps change
 * curr_num, show a toast at either limit, and send a what=1 Handler message even when the value
 * did not change. Unlike the selectable variant, every row counts toward getGoodString and
 * getAllPrice.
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
import com.hjq.toast.Toaster;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LiBaoChanPinAdapter extends RecyclerView.Adapter<LiBaoChanPinAdapter.ViewHolder> {
    private Context context;
    private List<GetRegisterGoodsBean.DataBean> mList;
    /**
     * min is the base quantity added to every row's curr_num; max caps that sum.
     */
    private int min,max;
    private Handler handler;

    public LiBaoChanPinAdapter(Context context,List<GetRegisterGoodsBean.DataBean> list,Handler handler,int min,int max){
        this.context = context;
        mList = list;
        this.min = min;
        this.max = max;
        this.handler = handler;
    }

    @Override
    public LiBaoChanPinAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                     final int viewType) {
        return new LiBaoChanPinAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_goumailibao_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final LiBaoChanPinAdapter.ViewHolder holder, final int position) {
        final GetRegisterGoodsBean.DataBean data = mList.get(position);
        if (Double.valueOf(data.getPrice()) == 0){
            holder.good_money.setVisibility(View.INVISIBLE);
        }else {
            holder.good_money.setVisibility(View.VISIBLE);
            holder.good_money.setText("￥"+data.getPrice());
        }
        holder.good_name.setText(String.valueOf(data.getGood_name()));
        // For example, min 1 and curr_num 2 show 3.
        holder.num.setText(""+(min+data.getCurr_num()));
        Glide.with(context).load(data.getImage()).into(holder.good_img);
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id",data.getId());
                context.startActivity(intent);
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = data.getCurr_num();

                // With min 1 and max 5, curr_num rises to at most 4, so the total stops at 5.
                // Further taps show the toast and keep the count where it is.
                if (min + n < max){
                    n++;
                }else {
                    Toaster.show("已达最大购买数量");
                }
                holder.num.setText(""+(min+n));
                data.setCurr_num(n);
                Message msg = new Message();
                msg.what = 1;
                // Sent even when the limit blocked the change, so the owner recomputes totals on
                // every tap.
                handler.sendMessage(msg);

            }
        });

        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = data.getCurr_num();

                // curr_num floors at 0, so these buttons never take the total below min.
                if (n > 0){
                    n--;
                }else {
                    Toaster.show("已达最小购买数量");
                }
                // The text, the model and the message are updated even when the minimum blocked
                // the change.
                holder.num.setText(""+(min+n));
                data.setCurr_num(n);
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessage(msg);

            }
        });

    }

    public void addData(List data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds one BuyGoodsItemBean per row with quantity min + curr_num and converts them to JSON.
     * A row whose total is zero, such as min 0 with curr_num 0, is skipped. It returns "" when the
     * list is empty or every total is zero.
     */
    public String getGoodString(){
        List<BuyGoodsItemBean> beanList = new ArrayList<>();
        if (mList.isEmpty()){
            return "";
        }
        for (int i=0; i < mList.size(); i++) {
            if (mList.get(i).getCurr_num() + min == 0){
                continue;
            }
            beanList.add(new BuyGoodsItemBean(mList.get(i).getId(), mList.get(i).getCurr_num()+min));
        }
        if (beanList.isEmpty()){
            return "";
        }else {
            return GsonUtil.BeanToJson(beanList);
        }
    }
    /**
     * Adds up price × (curr_num + min) for every row. For example, with min 1, prices 10 and 2.5
     * with curr_num 0 and 1 give 10 + 5 = "15.00".
     */
    public String getAllPrice(){
        double price = 0;
        for (int i = 0;i<mList.size();i++){
            price += Double.valueOf(mList.get(i).getPrice()) *(mList.get(i).getCurr_num()+min);
        }

        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(price);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView good_name,good_money,num;
        ImageView good_img,reduce,add;

        public ViewHolder(final View view) {
            super(view);
            good_name = (TextView) view.findViewById(R.id.goumai_good_name);
            good_money = (TextView) view.findViewById(R.id.goumai_good_money);
            num = (TextView) view.findViewById(R.id.goumai_num);
            good_img = view.findViewById(R.id.goumai_good_img);
            reduce = view.findViewById(R.id.goumai_img_reduce);
            add = view.findViewById(R.id.goumai_img_add);

        }
    }
}
