/*
 * Shows "mine" service entries from a server configuration, keeps only entries whose status is 1,
 * and sends each tap to a screen chosen by the entry's name key. The constructor and addData
 * filter incoming entries into mList, which alone backs getItemCount and binding. setHmyjHasMsg
 * toggles a badge on the "hmyj" row. Tapping "hmyj" calls getUserInfo, which fetches the user
 * profile with the stored login token and then opens a WeChat mini program. It does this through
 * the IWXAPI created in onCreateViewHolder, so that step relies on a holder having been created
 * first, which any tap ensures.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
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
import com.evvodor.zhenyuanqi.ChouJiangHistoryActivity;
import com.evvodor.zhenyuanqi.ErWeiMaActivity;
import com.evvodor.zhenyuanqi.FanKuiActivity;
import com.evvodor.zhenyuanqi.GuWenListActivity;
import com.evvodor.zhenyuanqi.GuanYuActivity;
import com.evvodor.zhenyuanqi.HuanGouActivity;
import com.evvodor.zhenyuanqi.HuiYiActivity;
import com.evvodor.zhenyuanqi.JiFenActivity;
import com.evvodor.zhenyuanqi.KeFuActivity;
import com.evvodor.zhenyuanqi.KeHuListActivity;
import com.evvodor.zhenyuanqi.MainActivity;
import com.evvodor.zhenyuanqi.MyKeHuActivity;
import com.evvodor.zhenyuanqi.MyVideoActivity;
import com.evvodor.zhenyuanqi.PasswordActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.ShiMingActivity;
import com.evvodor.zhenyuanqi.StudyMainActivity;
import com.evvodor.zhenyuanqi.WanShanZiLiaoActivity;
import com.evvodor.zhenyuanqi.YouHuiActivity;
import com.evvodor.zhenyuanqi.ZhuXiaoActivity;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMyConfigNewBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.sourceslib.BusinessMainActivity;
import com.evvodor.zhenyuanqi.store.HomeActivity;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MineAdapterNew extends RecyclerView.Adapter<MineAdapterNew.ViewHolder> {
    private Context context;
    /**
     * Visible rows: only entries with status 1, in the order received; every position passed to
     * binding indexes this list.
     */
    private List<GetMyConfigNewBean.DataBean.ServiceBean> mList;
    /**
     * Holds the list passed to the constructor, including entries with other statuses; only the
     * constructor iterates it.
     */
    private List<GetMyConfigNewBean.DataBean.ServiceBean> mMoreList;
    /**
     * Supplies login_token for the profile request in getUserInfo.
     */
    private SharedPreferences shared;
    /**
     * Badge state for the "hmyj" row, read on each bind of that row, so a change only shows once
     * that row is rebound.
     */
    private boolean hmyjHasMsg = false;
    public MineAdapterNew(Context context, List<GetMyConfigNewBean.DataBean.ServiceBean> list) {
        mList = new ArrayList<>();
        this.context=context;
        mMoreList=list;
        shared = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Filter example: statuses [1, 0, 1] leave mList with the first and third entries, so
        // getItemCount returns 2.
        for(int i=0;i<mMoreList.size();i++){
            if(mMoreList.get(i).getStatus()==1){
                mList.add(mMoreList.get(i));
            }
        }
    }

    /**
     * Stores the flag, then rebinds only the first row named "hmyj"; if no such row exists yet the
     * flag is still kept and applies when addData later adds one and refreshes everything.
     */
    public void setHmyjHasMsg(boolean flag){
        hmyjHasMsg = flag;
        for(int i = 0; i < mList.size(); i++){
            if("hmyj".equals(mList.get(i).getName())){
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Appends the status-1 entries after the existing rows without removing duplicates, then
     * refreshes every row; an empty list only triggers the refresh.
     */
    public void addData(List<GetMyConfigNewBean.DataBean.ServiceBean> list){
        for(int i=0;i<list.size();i++){
            if(list.get(i).getStatus()==1){
                mList.add(list.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Creates and registers a WeChat API handle each time a new holder is inflated; the latest
        // instance replaces api and is the one getUserInfo uses to launch the mini program.
        api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_mine_item_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GetMyConfigNewBean.DataBean.ServiceBean data=mList.get(i);
        // Holders are recycled, so the badge is reset to hidden on every bind before the "hmyj"
        // check may show it; otherwise a badge from an earlier row could remain.
        viewHolder.num.setVisibility(View.INVISIBLE);
        if("hmyj".equals(data.getName())){
            viewHolder.num.setVisibility(hmyjHasMsg ? View.VISIBLE : View.INVISIBLE);
        }
        // Entries named "tcdl" still hold a position in mList but their container is set to GONE;
        // the else branch restores visibility because a recycled holder may last have shown a
        // "tcdl" row.
        if(data.getName().equals("tcdl")){
            viewHolder.lin.setVisibility(View.GONE);
        }else{
            viewHolder.lin.setVisibility(View.VISIBLE);
        }
        viewHolder.tv.setText(data.getFdesc());
        // Loads the icon URL asynchronously with Glide into the recycled ImageView on every bind.
        Glide.with(context).load(data.getImg()).into(viewHolder.picture);
        // A new listener is attached on each bind and captures this bind's entry, so a recycled
        // holder always dispatches on its current row's name.
        viewHolder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Keys are compared in order and the first match wins; a key matching none of them
                // falls through to the final toast.
                if(data.getName().equals("wdjf")){
                    Intent intent=new Intent(context, JiFenActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("hgzq")){
                    Intent intent=new Intent(context, HuanGouActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("gnfk")){
                    Intent intent=new Intent(context, FanKuiActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("gy")){
                    Intent intent=new Intent(context, GuanYuActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("zxzh")){
                    Intent intent=new Intent(context, ZhuXiaoActivity.class);
                    // Account deletion starts for result with request code 0 only when the
                    // adapter's context is a MainActivity; with any other context the tap does
                    // nothing.
                    if(MainActivity.class.isInstance(context)){
                        ((MainActivity)context).startActivityForResult(intent,0);
                    }
                }else if(data.getName().equals("lxkf")){
                    Intent intent=new Intent(context, KeFuActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("thhzc")){
                    // Both policy entries reuse AgreeWebViewActivity, differing only in the title
                    // extra and the integer agree extra (3 here, 2 for the privacy entry).
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "退换货政策");
                    intent.putExtra("agree", 3);
                    context.startActivity(intent);
                }else if(data.getName().equals("hyyy")){
                    Intent intent=new Intent(context, HuiYiActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("yszc")){
                    Intent intent = new Intent(context, AgreeWebViewActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("agree", 2);
                    context.startActivity(intent);
                }else if(data.getName().equals("smrz")){
                    Intent intent=new Intent(context, ShiMingActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("czmm")){
                    Intent intent = new Intent(context, PasswordActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("bdyhm")){
                    Intent intent=new Intent(context, YouHuiActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("wdewm")){
                    Intent intent=new Intent(context, ErWeiMaActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("gwzd")){
                    Intent intent=new Intent(context, GuWenListActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("wszl")){
                    Intent intent=new Intent(context, WanShanZiLiaoActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("zlk")){
                    Intent intent=new Intent(context, BusinessMainActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("xxtd")){
                    Intent intent=new Intent(context, StudyMainActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("khda")){
                    Intent intent=new Intent(context, KeHuListActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("wdkh")){
                    Intent intent=new Intent(context, MyKeHuActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("zjjl")){
                    Intent intent=new Intent(context, ChouJiangHistoryActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("wdsp")){
                    Intent intent=new Intent(context, MyVideoActivity.class);
                    context.startActivity(intent);
                }else if(data.getName().equals("hmyj")){
                    // This key opens no activity directly; the profile is fetched first and the
                    // launch happens in the response callback.
                    getUserInfo();
                }else if(data.getName().equals("mdxt")){
                    Intent intent=new Intent(context, HomeActivity.class);
                    context.startActivity(intent);
                }else {
                    // Any unmatched key shows a toast saying the feature is still under
                    // development and cannot be used yet.
                    Toaster.showShort("该功能开发中，暂无法使用");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the four child views of fragment_mine_item_new so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        ImageView picture;
        LinearLayout lin;
        TextView num;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.mine_tv);
            picture=itemView.findViewById(R.id.mine_img);
            lin=itemView.findViewById(R.id.mine_lin);
            num = itemView.findViewById(R.id.mine_num);
        }
    }
    /**
     * Set in onCreateViewHolder and used only on getUserInfo's success path.
     */
    private IWXAPI api;
    /**
     * phone and shop_level are rewritten by each successful profile response; user_id only when
     * the response carries a non-empty id, so otherwise an earlier id is kept.
     */
    private String phone ;
    private int shop_level;
    private String user_id;

    /**
     * Posts the stored login token, or an empty string if none is saved, and on success builds the
     * mini program launch request from the returned profile; network failures and non-zero codes
     * only show a toast.
     */
    private void getUserInfo(){
        OkHttpUtils
                .post()
                .url("https://app.example/users/api.user/get_user_info")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.showShort("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed twice: first into EmptyBean for code and msg,
                        // then, only when code is 0, into GetUserInfoBean for the data fields.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            GetUserInfoBean getUserInfoBean = GsonUtil.GsonToBean(response, GetUserInfoBean.class);
                            // An empty sm_mobile is sent as phone "0", so the path always carries
                            // a phone value.
                            if(!TextUtils.isEmpty(getUserInfoBean.getData().getSm_mobile())){
                                phone = getUserInfoBean.getData().getSm_mobile();
                            }else{
                                phone = "0";
                            }
                            shop_level = getUserInfoBean.getData().getShop_level_new();

                            // When the id is empty user_id keeps its previous value; if none was
                            // ever stored, string concatenation writes the text "null" into the
                            // path.
                            if(!TextUtils.isEmpty(getUserInfoBean.getData().getUser_id())){
                                user_id = getUserInfoBean.getData().getUser_id();
                            }

                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                            // Example: phone "0", user_id "15" and shop level 2 give
                            // "pages/shops/index/index?phone=0&user_id=15&pwd=zyq&shop_level=2".
                            req.path = "pages/shops/index/index"+"?phone="+phone+"&user_id="+user_id+"&pwd="+"zyq"+"&shop_level="+String.valueOf(shop_level);                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // Hands the launch request to the WeChat client through the handle
                            // registered in onCreateViewHolder.
                            api.sendReq(req);
                        }else{
                            // A non-zero code shows the server's own msg text.
                            Toaster.showShort(emptyBean.getMsg());
                        }
                    }
                });
    }

}
