/*
 * Runs a three-step shop application form whose three panels share one screen and one click
 * handler, then hands every entered value to a purchase screen as Intent extras. On creation it
 * starts two requests: one prefills the form from data the server already holds, and one loads a
 * province, city and area tree that backs two cascading pickers. The first step collects personal
 * details and a shop type, where Type 1 jumps straight to GouMaiLiBaoActivity2 and any other type
 * walks through the site step and the license step before Next opens GouMaiLiBaoActivity. The
 * door, house and license photos are picked from the gallery, after storage and camera permission
 * checks, and uploaded one at a time. The URLs the server returns are kept in three fields and
 * forwarded with the form.
 */
package com.evvodor.zhenyuanqi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetApplyDefaultDataBean;
import com.evvodor.zhenyuanqi.bean.GetAreaBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.DateUtil;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Every clickable view in all three steps is routed to the single onClick below, so adding a
 * control means both registering this listener in onCreate and adding a case for its id.
 */
public class TianXieXinXiActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Button rows for the three steps; each step transition hides the current row and shows the
     * next one together with its panel.
     */
    private LinearLayout next1_lin,next2_lin,next3_lin;
    /**
     * Panels for the three steps; onClick keeps exactly one of them visible at a time, starting
     * from the layout's initial state.
     */
    private LinearLayout geren,dianpu,yingye;
    private TextView next1;
    private ImageView back;
    private TextView time;
    private ImageView man,woman;
    private LinearLayout sex_man,sex_woman;
    private EditText name,mobile,shenfenzheng;
    private TextView type;

    /**
     * timea and timec receive the text produced by DateUtil.getMonthDay when the join date and
     * registration date pickers are confirmed.
     */
    String timea=null,timeb=null,timec=null,timed=null;
    /**
     * 0 means no choice yet and blocks step three; 1 is set by the "you" views and 2 by the "wu"
     * views, and 2 also clears the license fields when step three is submitted.
     */
    int hasYingYeZhiZhao = 0;
    /**
     * 0 until a sex row is tapped or prefilled; forwarded as a string extra and not checked by any
     * validation step.
     */
    int sex = 0;
    /**
     * 0 blocks step two; 1 and 2 are set by the two ownership rows, and only 2 shows the lease
     * rows and makes the lease term required.
     */
    int hasHouse = 0;
    /**
     * 0 blocks step two; 1 and 2 come from the yes and no views or from the prefill.
     */
    int isJianYing = 0;
    int Type = 0; //0 未选择 1 店中店 2 品牌店 3 运营中心

    private TextView next2;
    private TextView city;
    private ImageView ziyou,zulin;
    private ImageView house,yes,no;
    private ImageView door;
    private EditText address;
    private EditText shenghuoguan_area;
    private EditText house_area;
    private EditText nag_distance;
    private LinearLayout house_ziyou,house_zulin;
    private LinearLayout jianying_yes,jianying_no;
    private EditText zulin_time;
    private LinearLayout zulin_lin, zulin_time_lin;
    private TextView zhengming;

    ScrollView scrollView;

    private TextView next3,yy_date;
    private ImageView you,wu;
    private ImageView license;
    private EditText code,name_yingye,address_yingye;
    private TextView city_yingye;
    private LinearLayout shenming;
    private LinearLayout has_yyzz,no_yyzz;
    private LinearLayout yyzz_wu;

    /**
     * Captured once when the activity is constructed, so the default join time is the date of that
     * moment, not of the later server response.
     */
    Calendar calender = Calendar.getInstance();
    /**
     * Only used to fill the join time when the server returns none; dates picked by hand go
     * through DateUtil.getMonthDay instead.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Remembers which image slot started the pick (1 license, 2 door, 3 house) so the flow can
     * resume with the same slot after a permission dialog or the settings screen returns.
     */
    int currImgType = 0;

    /**
     * Makes the status bar translucent over the layout and switches it to the light style so its
     * icons stay readable on a light background.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing keeps the long form layout intact when the keyboard opens
        // and slides the focused field into view.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tianxiexinxi);

        // The prefill callback reaches the main thread only after onCreate returns, so every view
        // it writes to has already been looked up below by then.
        getApplyShopDetail();

        scrollView = findViewById(R.id.scroll);
        // Tapping anywhere on the scroll area closes the keyboard; returning false leaves the
        // touch unconsumed so scrolling and child clicks still work.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    hideInput();
                }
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
        sex_man = findViewById(R.id.sex_man);
        sex_woman = findViewById(R.id.sex_woman);

        type = findViewById(R.id.geren_type);

        // Both the radio image and its surrounding row are clickable for each sex, and onClick
        // handles each pair in one shared case.
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        next1.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
        time.setOnClickListener(this);
        type.setOnClickListener(this);

        // Step two views: site region, address, ownership, lease, area, side-business choice,
        // distance and the door and house photos.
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

        // Step three views: license choice, license photo, credit code, registration date, company
        // name, region and address.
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

        // Until this request succeeds isLoaded stays false and both region pickers only show a
        // wait toast; a failed request closes the screen.
        getAddressData();

    }

    /**
     * Collects the fields of all three steps for non-Type-1 applications; choice codes and region
     * ids are sent as strings, while shop_level is sent as an int.
     */
    public void Next(){
        Intent intent = new Intent(TianXieXinXiActivity.this, GouMaiLiBaoActivity.class);
        // Passes on the same login token used for the requests on this screen.
        intent.putExtra("login_token",shared.getString("login_token",""));
        intent.putExtra("real_name",name.getText().toString());
        intent.putExtra("sex",sex+"");
        intent.putExtra("phone",mobile.getText().toString());
        intent.putExtra("join_time",time.getText().toString());
        intent.putExtra("id_card",shenfenzheng.getText().toString());
        intent.putExtra("shg_province_id",shg_province_id+"");
        intent.putExtra("shg_city_id",shg_city_id+"");
        intent.putExtra("shg_area_id",shg_area_id+"");
        intent.putExtra("shg_address",address.getText().toString());
        intent.putExtra("house_owner_type",hasHouse+"");
        intent.putExtra("lease_term",zulin_time.getText().toString());
        intent.putExtra("shg_area",shenghuoguan_area.getText().toString());
        intent.putExtra("is_jianying",isJianYing+"");
        intent.putExtra("has_license",hasYingYeZhiZhao+"");
        // The image extras carry the URLs returned by upLoadFile or by the prefill, not local file
        // paths.
        intent.putExtra("license_img",yyzz_img_file+"");
        intent.putExtra("house_img",house_img_file+"");
        intent.putExtra("door_img",door_img_file+"");
        intent.putExtra("house_area",house_area.getText().toString());
        intent.putExtra("nag_distance",nag_distance.getText().toString());
        intent.putExtra("social_credit_code",code.getText().toString());
        intent.putExtra("register_date",yy_date.getText().toString());
        intent.putExtra("company_name",name_yingye.getText().toString());
        // Company ids come from getCity2 or the prefill, and are empty strings after step three is
        // submitted with hasYingYeZhiZhao 2.
        intent.putExtra("company_provice",company_province+"");
        intent.putExtra("company_city",company_city+"");
        intent.putExtra("company_area",company_area+"");
        intent.putExtra("company_address",address_yingye.getText().toString());
        intent.putExtra("shop_level",Type);
        startActivity(intent);
    }

    /**
     * Used only for Type 1, so only the first-step fields, the token and shop_level are passed on;
     * site and license data are not sent.
     */
    public void Next2(){
        Intent intent = new Intent(TianXieXinXiActivity.this, GouMaiLiBaoActivity2.class);
        intent.putExtra("login_token",shared.getString("login_token",""));
        intent.putExtra("real_name",name.getText().toString());
        intent.putExtra("sex",sex+"");
        intent.putExtra("phone",mobile.getText().toString());
        intent.putExtra("join_time",time.getText().toString());
        intent.putExtra("id_card",shenfenzheng.getText().toString());
        intent.putExtra("shop_level",Type);
        startActivity(intent);
    }

    /**
     * Fills the form with what the server already stores for this login token; a non-zero code
     * returns nothing and is ignored without a toast, while a network failure shows a toast.
     */
    private void getApplyShopDetail() {
        OkHttpUtils.post()
                .url("https://api.example/shops/api.shop/get_apply_default_data")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            showToast("服务异常，请稍后再试");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                            if (emptyBean.getCode() == 0){
                                GetApplyDefaultDataBean data = GsonUtil.GsonToBean(response, GetApplyDefaultDataBean.class);
                                // With a null data object nothing is prefilled and every choice
                                // code stays 0, so the user must fill each step by hand.
                                if (data.getData() != null) {
                                    // Only the values 1 and 2 select a radio; any other value
                                    // leaves hasYingYeZhiZhao at 0 so step three still asks for a
                                    // choice.
                                    if (data.getData().getHas_license() == 1) {
                                        hasYingYeZhiZhao = 1;
                                        you.setImageResource(R.drawable.z_tianxie_xuan);
                                        yyzz_wu.setVisibility(View.VISIBLE);
                                    } else if (data.getData().getHas_license() == 2) {
                                        hasYingYeZhiZhao = 2;
                                        wu.setImageResource(R.drawable.z_tianxie_xuan);
                                        yyzz_wu.setVisibility(View.GONE);
                                    }
                                    // An empty URL shows the add-picture placeholder and leaves
                                    // yyzz_img_file unset; a present URL is both shown and kept so
                                    // Next forwards it without a new upload.
                                    if (TextUtils.isEmpty(data.getData().getLicense_img()) || data.getData().getLicense_img() == "" || data.getData().getLicense_img() == null || data.getData().getLicense_img().equals("")) {
                                        Glide.with(TianXieXinXiActivity.this).load(R.drawable.z_tianjiatupian).into(license);
                                    } else {
                                        Glide.with(TianXieXinXiActivity.this).load(data.getData().getLicense_img()).into(license);
                                        yyzz_img_file = data.getData().getLicense_img();
                                    }

                                    // Same rule as the license image: a stored door URL is kept in
                                    // door_img_file, otherwise the placeholder is shown.
                                    if (TextUtils.isEmpty(data.getData().getDoor_img()) || data.getData().getDoor_img() == "" || data.getData().getDoor_img() == null || data.getData().getDoor_img().equals("")) {
                                        Glide.with(TianXieXinXiActivity.this).load(R.drawable.z_tianjiatupian).into(door);
                                    } else {
                                        Glide.with(TianXieXinXiActivity.this).load(data.getData().getDoor_img()).into(door);
                                        door_img_file = data.getData().getDoor_img();
                                    }

                                    // Same rule for the house image, kept in house_img_file.
                                    if (TextUtils.isEmpty(data.getData().getHouse_img()) || data.getData().getHouse_img() == "" || data.getData().getHouse_img() == null || data.getData().getHouse_img().equals("")) {
                                        Glide.with(TianXieXinXiActivity.this).load(R.drawable.z_tianjiatupian).into(house);
                                    } else {
                                        Glide.with(TianXieXinXiActivity.this).load(data.getData().getHouse_img()).into(house);
                                        house_img_file = data.getData().getHouse_img();
                                    }

                                    code.setText(data.getData().getSocial_credit_code());
                                    yy_date.setText(data.getData().getRegister_date());
                                    name_yingye.setText(data.getData().getCompany_name());
                                    // The label is built from province, city and area names
                                    // separated by spaces, but only when the province name is
                                    // present; otherwise the field keeps the hint and stays empty.
                                    if (!TextUtils.isEmpty(data.getData().getCompany_province_name())){
                                        city_yingye.setText(data.getData().getCompany_province_name() + " " + data.getData().getCompany_city_name() + " " + data.getData().getCompany_area_name());
                                    }else {
                                        city_yingye.setHint("省、市、区");
                                    }
                                    // Ids are turned into strings so they can be replaced directly
                                    // by the ids chosen later in getCity2.
                                    company_province=data.getData().getCompany_provice()+"";
                                    company_city=data.getData().getCompany_city()+"";
                                    company_area=data.getData().getCompany_area()+"";
                                    address_yingye.setText(data.getData().getCompany_address());

                                    // Personal fields from step one; sex follows the same 1 or 2
                                    // rule as the other choices.
                                    name.setText(data.getData().getReal_name());
                                    if (data.getData().getSex()==1){
                                        sex=1;
                                        man.setImageResource(R.drawable.z_tianxie_xuan);
                                    }else if (data.getData().getSex()==2){
                                        sex=2;
                                        woman.setImageResource(R.drawable.z_tianxie_xuan);
                                    }
                                    mobile.setText(data.getData().getPhone());
                                    // A missing join time falls back to the creation date
                                    // formatted as yyyy-MM-dd.
                                    if (TextUtils.isEmpty(data.getData().getJoin_time())){
                                        time.setText(dateFormat.format(calender.getTime()));
                                    }else {
                                        time.setText(data.getData().getJoin_time());
                                    }
                                    shenfenzheng.setText(data.getData().getId_card());

                                    // Here the check is on the city name, while the label
                                    // concatenates province, city and area names; an empty city
                                    // name leaves the hint, so step two will ask for a region.
                                    if (!TextUtils.isEmpty(data.getData().getShg_city_name())){
                                        city.setText(data.getData().getShg_province_name() + " " + data.getData().getShg_city_name() + " " + data.getData().getShg_area_name());
                                    }else {
                                        city.setHint("省、市、区");
                                    }
                                    // Site region ids are kept as strings, replaced later by
                                    // getCity when the user picks again.
                                    shg_province_id=data.getData().getShg_province_id()+"";
                                    shg_city_id=data.getData().getShg_city_id()+"";
                                    shg_area_id=data.getData().getShg_area_id()+"";
                                    address.setText(data.getData().getShg_address());

                                    // Owner type 2 also reveals the lease rows and fills the lease
                                    // term, matching what the dianpu_zulin click does, so step two
                                    // validation sees the same state either way.
                                    if (data.getData().getHouse_owner_type()==1){
                                        hasHouse=1;
                                        ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                                        zhengming.setText("上传场地自有证明");
                                    }else if (data.getData().getHouse_owner_type()==2){
                                        hasHouse=2;
                                        zulin.setImageResource(R.drawable.z_tianxie_xuan);
                                        zulin_lin.setVisibility(View.VISIBLE);
                                        zulin_time_lin.setVisibility(View.VISIBLE);
                                        zulin_time.setText(data.getData().getLease_term());
                                        zhengming.setText("上传房本式租赁协议");
                                    }

                                    if (data.getData().getIs_jianying() == 1){
                                        isJianYing = 1;
                                        yes.setImageResource(R.drawable.z_tianxie_xuan);
                                    }else if (data.getData().getIs_jianying()==2){
                                        isJianYing = 2;
                                        no.setImageResource(R.drawable.z_tianxie_xuan);
                                    }

                                    // The string concatenation turns the value into text for
                                    // setText.
                                    house_area.setText(data.getData().getHouse_area()+"");
                                    nag_distance.setText(data.getData().getNag_distance());
                                    shenghuoguan_area.setText(data.getData().getShg_area());
                                }

                            }

                        }
                    });
    }

    /**
     * peekDecorView returns null before the window has a decor view, in which case there is no
     * window token and nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Validation cases stop at the first empty or unset field, show its toast and break, so the
     * step does not advance until every check in that case passes.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.geren_next1:
                // Step one requires name, phone and ID number text, ignoring surrounding spaces,
                // plus a shop type.
                if (TextUtils.isEmpty(name.getText().toString().trim())){
                    showToast("请输入姓名");
                    break;
                }
                if (TextUtils.isEmpty(mobile.getText().toString().trim())){
                    showToast("请输入手机");
                    break;
                }
                if (TextUtils.isEmpty(shenfenzheng.getText().toString().trim())) {
                    showToast("请输入身份证号");
                    break;
                }
                if (Type == 0){
                    showToast("请选择店铺类型");
                    break;
                }
                // Type 1 leaves the form here and skips steps two and three entirely.
                if (Type==1){
                    Next2();
                    break;
                }
                // Types 2 and 3 move to step two by swapping both the panel and its button row.
                geren.setVisibility(View.GONE);
                dianpu.setVisibility(View.VISIBLE);
                next1_lin.setVisibility(View.GONE);
                next2_lin.setVisibility(View.VISIBLE);
                break;
            case R.id.geren_man:
            case R.id.sex_man:
                sex = 1;
                man.setImageResource(R.drawable.z_tianxie_xuan);
                woman.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.geren_woman:
            case R.id.sex_woman:
                sex = 2;
                woman.setImageResource(R.drawable.z_tianxie_xuan);
                man.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.img_login_return:
                finish();
                break;
            // The boolean array enables only the year, month and day wheels, with hour, minute and
            // second hidden.
            case R.id.geren_time:
                TimePickerView pickerView = new TimePickerBuilder(TianXieXinXiActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timea = DateUtil.getMonthDay(date);
                        time.setText(timea);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(14).setTitleSize(14).setTitleText("请选择时间").build();
                pickerView.show();
                break;
            // Closes the keyboard so the list dialog is not covered.
            case R.id.geren_type:
                hideInput();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final String[]  keys3 = {"店中店","品牌店","运营中心"};
                builder.setItems(keys3, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        type.setText(keys3[which]);
                        // The list index starts at 0 while Type uses 0 for no choice, so the index
                        // is shifted by one; picking the third entry gives Type 3.
                        Type = which+1;
                    }
                });
                builder.show();
                break;
            // Step two checks run in this order: region, address, ownership, lease term only when
            // hasHouse is 2, site area, side-business choice, total area and distance.
            case R.id.dianpu_next2:
                // The region field holds text only after a pick or a prefill with a city name,
                // because the fallback sets just the hint.
                if (TextUtils.isEmpty(city.getText().toString().trim())){
                    showToast("请选择承建臻元气地点");
                    break;
                }
                if (TextUtils.isEmpty(address.getText().toString().trim())){
                    showToast("请输入详细地址");
                    break;
                }
                if (hasHouse == 0){
                    showToast("请选择房屋所有权");
                    break;
                }
                if (hasHouse == 2 && TextUtils.isEmpty(zulin_time.getText().toString().trim())){
                    showToast("请输入租赁期限");
                    break;
                }
                if (TextUtils.isEmpty(shenghuoguan_area.getText().toString().trim())) {
                    showToast("请输入臻元气面积");
                    break;
                }
                if (isJianYing == 0){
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
                // Moves to step three and also shows the shenming block, which the earlier steps
                // do not show.
                dianpu.setVisibility(View.GONE);
                next2_lin.setVisibility(View.GONE);
                yingye.setVisibility(View.VISIBLE);
                next3_lin.setVisibility(View.VISIBLE);
                shenming.setVisibility(View.VISIBLE);
                break;
            // The image and its row share the same effect; choosing 1 hides the lease rows and
            // sets the proof label.
            case R.id.dianpu_ziyou:
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            // Row version of the dianpu_ziyou case, with identical effects.
            case R.id.house_ziyou:
                hasHouse = 1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            // Choosing 2 shows the lease rows and switches the proof label, and step two will then
            // require a lease term.
            case R.id.dianpu_zulin:
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
            // Row version of the dianpu_zulin case, with identical effects.
            case R.id.house_zulin:
                hasHouse = 2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
            // The picker reads the lists built by getAddressData, so it can only open after that
            // request has finished.
            case R.id.dianpu_city:
                hideInput();
                if (isLoaded) {
                    getCity();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // Image picking first needs all-files access on Android 11 and later; without it the
            // settings screen is opened with request code 666, and onActivityResult continues the
            // flow. Then the camera permission set is checked and requested with code 999 if
            // missing.
            case R.id.dianpu_door:
                currImgType = 2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                            choosePicture(2);
                        } else {
                            ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                        choosePicture(2);
                    } else {
                        ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                    }
                }
                break;
            // The radio image and its row both set isJianYing to 1.
            case R.id.dianpu_yes:
                isJianYing=1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.jianying_yes:
                isJianYing=1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            // The radio image and its row both set isJianYing to 2.
            case R.id.dianpu_no:
                isJianYing=2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.jianying_no:
                isJianYing=2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            // Same permission chain as the door photo, with slot 3 for the house image.
            case R.id.dianpu_house:
                currImgType = 3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                            choosePicture(3);
                        } else {
                            ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                        choosePicture(3);
                    } else {
                        ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                    }
                }
                break;
            // Same permission chain as the door photo, with slot 1 for the license image.
            case R.id.yingye_license:
                currImgType = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                            choosePicture(1);
                        } else {
                            ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                        choosePicture(1);
                    } else {
                        ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
                    }
                }
                break;
            // Step three: a choice is required; with 2 every license field and id is cleared
            // first, so the later checks, which only apply when the value is 1, all pass and Next
            // sends empty license data. The license photo itself is not required in either case.
            case R.id.yingye_next3:
                if (hasYingYeZhiZhao == 0){
                    showToast("请选择是否有营业执照");
                    break;
                }
                // The clearing runs on every submit with 2, so prefilled license data is lost if
                // the user then switches back to 1 and must be entered again.
                if (hasYingYeZhiZhao == 2){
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
                if (TextUtils.isEmpty(code.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入统一社会信用代码");
                    break;
                }
                if (TextUtils.isEmpty(yy_date.getText().toString().trim()) && hasYingYeZhiZhao == 1){
                    showToast("请选择注册日期");
                    break;
                }
                if (TextUtils.isEmpty(name_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入商户名称");
                    break;
                }
                if (TextUtils.isEmpty(city_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1){
                    showToast("请选择省市区");
                    break;
                }
                if (TextUtils.isEmpty(address_yingye.getText().toString().trim()) && hasYingYeZhiZhao == 1) {
                    showToast("请输入详细地址");
                    break;
                }
                Next();
                break;
            // Choosing 1 shows the yyzz_wu block holding the license fields; the row version below
            // does the same.
            case R.id.yingye_you:
                hasYingYeZhiZhao=1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            case R.id.has_yingyezhizhao:
                hasYingYeZhiZhao=1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            // Choosing 2 hides the yyzz_wu block; the fields inside are only cleared when step
            // three is submitted.
            case R.id.yinngye_wu:
                hasYingYeZhiZhao=2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            case R.id.no_yingyezhizhao:
                hasYingYeZhiZhao=2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            // Same gate as the site region picker, but getCity2 writes the company region instead.
            case R.id.yingye_city:
                hideInput();
                if (isLoaded) {
                    getCity2();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // Registration date picker with the same year, month and day wheels as the join date.
            case R.id.yingye_date:
                TimePickerView pickerView2 = new TimePickerBuilder(TianXieXinXiActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timec = DateUtil.getMonthDay(date);
                        yy_date.setText(timec);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(14).setTitleSize(14).setTitleText("请选择时间").build();
                pickerView2.show();
                break;
        }
    }

    /**
     * Only request code 999 with every permission granted resumes the pick for the remembered
     * slot; a denial, or a result for any other code, shows the permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 999 && MyUtil.permissionAllGranted(grantResults)) {
            choosePicture(currImgType);
        } else {
            showToast("权限被禁止，请到设置-应用管理中开启相机和手机存储访问权限");
        }
    }

    /**
     * Opens the gallery for one image and uploads the first result's real path to the given slot;
     * cancelling does nothing and leaves the current image in place.
     */
    private void choosePicture(int currImgType) {
        PictureSelector.create(TianXieXinXiActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        upLoadFile(currImgType,result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * URLs of uploaded or prefilled images; each stays null until one of those sets it.
     */
    String door_img_file;
    String house_img_file;
    String yyzz_img_file;

    /**
     * Codes 1 to 3 take a path from a Matisse result when the result is RESULT_OK (-1). Code 666
     * returns from the all-files settings screen and continues to the camera permission check
     * without checking again whether that access was granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == -1) {
                upLoadFile(1, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 2) {
            if (resultCode == -1) {
                upLoadFile(2, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 3) {
            if (resultCode == -1) {
                upLoadFile(3, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 666) {
            if (MyUtil.permissionAllGranted(TianXieXinXiActivity.this, Config.permission_camera)) {
                choosePicture(currImgType);
            } else {
                ActivityCompat.requestPermissions(TianXieXinXiActivity.this, Config.permission_camera, 999);
            }
        }
    }

    /**
     * Sends the chosen file as the multipart field "file" with no other parameters. On success the
     * returned URL replaces the stored URL for that slot and is loaded into the matching image
     * view.
     */
    private void upLoadFile(int from, String path) {
        HashMap<String, String> params = new HashMap<>();
        File file = null;
        if (from == 1) {
            file = new File(path);
        } else if (from == 2) {
            file = new File(path);
        } else if (from == 3) {
            file = new File(path);
        }
        PostFormBuilder builder = OkHttpUtils.post().url("https://api.example/index/api.upload/file").params(params);
        builder.addFile("file", file.getName(), file);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("服务异常，请稍候再试" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UploadFileBean ub = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    // An upload the server reports as failed shows its info text and keeps the
                    // previous URL; a response that cannot be parsed shows the exception message
                    // instead.
                    if (ub.isUploaded()) {
                        if (from == 1) {
                            yyzz_img_file = ub.getUrl();
                            Glide.with(TianXieXinXiActivity.this).load(yyzz_img_file).into(license);
                        } else if (from == 2) {
                            door_img_file = ub.getUrl();
                            Glide.with(TianXieXinXiActivity.this).load(door_img_file).into(door);
                        } else if (from == 3) {
                            house_img_file = ub.getUrl();
                            Glide.with(TianXieXinXiActivity.this).load(house_img_file).into(house);
                        }
                    } else {
                        showToast(ub.getInfo());
                    }
                } catch (Exception e) {
                    showToast(e.getMessage());
                }
            }
        });
    }

    /**
     * Parallel lookup tables built by getAddressData: options2Items[i] holds the city names of
     * province i and options3Items[i][c] the region names of city c in that province. The pickers
     * return indices into these lists, and the same indices reach back into options1Items for the
     * ids.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Province names in the same order as options1Items, used to turn a saved province name into
     * an index.
     */
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set only after the area lists are fully built; both region pickers check it before opening.
     */
    private boolean isLoaded = false;
    /**
     * myPosition1 to myPosition3 are the last wheel positions of the site region picker and
     * myPosition4 to myPosition6 those of the company picker; starting at 0 opens each picker on
     * the first entries.
     */
    private int myPosition1 = 0;
    private int myPosition2 = 0;
    private int myPosition3 = 0;
    private int myPosition4 = 0;
    private int myPosition5 = 0;
    private int myPosition6 = 0;
    private String shg_province_id,shg_city_id,shg_area_id;
    private String company_province,company_city,company_area;
    /**
     * When it holds exactly province, city and area names, getAddressData converts them into the
     * starting positions of the site picker.
     */
    private List<String> myAddressList = new ArrayList();


    /**
     * Loads the whole region tree once per screen; a network error closes the activity because
     * neither region field could be filled, while a non-zero code only shows the server message.
     */
    private void getAddressData() {
        OkHttpUtils
                .post()
                .url("https://api.example/shops/api.shop/get_area")
                .addParams("login_token",shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取地址失败，请稍候再试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetAreaBean gsonLocations = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            options1Items = gsonLocations.getData();
                            // The nested loops flatten the tree by index; a province with 2 cities
                            // of 3 regions each adds one list of 2 city names to options2Items and
                            // one list of two 3-name lists to options3Items.
                            for (int i = 0; i < options1Items.size(); i++) {
                                options1ItemsString.add(options1Items.get(i).getProvinceName());
                                ArrayList<String> options2Items_01 = new ArrayList<>();
                                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                    String CityList = options1Items.get(i).getCity().get(c).getCityName();
                                    options2Items_01.add(CityList);
                                    ArrayList<String> options3Items_01_01 = new ArrayList<>();
                                    for (int d = 0; d < options1Items.get(i).getCity().get(c).getRegion().size(); d++) {
                                        options3Items_01_01.add(options1Items.get(i).getCity().get(c).getRegion().get(d).getRegionName());
                                    }
                                    options3Items_01.add(options3Items_01_01);
                                }
                                options2Items.add(options2Items_01);
                                options3Items.add(options3Items_01);
                            }
                            // 进行账号地址转位置
                            isLoaded = true;
                            // indexOf returns -1 for a name that is not in the list; getCity then
                            // skips restoring the position if any of the three is negative.
                            if (myAddressList.size() == 3) {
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

    /**
     * Builds the site region picker on each open; confirming writes the label to city and the
     * three ids into shg_province_id, shg_city_id and shg_area_id.
     */
    private void getCity() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(TianXieXinXiActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level checks that its list has entries and falls back to an empty string,
                // so a province with no cities gives empty city and area text and ids.
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                shg_province_id = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";

                String tx2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                // Names come from the flattened string lists, but ids are read from the beans at
                // the same indices, which relies on the order built in getAddressData.
                shg_city_id = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                String tx3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                shg_area_id = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";

                // The label joins the three names with single spaces, the same form the prefill
                // uses.
                String address = tx + " " + tx2 + " " + tx3;
                city.setText(address);
                // Saving the indices reopens the picker on the same choice next time.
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
                .setContentTextSize(14)
                .setSubCalSize(14)
                .setTitleSize(14)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        // Passing all three levels links the wheels so that changing the province reloads the city
        // and area wheels.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Restores the last choice only when all three positions are valid; otherwise the picker
        // opens at its default position.
        if (myPosition1 >= 0 && myPosition2 >= 0 && myPosition3 >= 0) {
            pvOptions.setSelectOptions(myPosition1, myPosition2, myPosition3);
        }
        pvOptions.show();
    }

    /**
     * Twin of getCity for the company address: same lists and guards, but writes company_province,
     * company_city and company_area, the city_yingye label and positions 4 to 6.
     */
    private void getCity2() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(TianXieXinXiActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Same empty-list fallbacks as getCity, giving empty names and ids for a level
                // with no entries.
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                company_province = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";

                String tx2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2) : "";
                company_city = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                String tx3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3) : "";
                company_area = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";
                // Joined with spaces like the site label; step three only checks that this text is
                // not empty.
                String address = tx + " " + tx2 + " " + tx3;
                city_yingye.setText(address);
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
        // Same linked three-level data as the site picker, so both pickers always show the same
        // region tree.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        // Restores the last company choice when all three saved positions are non-negative.
        if (myPosition4 >= 0 && myPosition5 >= 0 && myPosition6 >=0) {
            pvOptions.setSelectOptions(myPosition4, myPosition5, myPosition6);
        }
        pvOptions.show();
    }
}
