/*
 * Shows the details of one after-sale request, whose id arrives in the launching intent as
 * "asale_id". onCreate binds the views, gives the order-detail list a vertical layout and the
 * picture list a horizontal one, then calls getAsaleDetail. That call's response callback fills
 * the text fields. It picks which panels and buttons are visible from asale_type, asale_status,
 * asale_check_status and has_wuliu. It also writes the check field, which onClick later reads to
 * decide whether the logistics button opens the fill-in screen or the view screen. Both logistics
 * screens and the cancel request use the same asale_id taken from the launching intent.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.TuiKuanPictureAdapter;
import com.evvodor.zhenyuanqi.adapter.TuiKuanXiangQingAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAsaleDetailBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

//退款详情
public class TuiKuanXiangQingActivity extends BaseActivity implements View.OnClickListener{

    private TextView title;
    /**
     * Text views filled from the detail response. tianxiewuliu also acts as the logistics button,
     * whose label and target depend on check. chexiaoshenqing is the cancel button, shown only
     * when the response allows cancelling.
     */
    private TextView status,reason,price,miaoshu,order_id,time,tianxiewuliu,chexiaoshenqing;
    private ImageView liucheng_img;
    /**
     * liucheng_lin holds the in-progress flow image, while success_lin and all_money_lin form the
     * result panel. Each handled status shows one of these groups and hides the other.
     */
    private LinearLayout liucheng_lin,success_lin;
    /**
     * Order detail rows and request pictures. Their adapters are attached only after a successful
     * detail response, so both lists stay empty until then.
     */
    RecyclerView order_list,picture_rv;

    private ImageView success_img;
    private TextView success_tv,date,all_money,all_money_tv;
    private ImageView all_money_img,back;
    private LinearLayout all_money_lin;
    /**
     * Both adapters are rebuilt from scratch on every successful response rather than updated in
     * place.
     */
    private TuiKuanXiangQingAdapter tuiKuanXiangQingAdapter;
    private TuiKuanPictureAdapter tuiKuanPictureAdapter;
    /**
     * Target of the logistics button: 0 opens the fill-in screen and any other value opens the
     * view screen. It starts at 0 and is written only in the return-and-refund pending branches of
     * getAsaleDetail.
     */
    int check;
    /**
     * Shows real_refund_fee with a "￥" prefix, next to the price line.
     */
    private TextView yunfei;

    @Override
    public void setStatusBar() {
        // Makes the status bar translucent and switches it to the light style; onCreate calls this
        // right after setting the layout.
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tuikuan_xiangqing);
    setStatusBar();

    // Every lookup below must come after setContentView, otherwise findViewById returns null and
    // the listener and layout-manager calls that follow would throw.
    title = (TextView) findViewById(R.id.tuikuan_title);
    status = (TextView) findViewById(R.id.tuikuan_xiangqing_status);
    reason = (TextView) findViewById(R.id.tuikuan_xiangqing_reason);
    price = (TextView) findViewById(R.id.tuikuan_xiangqing_price);
    miaoshu = (TextView) findViewById(R.id.tuikuan_xiangqing_miaoshu);
    order_id = (TextView) findViewById(R.id.tuikuan_xiangqing_id);
    time = (TextView) findViewById(R.id.tuikuan_xiangqing_time);
    tianxiewuliu = (TextView) findViewById(R.id.tuikuan_tianxiewuliu);
    chexiaoshenqing = (TextView) findViewById(R.id.tuikuan_chexiaoshenqing);
    liucheng_img = (ImageView) findViewById(R.id.tuikuan_liucheng_img);
    liucheng_lin = (LinearLayout) findViewById(R.id.tuikuan_liucheng_lin);
    success_lin = (LinearLayout) findViewById(R.id.tuikuan_success_lin);
    success_img = (ImageView) findViewById(R.id.tuikuan_success_img);
    success_tv = (TextView) findViewById(R.id.tuikuan_success_tv);
    date = (TextView) findViewById(R.id.tuikuan_date);
    all_money = (TextView) findViewById(R.id.tuikuan_all_money);
    all_money_tv = (TextView) findViewById(R.id.tuikuan_all_money_tv);
    all_money_img = (ImageView) findViewById(R.id.tuikuan_all_money_img);
    all_money_lin = (LinearLayout) findViewById(R.id.tuikuan_all_money_lin);
    back = (ImageView) findViewById(R.id.img_login_return);
    yunfei=findViewById(R.id.yunfei);
    order_list = findViewById(R.id.order_list);
    picture_rv=findViewById(R.id.tuikuan_xiangqing_picture_rv);

    // All three clickable views share this activity as listener; onClick tells them apart by view
    // id.
    back.setOnClickListener(this);
    tianxiewuliu.setOnClickListener(this);
    chexiaoshenqing.setOnClickListener(this);
    order_list.setLayoutManager(new LinearLayoutManager(this));
    // The picture list needs its own manager, because a LayoutManager instance can be attached to
    // only one RecyclerView.
    LinearLayoutManager llm = new LinearLayoutManager(this);
   llm.setOrientation(LinearLayoutManager.HORIZONTAL);
    picture_rv.setLayoutManager(llm);
    // The request is sent after both layout managers are set, so the adapters attached in the
    // callback can lay out at once.
    getAsaleDetail();//获取退款详情


}


    /** 填写物流信息 */
    public void TianXie(){
        // Forwards the same asale_id this screen was launched with; if the launching intent lacked
        // that extra, null is passed on.
        Intent intent=new Intent(this, TuiKuanTianXieWuLiuActivity.class);
        intent.putExtra("asale_id",getIntent().getStringExtra("asale_id"));
        this.startActivity(intent);
    }

    /** 查看物流信息 */
    public void ChaKan(){
        // Same id forwarding as TianXie, but opens the screen that shows logistics already
        // submitted.
        Intent intent=new Intent(this, TuiKuanChaKanWuLiuActivity.class);
        intent.putExtra("asale_id",getIntent().getStringExtra("asale_id"));
        this.startActivity(intent);
    }


    /** 返回按钮 */
    public void Back(){
        // Opens the after-sale screen and finishes this one, so this detail screen is not left on
        // the back stack.
        Intent intent=new Intent(this, TuiKuanShouHouActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    /** 系统返回按钮*/
    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the on-screen back arrow, then the default
        // back handling runs.
        Back();
        super.onBackPressed();
    }

    /** 点击事件 */
    @Override
    public void onClick(View view) {
        // Dispatches by view id across the three views registered in onCreate; any other id is
        // ignored.
        int id = view.getId();
        if (id == R.id.img_login_return) {//返回按钮
            Back();
        } else if (id == R.id.tuikuan_tianxiewuliu) {
            // check comes from the last detail response. For example, with approved review and no
            // logistics yet, check is 0 and the button opens TianXie. Once logistics exist, check
            // is 1 and the button opens ChaKan.
            if(check==0){
                TianXie();
            }else {
                ChaKan();
            }
        } else if (id == R.id.tuikuan_chexiaoshenqing) {
            // Sends the cancel request immediately, with no confirmation step in this method.
            CancleAsale();//撤销申请
        }
    }

    /** 获取退款详情 api */
    private void getAsaleDetail() {
        // Posts the stored login token, read from the shared preferences with an empty default,
        // and the asale_id. Everything shown on screen is set in the callbacks below.
        OkHttpUtils.post().url("https://api.example/orders/api.asale/get_asale_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("asale_id", getIntent().getStringExtra("asale_id")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                      // On a network or HTTP failure only a toast appears. Panels and buttons keep
                      // whatever state the layout gave them.
                      TuiKuanXiangQingActivity.this.showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed twice. First as a generic envelope to read code
                        // and msg, then as GetAsaleDetailBean only when code is 0. An error reply
                        // therefore never has to match the detail structure.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetAsaleDetailBean getAsaleDetailBean = GsonUtil.GsonToBean(response, GetAsaleDetailBean.class);
                            tuiKuanXiangQingAdapter = new TuiKuanXiangQingAdapter(TuiKuanXiangQingActivity.this, getAsaleDetailBean.getData().getDetails());
                            order_list.setAdapter(tuiKuanXiangQingAdapter);
                            // Unlike the order list, the picture adapter receives the whole data
                            // object rather than a single list.
                            tuiKuanPictureAdapter = new TuiKuanPictureAdapter(TuiKuanXiangQingActivity.this, getAsaleDetailBean.getData());
                            picture_rv.setAdapter(tuiKuanPictureAdapter);
                            // A can_cancle of 0 hides the cancel button; any other value shows it.
                            if(getAsaleDetailBean.getData().getCan_cancle()==0){
                                chexiaoshenqing.setVisibility(View.GONE);
                            }else{
                                chexiaoshenqing.setVisibility(View.VISIBLE);
                            }
                            // A goods_status of 0 means goods not received; every other value is
                            // shown as received.
                            if(getAsaleDetailBean.getData().getGoods_status()==0){
                                status.setText("未收到货物");
                            }else{
                                status.setText("已收到货物");
                            }
                            reason.setText(getAsaleDetailBean.getData().getReason());
                            // Amounts are prefixed with "￥" as given by the server, with no
                            // formatting or rounding here.
                            price.setText("￥" + getAsaleDetailBean.getData().getReal_money());
                            yunfei.setText("￥" + getAsaleDetailBean.getData().getReal_refund_fee());
                            miaoshu.setText(getAsaleDetailBean.getData().getDesc());
                            order_id.setText(getAsaleDetailBean.getData().getOrder_no());
                            time.setText(getAsaleDetailBean.getData().getApply_time());
                            // Type 1 is refund only and type 2 is return and refund. Any other
                            // type leaves the title, panels and logistics button unchanged.
                            switch (getAsaleDetailBean.getData().getAsale_type()){
                                case 1:
                                    title.setText("退款详情");
                                    // Refund-only branches: status 0 shows the processing flow
                                    // image, status 1 shows success with the amount, and statuses
                                    // 2, 3 and 4 hide the icon and amount. Each branch hides the
                                    // logistics button. A status outside 0 to 4 changes none of
                                    // these views.
                                    if(getAsaleDetailBean.getData().getAsale_status()==0){
                                        liucheng_lin.setVisibility(View.VISIBLE);
                                        liucheng_img.setImageResource(R.drawable.new_tuikuan_chuli);
                                        success_lin.setVisibility(View.GONE);
                                        all_money_lin.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    else if(getAsaleDetailBean.getData().getAsale_status()==1){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.VISIBLE);
                                        success_tv.setText("退款成功");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.VISIBLE);
                                        // The total shown here is the same real_money already
                                        // shown in the price line.
                                        all_money_tv.setText("退款总金额");all_money.setText("￥" + getAsaleDetailBean.getData().getReal_money());
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }else if(getAsaleDetailBean.getData().getAsale_status()==2){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退款关闭");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        // all_money_tv is reused for a message instead of a label
                                        // whenever the amount is hidden.
                                        all_money_tv.setText("您已撤销本次退款申请，退款关闭");
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }else if(getAsaleDetailBean.getData().getAsale_status()==3){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退款申请驳回");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        // For a rejection, the server's refuse_reason is shown in
                                        // place of the amount label.
                                        all_money_tv.setText(getAsaleDetailBean.getData().getRefuse_reason());
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    else if(getAsaleDetailBean.getData().getAsale_status()==4){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退款失败");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        all_money_tv.setText("退款失败");
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    break;
                                case 2:
                                    title.setText("退货退款详情");


                                    // Pending return requests are further split by review status
                                    // (asale_check_status) and by whether logistics were submitted
                                    // (has_wuliu).
                                    if (getAsaleDetailBean.getData().getAsale_status()==0){

                                        // Review not yet done and no logistics: only the
                                        // return-and-refund processing image is shown, and the
                                        // logistics button stays hidden.
                                        if (getAsaleDetailBean.getData().getAsale_check_status()==0&&getAsaleDetailBean.getData().getHas_wuliu()==0) {
                                            liucheng_lin.setVisibility(View.VISIBLE);
                                            liucheng_img.setImageResource(R.drawable.new_tuihuotuikuan_chuli);
                                            success_lin.setVisibility(View.GONE);
                                            all_money_lin.setVisibility(View.GONE);
                                            tianxiewuliu.setVisibility(View.GONE);
                                        }
                                        else if (getAsaleDetailBean.getData().getAsale_check_status()==1&&getAsaleDetailBean.getData().getHas_wuliu()==0) {
                                            check=0;
                                            liucheng_lin.setVisibility(View.GONE);
                                            success_lin.setVisibility(View.VISIBLE);
                                            all_money_lin.setVisibility(View.VISIBLE);
                                            success_img.setVisibility(View.GONE);
                                            success_tv.setText("平台已同意");
                                            date.setText("请联系客服获取退货信息，并填写退货物流单号");
                                            all_money_img.setVisibility(View.GONE);
                                            all_money_tv.setText("请联系平台客服获取退货相关信息（收件人、收件地址及联系方式）！");
                                            all_money.setVisibility(View.GONE);
                                            tianxiewuliu.setVisibility(View.VISIBLE);
                                            tianxiewuliu.setText("填写物流信息");
                                        }
                                        else if ((getAsaleDetailBean.getData().getAsale_check_status()==1||getAsaleDetailBean.getData().getAsale_check_status()==2||
                                                getAsaleDetailBean.getData().getAsale_check_status()==3||
                                                getAsaleDetailBean.getData().getAsale_check_status()==4)&&getAsaleDetailBean.getData().getHas_wuliu()==1) {
                                            // Logistics already submitted with review status 1 to
                                            // 4: check becomes 1, and the button reads "查看物流信息"
                                            // and leads to ChaKan. For example, review status 3
                                            // with has_wuliu 1 lands here. Review status 0 with
                                            // has_wuliu 1, or a has_wuliu other than 0 or 1,
                                            // matches no branch, so views and check keep their
                                            // previous values.
                                            check=1;
                                            liucheng_lin.setVisibility(View.VISIBLE);
                                            liucheng_img.setImageResource(R.drawable.new_tuihuotuikuan_jihui);
                                            success_lin.setVisibility(View.GONE);
                                            all_money_lin.setVisibility(View.GONE);
                                            tianxiewuliu.setVisibility(View.VISIBLE);
                                            tianxiewuliu.setText("查看物流信息");
                                        }
                                    }



                                    else if (getAsaleDetailBean.getData().getAsale_status()==1){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.VISIBLE);
                                        success_tv.setText("退货退款成功");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.VISIBLE);
                                        // On success the amount is shown again from real_money,
                                        // matching the refund-only success case.
                                        all_money_tv.setText("退款总金额");all_money.setText("￥" + getAsaleDetailBean.getData().getReal_money());
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    else if (getAsaleDetailBean.getData().getAsale_status()==2){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退货退款关闭");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        all_money_tv.setText("您已撤销本次退货退款申请，退款关闭");
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    else if (getAsaleDetailBean.getData().getAsale_status()==3){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退货退款驳回");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        // As in the refund-only case, a rejection shows the
                                        // server's refuse_reason instead of an amount.
                                        all_money_tv.setText(getAsaleDetailBean.getData().getRefuse_reason());
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    else if (getAsaleDetailBean.getData().getAsale_status()==4){
                                        liucheng_lin.setVisibility(View.GONE);
                                        success_lin.setVisibility(View.VISIBLE);
                                        all_money_lin.setVisibility(View.VISIBLE);
                                        success_img.setVisibility(View.GONE);
                                        success_tv.setText("退货退款失败");
                                        date.setText(getAsaleDetailBean.getData().getFinish_time());
                                        all_money_img.setVisibility(View.GONE);
                                        all_money_tv.setText("退货退款失败");
                                        all_money.setVisibility(View.GONE);
                                        tianxiewuliu.setVisibility(View.GONE);
                                    }
                                    break;
                            }
                        } else {
                            // A non-zero code shows the server's msg, and the views stay as they
                            // were.
                            TuiKuanXiangQingActivity.this.showToast(bean.getMsg());
                        }
                    }
                });

    }

    /** 撤销申请 api */
    private void CancleAsale() {
        // Uses the same token and asale_id parameters as the detail request.
        OkHttpUtils.post().url("https://api.example/orders/api.asale/cancle_asale")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("asale_id", getIntent().getStringExtra("asale_id")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the exception message is appended to the toast text.
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());

                    }


                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        // On code 0 only a toast is shown. The detail is not requested again, so
                        // the views keep the state from the last detail load.
                        if (bean.getCode() == 0) {
                            Toaster.show("撤销成功");
                        } else {
                            // A non-zero code shows the server's msg as returned.
                            Toaster.show( bean.getMsg());

                        }
                    }
                });
    }
}
