/*
 * A two-step shop-application form that prefills from the server, collects location, ownership and
 * license details, uploads photos, and submits everything in one request. onCreate starts two
 * independent request chains. The first is GetShopStatus, which stores shop_id and then calls
 * getApplyShopDetail to fill both panels. The second is getAddressData, which builds the
 * three-level area lists the pickers need and sets isLoaded. Tapping next2 validates the dianpu
 * panel and swaps in the yingye panel; tapping next3 validates that panel and calls EditShopApply.
 * Each chosen photo is uploaded at once, and its returned URL is kept in a string field that the
 * final submit sends.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * All registered views route their taps to onClick, which switches on the view id. shared, editor,
 * mContext and showToast come from BaseActivity.
 */
public class WanShanZiLiaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Turns the status bar translucent and puts it in light mode.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    private ImageView back;
    private TextView next2;
    private TextView next3;
    private LinearLayout dianpu;
    private LinearLayout yingye;
    private ImageView you;
    private ImageView wu;
    private EditText code;
    private EditText name_yingye;
    private EditText address_yingye;
    private LinearLayout shenming;
    private TextView city;
    private ImageView ziyou;
    private ImageView zulin;
    private ImageView house;
    private ImageView door;
    private ImageView no;
    private EditText shenghuoguan_area;
    private EditText house_area;
    private EditText nag_distance;
    private ImageView yes;
    private ImageView license;
    private TextView city_yingye;
    private TextView zhengming;
    private EditText zulin_time;
    /**
     * The scroll view's touch listener hides the keyboard when the user touches outside a field.
     */
    ScrollView scrollView;

    /**
     * Holds the last register date formatted by DateUtil.getMonthDay. The same text is written
     * into yy_date, and yy_date is what gets submitted.
     */
    String timec = null;

    /**
     * Server URLs, not local paths. They are set either from the prefill response or from a
     * successful upload, and sent as license_img, door_img and house_img. While unset they are
     * null, and the ""+ concatenation in EditShopApply then sends the text "null".
     */
    String yyzz_img_file;
    String door_img_file;
    String house_img_file;

    /**
     * Each of these three flags must be non-zero before its step's next button proceeds. Its value
     * is submitted as has_license, house_owner_type or is_jianying respectively.
     */
    int hasYingYeZhiZhao = 0;//0为未选择，1为有营业执照，2为没有营业执照
    int hasHouse = 0;//0为未选择，1为自有，2为租赁
    int isJianYing = 0;//0为未选择，1为兼营，2为专营
    private LinearLayout has_yyzz;
    private LinearLayout no_yyzz;

    /**
     * Remembered so onRequestPermissionsResult can reopen the picker for the same image after the
     * permission dialog closes.
     */
    int currImgType = 0;//1为营业执照，2为门头照，3为场地证明
    /**
     * GetShopStatus only starts an asynchronous request. Its callback writes to views, and those
     * views are all looked up further down in this method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //输入法弹出时平移窗口
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_wanshanxinxi);

        scrollView = findViewById(R.id.scroll);
        //获取店铺状态
        GetShopStatus();
        // Only ACTION_DOWN does anything: it dismisses the keyboard when the user touches the
        // scroll area.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN://按下
                        //点击空白区域 自动隐藏软键盘
                        hideInput();
                        break;

                    case MotionEvent.ACTION_MOVE://移动的事件

                        break;

                    case MotionEvent.ACTION_UP://抬起

                        break;

                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // child views still receive taps.
                return false;
            }
        });


        // The back arrow simply finishes the activity without saving anything.
        back = (ImageView)findViewById(R.id.img_login_return);
        back.setOnClickListener(this);


        //拿到控件
        next2 = (TextView)findViewById(R.id.dianpu_next2);
        // Step-one views. The layout ids are bound as they stand, including the
        // dinapu_zulin_time_lin spelling.
        next2_lin = (LinearLayout)findViewById(R.id.dianpu_next2_lin);
        city = (TextView)findViewById(R.id.dianpu_city);
        ziyou = (ImageView)findViewById(R.id.dianpu_ziyou);
        zulin = (ImageView)findViewById(R.id.dianpu_zulin);
        house = (ImageView)findViewById(R.id.dianpu_house);
        yes = (ImageView)findViewById(R.id.dianpu_yes);
        no = (ImageView)findViewById(R.id.dianpu_no);
        door = (ImageView)findViewById(R.id.dianpu_door);
        address = (EditText)findViewById(R.id.dianpu_address);
        shenghuoguan_area = (EditText)findViewById(R.id.dianpu_shenghuoguan_area);
        house_area = (EditText)findViewById(R.id.dianpu_house_area);
        nag_distance = (EditText)findViewById(R.id.dianpu_nag_distance);
        dianpu = (LinearLayout)findViewById(R.id.dianpu_lin);
        house_ziyou = (LinearLayout)findViewById(R.id.house_ziyou);
        house_zulin = (LinearLayout)findViewById(R.id.house_zulin);
        jianying_yes = (LinearLayout)findViewById(R.id.jianying_yes);
        jianying_no = (LinearLayout)findViewById(R.id.jianying_no);
        zulin_time = (EditText)findViewById(R.id.dianpu_zulin_time);
        zulin_lin = (LinearLayout)findViewById(R.id.dianpu_zulin_lin);
        zulin_time_lin = (LinearLayout)findViewById(R.id.dinapu_zulin_time_lin);
        zhengming = (TextView)findViewById(R.id.dianpu_zhengming);

        // For each choice, both the radio icon and its surrounding row are registered. onClick
        // groups their ids into one case, so tapping either one selects the option.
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

        // Step-two (yingye) views. They start out hidden until next2 validates step one.
        next3 = (TextView)findViewById(R.id.yingye_next3);
        next3_lin = (LinearLayout)findViewById(R.id.yingye_next3_lin);
        you = (ImageView)findViewById(R.id.yingye_you);
        wu = (ImageView)findViewById(R.id.yinngye_wu);
        license = (ImageView)findViewById(R.id.yingye_license);
        code = (EditText)findViewById(R.id.yingye_code);
        yy_date = (TextView)findViewById(R.id.yingye_date);
        name_yingye = (EditText)findViewById(R.id.yingye_name);
        city_yingye = (TextView)findViewById(R.id.yingye_city);
        address_yingye = (EditText)findViewById(R.id.yingye_address);
        shenming = (LinearLayout)findViewById(R.id.yingye_shenming);
        yingye = (LinearLayout)findViewById(R.id.yingye_lin);
        has_yyzz = (LinearLayout)findViewById(R.id.has_yingyezhizhao);
        no_yyzz = (LinearLayout)findViewById(R.id.no_yingyezhizhao);
        yyzz_wu = (LinearLayout)findViewById(R.id.yyzz_wu);


        next3.setOnClickListener(this);
        you.setOnClickListener(this);
        wu.setOnClickListener(this);
        license.setOnClickListener(this);
        city_yingye.setOnClickListener(this);
        has_yyzz.setOnClickListener(this);
        no_yyzz.setOnClickListener(this);
        yy_date.setOnClickListener(this);

        // Runs alongside the status/detail chain. Until it succeeds, isLoaded stays false and both
        // address pickers refuse to open.
        getAddressData();

    }

    /**
     * Hides the keyboard using the decor view's window token, so it works whichever field has
     * focus. peekDecorView does not create the decor, so the null check covers a window that has
     * none yet.
     */
    protected void hideInput(){
        // getSystemService is given the INPUT_METHOD_SERVICE name, and its result is cast to
        // InputMethodManager.
        InputMethodManager imm = (InputMethodManager)getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if(null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * First link of the prefill chain. On code 0 it saves shop_id, then requests the apply detail.
     * Any other code shows the server message, and the form then starts empty.
     */
    private void GetShopStatus(){
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_shop_status_new")
                .addParams("login_token",shared.getString("login_token",""))
                .build().execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // EmptyBean is parsed first, only to read code and msg. The full bean is parsed
                // only once success is known.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode()==0){
                    GetShopStatusBean getShopStatusBean = GsonUtil.GsonToBean(response,GetShopStatusBean.class);
                    // Must be written before getApplyShopDetail runs, because that method reads
                    // shop_id back out of shared. The value is also sent again by EditShopApply.
                    editor.putString("shop_id",String.valueOf(getShopStatusBean.getData().getShop_id()));
                    editor.commit();

                    getApplyShopDetail();
                }else{
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }

    /**
     * Prefills both panels from the stored application. Only code 0 is handled; any other code
     * leaves the form as laid out.
     */
    private void getApplyShopDetail(){
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_apply_shop_detail")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍后再试");
            }

            // Each section below copies one group of server fields into the views and into the
            // state fields that validation and submit read.
            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode()==0){
                    GetApplyShopDetailBean getApplyShopDetailBean = GsonUtil.GsonToBean(response,GetApplyShopDetailBean.class);

                    //填充数据给界面
                    if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==1){
                        // Only has_license values 1 and 2 are mapped. Any other value leaves
                        // hasYingYeZhiZhao at 0, so the user must choose before next3 passes.
                        hasYingYeZhiZhao = 1;
                        //有营业执照
                        you.setImageResource(R.drawable.z_tianxie_xuan);
                        // yyzz_wu is shown only when a license is on file, matching what the
                        // has_yingyezhizhao click does.
                        yyzz_wu.setVisibility(View.VISIBLE);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHas_license()==2){
                        hasYingYeZhiZhao = 2;
                        //无营业执照
                        wu.setImageResource(R.drawable.z_tianxie_xuan);
                        yyzz_wu.setVisibility(View.GONE);
                    }

                    //填充图片
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getLicense_img())){
                        //营业执照图片
                        Glide.with(WanShanZiLiaoActivity.this)
                                .load(getApplyShopDetailBean.getData().getShop_info().getLicense_img())
                                .into(license);
                        // Keeping the existing URL means a stored image is resubmitted as is,
                        // unless the user uploads a replacement.
                        yyzz_img_file= getApplyShopDetailBean.getData().getShop_info().getLicense_img();
                    }

                    // Same pattern as the license image: shown with Glide and kept in
                    // door_img_file only when the URL is non-empty.
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getDoor_img())){
                        //店铺门头照片
                        Glide.with(WanShanZiLiaoActivity.this)
                                .load(getApplyShopDetailBean.getData().getShop_info().getDoor_img())
                                .into(door);
                        door_img_file=getApplyShopDetailBean.getData().getShop_info().getDoor_img();
                    }

                    // Same pattern again for house_img_file.
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getHouse_img())){
                        //场地证明照片
                        Glide.with(WanShanZiLiaoActivity.this)
                                .load(getApplyShopDetailBean.getData().getShop_info().getHouse_img())
                                .into(house);
                        house_img_file=getApplyShopDetailBean.getData().getShop_info().getHouse_img();
                    }

                    //填充营业执照的数据
                    code.setText(getApplyShopDetailBean.getData().getShop_info().getSocial_credit_code());
                    // The register date goes straight into yy_date, the same TextView the time
                    // picker writes to, so it passes the next3 empty check without re-picking.
                    yy_date.setText(getApplyShopDetailBean.getData().getShop_info().getRegister_date());
                    name_yingye.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_name());

                    // The readable area text is built only when a province name exists. Otherwise
                    // the field shows its hint and its text stays empty, so validation still asks
                    // for a choice.
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getCompany_province_name())){
                        city_yingye.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_province_name()+" "
                                +getApplyShopDetailBean.getData().getShop_info().getCompany_city_name()+" "
                                +getApplyShopDetailBean.getData().getShop_info().getCompany_area_name());
                    }else{
                        city_yingye.setHint("省、市、区");
                    }

                    // The ids are copied even when the names are empty. getCity2 overwrites them
                    // if the user picks again.
                    company_province= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getCompany_provice());
                    company_city= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getCompany_city());
                    company_area= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getCompany_area());

                    address_yingye.setText(getApplyShopDetailBean.getData().getShop_info().getCompany_address());


                    //填充入驻信息的数据
                    if(!TextUtils.isEmpty(getApplyShopDetailBean.getData().getShop_info().getShg_city_name())){
                        // The three names are joined with single spaces, the same format the
                        // picker callback produces.
                        city.setText(getApplyShopDetailBean.getData().getShop_info().getShg_province_name()+" "
                                +getApplyShopDetailBean.getData().getShop_info().getShg_city_name()+" "
                                +getApplyShopDetailBean.getData().getShop_info().getShg_area_name());
                    }else{
                        city.setHint("省、市、区");
                    }


                    // These ids are what submit sends; the city text itself is only used for
                    // display and validation.
                    shg_province_id= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getShg_province_id());
                    shg_city_id= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getShg_city_id());
                    shg_area_id= String.valueOf(getApplyShopDetailBean.getData().getShop_info().getShg_area_id());


                    // address holds the detailed street address for the shg location and is
                    // required by next2.
                    address.setText(getApplyShopDetailBean.getData().getShop_info().getShg_address());
                    // house_owner_type uses the same 1/2 meaning as hasHouse. A value of 2 also
                    // reveals the lease rows and fills in lease_term.
                    if(getApplyShopDetailBean.getData().getShop_info().getHouse_owner_type()==1){
                        //店铺属于自有
                        hasHouse = 1;
                        ziyou.setImageResource(R.drawable.z_tianxie_xuan);

                        zhengming.setText("上传场地自有证明");
                    }else if(getApplyShopDetailBean.getData().getShop_info().getHouse_owner_type()==2){
                        //店铺属于租赁
                        hasHouse = 2;
                        zulin.setImageResource(R.drawable.z_tianxie_xuan);
                        zulin_lin.setVisibility(View.VISIBLE);
                        zulin_time_lin.setVisibility(View.VISIBLE);
                        zulin_time.setText(getApplyShopDetailBean.getData().getShop_info().getLease_term());

                        zhengming.setText("上传房本式租赁协议");
                    }

                    // is_jianying is mapped to isJianYing the same way. Values other than 1 or 2
                    // leave it at 0.
                    if(getApplyShopDetailBean.getData().getShop_info().getIs_jianying()==1){
                        //兼营
                        isJianYing = 1;
                        yes.setImageResource(R.drawable.z_tianxie_xuan);
                    }else if(getApplyShopDetailBean.getData().getShop_info().getIs_jianying()==2){
                        //专营
                        isJianYing = 2;
                        no.setImageResource(R.drawable.z_tianxie_xuan);
                    }

                    // These three area and distance fields are filled unconditionally, whatever
                    // the ownership and license choices.
                    house_area.setText(String.valueOf(getApplyShopDetailBean.getData().getShop_info().getHouse_area()));
                    nag_distance.setText(getApplyShopDetailBean.getData().getShop_info().getNag_distance());
                    shenghuoguan_area.setText(getApplyShopDetailBean.getData().getShop_info().getShg_area());
                }
            }
        });
    }

    /**
     * Dispatches on view id. Paired ids (an icon and its row) share one case, so state changes
     * stay identical whichever was tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.dianpu_next2:
                // Step-one checks run in this order, and the first failure shows a toast and
                // returns. The city TextView has only a hint until something is chosen, so its
                // text is empty until a pick or a prefill.
                if(TextUtils.isEmpty(city.getText().toString().trim())){
                    showToast("请选择承建臻元气地点");
                    return;
                }

                if(TextUtils.isEmpty(address.getText().toString().trim())){
                    showToast("请输入详细地址");
                    return;
                }

                // A lease term is required only when hasHouse is 2. With hasHouse 1 the lease
                // field is not checked.
                if(hasHouse==0){
                    showToast("请选择房屋所有权");
                    return;
                }else if(hasHouse==2){
                    if(TextUtils.isEmpty(zulin_time.getText().toString().trim())){
                        showToast("请输入租赁期限");
                        return;
                    }
                }

                if(TextUtils.isEmpty(shenghuoguan_area.getText().toString().trim())){
                    showToast("请输入臻元气面积");
                    return;
                }

                if(isJianYing==0){
                    showToast("请选择是否兼营");
                    return;
                }

                if(TextUtils.isEmpty(house_area.getText().toString().trim())){
                    showToast("请输入房屋总面积");
                    return;
                }

                if(TextUtils.isEmpty(nag_distance.getText().toString().trim())){
                    showToast("请输入新臻元气申请地点与最近的臻元气的距离是多少");
                    return;
                }

                // Swaps the visible panels: step one and its button are hidden, and step two, its
                // button and shenming are shown.
                dianpu.setVisibility(View.GONE);
                next2_lin.setVisibility(View.GONE);
                yingye.setVisibility(View.VISIBLE);
                next3_lin.setVisibility(View.VISIBLE);
                shenming.setVisibility(View.VISIBLE);
                break;
            // The keyboard is hidden first so it does not sit over the picker. The picker needs
            // the area lists that getAddressData builds.
            case R.id.dianpu_city:
                hideInput();
                if(isLoaded){
                    getCity();
                }else{
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // Selecting ziyou hides the lease rows but does not clear zulin_time, so any typed
            // lease term is still sent as lease_term.
            case R.id.dianpu_ziyou:
            case R.id.house_ziyou:
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");

                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            // Selecting zulin reveals the lease rows, which makes next2 require a lease term.
            case R.id.dianpu_zulin:
            case R.id.house_zulin:
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
            // The yes and no icons are always set to opposite states, so only one is ever shown as
            // chosen.
            case R.id.dianpu_yes:
            case R.id.jianying_yes:
                isJianYing = 1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.dianpu_no:
            case R.id.jianying_no:
                isJianYing = 2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;


            // With hasYingYeZhiZhao 2, every license field and id is cleared before the checks.
            // Submit then sends empty strings for them instead of any prefilled values.
            case R.id.yingye_next3:
                if(hasYingYeZhiZhao==0){
                    showToast("请选择是否有营业执照");
                    return;
                }else if(hasYingYeZhiZhao==2){
                    //无营业执照时清空营业执照信息
                    license.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                    // Set to "" rather than null, so license_img is submitted as an empty value.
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

                // Each check below is ANDed with hasYingYeZhiZhao==1. Example: with the value 2
                // and a blank code, the condition is false, so no license field is required.
                if(TextUtils.isEmpty(code.getText().toString().trim())&&hasYingYeZhiZhao==1){
                    showToast("请输入统一社会信用代码");
                    return;
                }

                if(TextUtils.isEmpty(yy_date.getText().toString().trim())&&hasYingYeZhiZhao==1){
                    showToast("请选择注册日期");
                    return;
                }

                if(TextUtils.isEmpty(name_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1){
                    showToast("请输入商户名称");
                    return;
                }

                // After clearing, city_yingye holds only a hint, and the hint does not count as
                // text. With a license, the user must therefore pick an area.
                if(TextUtils.isEmpty(city_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1){
                    showToast("请选择省市区");
                    return;
                }

                if(TextUtils.isEmpty(address_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1){
                    showToast("请输入详细地址");
                    return;
                }

                // Submission is reached only after every applicable step-two check passes.
                EditShopApply();
                break;
            // A new picker is built on each tap, showing only year, month and day columns as the
            // boolean array selects.
            case R.id.yingye_date:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted by DateUtil and written into yy_date, which
                        // is what gets submitted.
                        timec = DateUtil.getMonthDay(date);
                        yy_date.setText(timec);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentTextSize(14)
                        .setTitleSize(14)
                        .setTitleText("请选择时间")
                        .build();
                pvTime.show();
                break;
            case R.id.yingye_you:
            case R.id.has_yingyezhizhao:
                hasYingYeZhiZhao = 1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            case R.id.yinngye_wu:
            case R.id.no_yingyezhizhao:
                hasYingYeZhiZhao = 2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            // All three image cases follow the same flow and differ only in the type number. On
            // API 30 and above, all-files access is checked first and camera permissions second.
            // Either missing grant sends the user to a settings screen or a permission dialog
            // instead of the gallery.
            case R.id.yingye_license:
                // Set before any permission prompt, so the permission callback knows which image
                // to continue with.
                currImgType = 1;
                if (Build.VERSION.SDK_INT >= 30){

                    if (Environment.isExternalStorageManager()){
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(1);
                        }else{
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else {
                        // Opens the system page for this package's all-files access, using request
                        // code 666. onActivityResult acts only on codes 1 to 3, so after granting,
                        // the user taps the image again.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                } else {
                    // Below API 30 only the Config.permission_camera group is checked, through
                    // MyUtil.
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(1);
                    }else{
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
            case R.id.yingye_city:
                hideInput();
                if(isLoaded){
                    getCity2();
                }else{
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // Same permission flow as the license image, but for the door photo (type 2).
            case R.id.dianpu_door:
                currImgType = 2;
                if (Build.VERSION.SDK_INT >= 30){

                    if (Environment.isExternalStorageManager()){
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(2);
                        }else{
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                } else {
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(2);
                    }else{
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
            // Same permission flow again, for the house proof photo (type 3).
            case R.id.dianpu_house:
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= 30){

                    if (Environment.isExternalStorageManager()){
                        if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                            choosePicture(3);
                        }else{
                            ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                        }
                    }else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent,666);
                    }
                } else {
                    if(MyUtil.permissionAllGranted(this,Config.permission_camera)){
                        choosePicture(3);
                    }else{
                        ActivityCompat.requestPermissions(this,Config.permission_camera,999);
                    }
                }
                break;
        }
    }

    /**
     * Continues the flow only for request 999 with every permission granted, using the type saved
     * in currImgType. Any other outcome shows the toast asking the user to enable the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==999 && MyUtil.permissionAllGranted(grantResults)){
            choosePicture(currImgType);
        }else{
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * Opens a gallery limited to one image. type is captured by the listener, so the upload
     * targets the image that was tapped even if currImgType changes later.
     */
    private void choosePicture(int type){
        PictureSelector.create(WanShanZiLiaoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With max one selection, the first entry is the only one. Its real path
                        // on disk is what upLoadFile reads.
                        upLoadFile(type,result.get(0).getRealPath());
                    }
                    // A cancelled pick changes nothing, so any previously uploaded URL for that
                    // image stays.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Results under request codes 1, 2 and 3 carry a Matisse path list. The first path is uploaded
     * as the image type matching the code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK; a cancelled result uploads nothing.
        if(requestCode==1){
            //上传营业执照
            if (resultCode==RESULT_OK){
                upLoadFile(1,(String) Matisse.obtainPathResult(data).get(0));
            }
        }else if(requestCode==2){
            //上传门头照
            if (resultCode==RESULT_OK){
                upLoadFile(2,(String) Matisse.obtainPathResult(data).get(0));
            }
        }else if(requestCode==3){
            //上传场地证明
            if (resultCode==RESULT_OK){
                upLoadFile(3,(String) Matisse.obtainPathResult(data).get(0));
            }
        }
    }

    /**
     * Uploads one local image as multipart field "file", then stores the returned URL in the
     * string field that from selects and shows it in the matching ImageView.
     */
    private void upLoadFile(int from, String path){
        // An empty map, so the form carries no fields besides the file.
        HashMap<String, String> map=new HashMap<>();
        File file = null;
        // Each of from 1, 2 and 3 builds the File from the same path. from only matters when the
        // response is stored.
        if(from==1){
            //营业执照
            file = new File(path);
        }else if(from==2){
            //门头照
            file = new File(path);
        }else if(from==3){
            //场地证明
            file = new File(path);
        }

        // The upload endpoint receives no login_token, only the file part.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("https://shop-service.example/index/api.upload/file")
                .params(map);
        // The file's own name is used as the multipart filename.
        postFormBuilder.addFile("file",file.getName(),file);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试");
            }

            // Runs after the upload request returns and reads the server's JSON reply.
            @Override
            public void onResponse(String response, int id) {
                // A parse failure or a missing field is caught here, and its message is shown as a
                // toast instead of crashing the activity.
                try{
                    UploadFileBean uploadFileBean = GsonUtil.GsonToBean(response,UploadFileBean.class);
                    // Only an uploaded response replaces the stored URL. On failure the old URL
                    // and image stay, and the server's info text is shown.
                    if(uploadFileBean.isUploaded()){
                        if(from==1){
                            //营业执照
                            yyzz_img_file = uploadFileBean.getUrl();

                            Glide.with(WanShanZiLiaoActivity.this)
                                    .load(yyzz_img_file)
                                    .into(license);

                        }else if(from==2){
                            //门头照
                            door_img_file = uploadFileBean.getUrl();

                            Glide.with(WanShanZiLiaoActivity.this)
                                    .load(door_img_file)
                                    .into(door);
                        }else if(from==3){
                            //场地证明
                            house_img_file = uploadFileBean.getUrl();

                            Glide.with(WanShanZiLiaoActivity.this)
                                    .load(house_img_file)
                                    .into(house);
                        }
                    }else{
                        // getInfo carries the server's explanation of why the upload was rejected.
                        showToast(uploadFileBean.getInfo());
                    }
                }catch (Exception e){
                    showToast(e.getMessage());
                }
            }
        });

    }


    /**
     * Parallel lists built once by getAddressData. options1Items keeps the beans, used for ids;
     * the other lists hold names for the picker wheels. options2Items[i] lists the city names of
     * province i, and options3Items[i][j] lists the region names of city j in province i.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * The province names, in the same order as options1Items. getAddressData uses it to look up a
     * saved province by name.
     */
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Flipped to true only after every list is filled. Both picker cases check it before opening.
     */
    private boolean isLoaded = false;
    /**
     * Picker start positions: 1 to 3 for the shg location picker, 4 to 6 for the company picker.
     * They all start at 0 and are updated with each confirmed choice.
     */
    private int myPosition1 = 0;
    private int myPosition2 = 0;
    private int myPosition3 = 0;
    private int myPosition4 = 0;
    private int myPosition5 = 0;
    private int myPosition6 = 0;
    /**
     * Read only by getAddressData. When it holds exactly three names (province, city, region),
     * their indexes become the first picker's start position.
     */
    private List<String> myAddressList = new ArrayList<>();

    /**
     * Ids kept as strings and sent verbatim. getCity or the prefill sets them; they are null until
     * one of those runs.
     */
    private String shg_province_id;
    private String shg_city_id;
    private String shg_area_id;

    /**
     * Company area ids set by getCity2, by the prefill, or to "" when next3 finds no license.
     */
    private String company_province;
    private String company_city;
    private String company_area;

    private EditText address;
    private TextView yy_date;
    private LinearLayout house_ziyou;
    private LinearLayout house_zulin;
    private LinearLayout jianying_yes;
    private LinearLayout jianying_no;
    private LinearLayout yyzz_wu;

    private LinearLayout next2_lin;
    private LinearLayout next3_lin;

    private LinearLayout zulin_lin;
    private LinearLayout zulin_time_lin;

    /**
     * Loads the province/city/region tree. Without it neither picker can work, so a network error
     * finishes the activity. The lists are appended without clearing, and onCreate calls this
     * once.
     */
    private void getAddressData() {
        // Posts only the login_token to the get_area endpoint.
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/get_area")
                .addParams("login_token",shared.getString("login_token",""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取地址失败，请稍候再试");
                // Leaves the screen, since a form whose address pickers can never open cannot be
                // completed.
                finish();
            }

            @Override
            public void onResponse(String response, int id) {

                // The code is checked first. On any non-zero code the lists stay empty and
                // isLoaded stays false.
                EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                if(emptyBean.getCode()==0){
                    // options1Items is taken as the parsed list itself. The loops below build the
                    // name lists from it in the same order.
                    List<GetAreaBean.ProvinceBean> addressList = GsonUtil.GsonToBean(response,GetAreaBean.class).getData();
                    options1Items = addressList;
                    // Example: province A with cities X and Y, where X has regions r1 and r2. This
                    // gives options1ItemsString [A], options2Items [[X,Y]] and options3Items
                    // [[[r1,r2],[Y's regions]]].
                    for (int i = 0; i < addressList.size(); i++) {
                        //遍历省份
                        options1ItemsString.add(addressList.get(i).getProvinceName());
                        // A fresh list per province keeps each province's cities aligned with its
                        // index in options1Items.
                        ArrayList<String> options2Item = new ArrayList<>();
                        ArrayList<ArrayList<String>> options3Item = new ArrayList<>();
                        for (int j = 0; j < addressList.get(i).getCity().size(); j++) {
                            //遍历该省份的所有城市
                            options2Item.add(addressList.get(i).getCity().get(j).getCityName());

                            // One region list per city, so options3Items.get(i).get(j) lines up
                            // with city j of province i.
                            ArrayList<String> options3Item3 = new ArrayList<>();
                            for (int k = 0; k < addressList.get(i).getCity().get(j).getRegion().size() ; k++) {
                                options3Item3.add(addressList.get(i).getCity().get(j).getRegion().get(k).getRegionName());
                            }
                            options3Item.add(options3Item3);
                        }
                        options2Items.add(options2Item);
                        options3Items.add(options3Item);
                    }
                    // Set only after all three levels are complete, so a picker never opens on
                    // partly filled lists.
                    isLoaded = true;

                    // Looks up the saved names by text. indexOf returns -1 for a name that is not
                    // found.
                    if(myAddressList.size()==3){
                        // myPosition2 and myPosition3 are looked up inside the province and city
                        // just found, so the order of these lines matters.
                        myPosition1 = options1ItemsString.indexOf(myAddressList.get(0));
                        myPosition2 = options2Items.get(myPosition1).indexOf(myAddressList.get(1));
                        myPosition3 = options3Items.get(myPosition1).get(myPosition2).indexOf(myAddressList.get(2));
                    }
                }else{
                    showToast(emptyBean.getMsg());
                }

            }
        });
    }



    /**
     * Opens the linked three-level picker for the shg location. On confirm, it maps the chosen
     * indexes back to names for display and to ids for submit, and remembers the indexes for the
     * next opening.
     */
    private void getCity(){
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Each level falls back to "" when its list is empty. Example: options1=2, options2=0,
            // options3=1 takes the province id of bean 2, the city id of its city 0, and the
            // region id of that city's region 1.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                //地址的选择
                String opt1tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText() : "";

                // The id comes from the bean at the same index as the displayed name, relying on
                // the lists' shared order.
                shg_province_id=options1Items.size() > 0
                        ? options1Items.get(options1).getProvinceId() : "";

                // A province with no cities gives "" here, and the region check below then also
                // yields "".
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                // Reads the id from the bean tree while the text comes from the name lists; both
                // use the same indexes.
                shg_city_id = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                // Needs both the province's city list and the chosen city's region list to be
                // non-empty.
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // The same three conditions as the text, so the region id is "" exactly when the
                // region text is.
                shg_area_id = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId(): "";

                // Joined with single spaces. Even with empty levels, the text is non-empty (for
                // example "A  "), which satisfies next2's empty check.
                String tx = opt1tx + " " + opt2tx + " " + opt3tx;

                // The displayed text is what next2 checks, while the ids chosen above are what
                // submit sends.
                city.setText(tx);

                // Saved so the next opening starts on this choice.
                myPosition1 = options1;
                myPosition2 = options2;
                myPosition3 = options3;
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
        // Passing all three lists makes the wheels linked: changing the province reloads the city
        // and region wheels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        //设定默认位置
        if(myPosition1>=0&&myPosition2>=0&&myPosition3>=0){
            // Starts on the last choice, or on 0,0,0 before any choice.
            pvOptions.setSelectOptions(myPosition1,myPosition2,myPosition3);
        }

        // The selection callback above fires only when the user confirms in this dialog.
        pvOptions.show();

    }

    /**
     * The same picker as getCity, but it writes the company ids, city_yingye, and start positions
     * 4 to 6.
     */
    private void getCity2(){
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Same index-to-name and index-to-id mapping as getCity, with the same "" fallbacks
            // for empty levels.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                //地址的选择
                String opt1tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText() : "";

                // Sent as company_provice by EditShopApply.
                company_province=options1Items.size() > 0
                        ? options1Items.get(options1).getProvinceId() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                // Read from the bean tree at the chosen city index.
                company_city = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // "" whenever the chosen city has no regions.
                company_area = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId(): "";

                String tx = opt1tx + " " + opt2tx + " " + opt3tx;

                // This text is what next3's check looks at when a license exists.
                city_yingye.setText(tx);

                // Kept apart from myPosition1 to 3, so the two pickers remember separate choices.
                myPosition4 = options1;
                myPosition5 = options2;
                myPosition6 = options3;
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
        // The same lists as the shg picker, so both pick from one area tree.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        //设定默认位置
        if(myPosition4>=0&&myPosition2>=0&&myPosition3>=0){
            // Opens on the company area picked last time, or on the first entries initially.
            pvOptions.setSelectOptions(myPosition4,myPosition5,myPosition6);
        }

        pvOptions.show();
    }


    /**
     * 提交申请入驻信息
     */
    private void EditShopApply() {

        // Logs every value, then posts all step-one and step-two fields together with login_token
        // and shop_id. The id and image fields go through ""+, so any null is sent as the text
        // "null". Code 0 shows a toast and finishes; other codes show the server message and keep
        // the form open.
        LogUtil.e("shop_id",shared.getString("shop_id",""));

        // Each log line mirrors one addParams below under the same key, so logged and sent values
        // match.
        LogUtil.e("shg_province_id",""+shg_province_id);
        LogUtil.e("shg_city_id",""+shg_city_id);
        LogUtil.e("shg_area_id",""+shg_area_id);
        LogUtil.e("shg_address",address.getText().toString());
        LogUtil.e("house_owner_type",""+hasHouse);
        LogUtil.e("lease_term",zulin_time.getText().toString());
        LogUtil.e("shg_area",shenghuoguan_area.getText().toString());

        LogUtil.e("is_jianying",""+isJianYing);
        LogUtil.e("has_license",""+hasYingYeZhiZhao);
        LogUtil.e("license_img",""+yyzz_img_file);
        LogUtil.e("house_img",""+house_img_file);
        LogUtil.e("door_img",""+door_img_file);
        LogUtil.e("house_area",house_area.getText().toString());
        LogUtil.e("nag_distance",nag_distance.getText().toString());

        LogUtil.e("social_credit_code",code.getText().toString());
        LogUtil.e("register_date",yy_date.getText().toString());
        LogUtil.e("company_name",name_yingye.getText().toString());
        LogUtil.e("company_provice",""+company_province);
        LogUtil.e("company_city",""+company_city);
        LogUtil.e("company_area",""+company_area);
        LogUtil.e("company_address",address_yingye.getText().toString());

        // Everything goes in one form-encoded post, including lease_term and license fields that
        // may not apply to the current choices.
        OkHttpUtils.post().url("https://shop-service.example/shops/api.shop/ws_shop_info")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("shop_id",shared.getString("shop_id",""))
                .addParams("shg_province_id",""+shg_province_id)
                .addParams("shg_city_id",""+shg_city_id)
                .addParams("shg_area_id",""+shg_area_id)
                .addParams("shg_address",address.getText().toString())
                .addParams("house_owner_type",""+hasHouse)
                .addParams("lease_term",zulin_time.getText().toString())
                .addParams("shg_area",shenghuoguan_area.getText().toString())

                .addParams("is_jianying",""+isJianYing)
                .addParams("has_license",""+hasYingYeZhiZhao)
                .addParams("license_img",""+yyzz_img_file)
                .addParams("house_img",""+house_img_file)
                .addParams("door_img",""+door_img_file)
                .addParams("house_area",house_area.getText().toString())
                .addParams("nag_distance",nag_distance.getText().toString())

                .addParams("social_credit_code",code.getText().toString())
                .addParams("register_date",yy_date.getText().toString())
                .addParams("company_name",name_yingye.getText().toString())
                .addParams("company_provice",""+company_province)
                .addParams("company_city",""+company_city)
                .addParams("company_area",""+company_area)
                .addParams("company_address",address_yingye.getText().toString())
                .build().execute(new StringCallback(){
            // On a network failure the exception message is appended to the toast, and the form
            // stays open for a retry.
            @Override
            public void onError(Call call, Exception e, int id) {
                // Nothing is cleared, so the user can simply tap next3 again.
                showToast("服务异常，请稍候再试"+e.getMessage());
            }

            // Only code 0 from the server ends the activity; any other code keeps the entered data
            // in place.
            @Override
            public void onResponse(String response, int id) {
                // EmptyBean decides success, using the same code/msg check as the other requests.
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                ApplyShopBean applyShopBean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                // On success the activity finishes, and whatever opened it comes back into view.
                if(emptyBean.getCode()==0){
                    showToast("提交成功");
                    finish();
                }else{
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }
}
