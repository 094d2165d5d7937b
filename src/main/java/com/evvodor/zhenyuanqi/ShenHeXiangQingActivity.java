/*
 * Shows the detail page of a shop application under review and lets the user replace or delete its
 * three photos. onCreate binds the views and starts a chain of two POST requests. The first sends
 * the saved login token and the "shop_id" intent extra, then fills the applicant, shop and company
 * fields. Only after it succeeds does it store order_id and request the order, which fills the
 * buyer and goods fields. Photos use one type code throughout: 1 license, 2 door, 3 house; picking
 * one checks permissions, opens a one-image gallery, uploads the file and stores the returned URL
 * in that type's field.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetApplyShopDetailBean;
import com.evvodor.zhenyuanqi.bean.GetOrderDetailBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 审核详情
 */
public class ShenHeXiangQingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView name, sex, mobile, time, id_card, shg_city, dianpu_address, house_owner, jianiyng, house_area;
    private TextView distance, license, code_tv, date_tv, company_name_tv, company_city_tv, company_address_tv, good_name;
    private TextView buyer, buyer_tel, buyer_city, buyer_address, money;
    private ImageView house_img, door_img, license_img, house_del, door_del, license_img_del;
    private LinearLayout yingye_xiugai, goumai_lin, date_lin, license_nor_lin, chushen_lin, fushen_lin, bohui_lin;
    ScrollView scrollView;
    private TextView date, sign, chushen_tv, fushen_tv, bohui_tv;
    /**
     * Mirrors the server's has_license value: 0 not chosen, 1 has a business license, 2 has none.
     * The detail response sets it.
     */
    int hasYingYeZhiZhao = 0;
    /**
     * door_img_file, yyzz_img_file and house_img_file hold the current remote URL of the door,
     * license and house photo. They are filled from the detail response, replaced after an upload
     * and reset to "" after a successful delete. shg_area and order_id are also copied from the
     * detail response.
     */
    String door_img_file, yyzz_img_file, shg_area, order_id;
    String house_img_file;
    String lease_term;
    /**
     * Type code (1 license, 2 door, 3 house) of the photo being picked. It is set before a
     * permission request so that onRequestPermissionsResult can reopen the picker for the same
     * photo.
     */
    int currImgType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe_xiangqing);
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
        license = findViewById(R.id.xiangqing_license_tv);
        code_tv = findViewById(R.id.xiangqing_social_credit_code_tv);
        date_tv = findViewById(R.id.xiangqing_date_tv);
        company_name_tv = findViewById(R.id.xiangqing_company_name_tv);
        company_city_tv = findViewById(R.id.xiangqing_company_city_tv);
        company_address_tv = findViewById(R.id.xiangqing_company_address_tv);
        good_name = findViewById(R.id.xiangqing_good_name);
        buyer = findViewById(R.id.xiangqing_buyer);
        buyer_tel = findViewById(R.id.xiangqing_buyer_tel);
        buyer_city = findViewById(R.id.xiangqing_buyer_city);
        buyer_address = findViewById(R.id.xiangqing_buyer_address);
        money = findViewById(R.id.xiangqing_money);
        house_img = findViewById(R.id.xiangqing_house_img);
        door_img = findViewById(R.id.xiangqing_door_img);
        license_img = findViewById(R.id.xiangqing_license_img);
        house_del = findViewById(R.id.xiangqing_house_img_del);
        door_del = findViewById(R.id.xiangqing_door_img_del);
        license_img_del = findViewById(R.id.xiangqing_license_img_del);
        yingye_xiugai = findViewById(R.id.xiangqing_yingye_xiugai_lin);
        goumai_lin = findViewById(R.id.xiangqing_goumailibao_lin);
        date = findViewById(R.id.xiangqing_house_date);
        date_lin = findViewById(R.id.xiangqing_house_date_lin);
        sign = findViewById(R.id.xiangqing_sign);
        license_nor_lin = findViewById(R.id.xiangqing_license_nor_lin);
        chushen_tv = findViewById(R.id.chushen_tv);
        chushen_lin = findViewById(R.id.chushen_lin);
        fushen_tv = findViewById(R.id.fushen_tv);
        fushen_lin = findViewById(R.id.fushen_lin);
        bohui_lin = findViewById(R.id.bohui_lin);
        bohui_tv = findViewById(R.id.bohui_tv);


        // Any touch that starts on the scroll area hides the soft keyboard. Returning false leaves
        // the event unconsumed, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { //按下
                    hideInput();
                }

                return false;
            }
        });
        back.setOnClickListener(this);
        house_del.setOnClickListener(this);
        door_del.setOnClickListener(this);
        license_img_del.setOnClickListener(this);


        // Starts the request chain: the shop detail first, then the order detail once order_id is
        // known.
        getApplyShopDetail();

    }

    /**
     * Hides the soft keyboard using the window's decor view token. peekDecorView returns null if
     * the decor view has not been created yet, so the call is skipped in that case.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    @Override
    public void onClick(View view) {
        // Each photo case records its type in currImgType and then runs the same permission gate
        // before choosePicture. Delete cases call deletePicture with the matching type code.
        switch (view.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.xiangqing_door_img:
                currImgType = 2;
                // From API level 30 the app first needs all-files access. Without it, the system
                // settings page for this package opens with request code 666 and the picker does
                // not open in this branch.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        // Every permission in Config.permission_camera must be granted. Otherwise
                        // they are requested with code 999, and onRequestPermissionsResult
                        // continues the pick.
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(2);
                        } else {
                            ActivityCompat.requestPermissions(this,
                                    Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(2);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                Config.permission_camera, 999);
                    }
                }

                break;
            case R.id.xiangqing_door_img_del:
                deletePicture(2);
                break;

            case R.id.xiangqing_house_img:
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(3);
                        } else {
                            ActivityCompat.requestPermissions(this,
                                    Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(3);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                Config.permission_camera, 999);
                    }
                }
                break;
            case R.id.xiangqing_house_img_del:
                deletePicture(3);
                break;
            // The filled license image and the empty-license placeholder both lead to type 1, so
            // either one starts a license photo pick.
            case R.id.xiangqing_license_img:
            case R.id.xiangqing_license_nor:
                currImgType = 1;
                if (Build.VERSION.SDK_INT >= 30) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                            choosePicture(1);
                        } else {
                            ActivityCompat.requestPermissions(this,
                                    Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(this, Config.permission_camera)) {
                        choosePicture(1);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                Config.permission_camera, 999);
                    }
                }
                break;
            // Both license delete buttons remove the type 1 image on the server.
            case R.id.xiangqing_license_img_del:
            case R.id.xiangqing_license_nor_del:
                deletePicture(1);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Opens the picker for the remembered currImgType only when request code 999 returns with
        // every permission granted. A denial, or any other request code reaching this method,
        // shows the toast asking the user to enable camera and storage access in settings.
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture(currImgType);

        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }
    /**
     * Opens the gallery for images only, with at most one selection and Glide as the loader. The
     * parameter is the photo type code, not an Android request code. On a result, the real path of
     * the first selected item goes to upLoadFile with the same type; a cancel does nothing.
     */
    private void choosePicture(int requestCode) {

        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        upLoadFile(requestCode, result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Asks the server to remove one photo of this shop. It posts the login token, image_type (1
     * license, 2 door, 3 house) and the "shop_id" intent extra.
     */
    private void deletePicture(int type) {
        // 删除图片
        Map<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("image_type", type + "");
        map.put("shop_id", getIntent().getStringExtra("shop_id"));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().
                url("https://api.example/shops/api.shop/del_shop_image").
                params(map);

        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed into EmptyBean so its code can be checked. Code 0 means
                // success: the matching URL field becomes "", the tile shows the upload
                // placeholder and its delete button is hidden. Any other code shows the server's
                // msg.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    if (type == 1) {
                        yyzz_img_file = "";
                        license_img.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                        license_img_del.setVisibility(View.GONE);
                    } else if (type == 2) {
                        door_img_file = "";
                        door_img.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                        door_del.setVisibility(View.GONE);
                    } else if (type == 3) {
                        house_img_file = "";
                        house_img.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                        house_del.setVisibility(View.GONE);
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
    /**
     * Requests the application detail for the "shop_id" intent extra with the saved login token.
     * On code 0 it parses the full GetApplyShopDetailBean, fills every shop field and then calls
     * getOrderDetail. A non-zero code does nothing, and a network error only shows a toast.
     */
    private void getApplyShopDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("login_token", shared.getString("login_token", ""));
        map.put("shop_id", getIntent().getStringExtra("shop_id"));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().
                url("https://api.example/shops/api.shop/get_apply_shop_detail").

                params(map);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetApplyShopDetailBean getApplyShopDetailBean = GsonUtil.GsonToBean(response, GetApplyShopDetailBean.class);
                    // The first reviewer, second reviewer and rejection reason rows appear only
                    // when their text is non-empty. Otherwise they are hidden, so a pending
                    // application shows none of them.
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getCheck_username())){
                        chushen_lin.setVisibility(View.VISIBLE);
                        chushen_tv.setText(getApplyShopDetailBean.getData().getShop_info().getCheck_username());
                    }else{
                        chushen_lin.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getRecheck_username())){
                        fushen_lin.setVisibility(View.VISIBLE);
                        fushen_tv.setText(getApplyShopDetailBean.getData().getShop_info().getRecheck_username());
                    }else{
                        fushen_lin.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getReject_reason())){
                        bohui_lin.setVisibility(View.VISIBLE);
                        bohui_tv.setText(getApplyShopDetailBean.getData().getShop_info().getReject_reason());
                    }else{
                        bohui_lin.setVisibility(View.GONE);
                    }
                    // order_id must be stored before getOrderDetail runs at the end of this
                    // callback, because that request sends it.
                    order_id=getApplyShopDetailBean.getData().getShop_info().getOrder_id();
                    // has_license is handled again further down. That later block also covers
                    // value 0, so its settings of hasYingYeZhiZhao and license_nor_lin are the
                    // ones that remain.
                    if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==1){
                        // 有营业执照
                        hasYingYeZhiZhao=1;
                        license_nor_lin.setVisibility(View.VISIBLE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==2){
                        // 没有营业执照
                        hasYingYeZhiZhao=2;
                        license_nor_lin.setVisibility(View.GONE);
                    }

                    name.setText(getApplyShopDetailBean.getData().getShop_info().getReal_name());
                    // Sex codes map 0 to not chosen, 1 to male and 2 to female. Any other value
                    // leaves the text unchanged.
                    if(getApplyShopDetailBean.getData().getShop_info().getSex()==0){
                        sex.setText("未选择");
                    }else if (getApplyShopDetailBean.getData().getShop_info().getSex()==1){
                        sex.setText("男");
                    }else if(getApplyShopDetailBean.getData().getShop_info().getSex()==2){
                        sex.setText("女");
                    }

                    mobile.setText(getApplyShopDetailBean.getData().getShop_info().getPhone());
                    id_card.setText(getApplyShopDetailBean.getData().getShop_info().getId_card());
                    time.setText(getApplyShopDetailBean.getData().getShop_info().getJoin_time());
                    shg_city.setText(getApplyShopDetailBean.getData().getShop_info().getShg_province_name()+" "+
                            getApplyShopDetailBean.getData().getShop_info().getShg_city_name()+" "+
                            getApplyShopDetailBean.getData().getShop_info().getShg_area_name());

                    dianpu_address.setText(getApplyShopDetailBean.getData().getShop_info().getShg_address());
                    // House owner type 0 means not chosen and 1 means owned; both hide the lease
                    // date row. Only 2, leased, shows the row with lease_term, so a type 2 shop
                    // shows "租赁" together with its lease term.
                    if(getApplyShopDetailBean.getData().getShop_info().getHouse_owner_type()==0){
                        house_owner.setText("未选择");
                        date_lin.setVisibility(View.GONE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHouse_owner_type()==1){
                        house_owner.setText("自有");
                        date_lin.setVisibility(View.GONE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHouse_owner_type()==2){
                        house_owner.setText("租赁");
                        date.setText(getApplyShopDetailBean.getData().getShop_info().getLease_term());
                        date_lin.setVisibility(View.VISIBLE);
                    }

                    if(getApplyShopDetailBean.getData().getShop_info().getIs_jianying()==0){
                        jianiyng.setText("未选择");
                    }else if(getApplyShopDetailBean.getData().getShop_info().getIs_jianying()==1){
                        jianiyng.setText("是");
                    }else if (getApplyShopDetailBean.getData().getShop_info().getIs_jianying()==2){
                        jianiyng.setText("否");
                    }
                    // Appending "" turns the area value into a String, so setText gets text rather
                    // than a number.
                    house_area.setText(getApplyShopDetailBean.getData().getShop_info().getHouse_area()+"");
                    distance.setText(getApplyShopDetailBean.getData().getShop_info().getNag_distance());
                    // Agreement status codes map 0 to unsigned, 1 to signed, 2 to terminated and 3
                    // to refunded but not terminated. Any other value leaves the text unchanged.
                    if(getApplyShopDetailBean.getData().getShop_info().getIs_sign_agreement()==0){
                        sign.setText("未签署");
                    }else if(getApplyShopDetailBean.getData().getShop_info().getIs_sign_agreement()==1){
                        sign.setText("已签署");
                    }else if (getApplyShopDetailBean.getData().getShop_info().getIs_sign_agreement()==2){
                        sign.setText("已解约");
                    }else if(getApplyShopDetailBean.getData().getShop_info().getIs_sign_agreement()==3){
                        sign.setText("退款未解约");
                    }

                    // Sets the license label, the hasYingYeZhiZhao flag and the license row
                    // together. Codes 0 and 1 show the license row and code 2 hides it.
                    if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==0){
                        license.setText("未选择");
                        hasYingYeZhiZhao=0;
                        license_nor_lin.setVisibility(View.VISIBLE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==1){
                        license.setText("有");
                        hasYingYeZhiZhao=1;
                        license_nor_lin.setVisibility(View.VISIBLE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==2){
                        license.setText("没有");
                        hasYingYeZhiZhao=2;
                        license_nor_lin.setVisibility(View.GONE);
                    }

                    code_tv.setText(getApplyShopDetailBean.getData().getShop_info().getSocial_credit_code());
                    date_tv.setText(getApplyShopDetailBean.getData().getShop_info().getRegister_date());
                    company_name_tv.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_name());
                    // The province, city and district names are joined with single spaces. A field
                    // that is null shows up as the word "null".
                    company_city_tv.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_province_name()+" "+
                            getApplyShopDetailBean.getData().getShop_info().getCompany_city_name()+" "+
                            getApplyShopDetailBean.getData().getShop_info().getCompany_area_name());
                    company_address_tv.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_address());


                    // Each photo URL is loaded with Glide and also kept in its field, so a later
                    // upload or delete replaces the same state.
                    Glide.with(ShenHeXiangQingActivity.this).load(getApplyShopDetailBean.getData().getShop_info().getHouse_img()).into(house_img);
                    house_img_file=getApplyShopDetailBean.getData().getShop_info().getHouse_img();
                    Glide.with(ShenHeXiangQingActivity.this).load(getApplyShopDetailBean.getData().getShop_info().getDoor_img()).into(door_img);
                    door_img_file=getApplyShopDetailBean.getData().getShop_info().getDoor_img();
                    Glide.with(ShenHeXiangQingActivity.this).load(getApplyShopDetailBean.getData().getShop_info().getLicense_img()).into(license_img);
                    yyzz_img_file=getApplyShopDetailBean.getData().getShop_info().getLicense_img();
                    lease_term=getApplyShopDetailBean.getData().getShop_info().getLease_term();
                    shg_area=getApplyShopDetailBean.getData().getShop_info().getShg_area();

                    // Called only after a successful detail response, so order_id has been set.
                    getOrderDetail();

                }
            }
        });





    }
    /**
     * Uploads the picked image as the multipart field "file", named after the file, with no other
     * form parameters. The type code only decides which URL field and image view receive the
     * result.
     */
    private void upLoadFile(int from, String filePath) {
        Map<String, String> map = new HashMap<>();
        File f = null;
        if (from == 1) {
            f = new File(filePath);
        } else if (from == 2) {
            f = new File(filePath);
        } else if (from == 3) {
            f = new File(filePath);
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post().
                url("https://api.example/index/api.upload/file").
                params(map);
        postFormBuilder.addFile("file", f.getName(), f);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed as an UploadFileBean. When isUploaded is true, the returned
                // URL becomes the photo's field value and is shown in its view. Otherwise the
                // server's info text is shown. A parsing exception is caught and its message
                // shown, so a malformed response does not end in a crash.
                try {
                    UploadFileBean temp = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    if (temp.isUploaded()) {
                        if (from == 1) {
                            yyzz_img_file = temp.getUrl();
                            Glide.with(ShenHeXiangQingActivity.this).load(yyzz_img_file).into(license_img);
                        } else if (from == 2) {
                            door_img_file = temp.getUrl();
                            Glide.with(ShenHeXiangQingActivity.this).load(door_img_file).into(door_img);
                        } else if (from == 3) {
                            house_img_file = temp.getUrl();
                            Glide.with(ShenHeXiangQingActivity.this).load(house_img_file).into(house_img);
                        }
                    } else {
                        showToast(temp.getInfo());
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
    }
        /**
         * Requests the order linked to the application, using the order_id stored by the detail
         * response. Appending "" turns a null order_id into the text "null". A network error is
         * ignored and the buyer and goods fields stay as they are.
         */
        private void getOrderDetail() {
        OkHttpUtils.post().url("https://api.example/orders/api.orders/get_order_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("order_id", order_id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The code is checked through EmptyBean before the full GetOrderDetailBean
                        // is parsed. A non-zero code leaves the buyer and goods fields untouched.
                        EmptyBean temp = GsonUtil.GsonToEmptyBean(response);
                        if (temp.getCode() == 0) {
                            GetOrderDetailBean getOrderDetailBean=GsonUtil.GsonToBean(response,GetOrderDetailBean.class);

                            buyer.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_name());
                            buyer_tel.setText(getOrderDetailBean.getData().getOrder_info().getBuyer_mobile());
                            // The buyer's province, city and district names are joined with single
                            // spaces, as on the shop side.
                            buyer_city.setText(getOrderDetailBean.getData().getOrder_info().getProvince_name()+" "+
                                    getOrderDetailBean.getData().getOrder_info().getCity_name()+" "+
                                    getOrderDetailBean.getData().getOrder_info().getArea_name());
                            buyer_address.setText(getOrderDetailBean.getData().getOrder_info().getAddress());

                            // Builds a goods summary and a total from the order lines. Each line
                            // adds "name*num" followed by two spaces, plus num × price, where the
                            // price string goes through Double.valueOf. For example, lines A (num
                            // 2, price "3.5") and B (num 1, price "10") give "A*2  B*1  " and a
                            // total of 2×3.5 + 1×10 = 17.0. A price that is not numeric throws
                            // NumberFormatException.
                            StringBuilder stringBuilder=new StringBuilder();
                            double allMoney=0.0;
                            for(int i=0;i<getOrderDetailBean.getData().getOrder_detail_info().size();i++){
                                stringBuilder.append(getOrderDetailBean.getData().getOrder_detail_info().get(i).getGood_name()+"*"+
                                        getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum()+"  ");
                                allMoney+=getOrderDetailBean.getData().getOrder_detail_info().get(i).getNum() *
                                        Double.valueOf(getOrderDetailBean.getData().getOrder_detail_info().get(i).getPrice());

                            }

                            good_name.setText(stringBuilder.toString());
                            // The total is shown as the yuan sign followed by Java's default
                            // double text, for example "￥17.0". An empty order list shows "￥0.0".
                            money.setText("￥"+allMoney);



                        }
                    }
                });
    }


}
