/*
 * Shows the user's videos as cover images and opens a detail screen for the tapped video. The
 * adapter keeps and changes the list it is given, and addData appends to it and refreshes all
 * rows. A tap only navigates when the adapter's context is a MyVideoActivity, which then receives
 * the detail screen's result under request code 0.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.MyVideoActivity;
import com.evvodor.zhenyuanqi.MyVideoClickActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetMyVideosBean;

import java.util.List;

public class MyVideoAdapter extends RecyclerView.Adapter<MyVideoAdapter.ViewHolder> {
    private Context context;
    private List<GetMyVideosBean.DataBean> mList;
    public MyVideoAdapter(Context context,List<GetMyVideosBean.DataBean> list) {
        this.context=context;
        mList=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_my_video_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GetMyVideosBean.DataBean data=mList.get(i);
        // No load is issued for a null or empty cover URL, so the ImageView keeps whatever it last
        // displayed.
        if(data.getCover_url()!=""&& !TextUtils.isEmpty(data.getCover_url())&& data.getCover_url()!=null){
            Glide.with(context).load(data.getCover_url()).into(viewHolder.video_img);
        }
        viewHolder.video_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, MyVideoClickActivity.class);
                // video_id is passed as the bean returns it while the numeric id is converted to a
                // String extra, so the receiver must read id as a string.
                intent.putExtra("video_id",data.getVideo_id());
                intent.putExtra("id",String.valueOf(data.getId()));
                if(MyVideoActivity.class.isInstance(context)){
                    ((MyVideoActivity)context).startActivityForResult(intent,0);
                }
            }
        });
    }


    /**
     * The raw List is appended unchecked; its elements must be GetMyVideosBean.DataBean for
     * binding to succeed.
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
     * Only the cover image receives taps.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout video_lin;
        ImageView video_img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            video_lin=itemView.findViewById(R.id.video_lin);
            video_img=itemView.findViewById(R.id.video_img);
        }
    }
}
