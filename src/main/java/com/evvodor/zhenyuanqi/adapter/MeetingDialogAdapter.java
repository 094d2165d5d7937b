/*
 * Shows meetings in a dialog as a single-choice list: a row whose bean has is_select 0 is drawn
 * plain, and any other value draws it highlighted. A click sets the selection flag so that only
 * the clicked bean is 1 and redraws every row. It then reports the choice to the caller's Handler
 * as a Message with what 1, arg1 the meeting id and arg2 the row position.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetMeetingListsBean;

import java.util.List;

public class MeetingDialogAdapter extends RecyclerView.Adapter<MeetingDialogAdapter.ViewHolder> {
    private Context context;
    private List<GetMeetingListsBean.DataBean> mList;
    private Handler handler;

    public MeetingDialogAdapter(Context context, List<GetMeetingListsBean.DataBean> mList,Handler handler) {
        this.context = context;
        this.mList = mList;
        this.handler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_meeting_list_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GetMeetingListsBean.DataBean bean =  mList.get(position);
        holder.meeting_tv.setText(bean.getTitle());
        if (bean.getIs_select()==0){
            holder.meeting_lin.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.meeting_tv.setTextColor(context.getResources().getColor(R.color.text_color_a6));
        }else {
            holder.meeting_lin.setBackgroundColor(context.getResources().getColor(R.color.text_color_f5f6));
            holder.meeting_tv.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.meeting_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every flag is cleared and then only the clicked index is set. Clicking the row
                // that is already selected keeps it selected and still sends the message.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setIs_select(0);
                    if (i == position) {
                        mList.get(i).setIs_select(1);
                    }
                }
                notifyDataSetChanged();
                // The Handler delivers the message on its own looper's thread; the receiver tells
                // this event apart by what == 1.
                Message message = new Message();
                message.what = 1;
                message.arg1 = mList.get(position).getId();
                message.arg2 = position;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * The raw List parameter lets any element type in. Callers must pass
     * GetMeetingListsBean.DataBean items, because a wrong element only fails when onBindViewHolder
     * casts it.
     */
    public void addData(List list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView meeting_tv;
        LinearLayout meeting_lin;

        public ViewHolder(View view) {
            super(view);
            meeting_tv = (TextView) view.findViewById(R.id.meeting_tv);
            meeting_lin = (LinearLayout) view.findViewById(R.id.meeting_lin);
        }
    }
}
