/*
 * Shows GetShopRulesBean.DataBean entries as text blocks: each row's title goes to one TextView,
 * and its list of lines, joined by newlines, goes to the other. addData appends more entries to
 * the same list and redraws every row.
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
import com.evvodor.zhenyuanqi.bean.GetShopRulesBean;

import java.util.List;

public class YueDuAdapter extends RecyclerView.Adapter<YueDuAdapter.ViewHolder> {
    private Context context;
    private List<GetShopRulesBean.DataBean> mList;

    public YueDuAdapter(Context context, List<GetShopRulesBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder=new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_yuedushouze_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetShopRulesBean.DataBean dataBean = mList.get(position);
        // Puts "\n" between items and none after the last; e.g. ["a","b","c"] becomes "a\nb\nc",
        // and an empty getData() list gives empty text.
        StringBuilder stringBuilder=new StringBuilder();
        for (int i = 0; i < dataBean.getData().size(); i++) {
            if (i==dataBean.getData().size()-1){
                stringBuilder.append(dataBean.getData().get(i));
            }else {
                stringBuilder.append(dataBean.getData().get(i)+"\n");
            }
        }
        holder.neirong.setText(dataBean.getTitle());
        holder.tv.setText(stringBuilder.toString());
    }

    /**
     * The raw List is appended without a type check, so its elements must be
     * GetShopRulesBean.DataBean; notifyDataSetChanged rebinds every row rather than only the new
     * ones.
     */
    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView neirong,tv;
        public ViewHolder(View itemView) {
            super(itemView);
            neirong=itemView.findViewById(R.id.yuedu_neirong);
            tv=itemView.findViewById(R.id.yuedu_tv);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
