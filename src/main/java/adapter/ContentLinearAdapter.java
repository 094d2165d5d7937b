/*
 * Binds a list of info entries to rows inflated from a linear item layout. Each row shows the
 * entry's name, its reader count followed by "人学习", and its image loaded through Glide. The caller
 * supplies the list and context at construction and may register a click listener afterwards. Each
 * row's root view then reports its adapter position to that listener. The list is held by
 * reference, so changes the caller makes to it appear only after the adapter is notified.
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
 * 内容列表(线性)
 */
public class ContentLinearAdapter extends RecyclerView.Adapter<ContentLinearAdapter.ContentLinearViewHolder> {

    /**
     * Shared with the caller and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    private List<BusinessMainBean.DataBean.InfoBean> mTitles;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private final RequestOptions options;//圆角

    public ContentLinearAdapter(List<BusinessMainBean.DataBean.InfoBean> titles, Context context) {
        mTitles = titles;
        mContext = context;
        // The radius is given in dp and converted to pixels for this context, so it looks the same
        // on screens of differing density.
        CornerTransform cornerTransform = new CornerTransform(context, MyUtil.dip2px(context, 2f));
        // 四个角都保留圆角
        cornerTransform.setExceptCorner(false, false, false, false);
        options = new RequestOptions().transform(cornerTransform);
    }

    @NonNull
    @Override
    public ContentLinearViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View itemView = View.inflate(parent.getContext(), R.layout.item_business_content_line, null);
        return new ContentLinearViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentLinearViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BusinessMainBean.DataBean.InfoBean infoBean = mTitles.get(position);

        holder.tvTitle.setText(infoBean.getData_name());
        holder.numText.setText(infoBean.getReaders_num() + "人学习");
        Glide.with(mContext).load(infoBean.getInfo_img()).into(holder.img);
        // The position is captured at bind time; after items are added or removed the adapter must
        // be notified so rows rebind and report current indexes.
        holder.rootView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * item里面有内容
     */
    class ContentLinearViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ConstraintLayout rootView;
        ImageView img;
        TextView numText;

        public ContentLinearViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.titleText);
            rootView = itemView.findViewById(R.id.rootView);
            img = itemView.findViewById(R.id.img);
            numText = itemView.findViewById(R.id.numText);
        }
    }

    // 设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    // 对外暴露的接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
