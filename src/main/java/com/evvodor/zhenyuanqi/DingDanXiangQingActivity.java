/*
 * Shows one order's detail screen and the actions allowed for it. onCreate binds the views, sends
 * every button to onClick and fires one detail request keyed by the launching intent's order_id
 * extra. The reply's is_register value and order status decide which rows, lists and buttons are
 * visible, and the branch taken is stored in Is_register. onClick then sends each button to a
 * navigation helper or a POST request, and the cancel button picks its request from Is_register,
 * so its behaviour depends on the detail reply having arrived. Successful cancel, refund and
 * delete requests finish the activity.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.DingDanWuLiuAdapter;
import com.evvodor.zhenyuanqi.adapter.DingDanXiangQingAdapter;
import com.evvodor.zhenyuanqi.adapter.ShangPinXiangQingAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Every clickable view registers this activity as its listener, so onClick is the single dispatch
 * point and picks the action by view id.
 */
public class DingDanXiangQingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Status image. Its drawable is chosen from the order status in the detail reply, inside
     * whichever is_register branch runs.
     */
    private ImageView status;
    /**
     * The detail callback fills buyer name, phone and region, order number, buy time and pay
     * method name from order_info. miaoshu receives the joined goods summary, but only in the
     * branches for is_register 0, 3 and 4.
     */
    private TextView name,tel,address,price,miaoshu,num,time,pay;
    /**
     * Action buttons. Each is_register branch of the detail callback sets their visibility per
     * status, and onClick maps each id to its action.
     */
    private TextView quxiaodingdan,xiugaidizhi,shenqingtuikuan,shenqingshouhou,quzhifu,querenshouhuo,tixingfahuo;
    private ImageView back;
    /**
     * Summary texts. all gets the yuanjia price, all_price and all_tv the paid amount or points
     * with a matching label, yunfei the fee. dk and jm get the dk and jm prices prefixed with ￥.
     */
    private TextView all_price,all_tv,yunfei,yunfei_tv,dk,dk_tv,jm,all;
    /**
     * Container rows for those texts. Each row is shown or hidden as a whole, and a row set to
     * GONE takes no space in the layout.
     */
    private LinearLayout all_lin,dk_lin,yunfei_lin,jm_lin,all_lin_all;
    private LinearLayout shangpinxiangqing_lin,chanpinmiaoshu_lin;
    /**
     * A pair of toggles for goods_list. Tapping down shows the list and swaps to the up toggle;
     * tapping up hides the list again.
     */
    private LinearLayout shangpinxiangqing_lin_up,shangpinxiangqing_lin_down;
    /**
     * Three vertical lists for logistics, order and goods entries. Each gets a fresh adapter built
     * from the detail data.
     */
    RecyclerView order_list,goods_list,wuliu_list;
    /**
     * Button that opens XiuGaiPingZhengActivity. Its visibility depends on status and, in some
     * branches, on pay method.
     */
    private TextView xiugaipingzheng;
    private GetOrderDetailBean getOrderDetailBean;
    /**
     * Adapters are rebuilt on each successful detail load and hold the data object passed to them.
     */
    private DingDanXiangQingAdapter dingDanXiangQingAdapter;
    private ShangPinXiangQingAdapter shangPinXiangQingAdapter;
    /**
     * Copy of the server's is_register, except that 3 is stored as 0. onClick's cancel case and
     * Pay read it. It holds Java's default 0 until a detail reply with code 0 sets it, and values
     * outside 0 to 4 leave it unchanged.
     */
    int Is_register;
    private DingDanWuLiuAdapter dingDanWuLiuAdapter;
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup finds
        // nothing to bind.
        setContentView(R.layout.activity_dingdanxiangqing);
        setStatusBar();
        status = findViewById(R.id.dingdanxiangqing_status);
        name = findViewById(R.id.dingdanxiangqing_name);
        tel = findViewById(R.id.dingdanxiangqing_tel);
        address = findViewById(R.id.dingdanxiangqing_address);
        price = findViewById(R.id.dingdanxiangqing_price);
        miaoshu = findViewById(R.id.dingdanxiangqing_miaoshu);
        num = findViewById(R.id.dingdanxiangqing_num);
        time = findViewById(R.id.dingdanxiangqing_time);
        pay = findViewById(R.id.dingdanxiangqing_pay);

        // These seven buttons, plus xiugaipingzheng below, form the action bar. Visibility is left
        // to the detail callback, so until it runs they keep whatever the layout declares.
        quxiaodingdan = findViewById(R.id.order_quxiaodingdan);
        xiugaidizhi = findViewById(R.id.order_xiugaidizhi);
        shenqingtuikuan = findViewById(R.id.order_shenqingtuikuan);
        shenqingshouhou = findViewById(R.id.order_shenqingshouhou);
        quzhifu = findViewById(R.id.order_quzhifu);
        querenshouhuo = findViewById(R.id.order_querenshouhuo);
        tixingfahuo = findViewById(R.id.order_tixingfahuo);

        back = findViewById(R.id.img_login_return);

        all_price = findViewById(R.id.dingdanxiangqing_all_price);
        all_tv = findViewById(R.id.dingdanxiangqing_all_tv);
        all_lin = findViewById(R.id.dingdanxiangqing_all_lin);
        yunfei = findViewById(R.id.yunfei);
        yunfei_tv = findViewById(R.id.yunfei_tv);
        yunfei_lin = findViewById(R.id.yunfei_lin);

        // chanpinmiaoshu_lin and shangpinxiangqing_lin are alternatives. Branches 1 and 2 show the
        // goods list header, and branches 0, 3 and 4 show the joined description row.
        chanpinmiaoshu_lin = findViewById(R.id.dingdanxiangqing_chanpinmiaoshu_lin);

        shangpinxiangqing_lin = findViewById(R.id.dingdanxiangqing_shangpinxiangqing_lin);
        shangpinxiangqing_lin_down = findViewById(R.id.dingdanxiangqing_shangpinxiangqing_lin_down);
        shangpinxiangqing_lin_up = findViewById(R.id.dingdanxiangqing_shangpinxiangqing_lin_up);
        order_list = findViewById(R.id.dingdanxiangqing_order_list);
        goods_list = findViewById(R.id.dingdanxiangqing_goods_list);
        wuliu_list = findViewById(R.id.wuliu_list);

        xiugaipingzheng = findViewById(R.id.order_xiugaipingzheng);

        // dk and jm rows start in their layout state and are only changed by the branches that
        // test their values.
        dk = findViewById(R.id.dingdanxiangqing_dk_price);
        dk_tv = findViewById(R.id.dingdanxiangqing_dk_tv);
        dk_lin = findViewById(R.id.dingdanxiangqing_dk_lin);
        jm = findViewById(R.id.jm);
        jm_lin = findViewById(R.id.jm_lin);

        all = findViewById(R.id.all);
        all_lin_all = findViewById(R.id.all_lin);

        // All of these share one listener. A new button needs both a registration here and a
        // matching case in onClick.
        back.setOnClickListener(this);
        xiugaidizhi.setOnClickListener(this);
        quzhifu.setOnClickListener(this);
        shenqingshouhou.setOnClickListener(this);
        shenqingtuikuan.setOnClickListener(this);
        quxiaodingdan.setOnClickListener(this);
        tixingfahuo.setOnClickListener(this);
        querenshouhuo.setOnClickListener(this);
        xiugaipingzheng.setOnClickListener(this);
        shangpinxiangqing_lin_down.setOnClickListener(this);
        shangpinxiangqing_lin_up.setOnClickListener(this);


        // Each RecyclerView needs a layout manager before the adapters attached in the detail
        // callback can lay out rows.
        wuliu_list.setLayoutManager(new LinearLayoutManager(DingDanXiangQingActivity.this));
        order_list.setLayoutManager(new LinearLayoutManager(DingDanXiangQingActivity.this));
        goods_list.setLayoutManager(new LinearLayoutManager(DingDanXiangQingActivity.this));

        // Fired last so every view field is already bound when the asynchronous callback writes
        // into it.
        GetOrderDetail();
    }

    /**
     * Opens the refund choice screen for the same order. The order_id extra is forwarded unchanged
     * from the intent that started this activity.
     */
    public void TuiKuan(){
        Intent intent = new Intent(DingDanXiangQingActivity.this,TuiKuanChooseActivity.class);
        intent.putExtra("order_id",getIntent().getStringExtra("order_id"));
        startActivity(intent);
    }
    /**
     * Same pattern as TuiKuan, but opens the after-sale choice screen.
     */
    public void ShouHou(){
        Intent intent = new Intent(DingDanXiangQingActivity.this,ShouHouChooseActivity.class);
        intent.putExtra("order_id",getIntent().getStringExtra("order_id"));
        startActivity(intent);
    }
    /**
     * Opens XiuGaiPingZhengActivity with the same forwarded order_id.
     */
    public void PingZheng(){
        Intent intent = new Intent(DingDanXiangQingActivity.this,XiuGaiPingZhengActivity.class);
        intent.putExtra("order_id",getIntent().getStringExtra("order_id"));
        startActivity(intent);
    }
    /**
     * Starts MainActivity. Only DelOrder calls this, right after finishing this screen.
     */
    public void Main(){
        startActivity(new Intent(DingDanXiangQingActivity.this,MainActivity.class));
    }
    /**
     * Opens the payment screen with the order id and an is_re extra: 3 when Is_register is 4,
     * otherwise 0. Example: a reply with is_register 3 stored 0, so 0 is sent.
     */
    public void Pay(){
        Intent intent = new Intent(DingDanXiangQingActivity.this,FuKuanActivity.class);
        intent.putExtra("order_id",getIntent().getStringExtra("order_id"));
        if(Is_register==4){
            intent.putExtra("is_re",3);
        }else {
            intent.putExtra("is_re",0);
        }
        startActivity(intent);
    }
    /**
     * Starts the address list for a result under request code 111. onActivityResult matches that
     * code and also expects result code 111 before changing the order address.
     */
    public void Address(){
        startActivityForResult(new Intent(DingDanXiangQingActivity.this,AddressListActivity.class),111);
    }
    @Override
    public void onClick(View v) {
        // Dispatches by view id. The ids come from the listeners registered in onCreate.
        switch (v.getId()) {
            case R.id.img_login_return:
                // The back arrow only closes this screen; no request is sent.
                finish();
                break;
            // The two toggles swap so exactly one shows at a time, and goods_list is visible
            // exactly while the up toggle is.
            case R.id.dingdanxiangqing_shangpinxiangqing_lin_down:
                goods_list.setVisibility(View.VISIBLE);
                shangpinxiangqing_lin_up.setVisibility(View.VISIBLE);
                shangpinxiangqing_lin_down.setVisibility(View.GONE);
                break;
            case R.id.dingdanxiangqing_shangpinxiangqing_lin_up:
                goods_list.setVisibility(View.GONE);
                shangpinxiangqing_lin_up.setVisibility(View.GONE);
                shangpinxiangqing_lin_down.setVisibility(View.VISIBLE);
                break;
            case R.id.order_xiugaipingzheng:
                //修改凭证
                PingZheng();
                break;
            case R.id.order_xiugaidizhi:
                //修改地址
                Address();
                break;
            case R.id.order_querenshouhuo:
                //确认收货
                ConfirmDelivery();
                break;
            case R.id.order_tixingfahuo:
                //提醒发货
                Toaster.show("已提醒发货");
                break;
            case R.id.order_quzhifu:
                //去支付
                Pay();
                break;
            case R.id.order_shenqingshouhou:
                //申请售后
                ShouHou();
                break;
            case R.id.order_shenqingtuikuan:
                //申请退款
                TuiKuan();
                break;
            case R.id.order_quxiaodingdan:
                //取消订单
                if(Is_register==1){
                    //取消店铺信息
                    CancleShop();
                }else if(Is_register==0){
                    //删除
                    DelOrder();
                }else if(Is_register==2){
                    //取消升级
                    showLevelDialog();
                }else if(Is_register==4){
                    RefundNewLb();
                }

                break;
        }
    }

    //详情
    private void GetOrderDetail(){
        // Posts the login token from shared and the order id. This is the only place that sets
        // Is_register, the status image and the button visibilities, and it runs once per
        // onCreate.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/get_order_detail")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        // On a transport failure only a toast appears. The views keep their layout
                        // state and Is_register stays 0.
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response,int id) {

                        // The reply is parsed twice. First it goes into EmptyBean for code and
                        // msg; only when code is 0 is it parsed into the full GetOrderDetailBean,
                        // and any other code shows msg instead.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            GetOrderDetailBean getOrderDetailBean = GsonUtil.GsonToBean(response,GetOrderDetailBean.class);

                            //物流信息
                            if(getOrderDetailBean.getData().getExpress_info()!=null){
                                wuliu_list.setVisibility(View.VISIBLE);
                                dingDanWuLiuAdapter = new DingDanWuLiuAdapter(DingDanXiangQingActivity.this,getOrderDetailBean.getData());
                                wuliu_list.setAdapter(dingDanWuLiuAdapter);
                            }else {
                                wuliu_list.setVisibility(View.GONE);
                            }
                            // The order list gets a new adapter on every successful load,
                            // regardless of is_register.
                            dingDanXiangQingAdapter = new DingDanXiangQingAdapter(DingDanXiangQingActivity.this,getOrderDetailBean.getData());
                            order_list.setAdapter(dingDanXiangQingAdapter);
                            name.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_name());
                            tel.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_mobile());
                            // Province, city and area names are joined with single spaces. For
                            // example, names A, B and C give "A B C".
                            address.setText(getOrderDetailBean.getData().getOrder_info().getProvince_name()+" "+getOrderDetailBean.getData().getOrder_info().getCity_name()+" "+getOrderDetailBean.getData().getOrder_info().getArea_name());

                            num.setText(getOrderDetailBean.getData().getOrder_info().getOrder_no());
                            time.setText(getOrderDetailBean.getData().getOrder_info().getBuy_time());
                            pay.setText(getOrderDetailBean.getData().getOrder_info().getPay_method_name());

                            // Compared as a double, so any numeric zero hides the row. A non-zero
                            // value shows the row with the value prefixed by ￥.
                            if(getOrderDetailBean.getData().getOrder_info().getJm_price().doubleValue()!=0.0){
                                jm_lin.setVisibility(View.VISIBLE);
                                jm.setText("￥"+getOrderDetailBean.getData().getOrder_info().getJm_price());
                            }else {
                                jm_lin.setVisibility(View.GONE);
                            }

                            // Branch for is_register 1. Goods appear through goods_list, the paid
                            // amount texts and the description row are hidden, and Is_register
                            // becomes 1, so cancel calls CancleShop.
                            if(getOrderDetailBean.getData().getOrder_info().getIs_register()==1){
                                Is_register = 1;
                                shangPinXiangQingAdapter = new ShangPinXiangQingAdapter(DingDanXiangQingActivity.this,getOrderDetailBean.getData());
                                goods_list.setAdapter(shangPinXiangQingAdapter);
                                all_price.setVisibility(View.GONE);
                                all_tv.setVisibility(View.GONE);
                                shangpinxiangqing_lin.setVisibility(View.VISIBLE);
                                chanpinmiaoshu_lin.setVisibility(View.GONE);
                                status.setVisibility(View.VISIBLE);
                                all_lin.setVisibility(View.VISIBLE);
                                    // In this branch the cancel button is hidden when if_upgrade
                                    // is 1 and shown otherwise. Its label is not changed here.
                                    if(getOrderDetailBean.getData().getOrder_info().getIf_upgrade()==1){
                                        quxiaodingdan.setVisibility(View.GONE);
                                    }else {
                                        quxiaodingdan.setVisibility(View.VISIBLE);
                                    }
                                // Each case sets the status drawable and the seven buttons other
                                // than quxiaodingdan. Status 0 shows address, pay and
                                // xiugaipingzheng; status 2 shows only confirm receipt; statuses 1
                                // and 3 to 6 hide all seven. A status outside 0 to 6 leaves them
                                // untouched.
                                switch (getOrderDetailBean.getData().getOrder_info().getStatus()){
                                    case 0:
                                        status.setImageResource(R.drawable.z_dingdan_daifukuan);
                                        xiugaidizhi.setVisibility(View.VISIBLE);
                                        quzhifu.setVisibility(View.VISIBLE);
                                        xiugaipingzheng.setVisibility(View.VISIBLE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        status.setImageResource(R.drawable.z_dingdan_daifahuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        status.setImageResource(R.drawable.z_dingdan_daishouhuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.VISIBLE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        status.setImageResource(R.drawable.z_yiwancheng);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        status.setImageResource(R.drawable.z_zhifushibai);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        status.setImageResource(R.drawable.z_jiaoyiquxiao);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        status.setImageResource(R.drawable.z_jiaoyiguanbi);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                }

                            }else if(getOrderDetailBean.getData().getOrder_info().getIs_register()==2){
                                // Branch for is_register 2. Same layout as branch 1, plus the dk
                                // row, and Is_register becomes 2, so cancel opens the confirmation
                                // dialog.
                                Is_register = 2;
                                shangPinXiangQingAdapter = new ShangPinXiangQingAdapter(DingDanXiangQingActivity.this,getOrderDetailBean.getData());
                                goods_list.setAdapter(shangPinXiangQingAdapter);
                                all_price.setVisibility(View.GONE);
                                all_tv.setVisibility(View.GONE);
                                shangpinxiangqing_lin.setVisibility(View.VISIBLE);
                                chanpinmiaoshu_lin.setVisibility(View.GONE);
                                status.setVisibility(View.VISIBLE);
                                all_lin.setVisibility(View.VISIBLE);
                                // The dk row shows only for a non-null string that is neither
                                // "0.00" nor "0". Example: "12.50" shows ￥12.50, while "0.00"
                                // hides the row.
                                if(getOrderDetailBean.getData().getOrder_info().getDk_price()!=null && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0.00") && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0")){
                                    dk.setText("￥"+getOrderDetailBean.getData().getOrder_info().getDk_price());
                                    dk_lin.setVisibility(View.VISIBLE);
                                }else {
                                    dk_lin.setVisibility(View.GONE);
                                }

                                    // Cancel is relabelled and shown only when refund_status and
                                    // if_upgrade are both 0; otherwise it is hidden.
                                    if(getOrderDetailBean.getData().getOrder_info().getRefund_status()==0 && getOrderDetailBean.getData().getOrder_info().getIf_upgrade()==0){
                                        quxiaodingdan.setText("取消升级");
                                        quxiaodingdan.setVisibility(View.VISIBLE);
                                    }else {
                                        quxiaodingdan.setVisibility(View.GONE);
                                    }

                                // Status cases match branch 1 except status 0. There only
                                // xiugaipingzheng is shown, and the address and pay buttons stay
                                // hidden.
                                switch (getOrderDetailBean.getData().getOrder_info().getStatus()){
                                    case 0:
                                        status.setImageResource(R.drawable.z_dingdan_daifukuan);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.VISIBLE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 1:
                                        status.setImageResource(R.drawable.z_dingdan_daifahuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        status.setImageResource(R.drawable.z_dingdan_daishouhuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.VISIBLE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        status.setImageResource(R.drawable.z_yiwancheng);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        status.setImageResource(R.drawable.z_zhifushibai);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        status.setImageResource(R.drawable.z_jiaoyiquxiao);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        status.setImageResource(R.drawable.z_jiaoyiguanbi);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                }
                            }else if(getOrderDetailBean.getData().getOrder_info().getIs_register()==0 || getOrderDetailBean.getData().getOrder_info().getIs_register()==3){
                                Is_register = 0;
                                all_lin_all.setVisibility(View.VISIBLE);
                                // all shows the yuanjia price. all_price shows either ￥ plus the
                                // price or the pv value with a points suffix, and all_tv switches
                                // its label to match, chosen by is_jfhg being 0 or not.
                                all.setText("￥"+getOrderDetailBean.getData().getOrder_info().getYuanjia_price());

                                if(getOrderDetailBean.getData().getOrder_info().getIs_jfhg()==0){
                                    all_price.setText("￥"+getOrderDetailBean.getData().getOrder_info().getPrice());
                                    all_tv.setText("实付款:");
                                }else {
                                    all_price.setText(getOrderDetailBean.getData().getOrder_info().getPv()+"积分");
                                    all_tv.setText("实付积分:");
                                }
                                // The fee row is always shown in this branch, even when the fee is
                                // zero.
                                yunfei.setText("￥"+getOrderDetailBean.getData().getOrder_info().getFee());
                                yunfei_lin.setVisibility(View.VISIBLE);

                                if(getOrderDetailBean.getData().getOrder_info().getDk_price()!=null && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0.00") && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0")){
                                    dk.setText("￥"+getOrderDetailBean.getData().getOrder_info().getDk_price());
                                    dk_lin.setVisibility(View.VISIBLE);
                                }else {
                                    dk_lin.setVisibility(View.GONE);
                                }
                                all_lin.setVisibility(View.VISIBLE);
                                // The goods_list header is swapped for the description row, so
                                // goods appear as one joined line instead of a list.
                                shangpinxiangqing_lin.setVisibility(View.GONE);
                                chanpinmiaoshu_lin.setVisibility(View.VISIBLE);
                                status.setVisibility(View.VISIBLE);
                                // Appends "name*num " for each detail entry. Entries A with 2 and
                                // B with 1 give "A*2 B*1 ", with a trailing space; an empty list
                                // leaves miaoshu blank.
                                StringBuilder stringBuilder = new StringBuilder();
                                for(int i=0;i<getOrderDetailBean.getData().getOrder_detail_info().size();i++){
                                    stringBuilder.append(getOrderDetailBean.getData().getOrder_detail_info().get(i).getGood_name()+"*"+getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum()+" ");
                                }
                                miaoshu.setText(stringBuilder.toString());
                                // Unlike branches 1 and 2, every case here also sets
                                // quxiaodingdan, which is visible only in status 0.
                                switch (getOrderDetailBean.getData().getOrder_info().getStatus()){
                                    case 0:
                                        status.setImageResource(R.drawable.z_dingdan_daifukuan);
                                        quxiaodingdan.setVisibility(View.VISIBLE);
                                        xiugaidizhi.setVisibility(View.VISIBLE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        // With pay method 7, xiugaipingzheng replaces the pay
                                        // button; any other method shows the pay button and hides
                                        // xiugaipingzheng.
                                        if(getOrderDetailBean.getData().getOrder_info().getPay_method()==7){
                                            quzhifu.setVisibility(View.GONE);
                                            xiugaipingzheng.setVisibility(View.VISIBLE);
                                        }else {
                                            quzhifu.setVisibility(View.VISIBLE);
                                            xiugaipingzheng.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 1:
                                        status.setImageResource(R.drawable.z_dingdan_daifahuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        // tixingfahuo is first chosen by is_jfhg, then the
                                        // all_asale check below overrides it. Example: is_jfhg 0
                                        // with all_asale 0 first shows it, then hides it together
                                        // with the refund button.
                                        if(getOrderDetailBean.getData().getOrder_info().getIs_jfhg()==1){
                                            tixingfahuo.setVisibility(View.GONE);
                                        }else {
                                            tixingfahuo.setVisibility(View.VISIBLE);
                                        }
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingtuikuan.setVisibility(View.GONE);
                                            tixingfahuo.setVisibility(View.GONE);
                                        }else {
                                            shenqingtuikuan.setVisibility(View.VISIBLE);
                                        }
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        status.setImageResource(R.drawable.z_dingdan_daishouhuo);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        // In statuses 2 and 3 the after-sale button depends only
                                        // on all_asale being non-zero. Confirm receipt shows in
                                        // status 2 only.
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingshouhou.setVisibility(View.GONE);
                                        }else {
                                            shenqingshouhou.setVisibility(View.VISIBLE);
                                        }
                                        querenshouhuo.setVisibility(View.VISIBLE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        status.setImageResource(R.drawable.z_yiwancheng);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingshouhou.setVisibility(View.GONE);
                                        }else {
                                            shenqingshouhou.setVisibility(View.VISIBLE);
                                        }
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        // Statuses 4 to 6 differ only in their drawable and hide
                                        // every action button.
                                        status.setImageResource(R.drawable.z_zhifushibai);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        status.setImageResource(R.drawable.z_jiaoyiquxiao);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        status.setImageResource(R.drawable.z_jiaoyiguanbi);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                }

                            }else if(getOrderDetailBean.getData().getOrder_info().getIs_register()==4){
                                // is_register 4 repeats the 0 and 3 layout and status rules except
                                // at status 0. Is_register becomes 4, which makes cancel call
                                // RefundNewLb and Pay send is_re 3.
                                Is_register = 4;
                                all_lin_all.setVisibility(View.VISIBLE);
                                all.setText("￥"+getOrderDetailBean.getData().getOrder_info().getYuanjia_price());
                                if(getOrderDetailBean.getData().getOrder_info().getIs_jfhg()==0){
                                    all_price.setText("￥"+getOrderDetailBean.getData().getOrder_info().getPrice());
                                    all_tv.setText("实付款:");
                                }else {
                                    all_price.setText(getOrderDetailBean.getData().getOrder_info().getPv()+"积分");
                                    all_tv.setText("实付积分:");
                                }
                                yunfei.setText("￥"+getOrderDetailBean.getData().getOrder_info().getFee());
                                yunfei_lin.setVisibility(View.VISIBLE);
                                if(getOrderDetailBean.getData().getOrder_info().getDk_price()!=null && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0.00") && !getOrderDetailBean.getData().getOrder_info().getDk_price().equals("0")){
                                    dk.setText("￥"+getOrderDetailBean.getData().getOrder_info().getDk_price());
                                    dk_lin.setVisibility(View.VISIBLE);
                                }else {
                                    dk_lin.setVisibility(View.GONE);
                                }
                                all_lin.setVisibility(View.VISIBLE);
                                shangpinxiangqing_lin.setVisibility(View.GONE);
                                chanpinmiaoshu_lin.setVisibility(View.VISIBLE);
                                status.setVisibility(View.VISIBLE);
                                // Same joined description as the 0 and 3 branch, for example "A*2
                                // B*1 ".
                                StringBuilder stringBuilder = new StringBuilder();
                                for(int i=0;i<getOrderDetailBean.getData().getOrder_detail_info().size();i++){
                                    stringBuilder.append(getOrderDetailBean.getData().getOrder_detail_info().get(i).getGood_name()+"*"+getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum()+" ");
                                }
                                miaoshu.setText(stringBuilder.toString());
                                switch (getOrderDetailBean.getData().getOrder_info().getStatus()){
                                    case 0:
                                        status.setImageResource(R.drawable.z_dingdan_daifukuan);
                                        quxiaodingdan.setVisibility(View.VISIBLE);
                                        xiugaidizhi.setVisibility(View.VISIBLE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        // Unlike the 0 and 3 branch, pay method 7 keeps the pay
                                        // button and adds xiugaipingzheng, so both appear; any
                                        // other method shows only the pay button.
                                        if(getOrderDetailBean.getData().getOrder_info().getPay_method()==7){
                                            quzhifu.setVisibility(View.VISIBLE);
                                            xiugaipingzheng.setVisibility(View.VISIBLE);
                                        }else {
                                            quzhifu.setVisibility(View.VISIBLE);
                                            xiugaipingzheng.setVisibility(View.GONE);
                                        }
                                        break;
                                    case 1:
                                        status.setImageResource(R.drawable.z_dingdan_daifahuo);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);

                                        // Same ordering as the 0 and 3 branch: the all_asale check
                                        // after this can hide tixingfahuo again.
                                        if(getOrderDetailBean.getData().getOrder_info().getIs_jfhg()==1){
                                            tixingfahuo.setVisibility(View.GONE);
                                        }else {
                                            tixingfahuo.setVisibility(View.VISIBLE);
                                        }
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingtuikuan.setVisibility(View.GONE);
                                            tixingfahuo.setVisibility(View.GONE);
                                        }else {
                                            shenqingtuikuan.setVisibility(View.VISIBLE);
                                        }
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        break;
                                    case 2:
                                        status.setImageResource(R.drawable.z_dingdan_daishouhuo);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        // After-sale appears in statuses 2 and 3 only when
                                        // all_asale is non-zero.
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingshouhou.setVisibility(View.GONE);
                                        }else {
                                            shenqingshouhou.setVisibility(View.VISIBLE);
                                        }
                                        querenshouhuo.setVisibility(View.VISIBLE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 3:
                                        status.setImageResource(R.drawable.z_yiwancheng);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        if(getOrderDetailBean.getData().getAll_asale()==0){
                                            shenqingshouhou.setVisibility(View.GONE);
                                        }else {
                                            shenqingshouhou.setVisibility(View.VISIBLE);
                                        }
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        status.setImageResource(R.drawable.z_zhifushibai);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        status.setImageResource(R.drawable.z_jiaoyiquxiao);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                    case 6:
                                        status.setImageResource(R.drawable.z_jiaoyiguanbi);
                                        quxiaodingdan.setVisibility(View.GONE);
                                        xiugaidizhi.setVisibility(View.GONE);
                                        quzhifu.setVisibility(View.GONE);
                                        xiugaipingzheng.setVisibility(View.GONE);
                                        shenqingtuikuan.setVisibility(View.GONE);
                                        shenqingshouhou.setVisibility(View.GONE);
                                        querenshouhuo.setVisibility(View.GONE);
                                        tixingfahuo.setVisibility(View.GONE);
                                        break;
                                }
                            }


                        }else {
                            // A non-zero code leaves the screen as it was apart from the server's
                            // message.
                            showToast(emptyBean.getMsg());
                        }

                    }
                });
    }

    //退款并取消订单
    private void RefundNewLb(){
        // Posts the token and order id to the refund endpoint. On code 0 it toasts and finishes
        // this activity.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/refund_newlb")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        // Network failures append the exception message to the toast text.
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        // Only code and msg are read, so EmptyBean parsing is enough here.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            Toaster.show("取消成功");
                            finish();

                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    //取消店铺信息
    private void CancleShop(){
        // Unlike the order requests, this sends the shop_id read from shared and no order id.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/shops/api.shop/cancle_shop_info")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            Toaster.show("取消成功");
                            // finish closes this screen after a successful cancel; a failure keeps
                            // it open with the server message.
                            finish();

                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 111: the request code set by Address() and the result code the
        // address list sends after a pick. A different result code skips the request.
        if(requestCode==111){
            if(resultCode==111){
                //选择地址后修改订单地址
                changeAddress(data.getStringExtra("buyer_name"),data.getStringExtra("buyer_mobile"),data.getStringExtra("province_id"),data.getStringExtra("city_id"),data.getStringExtra("area_id"),data.getStringExtra("address"),data.getStringExtra("id"));
            }
        }
    }

    //修改地址
    private void changeAddress(String name,String mobile,String provice,String city,String area,String address,String address_id){
        // Posts the token, the order id and the picked address id. On code 0 only a success toast
        // is shown.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/edit_order_address")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .addParams("address_id",address_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        // Failures show a generic toast without the exception text, unlike the
                        // cancel requests.
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            showToast("修改成功");
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    //确认收货
    private void ConfirmDelivery(){
        // Posts the token and order id to confirm delivery. On success it toasts but keeps the
        // screen open, unlike the cancel requests.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/confirm_delivery")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            Toaster.show("已确认收货");

                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }


    //取消升级
    private void showLevelDialog() {
        // Builds a confirmation dialog from activity_ask_level. Yes starts CancleUpgrade and no
        // cancels the dialog.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_ask_level, null);
        TextView yes1 = view.findViewById(R.id.ask_yes);
        TextView no1 = view.findViewById(R.id.ask_no);

        yes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On code 0 CancleUpgrade finishes the activity; on any other code a toast appears
                // while the dialog stays up.
                CancleUpgrade();

            }
        });
        no1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.cancel();
            }
        });

        mDialog.setContentView(view);
        // Reads the display size so the dialog window can be set to the full screen width.
        Point p = new Point();
        Display d = getWindowManager().getDefaultDisplay();
        d.getSize(p);

        Window dialogWindow = mDialog.getWindow();
        // getWindow can return null, so the width and centring are applied only when a window
        // exists.
        if (dialogWindow != null) {
            dialogWindow.getAttributes().width = p.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // A tap outside or the back key also closes the dialog, the same as pressing no.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Showing a dialog while the activity is finishing can fail for lack of a valid window, so
        // the show is skipped then.
        if (!isFinishing()){
            mDialog.show();
        }

    }

    //取消升级订单
    private void CancleUpgrade(){
        // Sends the token, the shop_id from shared and the order id. Code 0 toasts and finishes
        // the screen.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/shops/api.shop/cancle_upgrade")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){

                            Toaster.show("取消成功");
                            finish();

                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    //删除订单
    private void DelOrder(){
        // Deletes the order. On code 0 it finishes this screen and then opens MainActivity.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/orders/api.orders/del_order")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("order_id",getIntent().getStringExtra("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e,int id) {
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            Toaster.show("取消成功");
                            finish();
                            // Main runs after finish. The activity is still attached at that
                            // point, so starting another activity from it still works.
                            Main();

                        }else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

}
