/*
 * Lets the user pick which goods of an order go into a refund request and tells the owning screen
 * about each pick. Each row toggles its bean's select flag between 1 and 0 and posts a message
 * with what 1 to the given Handler. The host can then re-read getAllPrice, isAllSelected, getmList
 * or getGoodString, all of which scan the shared list. Rows whose asale_status is not 0 are hidden
 * but stay in that list.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.ChanPinXiangQingActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.SelectOrderGoodsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TuiKuanChooseAdapter extends RecyclerView.Adapter<TuiKuanChooseAdapter.ViewHolder> {

    private Context context;
    private List<SelectOrderGoodsBean.DataBean> mList;
    /**
     * Receives a what-1 message after every select toggle, so it must be non-null before any row
     * is tapped.
     */
    private Handler handler;

    public TuiKuanChooseAdapter(Context context, List<SelectOrderGoodsBean.DataBean> mList,Handler handler){
        this.context=context;
        this.mList=mList;
        this.handler=handler;
    }

    @NonNull
    @Override
    public TuiKuanChooseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_choose_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TuiKuanChooseAdapter.ViewHolder holder, int position) {
        SelectOrderGoodsBean.DataBean data = mList.get(position);
        // Only rows with asale_status 0 are shown. For any other status the whole row layout is
        // collapsed, but the item still counts in getItemCount and in the list scans below.
        if (mList.get(position).getAsale_status()==0){
            holder.lin.setVisibility(View.VISIBLE);
            holder.good_name.setText(data.getGood_name()+"");
            holder.num.setText("x"+data.getNum());
            Glide.with(context).load(data.getImage()).into(holder.good_img);
            // xuan and weixuan are two icons, and exactly one is visible: select 1 shows xuan, and
            // any other value shows weixuan.
            holder.xuan.setVisibility(data.getSelect()==1?View.VISIBLE:View.GONE);
            holder.weixuan.setVisibility(data.getSelect()==1?View.GONE:View.VISIBLE);

            holder.good_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, ChanPinXiangQingActivity.class);
                    // Tapping the picture opens the product page and passes this row's id under
                    // the key "id".
                    intent.putExtra("id",data.getId());
                    context.startActivity(intent);
                }
            });

            holder.weixuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icons are flipped directly instead of through a notify call, and the
                    // bean is updated too, so a later rebind shows the same state.
                    holder.xuan.setVisibility(View.VISIBLE);
                    holder.weixuan.setVisibility(View.GONE);
                    data.setSelect(1);
                    // The message carries no payload, so the handler has to recompute totals from
                    // the adapter itself.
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
        }else{
            holder.lin.setVisibility(View.GONE);
        }



    }

    /**
     * Returns a new list of the selected goods whose num is above zero. The beans in it are the
     * same objects the adapter holds, so later changes to them show in both places.
     */
    public List<SelectOrderGoodsBean.DataBean> getmList() {
        List<SelectOrderGoodsBean.DataBean> list=new ArrayList<>();
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getSelect()==1&&mList.get(i).getNum()>0){
                list.add(mList.get(i));
            }
        }
        return list;
    }

    public void addData(List list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Collects the ids of selected rows as strings. For example, rows with ids 7 and 9 give
     * ["7","9"], which is handed to GsonUtil.BeanToJson. An empty adapter, or one with no
     * qualifying row, yields "". The test here is num != 0 and select != 0, while getmList needs
     * num > 0 and select == 1.
     */
    public String getGoodString(){
        List<String> list=new ArrayList<>();
        if (mList.isEmpty()){
            return "";
        }
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getNum()!=0&&mList.get(i).getSelect()!=0){
                list.add(String.valueOf(mList.get(i).getId()));
            }
        }
        if (list.isEmpty()){
            return "";
        }

        return GsonUtil.BeanToJson(list);
    }


    /**
     * Scans every item, hidden ones included, and returns false at the first select of 0. An empty
     * list returns true.
     */
    public boolean isAllSelected() {
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getSelect()==0){
                return false;
            }
        }
        return true;
    }


    /**
     * Sums price times num over rows with select 1, then formats the total to two decimals. For
     * example, 12.5 x2 plus 3 x1 gives 28.0, which is returned as "28.00".
     */
    public String getAllPrice() {
        double allPrice=0;
        for (int i=0;i<mList.size();i++){
            if (mList.get(i).getSelect()==1){
                allPrice=allPrice+Double.valueOf(mList.get(i).getPrice())*mList.get(i).getNum();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(allPrice);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView good_name,num;
        ImageView good_img;
        ImageView xuan,weixuan;
        LinearLayout lin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            good_name = (TextView) itemView.findViewById(R.id.tuikuan_name);
            num = (TextView) itemView.findViewById(R.id.tuikuan_num);
            good_img = (ImageView) itemView.findViewById(R.id.tuikuan_img);
            xuan=itemView.findViewById(R.id.tuikuan_xuan);
            weixuan=itemView.findViewById(R.id.tuikuan_weixuan);
            lin=itemView.findViewById(R.id.tuikuan_lin);
        }
    }





}
