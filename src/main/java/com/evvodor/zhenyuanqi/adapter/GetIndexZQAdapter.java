/*
 * Renders the Zq2InfoBean entries of GetIndexZQBean as a row of selectable titles and forwards
 * each tap to a caller-supplied Handler. Selection lives in each item's choose flag. The
 * constructor flags the first item, and a tap both posts a message and moves the flag to the
 * tapped item. After that, a full redraw lets onBindViewHolder color the chosen title and paint
 * the rest black. The message carries what = 1 and arg1 = the item's id rather than a zq_id.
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
import com.evvodor.zhenyuanqi.bean.GetIndexZQBean;

import java.util.List;

public class GetIndexZQAdapter extends RecyclerView.Adapter<GetIndexZQAdapter.ViewHolder> {

    private Context context;
    private List<GetIndexZQBean.DataBean.Zq2InfoBean> mList;
    private Handler handler;

    public GetIndexZQAdapter(Context context, List<GetIndexZQBean.DataBean.Zq2InfoBean> mList, Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
        // This throws if the list is empty; otherwise the first entry is highlighted before
        // anything is bound.
        mList.get(0).setChoose(1);
    }

    /**
     * This clears every flag and then sets only pos. For example, tapping index 0 of four items
     * leaves the flags 1, 0, 0, 0. The whole list is redrawn because any earlier row may have been
     * the highlighted one.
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
        GetIndexZQBean.DataBean.Zq2InfoBean dataBean = mList.get(position);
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
                // what = 1 separates this adapter's taps from other messages handled by the same
                // Handler.
                message.what = 1;
                message.arg1 = dataBean.getId();
                handler.sendMessage(message);

                resetColor(position);
            }
        });
    }

    /**
     * The parameter is an unchecked raw List, so elements must be Zq2InfoBean or binding them
     * later fails with a cast error.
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
