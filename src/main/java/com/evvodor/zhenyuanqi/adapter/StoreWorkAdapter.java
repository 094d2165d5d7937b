/*
 * Shows the store workbench's module tiles and reports taps by module index. The tiles come from
 * three parallel arrays holding icons, names and function codes. visiblePositions maps each
 * adapter position to an index into those arrays. It starts with every module and is rebuilt by
 * setAvailableModules from a set of enabled codes, keeping array order. Clicks pass the array
 * index, not the adapter position, to the listener.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 门店工作台模块Adapter
 */
public class StoreWorkAdapter extends RecyclerView.Adapter<StoreWorkAdapter.ViewHolder> {
    private final Context context;

    /**
     * Receives the module's index in the arrays, 0 to 5, which stays the same whichever modules
     * are hidden.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 所有模块的数据
    private final int[] allIcons = {
        R.drawable.ic_store_employee,         // 门店运营
        R.drawable.ic_store_supervisor,      // 客户管理
        R.drawable.ic_store_operations,      // 卡项管理
        R.drawable.ic_store_customer,        // 员工管理
        R.drawable.ic_store_supervision,     // 督导管理
        R.drawable.ic_store_card             // 消息提醒
    };

    /**
     * allIcons, allNames and allNodeCodes must keep the same length and order, because one index
     * selects an entry from each.
     */
    private final String[] allNames = {
        "门店运营",
        "客户管理",
        "卡项管理",
        "员工管理",
        "督导管理",
        "消息提醒"
    };

    // 功能编码对应关系
    // 编码 -> 索引: home->0, customer->1, card->2, staff->3, supervisor->4, message->5
    private final String[] allNodeCodes = {"home", "customer", "card", "staff", "supervisor", "message"};

    // 显示的模块索引列表
    private List<Integer> visiblePositions = new ArrayList<>();

    /**
     * Until setAvailableModules is called, all six modules show.
     */
    public StoreWorkAdapter(Context context) {
        this.context = context;
        // 默认显示所有模块
        for (int i = 0; i < allNodeCodes.length; i++) {
            visiblePositions.add(i);
        }
    }

    /**
     * 设置可用的模块列表
     * @param availableModules 可用的功能编码集合
     */
    public void setAvailableModules(Set<String> availableModules) {
        // The list is rebuilt from scratch, so a code missing from the set hides its tile, unknown
        // codes in the set are ignored, and a null set throws NullPointerException. For example,
        // {"card", "home"} gives positions [0, 2], in array order rather than set order.
        visiblePositions.clear();
        for (int i = 0; i < allNodeCodes.length; i++) {
            if (availableModules.contains(allNodeCodes[i])) {
                visiblePositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With visible positions [0, 2], adapter position 1 binds array index 2, the 卡项管理 tile.
        final int actualIndex = visiblePositions.get(position);
        holder.icon.setImageResource(allIcons[actualIndex]);
        holder.name.setText(allNames[actualIndex]);

        holder.itemView.setOnClickListener(v -> {
            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            if (listener != null) {
                listener.onItemClick(actualIndex);
            }
        });
    }

    @Override
    public int getItemCount() { return visiblePositions.size(); }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        public ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.work_item_icon);
            name = v.findViewById(R.id.work_item_name);
        }
    }
}
