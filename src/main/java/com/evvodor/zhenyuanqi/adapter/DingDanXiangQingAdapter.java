/*
 * Shows the goods lines of one order detail, each with an image, a name and a quantity. Each line
 * shows a cash price, a points amount or no price, plus an optional after-sale status label. The
 * constructor takes both the per-item list and the order-level info from the same data bean.
 * onBindViewHolder mixes the two, using order fields (is_register, refund_status, status, is_jfhg,
 * is_live) to decide which item fields appear. Tapping an item's image opens
 * ChanPinXiangQingActivity for that good.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.ChanPinXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;

import java.util.List;

public class DingDanXiangQingAdapter extends RecyclerView.Adapter<DingDanXiangQingAdapter.ViewHolder> {
    private Context context;
    private List<GetOrderDetailBean.DataBean.OrderDetailInfoBean> mList;
    /**
     * Order-level info shared by every row; its flags steer the status and price display for all
     * items alike.
     */
    private GetOrderDetailBean.DataBean.OrderInfoBean mData;

    public DingDanXiangQingAdapter(Context context, GetOrderDetailBean.DataBean bean) {
        this.context = context;
        mList = bean.getOrder_detail_info();
        mData = bean.getOrder_info();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_dingdanxiangqing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetOrderDetailBean.DataBean.OrderDetailInfoBean data = mList.get(position);
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id", data.getGood_id());
                // is_live comes from the order, not the item, so every good in the same order
                // opens with the same value.
                intent.putExtra("is_live", mData.getIs_live());
                context.startActivity(intent);
            }
        });
        // When is_register is 1 the label follows the order as a whole. refund_status 0 hides it;
        // otherwise status 3 shows "已退款" and any other status shows "待退款". Every row of that order
        // therefore shows the same label.
        if (mData.getIs_register() == 1) {
            if (mData.getRefund_status() == 0) {
                holder.status.setVisibility(View.GONE);
            } else if (mData.getStatus() == 3) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("已退款");
            } else {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("待退款");

            }
        } else {
            // Otherwise each item uses its own asale_type and asale_status pair. (0,0) hides the
            // label, and (1,1), (1,2), (2,1) and (2,2) show the four texts below. Any other pair
            // leaves the label's visibility and text as the reused view already had them.
            if (data.getAsale_type() == 0 && data.getAsale_status() == 0) {
                holder.status.setVisibility(View.GONE);
            } else if (data.getAsale_type() == 1 && data.getAsale_status() == 1) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("退款中");
            } else if (data.getAsale_type() == 1 && data.getAsale_status() == 2) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("退款成功");
            } else if (data.getAsale_type() == 2 && data.getAsale_status() == 1) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("退货退款中");
            } else if (data.getAsale_type() == 2 && data.getAsale_status() == 2) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText("退货退款成功");
            }
        }
        // The && stops the price from being parsed unless is_jfhg is 0. Then a price that parses
        // to zero, such as "0.00", hides the price view, while "9.9" falls to the third branch and
        // shows "￥9.9". A non-numeric price makes Double.valueOf throw NumberFormatException. With
        // is_jfhg 1 the pv value is shown with "积分" instead. Any other is_jfhg value leaves name,
        // price and quantity untouched.
        if (mData.getIs_jfhg() == 0 && Double.valueOf(data.getPrice()) == 0) {
            holder.good_name.setText(data.getGood_name() + "");
            holder.good_price.setVisibility(View.GONE);
            holder.num.setText("X" + data.getNum() + "");
        } else if (mData.getIs_jfhg() == 1) {
            holder.good_name.setText(data.getGood_name() + "");
            holder.good_price.setVisibility(View.VISIBLE);
            holder.good_price.setText(data.getPv() + "" + "积分");
            holder.num.setText("X" + data.getNum() + "");
        } else if (mData.getIs_jfhg() == 0) {
            holder.good_name.setText(data.getGood_name() + "");
            holder.num.setText("X" + data.getNum() + "");
            holder.good_price.setVisibility(View.VISIBLE);
            holder.good_price.setText("￥" + data.getPrice());
        }

        Glide.with(context).load(data.getImage()).into(holder.good_img);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView good_name, good_price, num, status;
        ImageView good_img;

        public ViewHolder(View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.dingdanxiangqing_name);
            good_price = itemView.findViewById(R.id.dingdanxiangqing_price);
            num = itemView.findViewById(R.id.dingdanxiangqing_num);
            good_img = itemView.findViewById(R.id.dingdanxiangqing_picture);
            status = itemView.findViewById(R.id.dingdanxiangqing_status);
        }
    }
}
