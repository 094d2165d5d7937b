/*
 * Lets the user pick goods and adjust their quantities, then offers the picks as a list, a request
 * string and a formatted total. Clicks on a row's select images and plus/minus buttons change that
 * row's GoodInfoBean in place. Each click then sends a Message with what 1 to the caller's
 * Handler, which is how the screen learns to refresh. getmList, getGoodString and getAllPrice scan
 * the same beans, so their results follow the latest taps. Each bean's quantity is set to 1 when
 * its row is first bound.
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
import com.evvodor.zhenyuanqi.bean.GetFgZqGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ErCiPeiHuoAdapterNew extends RecyclerView.Adapter<ErCiPeiHuoAdapterNew.ViewHolder> {
    private Context context;
    private List<GetFgZqGoodsBean.DataBean.GoodInfoBean> mList;
    private Handler handler;
    /**
     * Membership means this exact bean object has already had its starting quantity set.
     * Equal-looking beans are still tracked separately, and the set is never cleared.
     */
    private final Set<GetFgZqGoodsBean.DataBean.GoodInfoBean> initedItems =
            Collections.newSetFromMap(new IdentityHashMap<GetFgZqGoodsBean.DataBean.GoodInfoBean, Boolean>());
    public  ErCiPeiHuoAdapterNew(Context context, List<GetFgZqGoodsBean.DataBean.GoodInfoBean> mList, final Handler handler){
        this.context=context;
        this.mList=mList;
        this.handler=handler;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_ercipeihuo_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
     final GetFgZqGoodsBean.DataBean.GoodInfoBean data = mList.get(position);
         //设置初始数量1
        if (initedItems.add(data)) {
            // Runs once per bean object, so scrolling a row off and back does not reset a quantity
            // the user changed. For example, a bean gets 1 on first bind, 4 after three taps on
            // add, and is still 4 when rebound.
            data.setCurr_num(1);
        }
        // Visibility of both images is reset on each bind, since a reused holder may still show
        // the previous item's state.
        holder.xuan.setVisibility(data.getSelect() == 1 ? View.VISIBLE : View.GONE);
        holder.weixuan.setVisibility(data.getSelect() == 1 ? View.GONE : View.VISIBLE);
        holder.good_name.setText(data.getGood_name()+"");
        holder.good_money.setText("￥"+data.getPrice());
        holder.num.setText(data.getCurr_num()+"");
        holder.old_money.setText("￥"+data.getMarket_price());
        Glide.with(context).load(data.getImage()).into(holder.good_img);
        holder.good_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ChanPinXiangQingActivity.class);
                intent.putExtra("id",data.getId());
                context.startActivity(intent);
            }
        });
        // Listeners are replaced on every bind and capture this bind's bean and holder, so a tap
        // always edits the item the row currently shows.
        holder.weixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.VISIBLE);
                holder.weixuan.setVisibility(View.GONE);
              data.setSelect(1);
                Message message=new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        holder.xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.xuan.setVisibility(View.GONE);
                holder.weixuan.setVisibility(View.VISIBLE);
                data.setSelect(0);
                Message message=new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        //add
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upper bound 10000: 9999 becomes 10000 and 10000 stays. The unchanged value is
                // still written and reported.
                int curr_num=data.getCurr_num();
                if (curr_num<10000) {
                    curr_num++;
                }
                holder.num.setText(curr_num+"");
                data.setCurr_num(curr_num);
                Message message =new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
        //reduce
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lower bound 0: 1 becomes 0 and 0 stays. At 0 the item drops out of getmList and
                // getGoodString while it can stay selected.
                int curr_num=data.getCurr_num();
                if (curr_num>0) {
                    curr_num--;
                }
                holder.num.setText(curr_num+"");
                data.setCurr_num(curr_num);
                Message message =new Message();
                message.what=1;
                handler.sendMessage(message);
            }
        });
    }
    /*
     *获取购买的商品
     */
    public List<GetFgZqGoodsBean.DataBean.GoodInfoBean> getmList() {
        // Keeps beans with select exactly 1 and a quantity above 0, in list order. The returned
        // list is new, but its elements are the adapter's own beans, so changes to them show in
        // the rows.
        List<GetFgZqGoodsBean.DataBean.GoodInfoBean> goodList=new ArrayList<>();
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getSelect()==1&& mList.get(i).getCurr_num()>0){
                goodList.add(mList.get(i));
            }
        }
        return goodList;
    }
    /*
     * 添加更多
     */
    public void addData(List mListAdd) {
        // mListAdd is added unchecked into the list the caller passed to the constructor, then
        // notifyDataSetChanged rebinds every row.
        List oldList = mListAdd;
        mList.addAll(oldList);
        notifyDataSetChanged();
    }
    /*
    获取商品的id 、数量
     */
    public String getGoodString() {
        List<BuyGoodsItemBean> buyGoodsItemBens=new ArrayList<>();
        // An empty adapter and a selection with no nonzero quantity both yield "", and any select
        // other than 0 counts here. Each kept item becomes a BuyGoodsItemBean of id and quantity,
        // and the list goes through GsonUtil.BeanToJson.
        if (mList.isEmpty()){
            return "";
        }
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getCurr_num()!= 0&&mList.get(i).getSelect()!=0){
                BuyGoodsItemBean itemBean=new BuyGoodsItemBean(mList.get(i).getId(),mList.get(i).getCurr_num());
                buyGoodsItemBens.add(itemBean);
            }
        }
        if (buyGoodsItemBens.isEmpty()){
            return "";
        }
        return GsonUtil.BeanToJson(buyGoodsItemBens);
    }
    /*
      获取选中的商品总价
   */
    public String getAllPrice(){
        // Only select 1 counts, and a selected item at quantity 0 adds 0. For example, "5.5" x 3
        // plus "2" x 2 is 20.5, printed as "20.50"; no items gives "0.00". A price that does not
        // parse makes Double.valueOf throw NumberFormatException.
        double AllPrice=0;
        for(int i=0;i<mList.size();i++){
            if(mList.get(i).getSelect()==1){
                AllPrice=AllPrice+ Double.valueOf(mList.get(i).getPrice())*mList.get(i).getCurr_num();
            }
        }
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(AllPrice);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
       TextView good_name,good_money,num,old_money;
       ImageView good_img,reduce,add,xuan,weixuan;
        public ViewHolder(View itemView) {
            super(itemView);
            good_name = itemView.findViewById(R.id.erci_name);
            good_money = itemView.findViewById(R.id.erci_new_money);
            num = itemView.findViewById(R.id.erci_num);
            good_img = itemView.findViewById(R.id.erci_img);
            reduce = itemView.findViewById(R.id.erci_reduce);
            add= itemView.findViewById(R.id.erci_add);
            old_money = itemView.findViewById(R.id.erci_old_money);
            xuan=itemView.findViewById(R.id.erci_xuan);
            weixuan=itemView.findViewById(R.id.erci_weixuan);
        }

    }
}
