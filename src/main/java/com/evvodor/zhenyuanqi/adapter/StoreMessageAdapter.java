/*
 * Fills a RecyclerView with two fixed text messages that the constructor adds. The class offers no
 * way to add, remove or change them, so the list always shows two rows, and each row is bound by
 * setting its single text view.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺消息列表 Adapter（适配 item_store_message.xml）
 */
public class StoreMessageAdapter extends RecyclerView.Adapter<StoreMessageAdapter.ViewHolder> {

    private final Context context;
    /**
     * Filled only in the constructor; getItemCount returns its size, which is 2.
     */
    private final List<String> messages = new ArrayList<>();

    public StoreMessageAdapter(Context context) {
        this.context = context;
        // 固定的 2 条消息
        messages.add("店铺好评数量不达标，请尽快处理......");
        messages.add("年关将至，闭店的店长们可提前联系客服将店铺......");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into messages, so it ranges over 0 and 1.
        holder.text.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holds the row's single text view, found once when the layout is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.message_item_text);
        }
    }
}
