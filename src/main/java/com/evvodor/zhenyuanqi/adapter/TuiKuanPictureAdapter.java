/*
 * Shows the pictures of one after-sale detail, one row per image URL. Unlike the other adapters,
 * it holds a single DataBean instead of a list. Both getItemCount and binding read that bean's
 * images list on every call, so the list must be set before the RecyclerView lays out.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetAsaleDetailBean;

import java.util.List;

public class TuiKuanPictureAdapter extends RecyclerView.Adapter<TuiKuanPictureAdapter.ViewHolder> {

    private Context context;
    private GetAsaleDetailBean.DataBean mList;

    public TuiKuanPictureAdapter(Context context, GetAsaleDetailBean.DataBean mList){
        this.context=context;
        this.mList=mList;
    }

    @NonNull
    @Override
    public TuiKuanPictureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_main_dingdanxiangqing_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TuiKuanPictureAdapter.ViewHolder holder, int position) {

        // The position indexes straight into images, matching getItemCount, so the images list
        // must not change size without a notify.
        List<String> datas = mList.getImages();

        Glide.with(context).load(datas.get(position)).into(holder.picture);
    }



    @Override
    public int getItemCount() {
        // The count is the images list's current size, read on each call rather than cached.
        return mList.getImages().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView picture;
        LinearLayout lin;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.dingdanxiangqing_picture);
            lin = (LinearLayout) itemView.findViewById(R.id.dingdanxiangqing_lin);
        }
    }
}
