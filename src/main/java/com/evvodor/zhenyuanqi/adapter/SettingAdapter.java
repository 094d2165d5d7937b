/*
 * Renders setting entries from GetMyConfigNewBean as rows of an icon and two description texts,
 * and turns a tap on a row into navigation to a screen chosen by the entry's name string. The list
 * given to the constructor is kept by reference, so addData appends into that same list before
 * redrawing. Each bind first decides whether the row and its line view are visible, from the
 * entry's status and name. It then installs a click listener that captures that entry. Only the
 * "zxzh" entry needs the hosting context to be a SettingActivity, because it starts its screen for
 * a result.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.AgreeWebViewActivity;
import com.evvodor.zhenyuanqi.ErWeiMaActivity;
import com.evvodor.zhenyuanqi.FanKuiActivity;
import com.evvodor.zhenyuanqi.GuWenListActivity;
import com.evvodor.zhenyuanqi.GuanYuActivity;
import com.evvodor.zhenyuanqi.HuanGouActivity;
import com.evvodor.zhenyuanqi.HuiYiActivity;
import com.evvodor.zhenyuanqi.JiFenActivity;
import com.evvodor.zhenyuanqi.KeFuActivity;
import com.evvodor.zhenyuanqi.PasswordActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.SettingActivity;
import com.evvodor.zhenyuanqi.ShiMingActivity;
import com.evvodor.zhenyuanqi.WanShanZiLiaoActivity;
import com.evvodor.zhenyuanqi.YouHuiActivity;
import com.evvodor.zhenyuanqi.ZhuXiaoActivity;
import com.evvodor.zhenyuanqi.bean.GetMyConfigNewBean;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    private Context context;
    private List<GetMyConfigNewBean.DataBean.SettingBean> mList;
    /**
     * Handle to the private "userInfo" preferences file, obtained once in the constructor from the
     * given context.
     */
    private SharedPreferences shared;

    public SettingAdapter(Context context, List<GetMyConfigNewBean.DataBean.SettingBean> mList) {
        this.context = context;
        this.mList = mList;
        shared = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    /**
     * Appends the given entries to the backing list and redraws every row with
     * notifyDataSetChanged, because no changed range is tracked. The caller's original list grows
     * too, since it is the same object.
     */
    public void addData(List<GetMyConfigNewBean.DataBean.SettingBean> mData) {
        //添加集合
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates fragment_mine_item with attachToRoot false, so RecyclerView adds the row to the
        // parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_mine_item, viewGroup, false);
        SettingAdapter.ViewHolder holder = new SettingAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingAdapter.ViewHolder holder, int i) {
        GetMyConfigNewBean.DataBean.SettingBean settingBean = mList.get(i);
        // Status 0 hides both the row container and its line view. The else branch restores
        // VISIBLE because holders are reused: without it, a row hidden for an earlier entry would
        // stay hidden after being rebound to a visible one.
        if (settingBean.getStatus() == 0) {
            holder.lin.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.lin.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }
        // The "tcdl" entry is hidden whatever its status, overriding the visibility set just
        // above.
        if (settingBean.getName().equals("tcdl")) {
            holder.lin.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }

        holder.name.setText(settingBean.getFdesc());
        holder.tv.setText(settingBean.getBdesc());
        // Glide loads the image from getImg into the icon view asynchronously, so the text is set
        // before the picture appears.
        Glide.with(context).load(settingBean.getImg()).into(holder.picture);

        // The listener captures this bind's settingBean, and a rebind replaces it with one for the
        // new entry. Names are compared exactly and case-sensitively. A name that matches no
        // branch makes the tap do nothing.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (settingBean.getName().equals("wdjf")) {
                    Intent intent = new Intent(context, JiFenActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("hgzq")) {
                    Intent intent = new Intent(context, HuanGouActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("gnfk")) {
                    Intent intent = new Intent(context, FanKuiActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("gy")) {
                    Intent intent = new Intent(context, GuanYuActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("zxzh")) {
                    Intent intent = new Intent(context, ZhuXiaoActivity.class);
                    // Starts the screen for a result with request code 0, so the hosting
                    // SettingActivity receives onActivityResult. When the adapter was built with
                    // any other context, this tap starts nothing.
                    if (SettingActivity.class.isInstance(context)) {
//可以使用强制转型
                        ((SettingActivity) context).startActivityForResult(intent, 0);
                    }
                } else if (settingBean.getName().equals("lxkf")) {
                    Intent intent = new Intent(context, KeFuActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("thhzc")) {
                    // Both policy entries open the same web view screen. They differ only by the
                    // integer "agree" extra (3 here, 2 for "yszc") and the "title" extra.
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "退换货政策");
                    intent.putExtra("agree", 3);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("hyyy")) {
                    Intent intent = new Intent(context, HuiYiActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("yszc")) {
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("agree", 2);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("smrz")) {
                    Intent intent = new Intent(context, ShiMingActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("czmm")) {
                    Intent intent = new Intent(context, PasswordActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("bdyhm")) {
                    Intent intent = new Intent(context, YouHuiActivity.class);
                    context.startActivity(intent);


                } else if (settingBean.getName().equals("wdewm")) {
                    Intent intent = new Intent(context, ErWeiMaActivity.class);

                    context.startActivity(intent);

                } else if (settingBean.getName().equals("gwzd")) {
                    Intent intent = new Intent(context, GuWenListActivity.class);
                    context.startActivity(intent);
                } else if (settingBean.getName().equals("wszl")) {
                    Intent intent = new Intent(context, WanShanZiLiaoActivity.class);
                    context.startActivity(intent);
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row views, looked up once per inflated layout so that binding does not repeat
     * findViewById. lin is the click target whose visibility is toggled together with line.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, tv, line;
        private ImageView picture;
        private LinearLayout lin;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            tv = view.findViewById(R.id.tv);
            line = view.findViewById(R.id.line);
            lin = view.findViewById(R.id.lin);
            picture = view.findViewById(R.id.picture);


        }
    }
}
