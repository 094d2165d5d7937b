/*
 * Shows study-world articles as cards with a cover, a title, a category tag and formatted study,
 * share and like counts, and reports taps by position to an optional listener. The list passed to
 * the constructor is kept by reference. Whoever owns that list changes the rows by editing it and
 * then notifying the adapter. Binding follows the same steps as the study list rows and adds the
 * menu name as the tag text.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetStudyWorldListsBean;
import com.evvodor.zhenyuanqi.utils.MyUtil;

import java.util.List;

public class StudyMainContentAdapter extends RecyclerView.Adapter<StudyMainContentAdapter.StudyMainContentVH> {

    /**
     * This is the caller's list itself, not a copy.
     */
    private List<GetStudyWorldListsBean.DataBean> article;
    private Context context;

    public StudyMainContentAdapter(List<GetStudyWorldListsBean.DataBean> article, Context context) {
        this.article = article;
        this.context = context;
    }

    /**
     * Null until setOnItemClickLis is called; taps before then do nothing.
     */
    private OnItemClickLis onItemClickLis;
    @Override
    public StudyMainContentVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_ attributes are dropped and the RecyclerView
        // supplies its own layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_study_main_content, null);

        StudyMainContentVH holder = new StudyMainContentVH(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(StudyMainContentVH vh, final int position) {
        GetStudyWorldListsBean.DataBean dataBean = article.get(position);
        // The placeholder shows while the cover loads, and Glide cancels any earlier load into
        // this recycled image view.
        Glide.with(context).load(dataBean.getYl_img()).placeholder(R.drawable.default_goods_bg).into(vh.img);
        vh.title.setText(dataBean.getZl_title());
        // Each count is turned into a string and formatted by MyUtil.formatBigNum; only the study
        // count gets the 人学习 suffix.
        vh.studyNumText.setText(MyUtil.formatBigNum(dataBean.getL_num() + "") + "人学习");
        vh.sharedNumText.setText(MyUtil.formatBigNum(dataBean.getZf_num() + ""));
        vh.laudNumText.setText(MyUtil.formatBigNum(dataBean.getDz_num() + ""));
        // The article's menu name fills the tag label.
        vh.tagText.setText(dataBean.getMenu_name());
        // An is_recommend value of 1 selects study_zan_unselect; any other value selects
        // study_lauded.
        if (dataBean.getIs_recommend() == 1) {
            vh.laudImg.setImageResource(R.drawable.study_zan_unselect);
        } else {
            vh.laudImg.setImageResource(R.drawable.study_lauded);
        }

        // The position captured at bind time is what the listener receives.
        vh.itemView.setOnClickListener(v -> {
            if (onItemClickLis != null) {
                onItemClickLis.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return article.size();
    }

    class StudyMainContentVH extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView title;
        public TextView tagText;
        public TextView studyNumText;
        public TextView sharedNumText;
        public TextView laudNumText;
        public CardView tagCard;
        public ImageView laudImg;

        public StudyMainContentVH(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            tagText = itemView.findViewById(R.id.tagText);
            studyNumText = itemView.findViewById(R.id.studyNumText);
            sharedNumText = itemView.findViewById(R.id.sharedNumText);
            laudNumText = itemView.findViewById(R.id.laudNumText);
            tagCard = itemView.findViewById(R.id.tagCard);
            laudImg = itemView.findViewById(R.id.laudImg);
        }
    }

    public void setOnItemClickLis(OnItemClickLis onItemClickLis) {
        this.onItemClickLis = onItemClickLis;
    }

    public interface OnItemClickLis {
        void onItemClick(int position);
    }
}
