/*
 * Shows a horizontal-style row of GetFgZqBean titles in which exactly one title is highlighted,
 * and reports each tap to a Handler supplied by the caller. The choose flag stored on each item is
 * the only selection state. The constructor marks item 0, a tap clears every flag, sets the tapped
 * one and redraws the list, and onBindViewHolder reads the flag to pick the text color. Each tap
 * posts a message with what = 2 and arg1 = the item's zq_id.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetFgZqBean;

import java.util.List;

public class GetFgZqTitleAdapter extends RecyclerView.Adapter<GetFgZqTitleAdapter.ViewHolder> {

    private Context context;
    private List<GetFgZqBean.DataBean> mList;
    private Handler handler;

    public GetFgZqTitleAdapter(Context context, List<GetFgZqBean.DataBean> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
        // The list must hold at least one item here, because get(0) throws on an empty list; the
        // first title starts out highlighted.
        mList.get(0).setChoose(1);
    }

    /**
     * Keeps a single flag set: for three items and pos 2, the flags become 0, 0, 1.
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is repainted as
     * well.
     */
    private void resetColor(int pos){
        for (int j = 0; j < mList.size(); j++){
            mList.get(j).setChoose(0);
        }
        mList.get(pos).setChoose(1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_get_zq_item , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetFgZqBean.DataBean dataBean = mList.get(position);
        if(dataBean.getChoose() == 1){
            holder.title.setTextColor(context.getResources().getColor(R.color.text_color_ff78));
        }else {
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.title.setText(dataBean.getZq_name());

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = new Message();
                // A receiver sharing this Handler with other sources can tell this message apart
                // by what = 2.
                message.what = 2;
                message.arg1 = dataBean.getZq_id();
                handler.sendMessage(message);

                resetColor(position);
            }
        });
    }

    /**
     * The list is raw, so an element of another type is only caught when onBindViewHolder casts it
     * to GetFgZqBean.DataBean.
     */
    public void addData(List list){
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
