/*
 * Renders top-level category names as a horizontal tab strip. The tab at the selected index is
 * shown in red bold text and the rest in grey normal text. Selection starts at 0 and changes only
 * through setSelectInt, which does not refresh the strip. Tapping a tab passes its position to the
 * registered listener, which must be set before any tap.
 */
package adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.BusinessMainBean;

import java.util.List;

/**
 * TabLayout子元素
 */
public class TabLayoutAdapter extends RecyclerView.Adapter<TabLayoutAdapter.TabLayoutViewHolder> {

    private List<BusinessMainBean.DataBean.CategoryBean> mTitles;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Compared against each bound position; a value outside the list highlights no tab.
     */
    private int selectInt;

    public TabLayoutAdapter(List<BusinessMainBean.DataBean.CategoryBean> titles) {
        mTitles = titles;
    }

    public void setSelectInt(int selectInt) {
        this.selectInt = selectInt;
    }

    public int getSelectInt() {
        return selectInt;
    }

    @NonNull
    @Override
    public TabLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_business_tablayout, null);
        return new TabLayoutViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabLayoutViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(mTitles.get(position).getCategory_name());

        // Reset to the unselected style first because holders are recycled; without this a reused
        // holder could stay red and bold.
        holder.tvTitle.setTextColor(Color.parseColor("#626262"));
        holder.tvTitle.setTypeface(null, Typeface.NORMAL);
        if (position == selectInt) {
            holder.tvTitle.setTextColor(Color.parseColor("#EF533B"));
            holder.tvTitle.setTypeface(null, Typeface.BOLD);
        }

        //item 在选择时回调
        holder.rootView.setOnClickListener(v -> mOnItemClickListener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    // item的回调接口
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 设置回调监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class TabLayoutViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ConstraintLayout rootView;

        public TabLayoutViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.textView);
            rootView = itemView.findViewById(R.id.rootView);
        }
    }
}
