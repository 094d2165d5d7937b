/*
 * Shows after-sale reasons in a dialog as a single-choice list. Each bean's is_select flag decides
 * whether the yes or the no icon is shown. Tapping a row's no icon clears the flag on all rows,
 * sets it on that row, redraws, and posts a what-1 message. The message's arg1 is the reason id
 * and arg2 is its position, so the host learns the choice without reading the list.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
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

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetAsaleReasonBean;

import java.util.List;

public class TypeDialogAdapter extends RecyclerView.Adapter<TypeDialogAdapter.ViewHolder> {

    private Context context;
    private List<GetAsaleReasonBean.DataBean> mList;
    private Handler handler;

    public TypeDialogAdapter(Context context, List<GetAsaleReasonBean.DataBean> mList, Handler handler){
        this.context=context;
        this.mList=mList;
        this.handler=handler;
    }

    @NonNull
    @Override
    public TypeDialogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_tuikuan_reason_dialog_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeDialogAdapter.ViewHolder holder, int position) {
        GetAsaleReasonBean.DataBean data = mList.get(position);

        holder.reason_tv.setText(data.getDesc());

        // A flag of 0 shows no; any other value shows yes.
        if (data.getIs_select()==0){
            holder.yes.setVisibility(View.GONE);
            holder.no.setVisibility(View.VISIBLE);
        }else{
            holder.yes.setVisibility(View.VISIBLE);
            holder.no.setVisibility(View.GONE);
        }

        // Each pass of the loop overwrites the line visibility, so only the last pass, with i
        // equal to size-1, counts. With 4 reasons, positions 0 to 2 show the separator and
        // position 3 hides it. With a single reason the loop never runs and the visibility is left
        // as it was.
        for (int i=1;i<mList.size();i++){
            if (i>position){
                holder.line.setVisibility(View.VISIBLE);
            }else{
                holder.line.setVisibility(View.GONE);
            }
        }


        // Only the no icon has a listener, so tapping a row that is already selected does nothing.
        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one keeps at most one reason selected.
                for (int i=0;i<mList.size();i++){
                    mList.get(i).setIs_select(0);
                    if (i==position){
                        mList.get(i).setIs_select(1);
                    }
                }
                // A full redraw is needed because the previously selected row, wherever it is,
                // must swap its icons back.
                notifyDataSetChanged();
                Message message=new Message();
                message.what=1;
                message.arg1=mList.get(position).getId();
                message.arg2=position;
                handler.sendMessage(message);
            }
        });

    }

    /**
     * This takes a raw List, so element types are not checked here; a non-DataBean element fails
     * later in onBindViewHolder.
     */
    public void addData(List list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView reason_tv,line;
        ImageView yes,no;
        LinearLayout reason_lin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            line=itemView.findViewById(R.id.tuikuan_line);
            reason_tv=itemView.findViewById(R.id.tuikuan_reason_tv);
            reason_lin=itemView.findViewById(R.id.tuikuan_reason_lin);
            yes=itemView.findViewById(R.id.tuikuan_reason_yes);
            no=itemView.findViewById(R.id.tuikuan_reason_no);
        }
    }




}
