/*
 * Shows and edits a shop-opening application. On start it loads a province/city/area tree and the
 * shop's status, then the application detail and the linked order, and fills read-only fields plus
 * editable license and photo sections. The status code is stored by GetShopStatus before
 * getApplyShopDetail reads it to choose the detail level and whether photos can be deleted.
 * Picking a photo uploads it, and both a finished upload and the license confirm button resubmit
 * the whole application through EditShopApply, whose success reloads the detail. Deleting a photo
 * calls the server and restores the add-image placeholder, while the pay button asks the server to
 * register the shop.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;
import com.evvodor.zhenyuanqi.bean.GetShopConfigBean;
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
import java.util.Map;

import okhttp3.Call;

/**
 * Every view registered with `this` is dispatched by id in onClick; the three photo views are also
 * attached and detached as listeners at run time as images are loaded, uploaded or deleted.
 */
public class XiangQingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Editable business-license inputs; their trimmed text is checked on confirm and sent as
     * social_credit_code, company_name and company_address.
     */
    private EditText code_edt, company_name_edt, company_address_edt;
    /**
     * Display fields; many of them (name, mobile, time, id_card, dianpu_address, the buyer fields)
     * are also read back as text and resubmitted by EditShopApply, so they should be filled by
     * getApplyShopDetail and getOrderDetail before any submit.
     */
    private TextView name, sex, mobile, time, id_card, shg_city, dianpu_address, shengji, good_name, buyer, buyer_tel, buyer_city, buyer_address, money;
    /**
     * house_area and distance are resubmitted from their text as well; the *_tv views are
     * read-only copies of the license inputs, filled from the same detail values.
     */
    private TextView date, sign, house_area, distance, house_owner, jianiyng, license, code_tv, date_tv, company_name_tv, company_city_tv, company_address_tv;
    /**
     * date_edt and company_city are TextViews used as tap targets: their text is set by the date
     * picker and the region picker and is sent with the application.
     */
    private TextView queren, xiugai, xiugai_bottom, zhifu_bottom, date_edt, company_city;
    /**
     * license_img and license_nor always show the same license URL and are reset together; each
     * photo has a delete icon whose visibility tracks whether its slot holds an image.
     */
    private ImageView back, house_img, door_img, you_img, wu_img, license_img, license_nor, house_del, door_del, license_img_del, license_nor_del;
    private LinearLayout yingye_queren, yingye_xiugai, you_lin, wu_lin, bottom_lin, goumai_lin, date_lin, license_wu, license_nor_lin;
    /**
     * hasYingYeZhiZhao mirrors the server has_license code: 0 not chosen, 1 has a license, 2 has
     * none. is_fp is 0 for full payment and 1 for batch payment and is handed to the payment
     * screen.
     */
    int hasYingYeZhiZhao = 0, is_fp = 0;
    /**
     * The three image fields hold URLs returned by the upload endpoint or loaded from the detail,
     * and are sent back as license_img, door_img and house_img; an empty string marks a deleted
     * image. lease_term and shg_area are copied from the detail only so EditShopApply can resend
     * them unchanged.
     */
    String yyzz_img_file, door_img_file, house_img_file, shg_area, timea = null, fp_money, lease_term;
    /**
     * Taken from the application detail; it keys the order-detail request, the home screen and the
     * payment screen.
     */
    String order_id;
    /**
     * Type is the shop level from the detail; Sex, HasHouse and IsJianYing keep the server codes
     * behind the displayed labels so EditShopApply sends codes rather than label text.
     */
    private int Type, Sex, HasHouse, IsJianYing;
    ScrollView scrollView;
    /**
     * From the launching intent; 1 makes the modify button open XiuGaiXinXiActivity2, anything
     * else XiuGaiXinXiActivity.
     */
    int is_sj = 0;
    /**
     * Written only by GetShopStatus and read by getApplyShopDetail, where 3 requests is_detail=1
     * and locks the photo delete icons.
     */
    int status = 0;//0待审核，20，21待支付，22欠费，3待登记，4登记中止，5，签订，6解约，11登记作废

    /**
     * Becomes true only after the region tree is fully parsed; the company-region tap refuses to
     * open the picker before then.
     */
    private boolean isLoaded = false;
    /**
     * Remembers which slot (1 license, 2 door photo, 3 house proof) was tapped, so
     * onRequestPermissionsResult can open the gallery for the same slot after the permission
     * dialog returns.
     */
    int currImgType = 0;
    /**
     * Parallel picker lists sharing one index order: options1Items keeps the province beans for id
     * lookups, options1ItemsString their names, options2Items.get(i) the city names of province i,
     * and options3Items.get(i).get(c) the region names of city c in province i.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();//省
    private List<String> options1ItemsString = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区

    /**
     * Last picker indexes, used to preselect the picker when it reopens; a failed name lookup can
     * leave them at -1, which getCity checks before using them.
     */
    private int myPosition7 = 0;//省
    private int myPosition8 = 0;//市
    private int myPosition9 = 0;//区
    /**
     * Region ids for three addresses: the unprefixed ones for the company, shg_ for the shop and
     * buy_ for the buyer, plus buy_goods; EditShopApply fills any that are still null from intent
     * extras.
     */
    private String province_id, city_id, area_id, shg_city_id, shg_province_id, shg_area_id, buy_province_id, buy_city_id, buy_area_id, buy_goods;

    /**
     * Province, city and region names for preselection; getAddressData uses it only when it holds
     * exactly three entries.
     */
    private List<String> myAddressList = new ArrayList<>();

    /**
     * Binds the views, wires click handlers, then starts two independent requests: the region tree
     * and the shop status. The status callback in turn drives the detail and order requests, so
     * the form fills in asynchronously after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxie_xiangqing);
        scrollView = findViewById(R.id.scroll);
        back = findViewById(R.id.img_login_return);
        name = findViewById(R.id.xiangqing_name);
        sex = findViewById(R.id.xiangqing_sex);
        mobile = findViewById(R.id.xiangqing_mobile);
        time = findViewById(R.id.xiangqing_time);
        id_card = findViewById(R.id.xiangqing_idCard);
        shg_city = findViewById(R.id.xiangqing_shg_city);
        dianpu_address = findViewById(R.id.xiangqing_dianpu_address);
        house_owner = findViewById(R.id.xiangqing_house_owner);
        jianiyng = findViewById(R.id.xiangqing_jianying);
        house_area = findViewById(R.id.xiangqing_house_area);
        distance = findViewById(R.id.xiangqing_nag_distance);
        queren = findViewById(R.id.xiangqing_yingye_queren);
        license = findViewById(R.id.xiangqing_license_tv);
        code_tv = findViewById(R.id.xiangqing_social_credit_code_tv);
        date_tv = findViewById(R.id.xiangqing_date_tv);
        company_name_tv = findViewById(R.id.xiangqing_company_name_tv);
        company_city_tv = findViewById(R.id.xiangqing_company_city_tv);
        company_address_tv = findViewById(R.id.xiangqing_company_address_tv);
        xiugai = findViewById(R.id.xiangqing_yingye_xiugai);
        good_name = findViewById(R.id.xiangqing_good_name);
        buyer = findViewById(R.id.xiangqing_buyer);
        buyer_tel = findViewById(R.id.xiangqing_buyer_tel);
        buyer_city = findViewById(R.id.xiangqing_buyer_city);
        buyer_address = findViewById(R.id.xiangqing_buyer_address);
        money = findViewById(R.id.xiangqing_money);
        xiugai_bottom = findViewById(R.id.xiangqing_xiugai);
        zhifu_bottom = findViewById(R.id.xiangqing_zhifu);
        house_img = findViewById(R.id.xiangqing_house_img);
        door_img = findViewById(R.id.xiangqing_door_img);
        you_img = findViewById(R.id.xiangqing_you_img);
        wu_img = findViewById(R.id.xiangqing_wu_img);
        license_nor = findViewById(R.id.xiangqing_license_nor);
        license_img = findViewById(R.id.xiangqing_license_img);
        house_del = findViewById(R.id.xiangqing_house_img_del);
        door_del = findViewById(R.id.xiangqing_door_img_del);
        license_img_del = findViewById(R.id.xiangqing_license_img_del);
        license_nor_del = findViewById(R.id.xiangqing_license_nor_del);
        yingye_queren = findViewById(R.id.xiangqing_yingye_queren_lin);
        yingye_xiugai = findViewById(R.id.xiangqing_yingye_xiugai_lin);
        you_lin = findViewById(R.id.xiangqing_you_lin);
        wu_lin = findViewById(R.id.xiangqing_wu_lin);
        bottom_lin = findViewById(R.id.bottom_lin);
        code_edt = findViewById(R.id.xiangqing_social_credit_code);
        date_edt = findViewById(R.id.xiangqing_date);
        company_name_edt = findViewById(R.id.xiangqing_company_name);
        company_city = findViewById(R.id.xiangqing_company_city);
        company_address_edt = findViewById(R.id.xiangqing_company_address);
        goumai_lin = findViewById(R.id.xiangqing_goumailibao_lin);
        date = findViewById(R.id.xiangqing_house_date);
        date_lin = findViewById(R.id.xiangqing_house_date_lin);
        sign = findViewById(R.id.xiangqing_sign);
        shengji = findViewById(R.id.xiangqing_shengji);
        license_wu = findViewById(R.id.xiangqing_license_wu_lin);
        license_nor_lin = findViewById(R.id.xiangqing_license_nor_lin);


        //点击任意位置隐藏软键盘
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acting only on ACTION_DOWN hides the keyboard once per gesture instead of on
                // every move event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    hideInput();
                }
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // normally.
                return false;
            }
        });

        // The photo image views are not wired here; getApplyShopDetail and deletePicture attach
        // `this` to them only when their slot is empty.
        back.setOnClickListener(this);
        you_lin.setOnClickListener(this);
        wu_lin.setOnClickListener(this);
        house_del.setOnClickListener(this);
        door_del.setOnClickListener(this);
        xiugai_bottom.setOnClickListener(this);
        xiugai.setOnClickListener(this);
        queren.setOnClickListener(this);
        company_city.setOnClickListener(this);
        date_edt.setOnClickListener(this);
        zhifu_bottom.setOnClickListener(this);
        license_img_del.setOnClickListener(this);
        license_nor_del.setOnClickListener(this);
        shengji.setOnClickListener(this);

        // Read before any request; a missing extra defaults to 0.
        is_sj = getIntent().getIntExtra("is_sj", 0);
        // The region tree and the status chain run in parallel; nothing in the status chain waits
        // for isLoaded.
        getAddressData();
        GetShopStatus();
    }

    //隐藏软键盘
    protected void hideInput() {
        // peekDecorView returns null when the window has no decor view yet, so the check below
        // avoids asking a missing view for its token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //佣金阅读
    public void Level() {
        // Type stays 0 until getApplyShopDetail has succeeded, so an early tap sends level 0.
        Intent intent = new Intent(this, YueDuActivity.class);
        intent.putExtra("shop_level", Type);
        intent.putExtra("shop_id", shared.getString("shop_id", ""));
        startActivity(intent);
    }

    //首页
    public void Home() {
        // order_id is null until the detail has loaded, in which case the extra is null.
        Intent intent = new Intent(this, DianPuActivity.class);
        intent.putExtra("order_id", order_id);
        startActivity(intent);
    }

    //修改基本信息
    public void XiuGai() {
        startActivity(new Intent(this, XiuGaiXinXiActivity.class));
    }
    //修改基本信息
    public void XiuGai2() {
        startActivity(new Intent(this, XiuGaiXinXiActivity2.class));
    }

    //转跳付款页
    public void FuKuan() {
        // is_fp and fp_money are whatever the payment dialogs last set; the "" + concatenation
        // turns a null order_id or fp_money into the text "null".
        Intent intent = new Intent(this, FuKuanActivity.class);
        intent.putExtra("is_fp", is_fp);
        intent.putExtra("order_id", "" + order_id);
        intent.putExtra("fp_money", "" + fp_money);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The home screen is started before the default back handling finishes this activity, so
        // back always lands on DianPuActivity.
        Home();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // One handler for every view wired with `this`; ids not listed fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.xiangqing_shengji://佣金阅读
                Level();
                break;
            case R.id.img_login_return: //返回按钮
                Home();
                break;
            // Only the local choice and section visibility change here; nothing is sent until the
            // confirm button.
            case R.id.xiangqing_you_lin://有营业执照
                hasYingYeZhiZhao = 1;
                you_img.setImageResource(R.drawable.z_tianxie_xuan);
                wu_img.setImageResource(R.drawable.z_tianxie_weixuan);
                license_wu.setVisibility(View.VISIBLE);
                license_nor_lin.setVisibility(View.VISIBLE);
                break;
            // Hides the license sections; the confirm handler later blanks the license values
            // before submitting.
            case R.id.xiangqing_wu_lin://没有营业执照
                hasYingYeZhiZhao = 2;
                wu_img.setImageResource(R.drawable.z_tianxie_xuan);
                you_img.setImageResource(R.drawable.z_tianxie_weixuan);
                license_wu.setVisibility(View.GONE);
                license_nor_lin.setVisibility(View.GONE);
                break;
            case R.id.xiangqing_xiugai: //修改基本信息
                if (is_sj == 1){
                    XiuGai2();
                }else {
                    XiuGai();
                }
                break;
            // The bottom pay button calls the check-in request, which finishes this screen on
            // success.
            case R.id.xiangqing_zhifu://去付款
                ShopCheckin();
                break;
            // Enters edit mode: shows the editable license block and confirm button, hides the
            // read-only block and edit button.
            case R.id.xiangqing_yingye_xiugai://修改营业执照信息
                yingye_queren.setVisibility(View.VISIBLE);
                queren.setVisibility(View.VISIBLE);
                yingye_xiugai.setVisibility(View.GONE);
                xiugai.setVisibility(View.GONE);
                break;
            case R.id.xiangqing_yingye_queren://确认营业执照信息
                // With no license (2), the license image, inputs, region text and company region
                // ids are blanked so the submit carries empty values.
                if (hasYingYeZhiZhao == 2) {
                    license_img.setImageResource(R.drawable.z_tianjiatupian);
                    license_nor.setImageResource(R.drawable.z_tianjiatupian);
                    yyzz_img_file = "";
                    code_edt.setText("");
                    date_edt.setText("");
                    company_name_edt.setText("");
                    company_city.setText("");
                    company_city.setHint("省、市、区");
                    company_address_edt.setText("");
                    province_id = "";
                    city_id = "";
                    area_id = "";
                }
                // These checks apply only when a license was chosen (1); with 0 or 2 all are
                // skipped. The first empty field shows a toast and returns, leaving edit mode
                // open.
                if (TextUtils.isEmpty(code_edt.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入统一社会信用代码");
                    return;
                }
                if (TextUtils.isEmpty(date_edt.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择注册日期");
                    return;
                }
                if (TextUtils.isEmpty(company_name_edt.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请填写商户名称");
                    return;
                }
                if (TextUtils.isEmpty(company_city.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(company_address_edt.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请填写详细地址");
                    return;
                }
                // The swap back to read mode happens right after the request is sent, without
                // waiting for its reply; the read-only copies refresh only when EditShopApply
                // succeeds and reloads the detail.
                EditShopApply();
                yingye_queren.setVisibility(View.GONE);
                queren.setVisibility(View.GONE);
                yingye_xiugai.setVisibility(View.VISIBLE);
                xiugai.setVisibility(View.VISIBLE);
                break;
            case R.id.xiangqing_company_city://企业所在城市
                // The picker needs the lists from getAddressData; before they are loaded a toast
                // asks the user to retry.
                if (!isLoaded) {
                    showToast("正在获取地址，请稍候再试");
                    return;
                }
                getCity();
                break;
            case R.id.xiangqing_date://注册日期
                // The boolean array enables only the year, month and day columns, in the picker's
                // year/month/day/hour/minute/second order. The formatted date goes into date_edt,
                // whose text is what gets submitted.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timea = DateUtil.getMonthDay(date);
                        date_edt.setText(timea);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentTextSize(14)
                        .setTitleSize(14)
                        .setTitleText("请选择时间")
                        .build();
                pvTime.show();
                break;
            case R.id.xiangqing_license_nor_del:
            case R.id.xiangqing_license_img_del:
                // Both license views share delete type 1, which resets them together.
                deletePicture(1);
                break;
            case R.id.xiangqing_door_img_del:
                deletePicture(2);
                break;
            case R.id.xiangqing_house_img_del:
                deletePicture(3);
                break;
            case R.id.xiangqing_license_img:
            case R.id.xiangqing_license_nor:
                // Stored before any permission request so the asynchronous permission callback
                // knows which slot to fill.
                currImgType = 1;
                // On Android 11 and later the all-files-access setting must be granted first; if
                // it is not, its settings screen opens with request code 666 and this tap ends
                // without a pick. Otherwise the camera permissions from Config are requested with
                // code 999, or the gallery opens at once when they are already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11+
                    if (!Environment.isExternalStorageManager()) {
                        //申请管理全部文件权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        this.startActivityForResult(intent, 666);
                    } else {
                        if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        } else {
                            choosePicture(1);
                        }
                    }
                } else {
                    if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    } else {
                        choosePicture(1);
                    }
                }
                break;
            case R.id.xiangqing_door_img:
                // Door photo, slot 2, through the same permission path as the license.
                currImgType = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11+
                    if (!Environment.isExternalStorageManager()) {
                        //申请管理全部文件权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        this.startActivityForResult(intent, 666);
                    } else {
                        if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        } else {
                            choosePicture(2);
                        }
                    }
                } else {
                    if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    } else {
                        choosePicture(2);
                    }
                }
                break;
            case R.id.xiangqing_house_img:
                // House proof, slot 3, through the same permission path.
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11+
                    if (!Environment.isExternalStorageManager()) {
                        //申请管理全部文件权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        this.startActivityForResult(intent, 666);
                    } else {
                        if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                        } else {
                            choosePicture(3);
                        }
                    }
                } else {
                    if (!MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        ActivityCompat.requestPermissions(this, Config.permission_camera, 999);
                    } else {
                        choosePicture(3);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first; only request code 999 with every permission granted reopens the
        // gallery for currImgType, and anything else shows the settings hint toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture(currImgType);
        } else showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
    }

    private void choosePicture(int requestCode) {
        // Single-image gallery pick whose slot number is passed on to upLoadFile; cancelling does
        // nothing, so the slot keeps its image and listeners.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With one image allowed, index 0 is the chosen picture; its real file
                        // path is uploaded.
                        upLoadFile(requestCode, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent returns before any request code is checked; for codes 1 to 3 only
        // RESULT_OK uploads Matisse's first chosen path into that slot.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String realPath = Matisse.obtainPathResult(data).get(0);
                upLoadFile(1, realPath);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String realPath = Matisse.obtainPathResult(data).get(0);
                upLoadFile(2, realPath);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String realPath = Matisse.obtainPathResult(data).get(0);
                upLoadFile(3, realPath);
            }
        }
    }

    private void upLoadFile(int from, String realPath) {
        // Stays empty; the upload sends only the file part.
        Map<String, String> params = new HashMap<>();
        File file = null;
        // Each valid slot builds the same File from the path; the slot matters only when the
        // response is handled.
        if (from == 1) {
            file = new File(realPath);
        } else if (from == 2) {
            file = new File(realPath);
        } else if (from == 3) {
            file = new File(realPath);
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://shop.example/index/api.upload/file")
                .params(params);
        // The multipart field is named file and carries the local file name.
        postFormBuilder.addFile("file", file.getName(), file);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    // On success the returned URL replaces the slot's image, shows its delete icon
                    // and removes the tap listener, so a filled slot cannot be re-picked until its
                    // image is deleted.
                    if (bean.isUploaded()) {
                        switch (from) {
                            case 1:
                                yyzz_img_file = bean.getUrl();
                                license_nor_del.setVisibility(View.VISIBLE);
                                license_img_del.setVisibility(View.VISIBLE);
                                license_img.setOnClickListener(null);
                                license_nor.setOnClickListener(null);
                                Glide.with(XiangQingActivity.this).load(yyzz_img_file).into(license_img);//执照正本
                                Glide.with(XiangQingActivity.this).load(yyzz_img_file).into(license_nor);//执照副本
                                break;
                            case 2:
                                door_img_file = bean.getUrl();
                                door_del.setVisibility(View.VISIBLE);
                                door_img.setOnClickListener(null);
                                Glide.with(XiangQingActivity.this).load(door_img_file).into(door_img);//门店照片
                                break;
                            case 3:
                                house_img_file = bean.getUrl();
                                house_del.setVisibility(View.VISIBLE);
                                house_img.setOnClickListener(null);
                                Glide.with(XiangQingActivity.this).load(house_img_file).into(house_img);//登记凭证
                                break;
                        }
                        // Each successful upload immediately resubmits the whole application so
                        // the server stores the new URL.
                        EditShopApply();
                    } else showToast(bean.getInfo());
                } catch (Exception e) {
                    // Parse failures, such as a reply that is not the expected JSON, surface as
                    // the exception's message.
                    showToast(e.getMessage());
                }
            }
        });
    }

    //删除图片，1营业执照，2门店照片，3登记凭证
    private void deletePicture(int type) {
        // Asks the server to delete one image kind of this shop: 1 license, 2 door photo, 3 house
        // proof.
        Map<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("image_type", "" + type);
        map.put("shop_id", shared.getString("shop_id", ""));
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/del_shop_image")
                .params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                // Local state changes only on code 0: empty URL, placeholder image, tap listener
                // restored, delete icon hidden. Otherwise the server message shows and nothing
                // changes; the next EditShopApply then sends the empty URL.
                if (bean.getCode() == 0) {
                    switch (type) {
                        case 1:
                            yyzz_img_file = "";
                            license_img.setImageResource(R.drawable.z_tianjiatupian);
                            license_nor.setImageResource(R.drawable.z_tianjiatupian);
                            license_img.setOnClickListener(XiangQingActivity.this);
                            license_nor.setOnClickListener(XiangQingActivity.this);
                            license_img_del.setVisibility(View.GONE);
                            license_nor_del.setVisibility(View.GONE);
                            break;
                        case 2:
                            door_img_file = "";
                            door_img.setImageResource(R.drawable.z_tianjiatupian);
                            door_img.setOnClickListener(XiangQingActivity.this);
                            door_del.setVisibility(View.GONE);
                            break;
                        case 3:
                            house_img_file = "";
                            house_img.setImageResource(R.drawable.z_tianjiatupian);
                            house_img.setOnClickListener(XiangQingActivity.this);
                            house_del.setVisibility(View.GONE);
                            break;
                    }
                } else showToast(bean.getMsg());
            }
        });
    }

    private void getAddressData() {
        // Without the region tree the company picker cannot work, so a network failure finishes
        // the activity.
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_area")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取地址失败，请稍候再试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed first as EmptyBean for its code and parsed into
                        // GetAreaBean only on code 0.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetAreaBean getAreaBean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            List<GetAreaBean.ProvinceBean> data = getAreaBean.getData();
                            // The province beans are kept as they are so getCity can read ids at
                            // the chosen indexes.
                            options1Items = data;
                            // Flattens the tree in one pass so all lists share index order.
                            // Example: if province 0 has city A with three regions and city B with
                            // two, options2Items.get(0) is [A, B] and options3Items.get(0) is
                            // [[r1, r2, r3], [r4, r5]].
                            for (int i = 0; i < data.size(); i++) {//遍历省份
                                options1ItemsString.add(data.get(i).getProvinceName());
                                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                                for (int c = 0; c < data.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                    cityList.add(data.get(i).getCity().get(c).getCityName());
                                    ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                                    for (int a = 0; a < data.get(i).getCity().get(c).getRegion().size(); a++) {//该城市对应地区所有数据
                                        cityAreaList.add(data.get(i).getCity().get(c).getRegion().get(a).getRegionName());
                                    }
                                    provinceAreaList.add(cityAreaList);
                                }
                                options2Items.add(cityList);
                                options3Items.add(provinceAreaList);
                            }
                            // Set only after every list is built, so the picker is never opened on
                            // partial lists.
                            isLoaded = true;

                            //根据名称获取所在位置
                            if (myAddressList.size() == 3) {
                                myPosition7 = options1ItemsString.indexOf(myAddressList.get(0));
                                myPosition8 = options2Items.get(myPosition7).indexOf(myAddressList.get(1));
                                myPosition9 = options3Items.get(myPosition7).get(myPosition8).indexOf(myAddressList.get(2));
                            }

                        } else showToast(bean.getMsg());
                    }
                });
    }

    private void getCity() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                province_id = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";
                String tx2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                city_id = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options1Items.get(options1).getCity().get(options2).getCityId() : "";
                String tx3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                area_id = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";
                // Example: choosing province P, city C and region R shows "P C R"; with no regions
                // it shows "P C " with a trailing space.
                String tx4 = tx + " " + tx2 + " " + tx3;
                company_city.setText(tx4);

                // Stored so that reopening the picker starts where the user left off.
                myPosition7 = options1;
                myPosition8 = options2;
                myPosition9 = options3;
            }
        }).setTitleText("选择城市")
                .setTitleColor(getResources().getColor(R.color.black_text))
                .setSubmitColor(getResources().getColor(R.color.jd_orange_dark))
                .setCancelColor(getResources().getColor(R.color.jd_orange_dark))
                .setDividerColor(getResources().getColor(R.color.jd_orange_dark))
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setTitleSize(14)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();

        // The three lists must share index order, which getAddressData guarantees by building them
        // together.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        //先取出myPosition的省市区位置,然后呈现给Picker
        if (myPosition7 >= 0 && myPosition8 >= 0 && myPosition9 >= 0) {
            pvOptions.setSelectOptions(myPosition7, myPosition8, myPosition9);//设置选择器中地址的默认初始位置
        }
        pvOptions.show();
    }

    //第一次支付
    private void showPayDialog(GetShopConfigBean bean) {
        // First-payment dialog. Choosing the full or batch row sets is_fp and the amount controls;
        // both confirm buttons end in FuKuan, which reads is_fp and fp_money from the fields
        // rather than from the dialog.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View mView = layoutInflater.inflate(R.layout.activity_zhifu, null);
        TextView weifu_tv = mView.findViewById(R.id.zhifu_weifu);
        TextView yifu_tv = mView.findViewById(R.id.zhifu_yifu);
        LinearLayout quankuan_lin = mView.findViewById(R.id.zhifu_quankuan_lin);
        ImageView quankuan_img = mView.findViewById(R.id.zhifu_quankuan_img);
        TextView quankuan_tv = mView.findViewById(R.id.zhifu_quankuan_tv);
        ImageView quankuan_xuanzhong = mView.findViewById(R.id.zhifu_quankuan_xuanzhong);
        LinearLayout fenpi_lin = mView.findViewById(R.id.zhifu_fenpi_lin);
        ImageView fenpi_img = mView.findViewById(R.id.zhifu_fenpi_img);
        TextView fenpi_tv = mView.findViewById(R.id.zhifu_fenpi_tv);
        TextView fenpi_tv2 = mView.findViewById(R.id.zhifu_fenpi_tv2);
        ImageView fenpi_xuanzhong = mView.findViewById(R.id.zhifu_fenpi_xuanzhong);
        TextView tishi = mView.findViewById(R.id.zhifu_tishi);
        EditText moneyEdt = mView.findViewById(R.id.zhifu_money_edt);
        TextView moneyTishi = mView.findViewById(R.id.zhifu_money_tishi);
        LinearLayout okLin1 = mView.findViewById(R.id.zhifu_ok_lin1); //居中
        TextView okTv1 = mView.findViewById(R.id.zhifu_ok1);
        LinearLayout okLin2 = mView.findViewById(R.id.zhifu_ok_lin2); //分开
        TextView okTv2 = mView.findViewById(R.id.zhifu_ok2);
        LinearLayout moneyLin = mView.findViewById(R.id.zhifu_money_lin);


        // The server strings are shown as they are: left_money is the unpaid balance, yet_money
        // the paid amount, pay_limit the minimum single payment.
        weifu_tv.setText(bean.getData().getLeft_money());
        yifu_tv.setText(bean.getData().getYet_money());
        fenpi_tv2.setText("单次支付金额不少于" + bean.getData().getPay_limit());
        moneyEdt.setHint("单次支付金额不少于" + bean.getData().getPay_limit());

        //金额输入监听
        moneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live hint against pay_limit: with pay_limit "100", typing 50 shows "最低支付100元"
                // and typing 150 hides it; an empty field hides it.
                if (moneyEdt.getText().toString().trim().length() > 0) {
                    if (Double.valueOf(moneyEdt.getText().toString().trim()) < Double.valueOf(bean.getData().getPay_limit())) {
                        moneyTishi.setText("最低支付" + bean.getData().getPay_limit() + "元");
                        moneyTishi.setVisibility(View.VISIBLE);
                    } else {
                        moneyTishi.setVisibility(View.GONE);
                    }
                } else {
                    moneyTishi.setVisibility(View.GONE);
                }

                // fp_money follows the text on every change, so FuKuan sends the latest typed
                // amount.
                fp_money = moneyEdt.getText().toString().trim();
            }
        });

        //全款
        okTv1.setOnClickListener(new View.OnClickListener() {
            // Full-payment confirm goes straight to FuKuan; fp_money is set to the balance only
            // when the full row was tapped, otherwise it keeps its previous value.
            @Override
            public void onClick(View view) {
                //支付
                FuKuan();
            }
        });

        //分批支付-支付
        okTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch amount must be non-empty and lie within pay_limit and left_money
                // inclusive. Example: limit 100, balance 500: 80 and 600 show "金额有误", while 300
                // opens the payment screen with fp_money "300".
                if (TextUtils.isEmpty(moneyEdt.getText().toString())) {
                    showToast("请输入分批付款金额");
                    return;
                } else if (Double.valueOf(moneyEdt.getText().toString().trim()) < Double.valueOf(bean.getData().getPay_limit())
                        || Double.valueOf(moneyEdt.getText().toString().trim()) > Double.valueOf(bean.getData().getLeft_money())) {
                    showToast("金额有误");
                    return;
                } else {
                    FuKuan();
                }
            }
        });

        //全款
        quankuan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full option: is_fp 0, row highlighted, amount input and hints hidden, centred
                // single confirm shown, and the amount set to the whole unpaid balance.
                is_fp = 0;
                quankuan_lin.setBackground(getResources().getDrawable(R.drawable.green_corner2_green_bg));
                quankuan_xuanzhong.setVisibility(View.VISIBLE);
                quankuan_img.setImageResource(R.drawable.new_quan_yixuan);
                quankuan_tv.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_lin.setBackground(getResources().getDrawable(R.drawable.white_corner2_grey_bg));
                fenpi_xuanzhong.setVisibility(View.GONE);
                fenpi_img.setImageResource(R.drawable.new_fen_weixuan);
                fenpi_tv.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_tv2.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_xuanzhong.setVisibility(View.GONE);
                tishi.setVisibility(View.GONE);
                moneyLin.setVisibility(View.GONE);
                moneyTishi.setVisibility(View.GONE);
                okLin1.setVisibility(View.VISIBLE);
                okLin2.setVisibility(View.GONE);

                fp_money = bean.getData().getLeft_money();
            }
        });

        //分批
        fenpi_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch option: is_fp 1, the highlight moves, the amount input, hint and split
                // confirm row appear; fp_money is left to the text watcher.
                is_fp = 1;
                quankuan_lin.setBackground(getResources().getDrawable(R.drawable.white_corner2_grey_bg));
                quankuan_xuanzhong.setVisibility(View.GONE);
                quankuan_img.setImageResource(R.drawable.new_quan_weixuan);
                quankuan_tv.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_lin.setBackground(getResources().getDrawable(R.drawable.green_corner2_green_bg));
                fenpi_xuanzhong.setVisibility(View.VISIBLE);
                fenpi_img.setImageResource(R.drawable.new_fen_yixuan);
                fenpi_tv.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_tv2.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_xuanzhong.setVisibility(View.VISIBLE);
                tishi.setVisibility(View.VISIBLE);
                moneyLin.setVisibility(View.VISIBLE);
                moneyTishi.setVisibility(View.GONE);
                okLin2.setVisibility(View.VISIBLE);
                okLin1.setVisibility(View.GONE);
            }
        });

        mDialog.setContentView(mView);

        // The dialog is made as wide as the display and centred; the attributes from getAttributes
        // are edited in place.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = point.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        // Dismissing by outside tap or back leaves is_fp and fp_money as they were.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Skipped while the activity is finishing, since the dialog would have no live window to
        // attach to.
        if (!isFinishing()) mDialog.show();
    }

    //分批付款
    private void showPayDialog2(GetShopConfigBean bean) {
        // Later-payment dialog on its own layout, opened when part of the fee is already paid; its
        // amount checks and confirm actions match the first dialog.
        Dialog mDialog = new Dialog(this, R.style.DialogStyle_Dark_Background);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View mView = layoutInflater.inflate(R.layout.activity_zhifu2, null);
        TextView weifu_tv = mView.findViewById(R.id.zhifu_weifu);
        TextView yifu_tv = mView.findViewById(R.id.zhifu_yifu);
        LinearLayout quankuan_lin = mView.findViewById(R.id.zhifu_quankuan_lin);
        ImageView quankuan_img = mView.findViewById(R.id.zhifu_quankuan_img);
        TextView quankuan_tv = mView.findViewById(R.id.zhifu_quankuan_tv);
        ImageView quankuan_xuanzhong = mView.findViewById(R.id.zhifu_quankuan_xuanzhong);
        LinearLayout fenpi_lin = mView.findViewById(R.id.zhifu_fenpi_lin);
        ImageView fenpi_img = mView.findViewById(R.id.zhifu_fenpi_img);
        TextView fenpi_tv = mView.findViewById(R.id.zhifu_fenpi_tv);
        TextView fenpi_tv2 = mView.findViewById(R.id.zhifu_fenpi_tv2);
        ImageView fenpi_xuanzhong = mView.findViewById(R.id.zhifu_fenpi_xuanzhong);
        TextView tishi = mView.findViewById(R.id.zhifu_tishi);
        EditText moneyEdt = mView.findViewById(R.id.zhifu_money_edt);
        TextView moneyTishi = mView.findViewById(R.id.zhifu_money_tishi);
        LinearLayout okLin1 = mView.findViewById(R.id.zhifu_ok_lin1); //居中
        TextView okTv1 = mView.findViewById(R.id.zhifu_ok1);
        LinearLayout okLin2 = mView.findViewById(R.id.zhifu_ok_lin2); //分开
        TextView okTv2 = mView.findViewById(R.id.zhifu_ok2);
        LinearLayout moneyLin = mView.findViewById(R.id.zhifu_money_lin);


        weifu_tv.setText(bean.getData().getLeft_money());
        yifu_tv.setText(bean.getData().getYet_money());
        fenpi_tv2.setText("单次支付金额不少于" + bean.getData().getPay_limit());
        moneyEdt.setHint("单次支付金额不少于" + bean.getData().getPay_limit());
        //金额输入监听
        moneyEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (moneyEdt.getText().toString().trim().length() > 0) {
                    if (Double.valueOf(moneyEdt.getText().toString().trim()) < Double.valueOf(bean.getData().getPay_limit())) {
                        moneyTishi.setText("最低支付" + bean.getData().getPay_limit() + "元");
                        moneyTishi.setVisibility(View.VISIBLE);
                    } else {
                        moneyTishi.setVisibility(View.GONE);
                    }
                } else {
                    moneyTishi.setVisibility(View.GONE);
                }

                fp_money = moneyEdt.getText().toString().trim();
            }
        });

        //全款
        okTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付
                FuKuan();
            }
        });

        //分批支付-支付
        okTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(moneyEdt.getText().toString())) {
                    showToast("请输入分批付款金额");
                    return;
                } else if (Double.valueOf(moneyEdt.getText().toString().trim()) < Double.valueOf(bean.getData().getPay_limit())
                        || Double.valueOf(moneyEdt.getText().toString().trim()) > Double.valueOf(bean.getData().getLeft_money())) {
                    showToast("金额有误");
                    return;
                } else {
                    FuKuan();
                }
            }
        });

        //全款
        quankuan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this dialog both rows set is_fp to 1; the full row still fills fp_money with
                // the unpaid balance.
                is_fp = 1;
                quankuan_lin.setBackground(getResources().getDrawable(R.drawable.green_corner2_green_bg));
                quankuan_xuanzhong.setVisibility(View.VISIBLE);
                quankuan_img.setImageResource(R.drawable.new_quan_yixuan);
                quankuan_tv.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_lin.setBackground(getResources().getDrawable(R.drawable.white_corner2_grey_bg));
                fenpi_xuanzhong.setVisibility(View.GONE);
                fenpi_img.setImageResource(R.drawable.new_fen_weixuan);
                fenpi_tv.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_tv2.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_xuanzhong.setVisibility(View.GONE);
                tishi.setVisibility(View.GONE);
                moneyLin.setVisibility(View.GONE);
                moneyTishi.setVisibility(View.GONE);
                okLin1.setVisibility(View.VISIBLE);
                okLin2.setVisibility(View.GONE);

                fp_money = bean.getData().getLeft_money();
            }
        });

        //分批
        View.OnClickListener fpListener = new View.OnClickListener() {
            // The batch handler is kept in a variable and then attached to the batch row; it sets
            // is_fp 1 and shows the amount input and split confirm row.
            @Override
            public void onClick(View v) {
                is_fp = 1;
                quankuan_lin.setBackground(getResources().getDrawable(R.drawable.white_corner2_grey_bg));
                quankuan_xuanzhong.setVisibility(View.GONE);
                quankuan_img.setImageResource(R.drawable.new_quan_weixuan);
                quankuan_tv.setTextColor(getResources().getColor(R.color.text_color_666));
                fenpi_lin.setBackground(getResources().getDrawable(R.drawable.green_corner2_green_bg));
                fenpi_xuanzhong.setVisibility(View.VISIBLE);
                fenpi_img.setImageResource(R.drawable.new_fen_yixuan);
                fenpi_tv.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_tv2.setTextColor(getResources().getColor(R.color.text_color_759745));
                fenpi_xuanzhong.setVisibility(View.VISIBLE);
                tishi.setVisibility(View.VISIBLE);
                moneyLin.setVisibility(View.VISIBLE);
                moneyTishi.setVisibility(View.GONE);
                okLin2.setVisibility(View.VISIBLE);
                okLin1.setVisibility(View.GONE);
            }
        };

        fenpi_lin.setOnClickListener(fpListener);

        mDialog.setContentView(mView);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        Window dialogWindow = mDialog.getWindow();

        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = point.x;
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        if (!isFinishing()) mDialog.show();
    }


    private void getApplyShopDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("shop_id", shared.getString("shop_id", ""));
        // is_detail is 1 only in status 3; because status comes from GetShopStatus, this request
        // must run after that callback.
        if (status == 3) {
            map.put("is_detail", "1");
        } else map.put("is_detail", "0");
        //获取申请开店全部信息
        PostFormBuilder post = OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_apply_shop_detail")
                .params(map);
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsed first for the code; the full detail bean is built only on code 0, and any
                // other code is ignored without a toast.
                EmptyBean bean1 = GsonUtil.GsonToEmptyBean(response);
                if (bean1.getCode() == 0) {
                    GetApplyShopDetailBean bean = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                    // The order id is committed through editor and also kept in order_id for
                    // getOrderDetail, Home and FuKuan.
                    editor.putString("order_id", bean.getData().getShop_info().getOrder_id());
                    editor.commit();
                    order_id = bean.getData().getShop_info().getOrder_id();
                    Type = bean.getData().getShop_info().getShop_level();
                    // display_upgrade 1 selects the first branch; otherwise the label depends on
                    // level 3 versus other levels in status 3, and the view is set to GONE on each
                    // branch.
                    if (bean.getData().getShop_info().getDisplay_upgrade() == 1) {
                        shengji.setVisibility(View.GONE);
                    } else if (Type == 3 && status == 3) {
                        shengji.setText("去购买");
                        shengji.setVisibility(View.GONE);
                    } else if (Type != 3 && status == 3) {
                        shengji.setText("去升级");
                        shengji.setVisibility(View.GONE);
                    } else shengji.setVisibility(View.GONE);
                    // This first has_license pass sets the radio icon and sections; the later
                    // has_license block also sets the label and handles code 0.
                    if (bean.getData().getShop_info().getHas_license() == 1) {//有营业执照
                        hasYingYeZhiZhao = 1;
                        you_img.setImageResource(R.drawable.z_tianxie_xuan);
                        license_wu.setVisibility(View.VISIBLE);
                        license_nor_lin.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getShop_info().getHas_license() == 2) {//没有营业执照
                        hasYingYeZhiZhao = 2;
                        wu_img.setImageResource(R.drawable.z_tianxie_xuan);
                        license_wu.setVisibility(View.GONE);
                        license_nor_lin.setVisibility(View.GONE);
                    }
                    code_edt.setText(bean.getData().getShop_info().getSocial_credit_code());
                    date_edt.setText(bean.getData().getShop_info().getRegister_date());
                    company_name_edt.setText(bean.getData().getShop_info().getCompany_name());
                    // With no company province name the region text is left as is and only the
                    // hint is set.
                    if (!TextUtils.isEmpty(bean.getData().getShop_info().getCompany_province_name())) {
                        company_city.setText(bean.getData().getShop_info().getCompany_province_name() + " " + bean.getData().getShop_info().getCompany_city_name() + " " + bean.getData().getShop_info().getCompany_area_name());
                    } else company_city.setHint("省、市、区");
                    company_address_edt.setText(bean.getData().getShop_info().getCompany_address());

                    //提交申请需要的字段
                    province_id = String.valueOf(bean.getData().getShop_info().getCompany_provice());
                    city_id = String.valueOf(bean.getData().getShop_info().getCompany_city());
                    area_id = String.valueOf(bean.getData().getShop_info().getCompany_area());
                    shg_province_id = String.valueOf(bean.getData().getShop_info().getShg_province_id());
                    shg_city_id = String.valueOf(bean.getData().getShop_info().getShg_city_id());
                    shg_area_id = String.valueOf(bean.getData().getShop_info().getShg_area_id());

                    name.setText(bean.getData().getShop_info().getReal_name());
                    // Each coded field keeps its code for resubmission; a code outside the listed
                    // values leaves the earlier label and code unchanged.
                    if (bean.getData().getShop_info().getSex() == 0) {
                        sex.setText("未选择");
                        Sex = 0;
                    } else if (bean.getData().getShop_info().getSex() == 1) {
                        sex.setText("男");
                        Sex = 1;
                    } else if (bean.getData().getShop_info().getSex() == 2) {
                        sex.setText("女");
                        Sex = 2;
                    }
                    mobile.setText(bean.getData().getShop_info().getPhone());
                    id_card.setText(bean.getData().getShop_info().getId_card());
                    time.setText(bean.getData().getShop_info().getJoin_time());
                    shg_city.setText(bean.getData().getShop_info().getShg_province_name() + " " + bean.getData().getShop_info().getShg_city_name() + " " + bean.getData().getShop_info().getShg_area_name());
                    dianpu_address.setText(bean.getData().getShop_info().getShg_address());
                    // The lease term row shows only for rented premises (2).
                    if (bean.getData().getShop_info().getHouse_owner_type() == 0) {//未填写
                        HasHouse = 0;
                        house_owner.setText("未选择");
                        date_lin.setVisibility(View.GONE);
                    } else if (bean.getData().getShop_info().getHouse_owner_type() == 1) {//自有
                        HasHouse = 1;
                        house_owner.setText("自有");
                        date_lin.setVisibility(View.GONE);
                    } else if (bean.getData().getShop_info().getHouse_owner_type() == 2) {//租赁
                        HasHouse = 2;
                        house_owner.setText("租赁");
                        date.setText(bean.getData().getShop_info().getLease_term());
                        date_lin.setVisibility(View.VISIBLE);
                    }
                    if (bean.getData().getShop_info().getIs_jianying() == 0) { //等于0时代表未填写
                        jianiyng.setText("未选择");
                        IsJianYing = 0;
                    } else if (bean.getData().getShop_info().getIs_jianying() == 1) {
                        jianiyng.setText("是");
                        IsJianYing = 1;
                    } else if (bean.getData().getShop_info().getIs_jianying() == 2) {
                        jianiyng.setText("否");
                        IsJianYing = 2;
                    }
                    house_area.setText(String.valueOf(bean.getData().getShop_info().getHouse_area()));
                    distance.setText(bean.getData().getShop_info().getNag_distance());
                    if (bean.getData().getShop_info().getIs_sign_agreement() == 0) {
                        sign.setText("未签署");
                    } else if (bean.getData().getShop_info().getIs_sign_agreement() == 1) {
                        sign.setText("已签署");
                    } else if (bean.getData().getShop_info().getIs_sign_agreement() == 2) {
                        sign.setText("已解约");
                    } else if (bean.getData().getShop_info().getIs_sign_agreement() == 3) {
                        sign.setText("退款未解约");
                    }
                    // Runs after the first has_license block and sets the final state: 0 shows the
                    // license sections with label "未选择", 1 shows them, 2 hides them.
                    if (bean.getData().getShop_info().getHas_license() == 0) {
                        license.setText("未选择");
                        hasYingYeZhiZhao = 0;
                        license_wu.setVisibility(View.VISIBLE);
                        license_nor_lin.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getShop_info().getHas_license() == 1) {
                        license.setText("有");
                        hasYingYeZhiZhao = 1;
                        license_wu.setVisibility(View.VISIBLE);
                        license_nor_lin.setVisibility(View.VISIBLE);
                    } else if (bean.getData().getShop_info().getHas_license() == 2) {
                        license.setText("没有");
                        hasYingYeZhiZhao = 2;
                        license_wu.setVisibility(View.GONE);
                        license_nor_lin.setVisibility(View.GONE);
                    }
                    code_tv.setText(bean.getData().getShop_info().getSocial_credit_code());
                    date_tv.setText(bean.getData().getShop_info().getRegister_date());
                    company_name_tv.setText(bean.getData().getShop_info().getCompany_name());
                    company_city_tv.setText(bean.getData().getShop_info().getCompany_province_name() + " " + bean.getData().getShop_info().getCompany_city_name() + " " + bean.getData().getShop_info().getCompany_area_name());
                    company_address_tv.setText(bean.getData().getShop_info().getCompany_address());

                    // Three cases per photo: with an image and status not 3 it loads and shows
                    // delete; with no image and status not 3 it shows the tappable placeholder; in
                    // status 3 it loads whatever URL exists, hides delete and attaches no tap
                    // listener.
                    if (!TextUtils.isEmpty(bean.getData().getShop_info().getHouse_img()) && status != 3) {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getHouse_img()).into(house_img);//租用证明
                        house_img_file = bean.getData().getShop_info().getHouse_img();
                        house_del.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(bean.getData().getShop_info().getHouse_img()) && status != 3) {
                        house_img.setImageResource(R.drawable.z_tianjiatupian);
                        house_img.setOnClickListener(XiangQingActivity.this);
                    } else {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getHouse_img()).into(house_img);//租用证明
                        house_img_file = bean.getData().getShop_info().getHouse_img();
                        house_del.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getShop_info().getDoor_img()) && status != 3) {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getDoor_img()).into(door_img);//门头照
                        door_img_file = bean.getData().getShop_info().getDoor_img();
                        door_del.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(bean.getData().getShop_info().getDoor_img()) && status != 3) {
                        door_img.setImageResource(R.drawable.z_tianjiatupian);
                        door_img.setOnClickListener(XiangQingActivity.this);
                    } else {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getDoor_img()).into(door_img);//门头照
                        door_img_file = bean.getData().getShop_info().getDoor_img();
                        door_del.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getShop_info().getLicense_img()) && status != 3) {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getLicense_img()).into(license_img);//营业执照
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getLicense_img()).into(license_nor);//营业执照
                        yyzz_img_file = bean.getData().getShop_info().getLicense_img();
                        license_img_del.setVisibility(View.VISIBLE);
                        license_nor_del.setVisibility(View.VISIBLE);
                    } else if (TextUtils.isEmpty(bean.getData().getShop_info().getLicense_img()) && status != 3) {
                        license_img.setImageResource(R.drawable.z_tianjiatupian);
                        license_nor.setImageResource(R.drawable.z_tianjiatupian);
                        license_img.setOnClickListener(XiangQingActivity.this);
                        license_nor.setOnClickListener(XiangQingActivity.this);
                    } else {
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getLicense_img()).into(license_img);//营业执照
                        Glide.with(XiangQingActivity.this).load(bean.getData().getShop_info().getLicense_img()).into(license_nor);//营业执照
                        yyzz_img_file = bean.getData().getShop_info().getLicense_img();
                        license_img_del.setVisibility(View.GONE);
                        license_nor_del.setVisibility(View.GONE);
                    }

                    // Kept only so the next EditShopApply resends them unchanged.
                    lease_term = bean.getData().getShop_info().getLease_term();
                    shg_area = bean.getData().getShop_info().getShg_area();

                    // Chained here because the order request needs the order_id just set.
                    getOrderDetail();
                }
            }
        });
    }

    //购买信息   商家信息展示
    private void getOrderDetail() {
        // order_id is concatenated, so a null id is sent as the text "null"; network errors below
        // are ignored.
        OkHttpUtils.post().url("https://shop.example/orders/api.orders/get_order_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", "" + order_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                if (bean.getCode() == 0) {
                    GetOrderDetailBean getOrderDetailBean = GsonUtil.GsonToBean(response, GetOrderDetailBean.class);
                    buyer.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_name());
                    buyer_tel.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_mobile());
                    buyer_city.setText(getOrderDetailBean.getData().getOrder_info().getProvince_name() + " " + getOrderDetailBean.getData().getOrder_info().getCity_name() + " " + getOrderDetailBean.getData().getOrder_info().getArea_name());
                    buyer_address.setText(getOrderDetailBean.getData().getOrder_info().getAddress());
                    // Builds "name*num" entries separated by two spaces and sums num times price
                    // parsed as a double. Example: items 2 × "9.5" and 1 × "10" give 29.0, shown
                    // as "￥29.0".
                    StringBuilder stringBuilder = new StringBuilder();
                    double total = 0;
                    for (int i = 0; i < getOrderDetailBean.getData().getOrder_detail_info().size(); i++) {
                        stringBuilder.append(getOrderDetailBean.getData().getOrder_detail_info().get(i).getGood_name() + "*" + getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum() + "  ");
                        total = total + (getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum() * Double.valueOf(getOrderDetailBean.getData().getOrder_detail_info().get(i).getPrice()));
                    }
                    good_name.setText(stringBuilder.toString());//商品信息
                    money.setText("￥" + total);//价格
                }
            }
        });
    }

    private void EditShopApply() {
        // Any id still null, as before a detail load, is taken from the launching intent's extras;
        // the buy_ ids and buy_goods are set only this way.
        if (province_id == null) {
            province_id = getIntent().getStringExtra("company_provice");
        }
        if (city_id == null) {
            city_id = getIntent().getStringExtra("company_city");
        }
        if (area_id == null) {
            area_id = getIntent().getStringExtra("company_area");
        }
        if (shg_province_id == null) {
            shg_province_id = getIntent().getStringExtra("shg_province_id");
        }
        if (shg_city_id == null) {
            shg_city_id = getIntent().getStringExtra("shg_city_id");
        }
        if (shg_area_id == null) {
            shg_area_id = getIntent().getStringExtra("shg_area_id");
        }
        if (buy_province_id == null) {
            buy_province_id = getIntent().getStringExtra("province_id");
        }
        if (buy_city_id == null) {
            buy_city_id = getIntent().getStringExtra("city_id");
        }
        if (buy_area_id == null) {
            buy_area_id = getIntent().getStringExtra("area_id");
        }
        if (buy_goods == null) {
            buy_goods = getIntent().getStringExtra("buy_goods");
        }
        // Every value about to be submitted is logged through LogUtil first.
        LogUtil.e("shop_id", "" + shared.getString("shop_id", ""));
        LogUtil.e("has_license", "" + hasYingYeZhiZhao);
        LogUtil.e("license_img", "" + yyzz_img_file);
        LogUtil.e("social_credit_code", "" + code_edt.getText().toString());
        LogUtil.e("register_date", "" + date_edt.getText().toString());
        LogUtil.e("company_name", "" + company_name_edt.getText().toString());
        LogUtil.e("company_provice", "" + province_id);
        LogUtil.e("company_city", "" + city_id);
        LogUtil.e("company_area", "" + area_id);
        LogUtil.e("company_address", "" + company_address_edt.getText().toString());
        LogUtil.e("real_name", "" + name.getText().toString());
        LogUtil.e("phone", "" + mobile.getText().toString());
        LogUtil.e("join_time", "" + time.getText().toString());
        LogUtil.e("id_card", "" + id_card.getText().toString());
        LogUtil.e("shg_province_id", "" + shg_province_id);
        LogUtil.e("shg_city_id", "" + shg_city_id);
        LogUtil.e("shg_area_id", "" + shg_area_id);
        LogUtil.e("shg_address", "" + dianpu_address.getText().toString());
        LogUtil.e("buy_goods", "" + buy_goods);
        LogUtil.e("buyer_name", "" + buyer.getText().toString());
        LogUtil.e("buyer_mobile", "" + buyer_tel.getText().toString());
        LogUtil.e("province_id", "" + buy_province_id);
        LogUtil.e("city_id", "" + buy_city_id);
        LogUtil.e("area_id", "" + buy_area_id);
        LogUtil.e("address", "" + buyer_address.getText().toString());
        // Sends the full application, mixing stored fields with text read straight from the views;
        // the "" + concatenation sends a null field as the text "null".
        OkHttpUtils.post().url("https://shop.example/shops/api.shop/edit_shop_apply")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .addParams("real_name", "" + name.getText().toString())
                .addParams("sex", "" + Sex)
                .addParams("phone", "" + mobile.getText().toString())
                .addParams("join_time", "" + time.getText().toString())
                .addParams("id_card", "" + id_card.getText().toString())
                .addParams("shg_province_id", "" + shg_province_id)
                .addParams("shg_city_id", "" + shg_city_id)
                .addParams("shg_area_id", "" + shg_area_id)
                .addParams("shg_address", "" + dianpu_address.getText().toString())
                .addParams("house_owner_type", "" + HasHouse)
                .addParams("lease_term", "" + lease_term)
                .addParams("shg_area", "" + shg_area)
                .addParams("is_jianying", "" + IsJianYing)
                .addParams("has_license", "" + hasYingYeZhiZhao)
                .addParams("license_img", "" + yyzz_img_file)
                .addParams("house_img", "" + house_img_file)
                .addParams("door_img", "" + door_img_file)
                .addParams("house_area", "" + house_area.getText().toString())
                .addParams("nag_distance", "" + distance.getText().toString())
                .addParams("social_credit_code", "" + code_edt.getText().toString())
                .addParams("register_date", "" + date_edt.getText().toString())
                .addParams("company_name", "" + company_name_edt.getText().toString())
                .addParams("company_provice", "" + province_id)
                .addParams("company_city", "" + city_id)
                .addParams("company_area", "" + area_id)
                .addParams("company_address", "" + company_address_edt.getText().toString())
                .addParams("buy_goods", "" + buy_goods)
                .addParams("buyer_name", "" + buyer.getText().toString())
                .addParams("buyer_mobile", "" + buyer_tel.getText().toString())
                .addParams("province_id", "" + buy_province_id)
                .addParams("city_id", "" + buy_city_id)
                .addParams("area_id", "" + buy_area_id)
                .addParams("address", "" + buyer_address.getText().toString())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The code check uses EmptyBean; on code 0 the detail is reloaded, refreshing the
                // read-only copies and image states, and otherwise the server message shows.
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                ApplyShopBean applyShopBean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                if (bean.getCode() == 0) {
                    showToast("提交成功");
                    getApplyShopDetail();
                } else showToast(bean.getMsg());
            }
        });
    }

    //费用支付新
    private void getShopConfig() {
        // Fetches the paid and unpaid amounts and the minimum payment, then opens one of the two
        // payment dialogs.
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_shop_config")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetShopConfigBean getShopConfigBean = GsonUtil.GsonToBean(response, GetShopConfigBean.class);
                            // yet_money is parsed as a double: 0 means nothing paid yet and opens
                            // the first dialog, any other value the batch dialog. Example: "0.00"
                            // parses to 0.0 and selects the first dialog.
                            if (Double.valueOf(getShopConfigBean.getData().getYet_money()) == 0) {//第一次支付
                                showPayDialog(getShopConfigBean);
                            } else {//分批付款
                                showPayDialog2(getShopConfigBean);
                            }
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }


    //申请登记
    private void ShopCheckin() {
        // Registers the shop with the server; on code 0 it finishes this screen and opens home,
        // otherwise the server message shows.
        OkHttpUtils.post().url("https://shop.example/shops/api.shop/shop_checkin")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("shop_id", shared.getString("shop_id", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                ApplyShopBean applyShopBean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                if (bean.getCode() == 0) {
                    showToast("登记成功");
                    // finish only marks the activity to close, so Home can still start the home
                    // screen from it.
                    finish();
                    Home();
                } else showToast(bean.getMsg());
            }
        });
    }

    /**
     * Each known status code sets status and the edit, pay and bottom-bar visibility: 0, 11 and 20
     * allow edit and pay; 21 and 4 keep only the bottom modify button; 22 hides the bottom bar but
     * keeps license edit; 3 shows the bottom bar without edit or pay and hides delete icons; 5
     * hides all; 6 shows only the bottom bar.
     */
    private void GetShopStatus() {
        OkHttpUtils.post()
                .url("https://shop.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full status bean is parsed only on code 0; any other code shows the
                        // server message and the detail chain never starts.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetShopStatusBean getShopStatusBean = GsonUtil.GsonToBean(response, GetShopStatusBean.class);
                            if (getShopStatusBean.getStatus() == 0) {//待审核
                                status = 0;
                                xiugai_bottom.setVisibility(View.VISIBLE);
                                zhifu_bottom.setVisibility(View.VISIBLE);
                                xiugai.setVisibility(View.VISIBLE);
                            } else if (getShopStatusBean.getStatus() == 11) {//作废
                                status = 11;
                                xiugai_bottom.setVisibility(View.VISIBLE);
                                zhifu_bottom.setVisibility(View.VISIBLE);
                                xiugai.setVisibility(View.VISIBLE);
                            } else if (getShopStatusBean.getStatus() == 20) {//待支付
                                status = 20;
                                xiugai_bottom.setVisibility(View.VISIBLE);
                                zhifu_bottom.setVisibility(View.VISIBLE);
                                xiugai.setVisibility(View.VISIBLE);
                            } else if (getShopStatusBean.getStatus() == 21) {//待支付,单独描述（不可修改）
                                status = 21;
                                xiugai_bottom.setVisibility(View.VISIBLE);
                                zhifu_bottom.setVisibility(View.GONE);
                                xiugai.setVisibility(View.GONE);
                            } else if (getShopStatusBean.getStatus() == 22) {//欠费
                                status = 22;
                                xiugai_bottom.setVisibility(View.GONE);
                                zhifu_bottom.setVisibility(View.GONE);
                                bottom_lin.setVisibility(View.GONE);
                                xiugai.setVisibility(View.VISIBLE);
                            } else if (getShopStatusBean.getStatus() == 3) {//登记中
                                status = 3;
                                xiugai_bottom.setVisibility(View.GONE);
                                zhifu_bottom.setVisibility(View.GONE);
                                bottom_lin.setVisibility(View.VISIBLE);
                                xiugai.setVisibility(View.GONE);
                                // In status 3 these delete icons are hidden now, and
                                // getApplyShopDetail hides the delete icons of both license views
                                // again once it loads.
                                door_del.setVisibility(View.GONE);
                                house_del.setVisibility(View.GONE);
                                license_img_del.setVisibility(View.GONE);
                            } else if (getShopStatusBean.getStatus() == 4) {//登记中止   不可以修改
                                status = 4;
                                xiugai_bottom.setVisibility(View.VISIBLE);
                                zhifu_bottom.setVisibility(View.GONE);
                                xiugai.setVisibility(View.GONE);
                            } else if (getShopStatusBean.getStatus() == 5) {//已签订
                                status = 5;
                                xiugai_bottom.setVisibility(View.GONE);
                                zhifu_bottom.setVisibility(View.GONE);
                                bottom_lin.setVisibility(View.GONE);
                                xiugai.setVisibility(View.GONE);
                            } else if (getShopStatusBean.getStatus() == 6) {//已解约
                                status = 6;
                                xiugai_bottom.setVisibility(View.GONE);
                                zhifu_bottom.setVisibility(View.GONE);
                                bottom_lin.setVisibility(View.VISIBLE);
                                xiugai.setVisibility(View.GONE);
                            }
                            // Runs after status has been set for every successful reply, including
                            // an unlisted code, which leaves status at its previous value (0 at
                            // first) and visibility as the layout defines.
                            getApplyShopDetail();
                        } else showToast(bean.getMsg());
                    }
                });
    }
}
