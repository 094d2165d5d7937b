/*
 * Shows a paged list of shop check records, filtered by a status code and optional search fields,
 * with the signed-in user's name and avatar above it. onCreate reads the search fields from the
 * launching intent, starts the login-status, user-info and first-page requests, and wires
 * pull-to-refresh and load-more. The status code, the page number and the four search fields are
 * shared state that every list request reads. A page-1 response replaces the list and later pages
 * are appended. The status dialog, and any new intent coming back after the filter screen, change
 * the filters and reload page 1.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.adapter.ShenHeAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserInfoBean;
import com.evvodor.zhenyuanqi.bean.ShopCheckListsBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ShenHeActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout type_lin;
    private TextView type_tv;
    private ImageView type_img;
    private LinearLayout exchange;
    private LinearLayout choose;
    private TextView name;
    private ImageView head;
    /**
     * Null until the first successful page-1 response; load-more checks it to decide whether to
     * advance the page.
     */
    private ShenHeAdapter shenHeAdapter;
    private RecyclerView recyclerView;
    /**
     * Search filters taken from the current intent; each one is sent with a list request only when
     * it is non-empty.
     */
    String real_name,phone,check_uname,shg_province_id;
    /**
     * Status filter sent as "status": -1 for the "all" row, 1 to 7 from the other dialog rows, and
     * 0 when a new intent lacks "psdtype".
     */
    private int psdType=-1;
    /**
     * One-based page counter. The response handler reads this field, not its parameter, to choose
     * between replacing and appending.
     */
    private int currPage=1;
    private RefreshLayout refreshLayout;
    /**
     * Sets a white status bar with dark icons, binds the views and reads the four filters from the
     * intent before any request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);
        name = (TextView) findViewById(R.id.shenhe_name);
        exchange = (LinearLayout) findViewById(R.id.shenhe_exchange);
        type_lin = (LinearLayout) findViewById(R.id.shenhe_type_lin);
        type_tv = (TextView) findViewById(R.id.shenhe_type_tv);
        type_img = (ImageView) findViewById(R.id.shenhe_type_img);
        choose = (LinearLayout) findViewById(R.id.shenhe_choose);
        head = (ImageView) findViewById(R.id.shenhe_head);

        type_lin.setOnClickListener(this);
        exchange.setOnClickListener(this);
        choose.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.shenhe_rv);
        refreshLayout=(RefreshLayout)findViewById(R.id.refreshLayout);
        //创建线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        real_name=getIntent().getStringExtra("real_name");
        phone=getIntent().getStringExtra("phone");
        check_uname=getIntent().getStringExtra("check_uname");
        shg_province_id=getIntent().getStringExtra("shg_province_id");
        // The three requests run at the same time and their callbacks can arrive in any order; the
        // status check may close this screen.
        GetShopStatus();
        getUserInfo();
        initRefreshAndLoad();
        // Explicit reset so the first request asks for every status, page 1.
        psdType = -1;
        currPage = 1;
        ShopCheckLists(1);
    }

    /**
     * Pull-to-refresh restarts at page 1; pull-up asks for the next page. The page-1 and error
     * branches of the list request end both animations.
     */
    private void initRefreshAndLoad() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
//下拉刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With the page back at 1 the response builds a new adapter, so the old rows are
                // dropped rather than duplicated.
                currPage = 1;
                ShopCheckLists(currPage);
            }

        });
//启用上拉加载功能
        refreshLayout.setEnableLoadMore(true);
//上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response goes to the append
                // branch. With no list shown yet, page 1 is loaded instead.
                if(shenHeAdapter!=null){
                    currPage++;
                }
                ShopCheckLists(currPage);
            }
        });
    }

    /**
     * Handles the filter screen's result. The status and its label come from the "psdtype" and
     * "psdname" extras, and every search field is replaced, so a missing extra becomes null and is
     * left out of the next request.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed because the list request reads filter values through getIntent(); without it the
        // old intent's extras would still be sent.
        setIntent(intent);
        psdType = intent.getIntExtra("psdtype", 0);
        type_tv.setText(intent.getStringExtra("psdname"));
        real_name=intent.getStringExtra("real_name");
        phone=intent.getStringExtra("phone");
        check_uname=intent.getStringExtra("check_uname");
        shg_province_id=intent.getStringExtra("shg_province_id");
        currPage=1;
        ShopCheckLists(currPage);

    }
    /**
     * Sends the current status and its label on to the filter screen under the same keys that
     * onNewIntent reads back.
     */
    public void Next(){
        Intent intent=new Intent(ShenHeActivity.this,ShaiXuanActivity.class);
        intent.putExtra("psdtype",psdType);
        intent.putExtra("psdname",type_tv.getText().toString());
        startActivity(intent);
    }
    /**
     * Routes taps on the status selector, the account switch and the filter button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.shenhe_type_lin:
                //审核状态
                showStatusDialog();
                break;
            case R.id.shenhe_exchange:
                //切换账号
                MyUtil.setDialogStyle( new AlertDialog.Builder(this).setTitle("确定切换账号？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears and commits the inherited editor before going to the
                                // login screen; finish() removes this screen from the back stack.
                                editor.clear();
                                editor.commit();
                                startActivity(new Intent(ShenHeActivity.this,LoginActivity.class));
                                finish();
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show());
                break;
            case R.id.shenhe_choose:
                //筛选
                Next();
                break;
        }
    }
    /**
     * Builds a fresh dialog on each call with eight rows. Each row sets one status code, resets to
     * page 1, requests the list, shows the matching label and cancels the dialog.
     */
    private void showStatusDialog(){
        Dialog mDialog=new Dialog(this, R.style.DialogStyle_Dark_Background);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_shenhe_status_dialog, null);
        LinearLayout status1=(LinearLayout)contentView.findViewById(R.id.status1);
        LinearLayout status2=(LinearLayout)contentView.findViewById(R.id.status2);
        LinearLayout status3=(LinearLayout)contentView.findViewById(R.id.status3);
        LinearLayout status4=(LinearLayout)contentView.findViewById(R.id.status4);
        LinearLayout status5=(LinearLayout)contentView.findViewById(R.id.status5);
        LinearLayout status6=(LinearLayout)contentView.findViewById(R.id.status6);
        LinearLayout status7=(LinearLayout)contentView.findViewById(R.id.status7);
        LinearLayout status8=(LinearLayout)contentView.findViewById(R.id.status8);
        // First row: -1, the "all" filter.
        status1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=-1;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("全部");
                mDialog.cancel();
            }
        });
        status2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=1;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("待初审");
                mDialog.cancel();
            }
        });
        status3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=2;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("待复审");
                mDialog.cancel();
            }
        });
        status4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=3;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("已审核");
                mDialog.cancel();
            }
        });
        status5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=4;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("初审驳回");
                mDialog.cancel();
            }
        });
        status6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=5;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("复审驳回");
                mDialog.cancel();
            }
        });
        status7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=6;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("已发货");
                mDialog.cancel();
            }
        });
        status8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                psdType=7;
                currPage=1;
                ShopCheckLists(currPage);
                type_tv.setText("发货中");
                mDialog.cancel();
            }
        });
        // The dialog is stretched to the full screen width and centred vertically.
        mDialog.setContentView(contentView);
        Point point=new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.getAttributes().width = point.x;
            window.setGravity(Gravity.CENTER_VERTICAL);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Skips showing a window for an activity that is already going away.
        if (!isFinishing()) {
            mDialog.show();
        }
    }
    /**
     * Posts login_token, status, page and any non-empty filters as form fields. Example: psdType
     * 2, page 3 and only phone set gives status=2, page=3, phone=that number. Filters are checked
     * on the fields but their values come from the current intent's extras; onCreate and
     * onNewIntent keep the two in step.
     */
    private void ShopCheckLists(int currpage){
        Map map=new HashMap();
        map.put("login_token",shared.getString("login_token",""));
        map.put("status",psdType+"");
        if(!TextUtils.isEmpty(real_name)){
            map.put("real_name",getIntent().getStringExtra("real_name"));
        }
        if(!TextUtils.isEmpty(phone)){
            map.put("phone",getIntent().getStringExtra("phone"));
        }
        if(!TextUtils.isEmpty(check_uname)){
            map.put("check_uname",getIntent().getStringExtra("check_uname"));
        }
        if(!TextUtils.isEmpty(shg_province_id)){
            map.put("shg_province_id",getIntent().getStringExtra("shg_province_id"));
        }
        map.put("page",currpage+"");
        OkHttpUtils.post().url("https://api.example/shops/api.check/shop_check_lists")
                .params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                // Code 0 means success. Any other code shows the server message and ends the
                // refresh or load-more animation.
                if(emptyBean.getCode()==0){
                    ShopCheckListsBean shopCheckListsBean=GsonUtil.GsonToBean(response,ShopCheckListsBean.class);
                    // Page 1 covers the initial load, refresh and status changes, so both
                    // animations are finished here whichever one started the call.
                    if(currPage==1){
                        shenHeAdapter = new ShenHeAdapter(ShenHeActivity.this, shopCheckListsBean.getData().getData());
                        recyclerView.setAdapter(shenHeAdapter);
                        refreshLayout.finishRefresh(true);//传入false表示刷新失败
                        refreshLayout.finishLoadMore(true);
                    }else{
                        // Appends to the adapter built for page 1; an empty page only adds the "no
                        // more" toast.
                        shenHeAdapter.addData(shopCheckListsBean.getData().getData());
                        refreshLayout.finishLoadMore(true);//传入false表示加载失败
                        if(shopCheckListsBean.getData().getData().size()==0){
                            showToast("没有更多了");
                        }
                    }
                }else{
                    showToast(emptyBean.getMsg());
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
    /**
     * Fills the name and avatar. The avatar is circle-cropped, and an empty avatar loads the
     * bundled default head image instead. The head view becomes visible only after a successful
     * reply.
     */
    private void getUserInfo(){
        OkHttpUtils.post().url("https://api.example/users/api.user/get_user_info")
                .addParams("login_token",shared.getString("login_token",""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode()==0){
                    GetUserInfoBean getUserInfoBean=GsonUtil.GsonToBean(response,GetUserInfoBean.class);
                    name.setText(getUserInfoBean.getData().getNick_name());
                    if(!TextUtils.isEmpty(getUserInfoBean.getData().getAvatar())&&getUserInfoBean.getData().getAvatar()!=""&&getUserInfoBean.getData().getAvatar()!=null&&!getUserInfoBean.getData().getAvatar().equals("")) {
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(ShenHeActivity.this).load(getUserInfoBean.getData().getAvatar()).apply(options).placeholder(R.drawable.z_head).into(head);
                    }else{
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(ShenHeActivity.this).load(R.drawable.z_head).apply(options).placeholder(R.drawable.z_head).into(head);
                    }
                    head.setVisibility(View.VISIBLE);
                }else{
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
    /**
     * Acts only on code -1: it shows an expiry toast, opens login and closes this screen. Every
     * other code is ignored.
     */
    private void GetShopStatus(){
        OkHttpUtils.post().url("https://api.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode()==-1){
                    showToast("登录已过期");
                    startActivity(new Intent(ShenHeActivity.this,LoginActivity.class));
                    finish();
                }
            }
        });
    }
}
