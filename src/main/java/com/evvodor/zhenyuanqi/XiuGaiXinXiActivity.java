/*
 * Runs an editing screen for a shop application in three steps: personal data, site data and
 * business-licence data. onCreate starts three requests: the saved application, which fills the
 * widgets and the choice ints; the review status; and the province/city/district tree that both
 * address pickers read. Every tap goes through onClick. Paired options set small int codes, and
 * image slots pass permission checks before the gallery opens. The upload then stores the returned
 * URL in a field. The first step's button posts the personal fields by itself. The site step only
 * swaps panels, and the licence step posts everything. After a successful post the screen finishes
 * and opens the next screen, chosen by the last known review status.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.ApplyShopBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetApplyShopDetailBean;
import com.evvodor.zhenyuanqi.bean.GetAreaBean;
import com.evvodor.zhenyuanqi.bean.GetShopStatusBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.DateUtil;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhihu.matisse.Matisse;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Extends BaseActivity, from which shared, mContext and showToast are inherited because none of
 * them is declared here. The class is its own click listener, so each tappable view is registered
 * with `this` and handled by view id in onClick.
 */
public class XiuGaiXinXiActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    /**
     * Step-one widgets. next1 validates name, mobile and ID number, then posts only these personal
     * fields.
     */
    private TextView next1;
    private LinearLayout next1_lin;
    private TextView time;
    private ImageView man;
    private ImageView woman;
    private EditText name;
    private EditText mobile;
    private EditText shenfenzheng;
    private LinearLayout geren;
    private LinearLayout sex_man;
    private LinearLayout sex_woman;
    /**
     * type shows the shop level returned by the detail request. leixing and xuanzeleix are hidden
     * in onCreate and nothing here shows them again.
     */
    private TextView type;
    private LinearLayout leixing;
    private LinearLayout xuanzeleix;

    /**
     * Step-two (site) widgets. dianpu is the site panel, and it is hidden once next2 passes
     * validation.
     */
    private TextView next2;
    private LinearLayout next2_lin;
    private TextView city;
    private ImageView ziyou;
    private ImageView zulin;
    private ImageView house;
    private ImageView yes;
    private ImageView no;
    private ImageView door;
    private EditText address;
    private EditText shenghuoguan_area;
    private EditText house_area;
    private EditText nag_distance;
    private LinearLayout dianpu;
    private LinearLayout house_ziyou;
    private LinearLayout house_zulin;
    private LinearLayout jianying_yes;
    private LinearLayout jianying_no;
    /**
     * Lease-term input. It is required only when hasHouse is 2, and it sits inside zulin_time_lin,
     * which is shown only for the rented option.
     */
    private EditText zulin_time;
    private LinearLayout zulin_lin;
    private TextView zhengming;
    private LinearLayout zulin_time_lin;


    /**
     * Step-three (licence) widgets. The yingye panel, next3_lin and shenming become visible only
     * after the site step validates.
     */
    private TextView next3;
    private LinearLayout next3_lin;
    private ImageView you;
    private ImageView wu;
    private ImageView license;
    private EditText code;
    private TextView yy_date;
    private EditText name_yingye;
    private TextView city_yingye;
    private EditText address_yingye;
    private LinearLayout shenming;
    private LinearLayout yingye;

    /**
     * The has_yyzz and no_yyzz rows act the same as the you and wu images. yyzz_wu wraps the
     * licence detail inputs and is visible only while hasYingYeZhiZhao is 1.
     */
    private LinearLayout has_yyzz;
    private LinearLayout no_yyzz;
    private LinearLayout yyzz_wu;

    /**
     * Its touch listener hides the keyboard whenever a touch goes down inside the scroll area.
     */
    ScrollView scrollView;

    /**
     * timea and timec keep the last dates picked for join time and registration date. Submission
     * reads the TextViews instead, so dates loaded from the server are sent even when nothing is
     * picked.
     */
    String timea = null;
    String timeb = null;
    String timec = null;

    String timed = null;
    /**
     * Shop level from the detail response. Only 1 and 2 have their own label, and every other
     * value falls to the third label.
     */
    int Type;
    /**
     * Sent as has_license. The value 2 makes next3 wipe all licence inputs before submitting.
     */
    int hasYingYeZhiZhao=0;     //营业执照：0未选，1有，2无
    /**
     * 0 until chosen, 1 for man and 2 for woman, matching the codes read back in
     * getApplyShopDetail. Step one does not require a choice, so 0 can be posted.
     */
    int sex = 0;        //性别
    /**
     * Sent as house_owner_type. The value 2 also makes the lease term required in the site step.
     */
    int hasHouse = 0;    //0未选，1自有场地，2租赁
    /**
     * Sent as is_jianying. The site step refuses to continue while it is still 0.
     */
    int isJianYing = 0;   //0未选，1兼营，2不兼营

    /**
     * Written asynchronously by GetShopStatus and read in the submit callbacks. 20, 21 and 22
     * route to DianPuActivity, and any other value routes to XiangQingActivity.
     */
    int status = 0;         //审核状态：         0未填写资料，11未实名认证，20初审不通过,21终审不通过，22冻结，3待初审，4待终审，5成功,

    /**
     * Set once this screen's area lists are filled. Both address pickers check it before opening.
     */
    private boolean isLoaded = false;

    // 当前选择类型
    int currImgType = 0;   // 0-未选，1营业执照，2场地照片，3房屋租赁合同

    /**
     * Area ids for the licence address, sent as company_provice, company_city and company_area.
     * They are loaded from the server as text, replaced by getCity2 picks, and set to empty
     * strings when the user declares no licence.
     */
    private String company_province;
    private String company_city;
    private String company_area;

    /**
     * Area ids for the site address, sent as shg_province_id, shg_city_id and shg_area_id. They
     * are first filled from the detail response and then overwritten by getCity selections.
     */
    private String shg_province_id;
    private String shg_city_id;
    private String shg_area_id;

    /**
     * Makes the status bar translucent and switches it to the light style.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    /**
     * setContentView must come before any findViewById. getApplyShopDetail is issued before the
     * widget fields are assigned, so its callback relies on being delivered after onCreate has
     * bound them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused input stays visible above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setContentView(R.layout.activity_tianxiexinxi);

        scrollView = findViewById(R.id.scroll);

        getApplyShopDetail();

        // Returning false leaves the event unconsumed so the ScrollView still scrolls. Only
        // ACTION_DOWN triggers hiding the keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    hideInput();
                }
                return false;
            }
        });


        back = findViewById(R.id.img_login_return);
        next1 = findViewById(R.id.geren_next1);
        next1_lin = findViewById(R.id.geren_next1_lin);
        time = findViewById(R.id.geren_time);
        man = findViewById(R.id.geren_man);
        woman = findViewById(R.id.geren_woman);
        name = findViewById(R.id.geren_name);
        mobile = findViewById(R.id.geren_mobile);
        shenfenzheng = findViewById(R.id.geren_shenfenzheng);
        geren = findViewById(R.id.geren_lin);
        sex_man = findViewById(R.id.sex_man);
        sex_woman = findViewById(R.id.sex_woman);

        back.setOnClickListener(this);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        next1.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
        time.setOnClickListener(this);


        type = findViewById(R.id.geren_type);
        leixing = findViewById(R.id.dianpu_leixing);
        xuanzeleix = findViewById(R.id.dianpu_xuanzeleix);

        // Both shop-type rows start hidden.
        leixing.setVisibility(View.GONE);
        xuanzeleix.setVisibility(View.GONE);

        next2 = findViewById(R.id.dianpu_next2);
        next2_lin = findViewById(R.id.dianpu_next2_lin);
        city = findViewById(R.id.dianpu_city);
        ziyou = findViewById(R.id.dianpu_ziyou);
        zulin = findViewById(R.id.dianpu_zulin);
        house = findViewById(R.id.dianpu_house);
        yes = findViewById(R.id.dianpu_yes);
        no = findViewById(R.id.dianpu_no);
        door = findViewById(R.id.dianpu_door);
        address = findViewById(R.id.dianpu_address);
        shenghuoguan_area = findViewById(R.id.dianpu_shenghuoguan_area);
        house_area = findViewById(R.id.dianpu_house_area);
        nag_distance = findViewById(R.id.dianpu_nag_distance);
        dianpu = findViewById(R.id.dianpu_lin);
        house_ziyou = findViewById(R.id.house_ziyou);
        house_zulin = findViewById(R.id.house_zulin);
        jianying_yes = findViewById(R.id.jianying_yes);
        jianying_no = findViewById(R.id.jianying_no);
        zulin_time = findViewById(R.id.dianpu_zulin_time);
        zulin_lin = findViewById(R.id.dianpu_zulin_lin);
        zulin_time_lin = findViewById(R.id.dinapu_zulin_time_lin);

        zhengming = findViewById(R.id.dianpu_zhengming);

        ziyou.setOnClickListener(this);
        zulin.setOnClickListener(this);
        city.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        house.setOnClickListener(this);
        door.setOnClickListener(this);
        next2.setOnClickListener(this);
        house_ziyou.setOnClickListener(this);
        house_zulin.setOnClickListener(this);
        jianying_yes.setOnClickListener(this);
        jianying_no.setOnClickListener(this);

        next3 = findViewById(R.id.yingye_next3);
        next3_lin = findViewById(R.id.yingye_next3_lin);
        you = findViewById(R.id.yingye_you);
        wu = findViewById(R.id.yinngye_wu);
        license = findViewById(R.id.yingye_license);
        code = findViewById(R.id.yingye_code);
        yy_date = findViewById(R.id.yingye_date);
        name_yingye = findViewById(R.id.yingye_name);
        city_yingye = findViewById(R.id.yingye_city);
        address_yingye = findViewById(R.id.yingye_address);
        shenming = findViewById(R.id.yingye_shenming);
        yingye = findViewById(R.id.yingye_lin);

        has_yyzz = findViewById(R.id.has_yingyezhizhao);
        no_yyzz = findViewById(R.id.no_yingyezhizhao);
        yyzz_wu = findViewById(R.id.yyzz_wu);

        next3.setOnClickListener(this);
        you.setOnClickListener(this);
        wu.setOnClickListener(this);
        license.setOnClickListener(this);
        city_yingye.setOnClickListener(this);
        has_yyzz.setOnClickListener(this);
        no_yyzz.setOnClickListener(this);
        yy_date.setOnClickListener(this);


        //获取实名审核状态
        GetShopStatus();

        // Loads the area tree last. Until it arrives, both address taps show a wait toast instead
        // of a picker.
        getAddressData();
    }

    //隐藏软键盘
    protected void hideInput() {
        // Uses the decor view's window token. When peekDecorView returns null no token exists yet,
        // so nothing is hidden.
        InputMethodManager inputManager = (InputMethodManager) this.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }


    //跳转详情
    public void Next() {
        // Opens the details screen. Both submit callbacks call finish() on this activity before
        // calling this.
        startActivity(new Intent(this, XiangQingActivity.class));
    }

    //跳转店铺
    public void Back() {
        // Opens the shop screen, used after a successful submit when the review status is 20, 21
        // or 22.
        startActivity(new Intent(this, DianPuActivity.class));
    }


    //获取申请信息
    private void getApplyShopDetail() {

        // Posts the login token and shop id from shared preferences. A transport error only
        // toasts, and a response whose code is not 0 is ignored without any message, leaving every
        // field at its layout default.
        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/get_apply_shop_detail")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parses the response twice: first into EmptyBean just to read the code,
                        // and then into the full bean only when the code is 0.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0){
                            GetApplyShopDetailBean bean = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                            Type=bean.getData().getShop_info().getShop_level();

                            // Example: a level of 1 or 2 gets its own label, while 0, 3 or any
                            // other number shows the third one.
                            if (Type == 1){
                                type.setText("店中店");
                            }else if (Type == 2){
                                type.setText("品牌店");
                            }else {
                                type.setText("运营中心");
                            }
                            //营业执照
                            if (bean.getData().getShop_info().getHas_license() == 1) // 是否有营业执照
                            {
                                hasYingYeZhiZhao = 1;
                                you.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.VISIBLE);
                            } else if (bean.getData().getShop_info().getHas_license() == 2) {
                                hasYingYeZhiZhao = 2;
                                wu.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.GONE);
                            }
                            // Image URLs are kept only when they are non-empty. Otherwise the
                            // corresponding field stays null until an upload sets it.
                            if(!TextUtils.isEmpty(bean.getData().getShop_info().getLicense_img())){
                                Glide.with(XiuGaiXinXiActivity.this).load(bean.getData().getShop_info().getLicense_img()).into(license);     // 营业执照图片
                                yyzz_img_file = bean.getData().getShop_info().getLicense_img();
                            }
                            if(!TextUtils.isEmpty(bean.getData().getShop_info().getDoor_img())){
                                Glide.with(XiuGaiXinXiActivity.this).load(bean.getData().getShop_info().getDoor_img()).into(door);           // 场地照片
                                door_img_file = bean.getData().getShop_info().getDoor_img();
                            }
                            if(!TextUtils.isEmpty(bean.getData().getShop_info().getHouse_img())){
                                Glide.with(XiuGaiXinXiActivity.this).load(bean.getData().getShop_info().getHouse_img()).into(house);         // 房屋租赁合同
                                house_img_file = bean.getData().getShop_info().getHouse_img();
                            }

                            code.setText(bean.getData().getShop_info().getSocial_credit_code());     // 统一社会信用代码
                            yy_date.setText(bean.getData().getShop_info().getRegister_date());      // 注册日期
                            name_yingye.setText(bean.getData().getShop_info().getCompany_name());    // 商户名称
                            // The visible licence address depends on the province name. The ids
                            // below are copied whether or not a name was present.
                            if(!TextUtils.isEmpty(bean.getData().getShop_info().getCompany_province_name())){
                                city_yingye.setText(bean.getData().getShop_info().getCompany_province_name()+" "+
                                        bean.getData().getShop_info().getCompany_city_name() + " " +
                                        bean.getData().getShop_info().getCompany_area_name());    // 省市区
                            }else{
                                city_yingye.setHint("省、市、区");
                            }
                            company_province = String.valueOf(bean.getData().getShop_info().getCompany_provice());
                            company_city = String.valueOf(bean.getData().getShop_info().getCompany_city());
                            company_area = String.valueOf(bean.getData().getShop_info().getCompany_area());
                            address_yingye.setText(bean.getData().getShop_info().getCompany_address());  // 详细地址


                            name.setText(bean.getData().getShop_info().getReal_name());          // 真实姓名
                            if (bean.getData().getShop_info().getSex() == 1) {
                                sex = 1;
                                man.setImageResource(R.drawable.z_tianxie_xuan);
                            } else if (bean.getData().getShop_info().getSex() == 2) {
                                sex = 2;
                                woman.setImageResource(R.drawable.z_tianxie_xuan);
                            }
                            mobile.setText(bean.getData().getShop_info().getPhone());           // 手机号
                            time.setText(bean.getData().getShop_info().getJoin_time());       // 加入时间
                            shenfenzheng.setText(bean.getData().getShop_info().getId_card());   // 身份证号
                            //承建臻元气地点
                            if(!TextUtils.isEmpty(bean.getData().getShop_info().getShg_city_name())){
                                city.setText(bean.getData().getShop_info().getShg_province_name()+" "+
                                        bean.getData().getShop_info().getShg_city_name() + " " +
                                        bean.getData().getShop_info().getShg_area_name());       // 省市区
                            }else{
                                city.setHint("省、市、区");
                            }
                            shg_province_id = String.valueOf(bean.getData().getShop_info().getShg_province_id());
                            shg_city_id = String.valueOf(bean.getData().getShop_info().getShg_city_id());
                            shg_area_id = String.valueOf(bean.getData().getShop_info().getShg_area_id());
                            address.setText(bean.getData().getShop_info().getShg_address());    // 详细地址


                            //选择租赁还是自有
                            if (bean.getData().getShop_info().getHouse_owner_type() == 1) {
                                hasHouse = 1;
                                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                                zhengming.setText("上传场地自有证明");
                            } else if (bean.getData().getShop_info().getHouse_owner_type() == 2) {
                                hasHouse = 2;
                                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                                zulin_lin.setVisibility(View.VISIBLE);
                                zulin_time_lin.setVisibility(View.VISIBLE);
                                zulin_time.setText(bean.getData().getShop_info().getLease_term());
                                zhengming.setText("上传房本式租赁协议");
                            }
                            //是否兼营
                            if (bean.getData().getShop_info().getIs_jianying() == 1){
                                isJianYing = 1;
                                yes.setImageResource(R.drawable.z_tianxie_xuan);
                            }else if (bean.getData().getShop_info().getIs_jianying() == 2){
                                isJianYing = 2;
                                no.setImageResource(R.drawable.z_tianxie_xuan);
                            }

                            // The house area is converted to text before being set.
                            house_area.setText(String.valueOf(bean.getData().getShop_info().getHouse_area()));      // 房屋面积
                            nag_distance.setText(bean.getData().getShop_info().getNag_distance());   // 申请地点与最近的臻元气相距多远
                            shenghuoguan_area.setText(bean.getData().getShop_info().getShg_area());  // 生活馆面积


                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Branches either toggle a paired choice, open a picker, start an image pick, or validate
        // and move on. A failed validation returns from onClick directly and so skips its break.
        switch (v.getId()) {

            case R.id.geren_next1:
                //判断是否为空
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile.getText().toString().trim())) {
                    showToast("请输入手机");
                    return;
                }
                if (TextUtils.isEmpty(shenfenzheng.getText().toString().trim())) {
                    showToast("请输入身份证号");
                    return;
                }

                // A successful step-one post finishes this screen, so the site and licence steps
                // are not reached from this button.
                EditShopApply2();
                break;

            case R.id.dianpu_city:
                // Hides the keyboard so it does not cover the picker wheels.
                hideInput();

                //获取地址
                if(isLoaded){
                    getCity();
                }else{
                    showToast("正在获取地址，请稍候再试");
                }
                break;

            // Same effect as house_ziyou. Choosing own-site hides the lease rows but keeps their
            // text, which is still posted as lease_term.
            case R.id.dianpu_ziyou:
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;

            case R.id.dianpu_zulin:
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;

            case R.id.geren_time:
                // Builds a new year-month-day picker on each tap; the flags enable only the first
                // three wheels. The picked date is formatted by DateUtil.getMonthDay and shown in
                // the join-time field.
                TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timea = DateUtil.getMonthDay(date);
                        time.setText(timea);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(14)
                        .setTitleSize(14).setTitleText("请选择时间")
                        .build();
                pvTime1.show();
                break;
            case R.id.geren_man:
                sex = 1;
                man.setImageResource(R.drawable.z_tianxie_xuan);
                woman.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.geren_woman:
                sex = 2;
                woman.setImageResource(R.drawable.z_tianxie_xuan);
                man.setImageResource(R.drawable.z_tianxie_weixuan);
                break;


            // These two cases duplicate jianying_no and jianying_yes, so either the image or its
            // row sets the same code.
            case R.id.dianpu_no:
                isJianYing = 2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.dianpu_yes:
                isJianYing = 1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            // The row and the image share one branch and set code 1. The licence inputs are
            // revealed again with whatever values they still hold.
            case R.id.has_yingyezhizhao:
            case R.id.yingye_you:
                hasYingYeZhiZhao = 1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);        //展示信息
                break;
            case R.id.no_yingyezhizhao:
            case R.id.yinngye_wu:
                hasYingYeZhiZhao = 2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);            //隐藏信息
                break;
            case R.id.yingye_city:
                hideInput();

                //获取地址
                if(isLoaded){
                    getCity2();
                }else{
                    showToast("正在获取地址，请稍候再试");
                }
                break;

            case R.id.yingye_date:
                // Same picker setup as the join-time picker, but it writes the registration date
                // shown in the licence section.
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timec = DateUtil.getMonthDay(date);
                        yy_date.setText(timec);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(14)
                        .setTitleSize(14).setTitleText("请选择时间")
                        .build();
                pvTime2.show();
                break;

            case R.id.yingye_next3:
                // A licence choice is required before anything else in this step is checked.
                if (hasYingYeZhiZhao == 0) {
                    showToast("请选择是否有营业执照");
                    return;
                }
                // When the user declares no licence, every licence input, the image, the image URL
                // and the three area ids are emptied before validation. The next post therefore
                // sends has_license=2 with empty values, and switching back to "has licence" means
                // entering them again.
                if (hasYingYeZhiZhao == 2) {
                    license.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                    yyzz_img_file = "";
                    code.setText("");
                    yy_date.setText("");
                    name_yingye.setText("");
                    city_yingye.setText("");
                    city_yingye.setHint("省、市、区");
                    address_yingye.setText("");
                    company_province = "";
                    company_city = "";
                    company_area = "";
                }
                // Each licence check applies only when hasYingYeZhiZhao is 1. Example: with 2
                // every field was just cleared and all five checks pass, so EditShopApply runs
                // directly.
                if (TextUtils.isEmpty(code.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入统一社会信用代码");
                    return;
                }
                if (TextUtils.isEmpty(yy_date.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择注册日期");
                    return;
                }
                if (TextUtils.isEmpty(name_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入商户名称");
                    return;
                }
                // For the address, the check reads the displayed text; the ids behind it are not
                // checked.
                if (TextUtils.isEmpty(city_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(address_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入详细地址");
                    return;
                }

                EditShopApply();

                break;

            case R.id.dianpu_next2:
                //判断是否为空
                if (TextUtils.isEmpty(city.getText().toString().trim())) {
                    showToast("请选择承建臻元气地点");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请输入详细地址");
                    return;
                }
                if (hasHouse == 0) {
                    showToast("请选择房屋所有权");
                    return;
                }
                if(hasHouse == 2){
                    if (TextUtils.isEmpty(zulin_time.getText().toString().trim())) {
                        showToast("请输入租赁期限");
                        return;
                    }
                }

                if (TextUtils.isEmpty(shenghuoguan_area.getText().toString().trim())) {
                    showToast("请输入臻元气面积");
                    return;
                }
                if (isJianYing == 0) {
                    showToast("请选择是否兼营");
                    return;
                }

                if (TextUtils.isEmpty(house_area.getText().toString().trim())) {
                    showToast("请输入房屋总面积");
                    return;
                }
                if (TextUtils.isEmpty(nag_distance.getText().toString().trim())) {
                    showToast("请输入新臻元气申请地点与最近的臻元气的距离是多少");
                    return;
                }

                // 下一页
                dianpu.setVisibility(View.GONE);
                next2_lin.setVisibility(View.GONE);
                yingye.setVisibility(View.VISIBLE);
                next3_lin.setVisibility(View.VISIBLE);
                shenming.setVisibility(View.VISIBLE);
                break;
            // Row version of dianpu_yes. It sets the same isJianYing code and images.
            case R.id.jianying_yes:
                isJianYing = 1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.jianying_no:
                isJianYing = 2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            // Row versions of the ownership images. They set hasHouse and the lease-row visibility
            // exactly as dianpu_ziyou and dianpu_zulin do.
            case R.id.house_ziyou:
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            case R.id.house_zulin:
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;

            case R.id.dianpu_door:
                // Image slot 2. On Android 11 (API level R) and above, all-files access is
                // required first: without it the system settings page opens with request code 666,
                // which onActivityResult does not handle, so the user taps again afterwards. Next,
                // the camera permission set from Config must be fully granted; otherwise it is
                // requested with code 999. Only then does the gallery open.
                currImgType = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(2);
                        }else{
                            // 申请权限
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else{
                        //打开文件管理权限
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(permissionIntent, 666);
                    }
                } else {
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(2);
                    }else{
                        // 申请权限
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
            case R.id.dianpu_house:
                // Image slot 3, with the same permission sequence as slot 2. currImgType is set
                // first so a grant callback reopens the gallery for this slot.
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(3);
                        }else{
                            // 申请权限
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else{
                        //打开文件管理权限
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(permissionIntent, 666);
                    }
                } else {
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(3);
                    }else{
                        // 申请权限
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
            case R.id.yingye_license:
                // Image slot 1, for the licence photo, with the same sequence. The uploaded URL
                // goes to yyzz_img_file.
                currImgType = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(1);
                        }else{
                            // 申请权限
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else{
                        //打开文件管理权限
                        Intent permissionIntent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(permissionIntent, 666);
                    }
                } else {
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(1);
                    }else{
                        // 申请权限
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
            case R.id.img_login_return:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 999 with every result granted reopens the gallery for currImgType. A
        // denial, or any other request code, shows the toast pointing to system settings.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture(currImgType);
        }else{
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    private void choosePicture(int requestCode){
        // Opens the gallery for images only, capped at one, with Glide loading the thumbnails. The
        // first result's real path is uploaded under the same slot number, and a cancel does
        // nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        upLoadFile(requestCode, list.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 with RESULT_OK upload the first Matisse path into slot 1, 2 or
        // 3. Cancelled results and other codes, including 666, stop after super.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                upLoadFile(1, Matisse.obtainPathResult(data).get(0));
            }
        }else if (requestCode == 2){
            if (resultCode == RESULT_OK) {
                upLoadFile(2, Matisse.obtainPathResult(data).get(0));
            }
        }else if (requestCode == 3){
            if (resultCode == RESULT_OK) {
                upLoadFile(3, Matisse.obtainPathResult(data).get(0));
            }
        }
    }

    // 上传图片
    String yyzz_img_file;      // 营业执照图片地址
    /**
     * All three hold server URLs, never local paths. They are set from the detail response or from
     * a successful upload, and are posted as license_img, door_img and house_img.
     */
    String door_img_file;      // 场地照片图片地址
    String house_img_file;     // 房屋租赁合同图片地址

    private void upLoadFile(int from,String path){
        // The params map stays empty. The form carries only the multipart part named "file", which
        // uses the file's own name.
        HashMap<String, String> params = new HashMap<>();
        File file = null;
        // Slots 1 to 3 each build the File from the given path in the same way. The slot number
        // matters only later, in the callback, which uses the `from` captured for this call to
        // decide which field and ImageView receive the returned URL.
        if(from == 1){
            file = new File(path);
        }else if(from == 2){
            file = new File(path);
        }else if(from == 3){
            file = new File(path);
        }

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://app.example/index/api.upload/file").params(params);
        postFormBuilder.addFile("file",file.getName(),file);

        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The try turns a parse failure or a missing field into a toast of the exception
                // message instead of a crash.
                try {
                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response,UploadFileBean.class);
                    // When isUploaded() is false, the server's info text is shown and the slot
                    // keeps its previous URL and image.
                    if(uploadFileBean.isUploaded()){
                        if(from == 1){
                            yyzz_img_file = uploadFileBean.getUrl();
                            Glide.with(XiuGaiXinXiActivity.this).load(yyzz_img_file).into(license);
                        }else if(from == 2){
                            door_img_file = uploadFileBean.getUrl();
                            Glide.with(XiuGaiXinXiActivity.this).load(door_img_file).into(door);
                        }else if(from == 3){
                            house_img_file = uploadFileBean.getUrl();
                            Glide.with(XiuGaiXinXiActivity.this).load(house_img_file).into(house);
                        }
                    }else{
                        showToast(uploadFileBean.getInfo());
                    }

                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
    }


    /**************************************************
     @desc 获取省市区数据
     **************************************************/
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Parallel lists for the cascading picker. Province beans go in the first, province names in
     * the second, city names per province in the third, and district names per city per province
     * in the fourth. Index i in each belongs to the same province, which is how picker positions
     * are mapped back to beans for ids.
     */
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private void getAddressData(){


        // Only the login token is posted. A transport failure toasts and finishes the activity,
        // because both address pickers depend on this data.
        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/get_area")
                .addParams("login_token",shared.getString("login_token",""))
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取地址失败，请稍候再试");
                        XiuGaiXinXiActivity.this.finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetAreaBean getAreaBean = GsonUtil.GsonToBean(response,GetAreaBean.class);
                            // options1Items is replaced, but the name lists are appended to, which
                            // relies on this method running once from onCreate.
                            options1Items = getAreaBean.getData();
                            //解析数据
                            for(int i=0;i<options1Items.size();i++){
                                options1ItemsString.add(options1Items.get(i).getProvinceName());

                                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                                for(int c=0;c< options1Items.get(i).getCity().size();c++){
                                    //添加该省所有地区数据
                                    cityList.add(options1Items.get(i).getCity().get(c).getCityName());
                                    ArrayList<String> cityReagionList = new ArrayList<>();//该城市的所有地区列表
                                    for(int r=0;r<options1Items.get(i).getCity().get(c).getRegion().size();r++){//遍历该城市的地区
                                        String ReagionName = options1Items.get(i).getCity().get(c).getRegion().get(r).getRegionName();
                                        cityReagionList.add(ReagionName);
                                    }
                                    province_AreaList.add(cityReagionList);
                                }
                                options2Items.add(cityList);
                                options3Items.add(province_AreaList);
                            }

                            // The flag is set as soon as the lists are complete, before any
                            // preselection is worked out.
                            isLoaded = true;

                            // When myAddressList holds three names, they are turned into wheel
                            // indexes level by level, each lookup using the index found above it,
                            // so getCity opens on that address.
                            if(myAddressList.size() == 3){
                                myPosition1 = options1ItemsString.indexOf(myAddressList.get(0));
                                myPosition2 = options2Items.get(myPosition1).indexOf(myAddressList.get(1));
                                myPosition3 = options3Items.get(myPosition1).get(myPosition2).indexOf(myAddressList.get(2));
                            }
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });

    }

    /**************************************************
     @desc 地址选择器
     **************************************************/
    private int myPosition1 = 0;
    private int myPosition2 = 0;
    private int myPosition3 = 0;
    private int myPosition4 = 0;
    private int myPosition5 = 0;
    private int myPosition6 = 0;
    private List<String> myAddressList = new ArrayList<>();
    /**
     * Builds a fresh three-level picker on every tap. On confirm it turns the three positions into
     * names and ids from the parallel lists, shows "province city district" in the site field, and
     * remembers the positions.
     */
    private void getCity(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size()>0 ?
                        options1Items.get(options1).getPickerViewText() : "";        //省

                shg_province_id = options1Items.size()>0 ?
                        options1Items.get(options1).getProvinceId() : "";        //省id

                String cityName = options2Items.size()>0
                        && options2Items.get(options1).size()>0 ?
                        options2Items.get(options1).get(options2) : "";     //市

                shg_city_id = options2Items.size()>0
                        && options2Items.get(options1).size()>0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";     //市id

                // When the chosen city has no districts, the area name and shg_area_id become
                // empty and the shown text ends with a trailing space.
                String area = options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(options2).size()>0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";      //区

                shg_area_id = options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(options2).size()>0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";      //区id

                String tx = province + " " + cityName + " " + area;

                //选中就把地址存储下来，然后显示
                city.setText(tx);

                myPosition1 = options1;
                myPosition2 = options2;
                myPosition3 = options3;
            }
        })

                .setTitleText("选择城市")
                .setTitleColor(getResources().getColor(R.color.black_text))
                .setSubmitColor(getResources().getColor(R.color.jd_orange_dark))
                .setCancelColor(getResources().getColor(R.color.jd_orange_dark))
                .setDividerColor(getResources().getColor(R.color.jd_orange_dark))
                // 设置字体大小
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setTitleSize(14)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();

        // The first wheel takes the province beans and shows their picker text, while the two
        // lower wheels take the string lists built in getAddressData.
        pvOptions.setPicker(options1Items, options2Items,options3Items);

        // The remembered positions are applied only when all three are non-negative.
        if(myPosition1 >= 0
                && myPosition2 >= 0
                && myPosition3 >= 0){
            pvOptions.setSelectOptions(myPosition1,myPosition2,myPosition3);
        }
        pvOptions.show();
    }

    private void getCity2(){
        // Mirrors getCity for the licence address. It writes the company ids, the licence address
        // field and positions 4 to 6.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size()>0 ?
                        options1Items.get(options1).getPickerViewText() : "";        //省

                company_province = options1Items.size()>0 ?
                        options1Items.get(options1).getProvinceId() : "";        //省id

                // Inside this listener `city` is the local name string, which hides the site
                // TextView field, so the site address is left untouched.
                String city = options2Items.size()>0
                        && options2Items.get(options1).size()>0 ?
                        options2Items.get(options1).get(options2) : "";     //市

                company_city = options2Items.size()>0
                        && options2Items.get(options1).size()>0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";     //市id

                String area = options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(options2).size()>0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";      //区

                company_area = options2Items.size()>0
                        && options3Items.get(options1).size()>0
                        && options3Items.get(options1).get(options2).size()>0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";      //区id


                String tx = province + " " + city + " " + area;

                //选中就把地址存储下来，然后显示
                city_yingye.setText(tx);

                myPosition4 = options1;
                myPosition5 = options2;
                myPosition6 = options3;
            }
        })

                .setTitleText("选择城市")
                .setTitleColor(getResources().getColor(R.color.black_text))
                .setSubmitColor(getResources().getColor(R.color.jd_orange_dark))
                .setCancelColor(getResources().getColor(R.color.jd_orange_dark))
                .setDividerColor(getResources().getColor(R.color.jd_orange_dark))
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setTitleSize(14)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();

        pvOptions.setPicker(options1Items, options2Items,options3Items);

        if(myPosition4 >=0
                && myPosition5 >= 0
                && myPosition6 >= 0){
            pvOptions.setSelectOptions(myPosition4,myPosition5,myPosition6);
        }
        pvOptions.show();
    }

    /**************************************************
     @desc 提交资料
     **************************************************/
    private void EditShopApply() {

        // Starts a fresh status request, but it is asynchronous. The status read in this method's
        // success callback is whichever value has arrived by then.
        GetShopStatus();

        // Echoes every value about to be posted, under the same keys as the form parameters.
        LogUtil.e("shop_id",shared.getString("shop_id",""));
        LogUtil.e("real_name",name.getText().toString());
        LogUtil.e("sex",sex+"");
        LogUtil.e("phone",mobile.getText().toString());
        LogUtil.e("join_time",time.getText().toString());
        LogUtil.e("id_card",shenfenzheng.getText().toString());
        LogUtil.e("shg_province_id",shg_province_id+"");
        LogUtil.e("shg_city_id",shg_city_id+"");
        LogUtil.e("shg_area_id",shg_area_id+"");
        LogUtil.e("shg_address",address.getText().toString());
        LogUtil.e("house_owner_type",hasHouse+"");
        LogUtil.e("lease_term",zulin_time.getText().toString());
        LogUtil.e("shg_area",shenghuoguan_area.getText().toString());
        LogUtil.e("is_jianying",isJianYing+"");
        LogUtil.e("has_license",hasYingYeZhiZhao+"");
        LogUtil.e("license_img",yyzz_img_file+"");
        LogUtil.e("house_img",house_img_file+"");
        LogUtil.e("door_img",door_img_file+"");
        LogUtil.e("house_area",house_area.getText().toString());
        LogUtil.e("nag_distance",nag_distance.getText().toString());
        LogUtil.e("social_credit_code",code.getText().toString());
        LogUtil.e("register_date",yy_date.getText().toString());
        LogUtil.e("company_name",name_yingye.getText().toString());
        LogUtil.e("company_provice",company_province+"");
        LogUtil.e("company_city",company_city+"");
        LogUtil.e("company_area",company_area+"");
        LogUtil.e("company_address",address_yingye.getText().toString());

        // Text comes from the widgets at call time, choices from the int codes, and ids and image
        // URLs from the fields. A null field concatenated with "" is sent as the text "null".
        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/edit_shop_apply")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .addParams("real_name",name.getText().toString())
                .addParams("sex",sex+"")
                .addParams("phone",mobile.getText().toString())
                .addParams("join_time",time.getText().toString())
                .addParams("id_card",shenfenzheng.getText().toString())
                .addParams("shg_province_id",shg_province_id+"")
                .addParams("shg_city_id",shg_city_id+"")
                .addParams("shg_area_id",shg_area_id+"")
                .addParams("shg_address",address.getText().toString())
                .addParams("house_owner_type",hasHouse+"")
                .addParams("lease_term",zulin_time.getText().toString())
                .addParams("shg_area",shenghuoguan_area.getText().toString())
                .addParams("is_jianying",isJianYing+"")
                .addParams("has_license",hasYingYeZhiZhao+"")
                .addParams("license_img",yyzz_img_file+"")
                .addParams("house_img",house_img_file+"")
                .addParams("door_img",door_img_file+"")
                .addParams("house_area",house_area.getText().toString())
                .addParams("nag_distance",nag_distance.getText().toString())
                .addParams("social_credit_code",code.getText().toString())
                .addParams("register_date",yy_date.getText().toString())
                .addParams("company_name",name_yingye.getText().toString())
                .addParams("company_provice",company_province+"")
                .addParams("company_city",company_city+"")
                .addParams("company_area",company_area+"")
                .addParams("company_address",address_yingye.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // bean1 is parsed, but only the code in bean decides the outcome.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean1 = GsonUtil.GsonToBean(response, ApplyShopBean.class);

                        // On code 0 this activity finishes first and then starts the next screen,
                        // picked by status. Example: status 21 opens DianPuActivity, while 3 or 5
                        // opens XiangQingActivity. Any other code shows the server message and
                        // keeps the form open.
                        if (0 == bean.getCode()) {
                            showToast("提交成功");
                            XiuGaiXinXiActivity.this.finish();
                            if(status == 20 || status == 21 || status == 22){
                                Back();
                            }else{
                                Next();
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    //提交个人信息
    private void EditShopApply2() {

        // Personal-step submit. It posts only the login token, shop id and the six personal
        // values, to a separate endpoint from the full submit.
        GetShopStatus();

        LogUtil.e("shop_id",shared.getString("shop_id",""));
        LogUtil.e("real_name",name.getText().toString());
        LogUtil.e("sex",sex+"");
        LogUtil.e("phone",mobile.getText().toString());
        LogUtil.e("join_time",time.getText().toString());
        LogUtil.e("id_card",shenfenzheng.getText().toString());

        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/edit_shop_apply_new")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .addParams("real_name",name.getText().toString())
                .addParams("sex",sex+"")
                .addParams("phone",mobile.getText().toString())
                .addParams("join_time",time.getText().toString())
                .addParams("id_card",shenfenzheng.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean1 = GsonUtil.GsonToBean(response, ApplyShopBean.class);

                        // Same routing as the full submit, so a successful personal-only post also
                        // closes this screen.
                        if (0 == bean.getCode()) {
                            showToast("提交成功");
                            XiuGaiXinXiActivity.this.finish();
                            if(status == 20 || status == 21 || status == 22){
                                Back();
                            }else{
                                Next();
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    //获取申请状态
    private void GetShopStatus(){
        // Posts only the login token and, on code 0, copies the server status into `status`.
        OkHttpUtils.post()
                .url("https://app.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        showToast("服务异常，请稍候再试");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);

                        if (0 == bean.getCode()){
                            GetShopStatusBean bean1 = GsonUtil.GsonToBean(response, GetShopStatusBean.class);

                            // Only the eight listed codes are copied. An unlisted value leaves
                            // `status` as it was, which is 0 if nothing has been received yet.
                            if (bean1.getStatus() == 0) {
                                status = 0;         //未填写资料
                            } else if (bean1.getStatus() == 11) {
                                status = 11;         //未实名认证
                            } else if (bean1.getStatus() == 20) {
                                status = 20;          //初审不通过
                            } else if (bean1.getStatus() == 21) {
                                status = 21;          //终审不通过
                            } else if (bean1.getStatus() == 22) {
                                status = 22;          //冻结
                            } else if (bean1.getStatus() == 3) {
                                status = 3;          //待初审
                            } else if (bean1.getStatus() == 4) {
                                status = 4;          //待终审
                            } else if (bean1.getStatus() == 5) {
                                status = 5;          //成功
                            }
                        }else {

                            // A non-zero code shows the server message and leaves `status`
                            // unchanged.
                            showToast(bean.getMsg());
                        }
                    }
                });
    }
}
