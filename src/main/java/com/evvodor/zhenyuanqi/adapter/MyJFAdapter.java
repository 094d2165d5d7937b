/*
 * Lists point records, showing each record's remark, time and amount, with the amount's sign
 * chosen by its type. addData appends later pages to the same list instance the caller passed in,
 * then redraws every row.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.MyJFBean;

import java.util.List;

public class MyJFAdapter extends RecyclerView.Adapter<MyJFAdapter.ViewHolder> {
    private Context context;
    private List<MyJFBean.DataBeanX.JfListBean.DataBean> mList;
    public MyJFAdapter(Context context,List<MyJFBean.DataBeanX.JfListBean.DataBean> list) {
        this.context=context;
        mList=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_wodejifen_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Type 1 is shown as a gain and every other type as a deduction: jf 50 with type 1 reads
        // "+50", with type 2 "-50".
        MyJFBean.DataBeanX.JfListBean.DataBean data=mList.get(i);
        if(data.getType()==1){
            viewHolder.name.setText(data.getRemark());
            viewHolder.time.setText(data.getAdd_time());
            viewHolder.num.setText("+"+data.getJf());
        }else{
            viewHolder.name.setText(data.getRemark());
            viewHolder.time.setText(data.getAdd_time());
            viewHolder.num.setText("-"+data.getJf());
        }
    }

    /**
     * The raw List is appended unchecked, so its elements must be DataBean instances or binding
     * throws a ClassCastException.
     */
    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the name, time and amount TextViews of activity_wodejifen_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView time;
        TextView num;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.jifen_name);
            time=itemView.findViewById(R.id.jifen_time);
            num=itemView.findViewById(R.id.jifen_num);
        }
    }
}
