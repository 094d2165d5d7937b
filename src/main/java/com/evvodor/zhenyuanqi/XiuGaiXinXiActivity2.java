/*
 * Lets a shop owner review and edit a saved shop application in a three-step form and send it back
 * to the server. The three steps cover personal data, the premises and the business license. On
 * start it fetches three things: the saved application, which pre-fills the views and the
 * selection fields; the shop status; and the province/city/region tree, which feeds two cascading
 * location pickers. Each step button validates its own fields and swaps which section is visible,
 * and the last one posts every field in one form request. Image taps pass permission checks, open
 * a single-image gallery, upload the file and keep the returned URL for the submission.
 */
package com.evvodor.zhenyuanqi;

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
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Moving between steps only toggles visibility inside one layout, so whatever was entered in an
 * earlier step stays in its views and is read back from them at submit time. The selection ints
 * sex, hasHouse, isJianYing and hasYingYeZhiZhao all use 0 for "not chosen yet" and 1 or 2 for the
 * two choices.
 */
public class XiuGaiXinXiActivity2 extends BaseActivity implements View.OnClickListener {
    /**
     * Button rows of the three steps; each row is hidden when its step is left, so only the
     * current step's button is visible.
     */
    private LinearLayout next1_lin;
    private LinearLayout next2_lin;
    private LinearLayout next3_lin;
    /**
     * Touching the scroll area dismisses the keyboard; see the touch listener set up in onCreate.
     */
    ScrollView scrollView;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused field stays visible, instead of resizing the
        // long scrolling form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tianxiexinxi);
        scrollView = findViewById(R.id.scroll);
        // The detail request is sent before the views below are looked up, and its reply writes
        // into those views, so they must already be bound by the time the reply is handled.
        getApplyShopDetail();
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 隐藏输入法软键盘
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    hideInput();
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // after the keyboard has been hidden.
                return false;
            }
        });
        back = findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        next1 = findViewById(R.id.geren_next1);
        next1_lin = findViewById(R.id.geren_next1_lin);
        time = findViewById(R.id.geren_time);
        man = findViewById(R.id.geren_man);
        woman = findViewById(R.id.geren_woman);
        name = findViewById(R.id.geren_name);
        mobile = findViewById(R.id.geren_mobile);
        shenfenzheng = findViewById(R.id.geren_shenfenzheng);
        geren = findViewById(R.id.geren_lin);
        // sex_man and sex_woman are a second pair of click targets for the same choice as man and
        // woman; onClick gives each pair identical handling.
        sex_man = findViewById(R.id.sex_man);
        sex_woman = findViewById(R.id.sex_woman);
        type = findViewById(R.id.geren_type);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        next1.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
        time.setOnClickListener(this);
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
        // house_ziyou/house_zulin and jianying_yes/jianying_no are second click targets for the
        // ownership and side-business choices, handled exactly like dianpu_ziyou/dianpu_zulin and
        // dianpu_yes/dianpu_no.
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
        // yyzz_wu is the block of license detail fields; it is shown only while "has license" (1)
        // is the current choice.
        yyzz_wu = findViewById(R.id.yyzz_wu);
        next3.setOnClickListener(this);
        you.setOnClickListener(this);
        wu.setOnClickListener(this);
        license.setOnClickListener(this);
        city_yingye.setOnClickListener(this);
        has_yyzz.setOnClickListener(this);
        no_yyzz.setOnClickListener(this);
        yy_date.setOnClickListener(this);
        // Status and area requests run alongside the detail request; both location pickers refuse
        // to open until the area reply has set isLoaded.
        GetShopStatus();
        getAddressData();
    }

    protected void hideInput() {
        // peekDecorView gives null when the window has no decor view yet; then there is no window
        // token and nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //跳转
    public void Next() {
        Intent intent = new Intent(this, XiangQingActivity.class);
        startActivity(intent);
    }

    public void Back() {
        // Called after a successful submit, right after finish(), so the shop screen opens as a
        // new activity while this one closes.
        Intent intent = new Intent(this, DianPuActivity.class);
        startActivity(intent);
    }

    private void getApplyShopDetail() {
        // Token and shop id come from shared preferences with an empty-string default, so a
        // missing value is posted as an empty parameter rather than left out.
        OkHttpUtils.post()
                .url("https://api.shop.example/shops/api.shop/get_apply_shop_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed detail load only shows a toast; the form stays empty and can
                        // still be filled in by hand.
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply that arrives after the screen is gone is dropped: Glide refuses
                        // to load for a destroyed activity.
                        if (isDestroyed()) return;
                        // The reply is parsed twice: first as a bare envelope for its code, then,
                        // only when the code is 0, into the full detail bean. Any other code is
                        // dropped without a message.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetApplyShopDetailBean bean = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                            //申请信息
                            if (bean.getData().getShop_info().getShop_level() == 1) {
                                type.setText("店中店");
                            } else if (bean.getData().getShop_info().getShop_level() == 2) {
                                type.setText("品牌店");
                            } else {
                                type.setText("运营中心");
                            }
                            // Only 1 or 2 sets a choice. Any other value leaves hasYingYeZhiZhao
                            // at 0 with no icon selected, so the last step will ask for a choice
                            // before it submits.
                            if (bean.getData().getShop_info().getHas_license() == 1) {
                                hasYingYeZhiZhao = 1;
                                you.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.VISIBLE);
                            } else if (bean.getData().getShop_info().getHas_license() == 2) {
                                hasYingYeZhiZhao = 2;
                                wu.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.GONE);
                            }
                            // Each stored image URL is both shown and kept in its *_img_file
                            // field, so resubmitting without a new upload sends the same URL back.
                            // An empty URL leaves the field as it was and the layout's placeholder
                            // image in place.
                            if (!TextUtils.isEmpty(bean.getData().getShop_info().getLicense_img())) {
                                Glide.with(XiuGaiXinXiActivity2.this)
                                        .load(bean.getData().getShop_info().getLicense_img())
                                        .into(license);
                                yyzz_img_file = bean.getData().getShop_info().getLicense_img();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getShop_info().getDoor_img())) {
                                Glide.with(XiuGaiXinXiActivity2.this)
                                        .load(bean.getData().getShop_info().getDoor_img())
                                        .into(door);
                                door_img_file = bean.getData().getShop_info().getDoor_img();
                            }
                            if (!TextUtils.isEmpty(bean.getData().getShop_info().getHouse_img())) {
                                Glide.with(XiuGaiXinXiActivity2.this)
                                        .load(bean.getData().getShop_info().getHouse_img())
                                        .into(house);
                                house_img_file = bean.getData().getShop_info().getHouse_img();
                            }
                            code.setText(bean.getData().getShop_info().getSocial_credit_code());
                            yy_date.setText(bean.getData().getShop_info().getRegister_date());
                            name_yingye.setText(bean.getData().getShop_info().getCompany_name());
                            // The company location label is built only when a province name
                            // exists. Otherwise only the hint is set, so the text stays empty and
                            // the step-three location check will fail until a location is picked.
                            if (!TextUtils.isEmpty(bean.getData().getShop_info().getCompany_province_name())) {
                                city_yingye.setText(bean.getData().getShop_info().getCompany_province_name() + " " + bean.getData().getShop_info().getCompany_city_name() + " " + bean.getData().getShop_info().getCompany_area_name());
                            } else {
                                city_yingye.setHint("省、市、区");
                            }
                            // Ids are turned into strings with + "" so they can be posted as they
                            // are if the company picker is never reopened; getCity2 overwrites
                            // them with the picked ids.
                            company_province = bean.getData().getShop_info().getCompany_provice() + "";
                            company_city = bean.getData().getShop_info().getCompany_city() + "";
                            company_area = bean.getData().getShop_info().getCompany_area() + "";
                            address_yingye.setText(bean.getData().getShop_info().getCompany_address());
                            name.setText(bean.getData().getShop_info().getReal_name());
                            // As with the license flag, only 1 or 2 selects an icon; other values
                            // leave sex at 0.
                            if (bean.getData().getShop_info().getSex() == 1) {
                                sex = 1;
                                man.setImageResource(R.drawable.z_tianxie_xuan);
                            } else if (bean.getData().getShop_info().getSex() == 2) {
                                sex = 2;
                                woman.setImageResource(R.drawable.z_tianxie_xuan);
                            }
                            mobile.setText(bean.getData().getShop_info().getPhone());
                            time.setText(bean.getData().getShop_info().getJoin_time());
                            shenfenzheng.setText(bean.getData().getShop_info().getId_card());
                            // The shop-site location label follows the same rule as the company
                            // one, except that presence is tested on the city name.
                            if (!TextUtils.isEmpty(bean.getData().getShop_info().getShg_city_name())) {
                                city.setText(bean.getData().getShop_info().getShg_province_name() + " " + bean.getData().getShop_info().getShg_city_name() + " " + bean.getData().getShop_info().getShg_area_name());
                            } else {
                                city.setHint("省、市、区");
                            }
                            // Same conversion as for the company ids; getCity replaces these when
                            // the user picks a new shop-site location.
                            shg_province_id = bean.getData().getShop_info().getShg_province_id() + "";
                            shg_city_id = bean.getData().getShop_info().getShg_city_id() + "";
                            shg_area_id = bean.getData().getShop_info().getShg_area_id() + "";
                            address.setText(bean.getData().getShop_info().getShg_address());
                            // Only rented (2) reveals the lease rows and fills the lease term.
                            // Owned (1) leaves those rows in whatever state the layout gives them.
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
                            if (bean.getData().getShop_info().getIs_jianying() == 1) {
                                isJianYing = 1;
                                yes.setImageResource(R.drawable.z_tianxie_xuan);
                            } else if (bean.getData().getShop_info().getIs_jianying() == 2) {
                                isJianYing = 2;
                                no.setImageResource(R.drawable.z_tianxie_xuan);
                            }
                            house_area.setText(bean.getData().getShop_info().getHouse_area() + "");
                            nag_distance.setText(bean.getData().getShop_info().getNag_distance());
                            shenghuoguan_area.setText(bean.getData().getShop_info().getShg_area());
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Each choice pair sets its int and swaps the selected and unselected icons, so exactly
        // one icon of a pair looks selected after any tap.
        switch (v.getId()) {
            // Leaves without saving; nothing entered on this screen is kept.
            case R.id.img_login_return:
                finish();
                break;
            case R.id.dianpu_city:
                hideInput();
                // The picker is built from the area lists, which stay empty until getAddressData's
                // reply arrives, so opening it earlier is refused with a toast.
                if (isLoaded) {
                    getCity();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            case R.id.dianpu_door:
                // currImgType is recorded first, so that after the permission dialog
                // onRequestPermissionsResult still knows which of the three images the tap was
                // for.
                currImgType = 2;
                // On Android 11 and later, all-files access comes first. Without it, the user is
                // sent to this package's system settings page under request code 666, and the
                // gallery does not open on this tap. With it, the camera permission set is checked
                // and, if needed, requested under code 999.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(2);
                        } else {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        }
                    }else{//没权限申请权限。
                        Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                }else {
                    // Below Android 11 only the camera permission set is checked before the
                    // gallery opens.
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(2);
                    } else {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    }
                }
                break;
            case R.id.dianpu_house:
                // Same permission flow as the door photo, for the premises proof image (type 3).
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(3);
                        } else {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        }
                    }else{//没权限申请权限。
                        Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                }else {
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(3);
                    } else {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    }
                }
                break;
            case R.id.dianpu_ziyou:
                // Choosing owned hides the lease rows and changes the proof label. The lease term
                // text is not cleared, and EditShopApply posts lease_term in every case.
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            case R.id.dianpu_zulin:
                // Choosing rented shows the lease rows, and the step-two check then also requires
                // a lease term.
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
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
            case R.id.dianpu_yes:
                isJianYing = 1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.dianpu_no:
                isJianYing = 2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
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
            case R.id.geren_time:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timea = DateUtil.getMonthDay(date);
                        time.setText(timea);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentTextSize(14)
                        .setTitleSize(14)
                        .setTitleText("请选择时间")
                        .build();
                pvTime.show();
                break;
            case R.id.geren_next1:
                //跳转
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入姓名");
                    break;

                }
                if (TextUtils.isEmpty(mobile.getText().toString().trim())) {
                    showToast("请输入手机");
                    break;

                }
                if (TextUtils.isEmpty(shenfenzheng.getText().toString().trim())) {
                    showToast("请输入身份证号");
                    break;

                }
                // Passing step one hides the personal section and its button and shows the
                // premises section with its own button.
                geren.setVisibility(View.GONE);
                dianpu.setVisibility(View.VISIBLE);
                next1_lin.setVisibility(View.GONE);
                next2_lin.setVisibility(View.VISIBLE);
                break;
            case R.id.sex_man:
                sex = 1;
                man.setImageResource(R.drawable.z_tianxie_xuan);
                woman.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.sex_woman:
                sex = 2;
                woman.setImageResource(R.drawable.z_tianxie_xuan);
                man.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.dianpu_next2:
                //跳转
                if (TextUtils.isEmpty(city.getText().toString().trim())) {
                    showToast("请选择承建臻元气地点");
                    break;
                }
                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请输入详细地址");
                    break;

                }
                if (hasHouse == 0) {
                    showToast("请选择房屋所有权");
                    break;

                }
                // The lease term is required only when rented (2) is chosen.
                if (hasHouse == 2) {
                    if (TextUtils.isEmpty(zulin_time.getText().toString().trim())) {
                        showToast("请输入租赁期限");
                        break;
                    }
                }
                if (TextUtils.isEmpty(shenghuoguan_area.getText().toString().trim())) {
                    showToast("请输入臻元气面积");
                    break;

                }
                if (isJianYing == 0) {
                    showToast("请选择是否兼营");
                    break;

                }
                if (TextUtils.isEmpty(house_area.getText().toString().trim())) {
                    showToast("请输入房屋总面积");
                    break;

                }
                if (TextUtils.isEmpty(nag_distance.getText().toString().trim())) {
                    showToast("请输入新臻元气申请地点与最近的臻元气的距离是多少");
                    break;

                }
                // Passing step two shows the license section, its submit button and the shenming
                // block, which appears only from this step on.
                dianpu.setVisibility(View.GONE);
                next2_lin.setVisibility(View.GONE);
                yingye.setVisibility(View.VISIBLE);
                next3_lin.setVisibility(View.VISIBLE);
                shenming.setVisibility(View.VISIBLE);
                break;
            case R.id.has_yingyezhizhao:
                // Having a license (1) shows the license detail block; not having one (2) hides
                // it.
                hasYingYeZhiZhao = 1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            case R.id.no_yingyezhizhao:
                hasYingYeZhiZhao = 2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            case R.id.yingye_you:
                hasYingYeZhiZhao = 1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            case R.id.yinngye_wu:
                hasYingYeZhiZhao = 2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            case R.id.yingye_license:
                // Same permission flow as the door photo, for the license image (type 1).
                currImgType = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(1);
                        } else {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        }
                    }else{//没权限申请权限。
                        Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                }else {
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(1);
                    } else {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    }
                }
                break;
            case R.id.yingye_date:
                //时间选择器
                TimePickerView pvTime0 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timec = DateUtil.getMonthDay(date);
                        yy_date.setText(timec);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentTextSize(14)
                        .setTitleSize(14)
                        .setTitleText("请选择时间")
                        .build();
                pvTime0.show();
                break;
            case R.id.yingye_city:
                hideInput();
                if (isLoaded) {
                    // Opens the company-address picker, guarded by the same isLoaded check as the
                    // shop-site picker.
                    getCity2();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            case R.id.yingye_next3:
                // 0 blocks submission. Choosing "no license" (2) wipes the license image URL, the
                // text fields and the company ids right here, before the request is sent. The wipe
                // stays even if submission then fails, and switching back to 1 does not restore
                // the values.
                if (hasYingYeZhiZhao == 0) {
                    showToast("请选择是否有营业执照");
                    break;
                } else if (hasYingYeZhiZhao == 2) {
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
                // Each license-field check applies only with a license declared; with 2 the fields
                // were just cleared and the checks are skipped. The license image itself is not
                // checked.
                if (TextUtils.isEmpty(code.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入统一社会信用代码");
                    break;
                }
                if (TextUtils.isEmpty(yy_date.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择注册日期");
                    break;
                }
                if (TextUtils.isEmpty(name_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入商户名称");
                    break;
                }
                if (TextUtils.isEmpty(city_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(address_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入详细地址");
                    break;
                }
                EditShopApply();
                break;
        }
    }

    /**
     * URLs of the license, door and premises images. They are filled by the detail load or by
     * upLoadFile and posted by EditShopApply. yyzz_img_file is set to "" on "no license", and a
     * field still null at submit time is posted as the text "null".
     */
    String door_img_file, yyzz_img_file, house_img_file;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 999 with every result granted opens the gallery for currImgType. The toast
        // branch is taken both for a denial and for any other request code.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture(currImgType);
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    private void choosePicture(int requestCode) {
        // At most one image can be chosen. onResult uploads the first item's real path under the
        // same type code (1 license, 2 door, 3 premises), while cancel does nothing, so the
        // previous image and URL stay in place.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        upLoadFile(requestCode, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 to 3 carry Matisse picker results; each uploads the first returned path
        // under the same type, and only with RESULT_OK. Code 666 from the settings screen has no
        // branch, so after granting all-files access the user taps the image again.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                String fileStr = mSelected.get(0);
                upLoadFile(1, fileStr);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                String fileStr = mSelected.get(0);
                upLoadFile(2, fileStr);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                String fileStr = mSelected.get(0);
                upLoadFile(3, fileStr);
            }
        }
    }

    private void upLoadFile(int from, String fileStr) {
        // The map stays empty, so the form holds only the file part.
        HashMap<String, String> params = new HashMap<>();
        File file = null;
        // from must be 1, 2 or 3; each of these branches builds the same File from the path, and
        // any other value leaves file null for the getName call below.
        if (from == 1) {
            //营业执照
            file = new File(fileStr);
        } else if (from == 2) {
            //门口照
            file = new File(fileStr);
        } else if (from == 3) {
            //场地证明
            file = new File(fileStr);
        }
        PostFormBuilder post = (PostFormBuilder) OkHttpUtils.post()
                .url("https://api.shop.example/index/api.upload/file")
                .params(params);
        // The image is sent as multipart field "file" under its own file name.
        PostFormBuilder fileBuild = post.addFile("file", file.getName(), file);
        RequestCall build = fileBuild.build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that cannot be parsed, or a missing field, lands in the catch and shows
                // the exception message instead of crashing the callback.
                try {
                    UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    // A successful upload stores the returned URL in the field that matches from
                    // and shows it. The URL reaches the application only when EditShopApply is
                    // sent.
                    if (bean.isUploaded()) {
                        //上传成功
                        if (from == 1) {
                            yyzz_img_file = bean.getUrl();
                            Glide.with(XiuGaiXinXiActivity2.this)
                                    .load(yyzz_img_file)
                                    .into(license);
                        } else if (from == 2) {
                            door_img_file = bean.getUrl();
                            Glide.with(XiuGaiXinXiActivity2.this)
                                    .load(door_img_file)
                                    .into(door);
                        } else if (from == 3) {
                            house_img_file = bean.getUrl();
                            Glide.with(XiuGaiXinXiActivity2.this)
                                    .load(house_img_file)
                                    .into(house);
                        }
                    } else {
                        // On a rejected upload the server's info text is shown and the previous
                        // image and URL are kept.
                        showToast(bean.getInfo());
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
    }

    private void getAddressData() {
        // Fetches the full province, city and region tree once; both location pickers read from
        // it.
        OkHttpUtils.post()
                .url("https://api.shop.example/shops/api.shop/get_area")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("获取地址失败，请稍候再试");
                        // Without the area tree neither location picker can work, so a failed
                        // request closes the screen.
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean baseBean = GsonUtil.GsonToEmptyBean(response);
                        if (baseBean.getCode() == 0) {
                            GetAreaBean bean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            // options1Items keeps the beans, which carry the ids, while three
                            // parallel name lists are built from the same data in the same order,
                            // so an index means the same place in each. Example: province 0 has 2
                            // cities and city 0 has 3 regions. Then options2Items.get(0) holds 2
                            // names, options3Items.get(0).get(0) holds 3, and picker indices
                            // (0,0,2) give both that third region's name and its id via
                            // options1Items.get(0).getCity().get(0).getRegion().get(2).
                            options1Items = bean.getData();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                options1ItemsString.add(bean.getData().get(i).getProvinceName());//省级
                                ArrayList<String> options2item = new ArrayList<>();
                                ArrayList<ArrayList<String>> options3item = new ArrayList<>();
                                for (int j = 0; j < bean.getData().get(i).getCity().size(); j++) {//城市
                                    options2item.add(bean.getData().get(i).getCity().get(j).getCityName());
                                    ArrayList<String> options3item2 = new ArrayList<>();
                                    for (int k = 0; k < bean.getData().get(i).getCity().get(j).getRegion().size(); k++) {//区县
                                        options3item2.add(bean.getData().get(i).getCity().get(j).getRegion().get(k).getRegionName());
                                    }
                                    options3item.add(options3item2);
                                }
                                options2Items.add(options2item);
                                options3Items.add(options3item);
                            }
                            // Set only after all three lists are complete, so an opened picker
                            // sees the whole tree.
                            isLoaded = true;
                            // Only a list of exactly three names (province, city, region) is
                            // looked up to set the shop-site picker's start positions, each found
                            // by indexOf in the list for its level.
                            if (myAddressList.size() == 3) {
                                myPosition1 = options1ItemsString.indexOf(myAddressList.get(0));
                                myPosition2 = options2Items.get(myPosition1).indexOf(myAddressList.get(1));
                                myPosition3 = options3Items.get(myPosition1).get(myPosition2).indexOf(myAddressList.get(2));
                            }

                        } else {
                            // A non-zero code shows the server's message; the lists stay empty and
                            // isLoaded stays false, so the pickers keep refusing to open.
                            showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 选择城市
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Province display names, index-aligned with options1Items.
     */
    private List<String> options1ItemsString = new ArrayList<>();
    /**
     * Set once this screen's area lists are filled.
     */
    private boolean isLoaded;
    /**
     * City names per province; options3Items below holds region names per province and per city,
     * both indexed like options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private TextView time, type;
    int Type;
    private LinearLayout geren;
    private LinearLayout dianpu;
    /**
     * 0 not chosen, 1 man, 2 woman; posted as sex.
     */
    int sex = 0;
    private EditText name, mobile, shenfenzheng, nag_distance, code, name_yingye, address_yingye;
    private EditText zulin_time, shenghuoguan_area, house_area, address;
    private ImageView woman, man, ziyou, zulin, house, yes, no, door;
    private ImageView you, wu, license;
    private LinearLayout zulin_lin, zulin_time_lin, shenming;
    private LinearLayout has_yyzz, no_yyzz, yyzz_wu;
    private LinearLayout sex_man, sex_woman, house_ziyou, house_zulin, jianying_yes,
            jianying_no;
    private TextView next1, next2, next3;
    private TextView zhengming, city, yy_date, city_yingye;
    private LinearLayout yingye;
    /**
     * timea and timec keep the last join date and registration date picked; the submission reads
     * the text views, not these fields.
     */
    String timea = null;
    String timeb = null;
    String timec = null;
    String timed = null;

    /**
     * 0 not chosen, 1 has a license, 2 has none; posted as has_license.
     */
    int hasYingYeZhiZhao = 0;

    /**
     * Positions 1 to 3 are the last wheel indices picked for the shop site and 4 to 6 those for
     * the company address; each picker reopens on its own last choice.
     */
    private int myPosition1 = 0, myPosition2 = 0, myPosition3 = 0, myPosition4 = 0, myPosition5 = 0, myPosition6 = 0;
    /**
     * Province, city and region names used by getAddressData to compute the shop-site picker's
     * start positions.
     */
    private List<String> myAddressList = new ArrayList<>();
    /**
     * Company location ids as strings: set by the detail load or getCity2, cleared by the "no
     * license" choice.
     */
    private String company_province, company_city, company_area;
    /**
     * Shop-site location ids as strings: set by the detail load or getCity.
     */
    private String shg_province_id, shg_city_id, shg_area_id;

    /**
     * 0 not chosen, 1 owned, 2 rented; posted as house_owner_type.
     */
    int hasHouse = 0;

    /**
     * 0 not chosen, 1 yes, 2 no; posted as is_jianying.
     */
    int isJianYing = 0;

    //选择城市
    private void getCity() {
        // The listener receives the selected index of each of the three wheels.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = null;
                // Each level falls back to "" when its list is empty, so no empty list is indexed.
                // The city test checks the outer list and then the chosen province's entry; the
                // region test also checks the chosen city's entry.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                } else {
                    tx = "";
                }
                if (options1Items.size() > 0) {
                    // The id comes from the bean tree and the name from the string lists, both
                    // read at the same indices.
                    shg_province_id = options1Items.get(options1).getProvinceId();
                } else {
                    shg_province_id = "";
                }
                String opt2Tx = null;
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    opt2Tx = options2Items.get(options1).get(option2);
                } else {
                    opt2Tx = "";
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    shg_city_id = options1Items.get(options1).getCity().get(option2).getCityId();
                } else {
                    shg_city_id = "";
                }
                String opt3Tx = null;
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    opt3Tx = options3Items.get(options1).get(option2).get(options3);
                } else {
                    opt3Tx = "";
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    shg_area_id = options1Items.get(options1).getCity().get(option2).getRegion().get(options3).getRegionId();
                } else {
                    shg_area_id = "";
                }
                // The label joins the three parts with single spaces. A province whose chosen city
                // has no regions gives "province city " with a trailing space, which still passes
                // the trimmed non-empty check in step two.
                String sss = tx + " " + opt2Tx + " " + opt3Tx;
                city.setText(sss);
                // Saved so the next opening of this picker starts on the same place.
                myPosition1 = options1;
                myPosition2 = option2;
                myPosition3 = options3;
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

        //加载数据
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Preselects the wheels with the saved shop-site positions, only when all three are
        // non-negative.
        if (myPosition1 >= 0 && myPosition2 >= 0 && myPosition3 >= 0) {
            pvOptions.setSelectOptions(myPosition1, myPosition2, myPosition3);
        }
        //show
        pvOptions.show();
    }

    //选择城市2
    private void getCity2() {
        // Works like getCity but writes the company ids and label, and saves its positions in
        // slots 4 to 6.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = null;
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                } else {
                    tx = "";
                }
                if (options1Items.size() > 0) {
                    company_province = options1Items.get(options1).getProvinceId();
                } else {
                    company_province = "";
                }
                String opt2Tx = null;
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    opt2Tx = options2Items.get(options1).get(option2);
                } else {
                    opt2Tx = "";
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    company_city = options1Items.get(options1).getCity().get(option2).getCityId();
                } else {
                    company_city = "";
                }
                String opt3Tx = null;
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    opt3Tx = options3Items.get(options1).get(option2).get(options3);
                } else {
                    opt3Tx = "";
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    company_area = options1Items.get(options1).getCity().get(option2).getRegion().get(options3).getRegionId();
                } else {
                    company_area = "";
                }
                String sss = tx + " " + opt2Tx + " " + opt3Tx;
                city_yingye.setText(sss);
                myPosition4 = options1;
                myPosition5 = option2;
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

        //加载数据
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        if (myPosition4 >= 0 && myPosition2 >= 0 && myPosition3 >= 0) {
            // Preselects the wheels with the saved company positions.
            pvOptions.setSelectOptions(myPosition4, myPosition5, myPosition6);
        }
        //show
        pvOptions.show();
    }

    private void EditShopApply() {
        // The status request is sent again at submit time; it runs alongside the edit request and
        // only updates status.
        GetShopStatus();
        // Logs every value in the same order as the form parameters below.
        LogUtil.e("shop_id", shared.getString("shop_id", ""));
        LogUtil.e("real_name", name.getText().toString());//姓名
        LogUtil.e("sex", sex + "");//性别
        LogUtil.e("phone", mobile.getText().toString());//手机
        LogUtil.e("join_time", time.getText().toString());//加盟时间
        LogUtil.e("id_card", shenfenzheng.getText().toString());//身份证号
        LogUtil.e("shg_province_id", shg_province_id + "");//省
        LogUtil.e("shg_city_id", shg_city_id + "");//市
        LogUtil.e("shg_area_id", shg_area_id + "");//区
        LogUtil.e("shg_address", address.getText().toString());//详细地址
        LogUtil.e("house_owner_type", hasHouse + "");//门店所有权，1为自有，2为租赁
        LogUtil.e("lease_term", zulin_time.getText().toString());//租赁期
        LogUtil.e("shg_area", shenghuoguan_area.getText().toString());//臻元气面积
        LogUtil.e("is_jianying", isJianYing + "");//是否兼营，1为是，2为否
        LogUtil.e("has_license", hasYingYeZhiZhao + "");//是否有营业执照，1为是，2为否
        LogUtil.e("license_img", yyzz_img_file + "");//营业执照图片
        LogUtil.e("house_img", house_img_file + "");//场地证明图片
        LogUtil.e("door_img", door_img_file + "");//门口照片
        LogUtil.e("house_area", house_area.getText().toString());//房屋总面积
        LogUtil.e("nag_distance", nag_distance.getText().toString());//新臻元气申请地点与最近的臻元气的距离是多少
        LogUtil.e("social_credit_code", code.getText().toString());// 统一社会信用代码
        LogUtil.e("register_date", yy_date.getText().toString());// 注册日期
        LogUtil.e("company_name", name_yingye.getText().toString());// 商户名称
        LogUtil.e("company_provice", company_province + "");// 省份
        LogUtil.e("company_city", company_city + "");// 城市
        LogUtil.e("company_area", company_area + "");// 区
        LogUtil.e("company_address", address_yingye.getText().toString());// 详细地址
        // Every field is posted whatever the choices: the lease term even when owned, and empty
        // license data after "no license". Any String field that is still null becomes the text
        // "null" through + "".
        OkHttpUtils.post()
                .url("https://api.shop.example/shops/api.shop/edit_shop_apply")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .addParams("real_name", name.getText().toString())//姓名
                .addParams("sex", sex + "")//性别
                .addParams("phone", mobile.getText().toString())//手机
                .addParams("join_time", time.getText().toString())//加盟时间
                .addParams("id_card", shenfenzheng.getText().toString())//身份证号
                .addParams("shg_province_id", shg_province_id + "")//省
                .addParams("shg_city_id", shg_city_id + "")//市
                .addParams("shg_area_id", shg_area_id + "")//区
                .addParams("shg_address", address.getText().toString())//详细地址
                .addParams("house_owner_type", hasHouse + "")//门店所有权，1为自有，2为租赁
                .addParams("lease_term", zulin_time.getText().toString())//租赁期
                .addParams("shg_area", shenghuoguan_area.getText().toString())//臻元气面积
                .addParams("is_jianying", isJianYing + "")//是否兼营，1为是，2为否
                .addParams("has_license", hasYingYeZhiZhao + "")//是否有营业执照，1为是，2为否
                .addParams("license_img", yyzz_img_file + "")//营业执照图片
                .addParams("house_img", house_img_file + "")//场地证明图片
                .addParams("door_img", door_img_file + "")//门口照片
                .addParams("house_area", house_area.getText().toString())//房屋总面积
                .addParams("nag_distance", nag_distance.getText().toString())//新臻元气申请地点与最近的臻元气的距离是多少
                .addParams("social_credit_code", code.getText().toString())// 统一社会信用代码
                .addParams("register_date", yy_date.getText().toString())// 注册日期
                .addParams("company_name", name_yingye.getText().toString())// 商户名称
                .addParams("company_provice", company_province + "")// 省份
                .addParams("company_city", company_city + "")// 城市
                .addParams("company_area", company_area + "")// 区
                .addParams("company_address", address_yingye.getText().toString())// 详细地址
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean baseBean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                        // On success this screen finishes and the shop screen opens; otherwise the
                        // server's message is shown and the form stays as filled in.
                        if (baseBean.getCode() == 0) {
                            //提交成功
                            showToast("提交成功");
                            finish();
                            Back();
                        } else {
                            showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    int currImgType = 0;

    /**
     * Last shop status code from the server, 0 until a reply arrives.
     */
    int status = 0;

    private void GetShopStatus() {
        OkHttpUtils.post()
                .url("https://api.shop.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean baseBean = GsonUtil.GsonToEmptyBean(response);
                        if (baseBean.getCode() == 0) {
                            GetShopStatusBean bean = GsonUtil.GsonToBean(response, GetShopStatusBean.class);
                            // Only the listed codes are copied; any other value leaves status at
                            // its previous value.
                            if (bean.getStatus() == 0) {
                                status = 0;
                            } else if (bean.getStatus() == 11) {
                                status = 11;
                            } else if (bean.getStatus() == 20) {
                                status = 20;
                            } else if (bean.getStatus() == 21) {
                                status = 21;
                            } else if (bean.getStatus() == 22) {
                                status = 22;
                            } else if (bean.getStatus() == 3) {
                                status = 3;
                            } else if (bean.getStatus() == 4) {
                                status = 4;
                            } else if (bean.getStatus() == 5) {
                                status = 5;
                            }
                        } else {
                            // A non-zero code shows the server's message and leaves status
                            // unchanged.
                            showToast(baseBean.getMsg());
                        }
                    }
                });
    }
}
