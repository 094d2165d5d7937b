/*
 * Shows a plain list of records, each with a user name, a title and an underlined amount followed
 * by its unit. Row backgrounds alternate between two drawables by position. There are no click
 * handlers. addData appends to the caller's list and redraws all rows.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetLongBean;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list object, shared with it rather than copied.
     */
    private List<GetLongBean.DataBean> mList;
    public ListAdapter(Context context,List<GetLongBean.DataBean> list){
        this.context = context;
        mList = list;
    }

    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                       final int viewType) {
        return new ListAdapter.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.activity_list_item, parent,
                        false));
    }

    @Override
    public void onBindViewHolder(final ListAdapter.ViewHolder holder, final int position) {
        final GetLongBean.DataBean bean = mList.get(position);
        // Even positions get the grey background and odd positions the white one. Both branches
        // set a background, so a recycled row never keeps the previous row's background.
        if (position % 2 == 0){
            holder.lin.setBackground(context.getDrawable(R.drawable.grey_corner2_bg));
        }else {
            holder.lin.setBackground(context.getDrawable(R.drawable.white_corner10_bg));
        }
        holder.name.setText(bean.getUser_name());
        // The two trailing spaces pad the title away from the next view.
        holder.text.setText(bean.getTitle()+"  ");
        // The amount and unit are joined with two spaces, e.g. 20 and a unit text "x" give "20
        // x".
        holder.text2.setText(bean.getNum()+"  "+bean.getUnit());
        // setFlags replaces the paint's flag set with only the underline flag, and it is reapplied
        // on each bind.
        holder.text2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Appends and redraws all rows; the raw List parameter is not type-checked.
     */
    public void addData(List data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name,text,text2;
        LinearLayout lin;

        public ViewHolder(final View view) {
            super(view);
            name = view.findViewById(R.id.list_name);
            text = view.findViewById(R.id.list_text);
            text2 = view.findViewById(R.id.list_text2);
            lin = view.findViewById(R.id.list_lin);

        }
    }
}
