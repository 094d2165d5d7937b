/*
 * Builds the profile menu from entries set on the server: each GetMyConfigBean.DataBean gives a
 * row's title, subtitle, icon and a name key that decides what a tap does. Rows with status 0 are
 * hidden, and so is the entry named "tcdl". Most keys start a matching activity directly, and
 * "zxzh" starts its screen for a result through MainActivity. "hmyj" first posts the stored
 * login_token to fetch the user's info, then launches a WeChat mini program through the IWXAPI
 * built in onCreateViewHolder, with the returned phone and user id in its path.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.evvodor.zhenyuanqi.MainActivity;
import com.evvodor.zhenyuanqi.PasswordActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShiMingActivity;
import com.evvodor.zhenyuanqi.WanShanZiLiaoActivity;
import com.evvodor.zhenyuanqi.YouHuiActivity;
import com.evvodor.zhenyuanqi.ZhuXiaoActivity;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMyConfigBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {
    private Context context;
    private List<GetMyConfigBean.DataBean> mList;
    private SharedPreferences shared;
    private IWXAPI api;
    /**
     * These are fields, not locals, because the asynchronous response callback fills them and then
     * builds the mini program path from them.
     */
    private String user_id, phone;

    public MineAdapter(Context context, List<GetMyConfigBean.DataBean> mList) {
        this.context = context;
        this.mList = mList;
        // The preferences object is kept rather than the token itself, so getUserInfo reads
        // login_token at request time and picks up a token saved after this adapter was built.
        shared = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
    }

    public void addData(List<GetMyConfigBean.DataBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new IWXAPI is created and registered each time a row is inflated, so api holds the
        // latest one. It exists before any tap reaches getUserInfo, because a row must be created
        // before it can be tapped.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_mine_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMyConfigBean.DataBean data = mList.get(position);
        // Both branches set visibility, because a recycled holder keeps whatever visibility its
        // previous entry left.
        if (data.getStatus() == 0) {
            holder.lin.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        } else {
            holder.lin.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        }
        // "tcdl" is hidden even when its status is nonzero, since this check runs after the status
        // branch. getName must not be null here, because equals is called on it.
        if (data.getName().equals("tcdl")) {
            holder.lin.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        holder.name.setText(data.getFdesc());
        holder.tv.setText(data.getBdesc());
        Glide.with(context).load(data.getImg()).into(holder.picture);

        // The name is compared with each key in turn, and only the first match acts; a name that
        // matches no key makes the tap do nothing.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getName().equals("wdjf")) {
                    Intent intent = new Intent(context, JiFenActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("hgzq")) {
                    Intent intent = new Intent(context, HuanGouActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("gnfk")) {
                    Intent intent = new Intent(context, FanKuiActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("gy")) {
                    Intent intent = new Intent(context, GuanYuActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("zxzh")) {
                    Intent intent = new Intent(context, ZhuXiaoActivity.class);
                    // The screen opens only when the context is a MainActivity; request code 0
                    // sends its result back to that activity. From any other context the tap does
                    // nothing.
                    if (MainActivity.class.isInstance(context)) {
                        ((MainActivity) context).startActivityForResult(intent, 0);
                    }
                } else if (data.getName().equals("lxkf")) {
                    Intent intent = new Intent(context, KeFuActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("thhzc")) {
                    // This entry and the "yszc" entry both open AgreeWebViewActivity and differ
                    // only in the title and in the "agree" value, 3 here and 2 there.
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "退换货政策");
                    intent.putExtra("agree", 3);
                    context.startActivity(intent);
                } else if (data.getName().equals("hyyy")) {
                    Intent intent = new Intent(context, HuiYiActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("yszc")) {
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("agree", 2);
                    context.startActivity(intent);
                } else if (data.getName().equals("smrz")) {
                    Intent intent = new Intent(context, ShiMingActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("czmm")) {
                    Intent intent = new Intent(context, PasswordActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("bdyhm")) {
                    Intent intent = new Intent(context, YouHuiActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("wdewm")) {
                    Intent intent = new Intent(context, ErWeiMaActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("gwzd")) {
                    Intent intent = new Intent(context, GuWenListActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("wszl")) {
                    Intent intent = new Intent(context, WanShanZiLiaoActivity.class);
                    context.startActivity(intent);
                } else if (data.getName().equals("hmyj")) {
                    // No screen opens at once: the mini program starts only after the user info
                    // request returns code 0.
                    getUserInfo();
                }
            }
        });
    }

    // fetches the user's phone and id, then opens the mini program with them
    private void getUserInfo() {
        // The login_token is posted as a form parameter. A network failure only shows a toast. A
        // response is first parsed as EmptyBean to check its code; only code 0 is parsed again as
        // GetUserInfoBean, and any other code shows the server's msg.
        OkHttpUtils.post()
                .url("https://shop-api.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.showShort("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetUserInfoBean bean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // An empty sm_mobile is sent as "0", so the phone parameter is never
                            // blank. For example, an empty phone and user id "42" give the path
                            // pages/shops/index/index?phone=0&user_id=42&pwd=zyq.
                            if (!TextUtils.isEmpty(bean.getData().getSm_mobile())) {
                                phone = bean.getData().getSm_mobile();
                            } else {
                                phone = "0";
                            }
                            // An empty user id from the server leaves user_id as it was before
                            // this response.
                            if (!TextUtils.isEmpty(bean.getData().getUser_id())){
                                user_id = bean.getData().getUser_id();
                            }
                            // The request names the mini program and its start path, and asks for
                            // the release build; sendReq passes it to the registered IWXAPI.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.path = "pages/shops/index/index?phone=" + phone + "&user_id="+ user_id+"&pwd=zyq" ;
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            Log.e("666666",req.userName +"===" + req.miniprogramType);
                        } else {
                            Toaster.showShort(emptyBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * line is a TextView used as the separator that is hidden and shown together with the row
     * layout lin.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, tv, line;
        LinearLayout lin;
        ImageView picture;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            tv = (TextView) view.findViewById(R.id.tv);
            line = (TextView) view.findViewById(R.id.line);
            lin = (LinearLayout) view.findViewById(R.id.lin);
            picture = (ImageView) view.findViewById(R.id.picture);
        }
    }
}
