/*
 * Shows second-level category names in a vertical tab list and marks the selected tab by showing a
 * background image. The selected index starts at 0 and changes only through setSelectInt, which
 * does not notify. The click listener receives the tapped position, and the caller updates the
 * selection and refreshes the list. getSelectItemData returns the entry at the selected index.
 */
package adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BusinessMainBean;

import java.util.List;

/**
 * 左侧Tab子元素
 */
public class LeftTabAdapter extends RecyclerView.Adapter<LeftTabAdapter.LeftTabViewHolder> {

    private List<BusinessMainBean.DataBean.CategoryBean.ErjiBean> mTitles;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Defaults to 0, so the first tab is marked until changed.
     */
    private int selectInt;

    public LeftTabAdapter(List<BusinessMainBean.DataBean.CategoryBean.ErjiBean> titles) {
        mTitles = titles;
    }

    public int getSelectInt() {
        return selectInt;
    }

    public void setSelectInt(int selectInt) {
        this.selectInt = selectInt;
    }

    @NonNull
    @Override
    public LeftTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_business_left_tab, null);
        return new LeftTabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull LeftTabViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(mTitles.get(position).getCategory_name());

        // Both branches run so a recycled holder does not keep the background from an earlier
        // position.
        if (position == selectInt) {
            holder.bgImg.setVisibility(View.VISIBLE);
        } else {
            holder.bgImg.setVisibility(View.GONE);
        }

        //item 在选择时回调
        holder.rootView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or selectInt is outside 0..size-1.
     */
    public BusinessMainBean.DataBean.CategoryBean.ErjiBean getSelectItemData() {
        return mTitles.get(selectInt);
    }

    // item的回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class LeftTabViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ConstraintLayout rootView;
        ImageView bgImg;

        public LeftTabViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.textView);
            rootView = itemView.findViewById(R.id.rootView);
            bgImg = itemView.findViewById(R.id.bgImg);
        }
    }
}
