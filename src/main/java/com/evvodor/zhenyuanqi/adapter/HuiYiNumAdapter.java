/*
 * Lists invited users, showing an avatar icon, an invite id, a name and a creation time for each
 * GetShareUsersBean entry. The avatar is one of two fixed drawables picked by bm_type, so no
 * images are loaded over the network. Later pages go through addData, which appends them to the
 * shared list and redraws everything.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.GetShareUsersBean;

import java.util.List;

public class HuiYiNumAdapter extends RecyclerView.Adapter<HuiYiNumAdapter.ViewHolder>{

    private Context context;
    private List<GetShareUsersBean.DataBeanX.DataBean> mList;

    public HuiYiNumAdapter(Context context, List<GetShareUsersBean.DataBeanX.DataBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void addData(List<GetShareUsersBean.DataBeanX.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_invite_people_iem,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetShareUsersBean.DataBeanX.DataBean bean = mList.get(position);
        // Only bm_type 1 selects new_invite_people_new; 0, 2 or any other value falls through to
        // new_invite_people_old.
        if(bean.getBm_type() == 1){
            holder.head.setImageResource(R.drawable.new_invite_people_new);
        }else {
            holder.head.setImageResource(R.drawable.new_invite_people_old);
        }
        // Each label is built by string concatenation, so a null invite id or create_time appears
        // as "null" after its prefix.
        holder.id.setText("邀请ID："+bean.getInvit_uid());
        holder.name.setText(bean.getName());
        holder.time.setText("邀请时间："+bean.getCreate_time());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, found once per inflated layout by their item_* ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView id,name,time;
        ImageView head;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.item_id);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
            head = itemView.findViewById(R.id.item_head);
        }
    }

}
