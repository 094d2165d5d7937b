/*
 * Shows study items as cards with a cover image, a title and formatted study, share and like
 * counts, and reports taps by adapter position to an optional listener. The adapter keeps the list
 * it was given instead of copying it. The caller therefore owns that list and must notify the
 * adapter after changing it.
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
import com.evvodor.zhenyuanqi.bean.StudyListBean;
import com.evvodor.zhenyuanqi.utils.MyUtil;

import java.util.List;

public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.StudyListHolder> {

    /**
     * This is the caller's list itself, not a copy.
     */
    private List<StudyListBean.DataBean> data;
    private Context context;

    public StudyListAdapter(List<StudyListBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    private OnItemClickLis onItemClickLis;

    @Override
    public StudyListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes are dropped and the RecyclerView
        // supplies its own layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_study_list_content, null);
        StudyListHolder holder = new StudyListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StudyListHolder holder, final int position) {
        StudyListBean.DataBean dataBean = data.get(position);
        // The placeholder shows while the cover loads, and Glide cancels any earlier load into
        // this recycled image view.
        Glide.with(context).load(dataBean.getYl_img()).placeholder(R.drawable.default_goods_bg).into(holder.img);
        holder.title.setText(dataBean.getZl_title());
        // Each count is turned into a string and passed through MyUtil.formatBigNum before it is
        // shown; only the study count gets the 人学习 suffix.
        holder.studyNumText.setText(MyUtil.formatBigNum(dataBean.getL_num() + "") + "人学习");
        holder.sharedNumText.setText(MyUtil.formatBigNum(dataBean.getZf_num() + ""));
        holder.laudNumText.setText(MyUtil.formatBigNum(dataBean.getDz_num() + ""));
        // An is_recommend value of 1 selects study_zan_unselect; any other value, including 0,
        // selects study_lauded.
        if (dataBean.getIs_recommend() == 1) {
            holder.laudImg.setImageResource(R.drawable.study_zan_unselect);
        } else {
            holder.laudImg.setImageResource(R.drawable.study_lauded);
        }

        // position is captured when the row is bound, and that captured value is what the listener
        // receives.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLis!=null){
                onItemClickLis.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    class StudyListHolder extends RecyclerView.ViewHolder{

        public ImageView img;
        public TextView title;
        public TextView studyNumText;
        public TextView sharedNumText;
        public TextView laudNumText;
        public ImageView laudImg;

        public StudyListHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            studyNumText = itemView.findViewById(R.id.studyNumText);
            sharedNumText = itemView.findViewById(R.id.sharedNumText);
            laudNumText = itemView.findViewById(R.id.laudNumText);
            laudImg = itemView.findViewById(R.id.laudImg);
        }
    }
    /**
     * Receives the bound position, which indexes the list given to the constructor.
     */
    public interface OnItemClickLis{
        void onItemClick(int position);
    }
    public void setOnItemClickLis(OnItemClickLis onItemClickLis){
        this.onItemClickLis = onItemClickLis;
    }
}
