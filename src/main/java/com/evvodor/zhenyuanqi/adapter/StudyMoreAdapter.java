/*
 * Shows study menu categories as image tiles with a name, loads each tile's background through
 * Glide, and reports taps by position to an optional listener. The constructor's list is kept by
 * reference. The caller edits that list and notifies the adapter to change the rows.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.StudyMainBean;

import java.util.List;

public class StudyMoreAdapter extends RecyclerView.Adapter<StudyMoreAdapter.StudyMoreHolder> {
    /**
     * This is the caller's list itself, not a copy.
     */
    private List<StudyMainBean.DataBean> specialMenu;
    private Context context;

    public StudyMoreAdapter(List<StudyMainBean.DataBean> specialMenu, Context context) {
        this.specialMenu = specialMenu;
        this.context = context;
    }

    private OnItemClickLis onItemClickLis;
    @Override
    public StudyMoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes are dropped and the RecyclerView
        // supplies its own layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_study_more_list, null);

        StudyMoreHolder holder = new StudyMoreHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StudyMoreHolder holder, final int position) {
        StudyMainBean.DataBean tag = specialMenu.get(position);

        holder.titleText.setText(tag.getMenu_name());
        // The placeholder shows while the menu image loads, and Glide cancels any earlier load
        // into this recycled view.
        Glide.with(context).load(tag.getMenu_img()).placeholder(R.drawable.default_goods_bg).into(holder.bgImg);

        // The position captured at bind time is sent. The listener is read at click time, so taps
        // before setOnItemClickLis do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLis != null) {
                onItemClickLis.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specialMenu.size();
    }

    class StudyMoreHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        public ImageView bgImg;

        public StudyMoreHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.titleText);
            bgImg = itemView.findViewById(R.id.bgImg);
        }
    }

    public void setOnItemClickLis(OnItemClickLis onItemClickLis) {
        this.onItemClickLis = onItemClickLis;
    }

    /**
     * Receives the bound position, which indexes the list given to the constructor.
     */
    public interface OnItemClickLis {
        void onItemClick(int position);
    }
}
