package com.evvodor.zhenyuanqi.contacts;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Headers are created without an id; binding receives the item position, so header content comes
 * from that position.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /**
     * 获取当前的headerId
     * @param position position of the item of interest
     * @return headerId
     */
    long getHeaderId(int position);

    /**
     * 返回与指定的headerId 关联的ViewHolder
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * 将数据绑定到headerViewHolder
     */
    void onBindHeaderViewHolder(T viewholder, int position);
}
