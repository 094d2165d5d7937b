/*
 * Shows a list of goods rows, each with an image, name, optional price, a quantity with plus and
 * minus buttons, and a two-image select toggle. Taps on the toggle or the buttons change the
 * matching DataBean in mList in place, update the row's views directly and then post a message
 * with what=1 to the supplied handler. The owner can then call getGoodString, getAllPrice or
 * getAllNum, which read the same beans to build the order JSON and the totals. Tapping an image
 * opens ChanPinXiangQingActivity with that good's id.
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
import com.evvodor.zhenyuanqi.bean.GetRegisterGoodsBean2;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UpLevelAdapter extends RecyclerView.Adapter<UpLevelAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored as given, not copied; addData appends to it and the click listeners edit its beans,
     * so the total methods see every change made through the rows.
     */
    private List<GetRegisterGoodsBean2.DataBean> mList;
    /**
     * Gets one message with what=1 after every toggle, plus or minus tap; nothing else is sent to
     * it here.
     */
    private Handler handler;

    public UpLevelAdapter(Context context, List<GetRegisterGoodsBean2.DataBean> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_goumailibao2_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetRegisterGoodsBean2.DataBean dataBean = mList.get(position);
        // The price is a string parsed on every bind, so a non-numeric value throws
        // NumberFormatException here; a zero price uses INVISIBLE so the view keeps its space in
        // the row.
        if (Double.valueOf(dataBean.getPrice()) == 0) {
            holder.good_money.setVisibility(View.INVISIBLE);
        } else {
            holder.good_money.setVisibility(View.VISIBLE);
            holder.good_money.setText("￥" + dataBean.getPrice());
        }

        holder.good_name.setText(dataBean.getGood_name() + "");
        holder.num.setText(dataBean.getCurr_num() + "");
        // Both images are set on every bind because holders are recycled; select == 1 shows xuan,
        // and any other value shows weixuan.
        holder.xuan.setVisibility(dataBean.getSelect() == 1 ? View.VISIBLE : View.GONE);
        holder.weixuan.setVisibility(dataBean.getSelect() == 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(dataBean.getImage()).into(holder.good_img);
        // Listeners are reattached on each bind and capture this position's dataBean, so a
        // recycled holder always edits the bean it currently shows.
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id",dataBean.getId());
                context.startActivity(intent);
            }
        });
        // Selects the row by swapping the images directly and writing select=1 to the bean,
        // without notifying the adapter, then tells the handler.
        holder.weixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.xuan.setVisibility(View.VISIBLE);
                holder.weixuan.setVisibility(View.GONE);
                dataBean.setSelect(1);
                Message message = new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        holder.xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.xuan.setVisibility(View.GONE);
                holder.weixuan.setVisibility(View.VISIBLE);
                dataBean.setSelect(0);
                Message message = new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        // Increments up to a cap of 10000; at 10000 the count stays 10000, but the text, the bean
        // and the handler message are still updated.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = dataBean.getCurr_num();
                if (num < 10000) {
                    num++;
                }
                holder.num.setText(num + "");
                dataBean.setCurr_num(num);
                Message message = new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        // Floored at zero: 1 becomes 0 and 0 stays 0, and the handler is messaged in both cases.
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = dataBean.getCurr_num();
                if (num > 0) {
                    num--;
                }
                holder.num.setText(num + "");
                dataBean.setCurr_num(num);
                Message message = new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
    }


    /**
     * Looks up the row's views once per inflated row; xuan and weixuan are the two states of one
     * toggle, and binding and the listeners always show exactly one of them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView good_name, good_money, num;
        ImageView good_img, reduce, add, xuan, weixuan;

        public ViewHolder(View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.erci_name);
            good_money = itemView.findViewById(R.id.erci_new_money);
            num = itemView.findViewById(R.id.erci_num);
            good_img = itemView.findViewById(R.id.erci_img);
            reduce = itemView.findViewById(R.id.erci_reduce);
            add = itemView.findViewById(R.id.erci_add);
            xuan = itemView.findViewById(R.id.erci_xuan);
            weixuan = itemView.findViewById(R.id.erci_weixuan);
        }
    }

    /**
     * The raw List is appended without a type check, so its elements must be
     * GetRegisterGoodsBean2.DataBean; every row is redrawn, not only the new ones.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Serialises id and count only for rows with a nonzero count and a nonzero select. An empty
     * list, or one with no such row, returns "" rather than a JSON array.
     */
    public String getGoodString() {
        List<BuyGoodsItemBean> list = new ArrayList<>();
        if (mList.isEmpty()) {
            return "";
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCurr_num()!= 0 && mList.get(i).getSelect()!= 0) {
                BuyGoodsItemBean buyGoodsItemBean = new BuyGoodsItemBean(mList.get(i).getId(), mList.get(i).getCurr_num());
                list.add(buyGoodsItemBean);
            }
        }
        if (list.isEmpty()) {
            return "";
        }
        return GsonUtil.BeanToJson(list);

    }

    /**
     * Sums price times count over rows with select == 1, so an unselected row adds nothing
     * whatever its count; e.g. "12.5" times 2 plus "3" times 1 gives 28.0, returned as "28.00".
     */
    public  String getAllPrice(){
        double a=0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect()== 1) {
                a= a+(Double.valueOf(mList.get(i).getPrice())*mList.get(i).getCurr_num());
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(a);
    }

    /**
     * Sums the counts of selected rows and formats the int with the same two-decimal pattern, so 3
     * items come back as "3.00".
     */
    public  String getAllNum(){
        int a=0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSelect()== 1) {
                a= a+mList.get(i).getCurr_num();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(a);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }
}
