/*
 * Binds info entries to staggered-grid cells showing the name, the reader count with "人学习" and a
 * Glide-loaded image. A video badge appears only when the adapter's type equals 2. The type comes
 * from the three-argument constructor or from setType and applies to every cell at once. The
 * two-argument constructor leaves it at 0, which hides the badge. Clicks on a cell's root view
 * report the bound position to an optional listener, and both constructors prepare the same
 * rounded-corner Glide option with a 2dp radius converted to pixels.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BusinessMainBean;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.evvodor.zhenyuanqi.view.CornerTransform;

import java.util.List;

/**
 * 内容列表(瀑布流)
 */
public class ContentStaggeredAdapter extends RecyclerView.Adapter<ContentStaggeredAdapter.ContentStaggeredViewHolder> {

    private List<BusinessMainBean.DataBean.InfoBean> mTitles;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private final RequestOptions options;//圆角
    /**
     * Shared display mode for all cells; only the value 2 is checked, and any other value hides
     * the video badge.
     */
    private int type;

    public ContentStaggeredAdapter(List<BusinessMainBean.DataBean.InfoBean> titles, Context context) {
        mTitles = titles;
        mContext = context;
        CornerTransform cornerTransform = new CornerTransform(context, MyUtil.dip2px(context, 2f));
        // 下面两个角不做圆角
        cornerTransform.setExceptCorner(false, false, true, true);
        options = new RequestOptions().transform(cornerTransform);
    }

    /**
     * Same setup as the two-argument constructor, then records the display mode so
     * onBindViewHolder can decide badge visibility.
     */
    public ContentStaggeredAdapter(List<BusinessMainBean.DataBean.InfoBean> titles, Context context, int type) {
        mTitles = titles;
        mContext = context;
        CornerTransform cornerTransform = new CornerTransform(context, MyUtil.dip2px(context, 2f));
        // 下面两个角不做圆角
        cornerTransform.setExceptCorner(false, false, true, true);
        options = new RequestOptions().transform(cornerTransform);
        this.type = type;
    }
    @NonNull
    @Override
    public ContentStaggeredViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_business_content_staggered, null);
        return new ContentStaggeredViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentStaggeredViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BusinessMainBean.DataBean.InfoBean infoBean = mTitles.get(position);

        holder.tvTitle.setText(infoBean.getData_name());
        holder.numText.setText(infoBean.getReaders_num() + "人学习");
        Glide.with(mContext).load(infoBean.getInfo_img()).into(holder.img);
        // Position is captured at bind time; notify the adapter after list changes so the reported
        // index stays current.
        holder.rootView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });

        // Both branches set visibility because holders are recycled; a cell bound while type was 2
        // would otherwise keep its badge after the type changes.
        if (type == 2) {
            holder.imgVideo.setVisibility(View.VISIBLE);
        } else {
            holder.imgVideo.setVisibility(View.GONE);
        }
    }

    /**
     * item里面有内容
     */
    class ContentStaggeredViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ConstraintLayout rootView;
        ImageView img;
        TextView numText;
        ImageView imgVideo;//如是视频则显示

        public ContentStaggeredViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.titleText);
            rootView = itemView.findViewById(R.id.rootView);
            img = itemView.findViewById(R.id.img);
            numText = itemView.findViewById(R.id.numText);
            imgVideo = itemView.findViewById(R.id.imgVideo);
        }
    }

    // 对外暴露的接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards so already bound cells update their
     * badge.
     */
    public void setType(int type) {
        this.type = type;
    }
}
