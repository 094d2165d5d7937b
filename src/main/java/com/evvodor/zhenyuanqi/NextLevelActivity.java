/*
 * Collects a shop-upgrade application in two on-screen panels, a site panel and then a
 * business-licence panel, and submits both together with step-one and purchase values that arrive
 * as intent extras. onCreate requests the saved application defaults and the province/city/region
 * tree at the same time. The defaults prefill fields and the 0/1/2 choice ints, and the tree fills
 * three parallel name lists that feed both cascading pickers. Photo taps pass through an all-files
 * check and a camera permission check, then a single-image gallery pick, then an upload whose
 * returned URL is stored per slot. The site panel's Next button validates it and swaps in the
 * licence panel, whose Next button validates again and calls ApplyShop.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * Serves as the click listener for every tappable view it registers; onClick switches on the view
 * id, so one handler covers both panels.
 */
public class NextLevelActivity extends BaseActivity implements View.OnClickListener{
    private ImageView back;
    ScrollView scrollView;
    /**
     * Holds the last date picked in the register-date picker, formatted by DateUtil.getMonthDay;
     * the submission reads the date back from yy_date, not from this field.
     */
    String timec=null;
    /**
     * Sent as has_license; the licence panel's Next refuses to continue while it is still 0.
     */
    int hasYingYeZhiZhao=0;//0未选择 1有 2 无
    /**
     * Sent as house_owner_type; a value of 2 makes the lease term compulsory in the site panel's
     * validation.
     */
    int hasHouse=0;//0未选择 1 自有 2租赁
    int isJianYing=0;//0未选择 1 是 2否
    /**
     * Remembered before any permission request so that onRequestPermissionsResult and the
     * settings-page return can reopen the picker for the same image slot.
     */
    int currImgType = 0;//1 营业执照 2 门头照 3 室内照
    /**
     * Each holds a URL returned by the upload endpoint or prefilled from the saved defaults, and
     * is sent as license_img, door_img or house_img.
     */
    String yyzz_img_file,door_img_file,house_img_file;//文件地址


    /**
     * geren and next1_lin are hidden in onCreate, so the screen opens directly on the site panel;
     * step-one data comes from intent extras instead.
     */
    private LinearLayout geren,next1_lin,dianpu;

    private TextView next2;
    private LinearLayout next2_lin;
    private TextView city;
    private ImageView ziyou;
    private ImageView zulin;
    private  LinearLayout zulin_lin,zulin_time_lin;//租赁周期
    private ImageView house;
    private ImageView yes;
    private ImageView no;
    private EditText address;
    private EditText shenghuoguan_area;//生活馆面积
    private EditText house_area;
    private EditText nag_distance;//申请地点与距离最近的暖艾生活馆的距离
    private ImageView door;
    private LinearLayout house_ziyou,house_zulin;//自有 租赁
    private LinearLayout jianying_yes,jianying_no;//是否兼营
    private EditText zulin_time;//租赁时间
    private TextView zhengming;

    private TextView next3;
    private LinearLayout next3_lin;
    private LinearLayout yingye;
    private LinearLayout shenming;
    private ImageView you;//有
    private ImageView wu;//无

    private LinearLayout has_yyzz,no_yyzz,yyzz_wu;//有无营业执照 与详细资料

    private ImageView license;//执照
    private EditText code;//统一社会信用代码
    private TextView yy_date;//注册日期
    private EditText name_yingye;//商户名称
    private TextView city_yingye;//城市
    private EditText address_yingye;//详细地址


    /**
     * options1Items keeps the province beans, and the three lists below hold names only, built in
     * the same order, so a picker index i, j, k points at the same place in the bean tree and in
     * the name lists.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    private List<String> options1ItemsString = new ArrayList<>();
    /**
     * Indexed by province, then city; for example options2Items.get(1).get(0) is the first city
     * name of the second province.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Indexed by province, city, then region, so options3Items.get(1).get(0).get(2) is the third
     * region of that first city.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Ids chosen in getCity2 or prefilled from the defaults; the licence Next clears them to empty
     * strings when the user says there is no licence.
     */
    private String company_province,company_city,company_area;

    /**
     * Ids for the site location, written by getCity or by the prefill and sent as shg_province_id,
     * shg_city_id and shg_area_id.
     */
    private String shg_province_id,shg_city_id,shg_area_id;

    /**
     * Wheel positions last chosen in the site picker; getCity feeds them back so the picker
     * reopens on the previous choice.
     */
    private int myPosition1 = 0;
    private int myPosition2 = 0;
    private int myPosition3 = 0;

    /**
     * Positions for the licence-address picker, kept apart from myPosition1-3 so the two pickers
     * remember their choices separately.
     */
    private int myPosition4 = 0;
    private int myPosition5 = 0;
    private int myPosition6 = 0;

    /**
     * Names for province, city and region; getAddressData converts them to picker positions only
     * when the list holds exactly three entries.
     */
    private List<String> myAddressList = new ArrayList<>();

    /**
     * Set once this screen's area lists are filled. Pickers check it before opening.
     */
    private boolean isLoaded;

    /**
     * Makes the status bar translucent and switches it to dark icons for the light layout.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard,
        // rather than resizing the scroll layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tianxiexinxi);

        // Starts the defaults request before the views are looked up below; its response handler
        // writes to those view fields, so it depends on the callback running only after onCreate
        // has returned.
        getApplyShopDetail();

        scrollView = (ScrollView) findViewById(R.id.scroll);
        // Hides the keyboard whenever a touch begins on the scroll area, then returns false so the
        // ScrollView still receives the event and scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() ==MotionEvent.ACTION_DOWN) {
                    hideInput();
                }
                return false;
            }
        });

        back=findViewById(R.id.img_login_return);
        back.setOnClickListener(this);


        geren=findViewById(R.id.geren_lin);
        next1_lin=findViewById(R.id.geren_next1_lin);

        // Step one is never shown here, so both of its views are hidden.
        geren.setVisibility(View.GONE);
        next1_lin.setVisibility(View.GONE);

        next2=findViewById(R.id.dianpu_next2);
        next2_lin=findViewById(R.id.dianpu_next2_lin);
        city=findViewById(R.id.dianpu_city);
        ziyou=findViewById(R.id.dianpu_ziyou);
        zulin=findViewById(R.id.dianpu_zulin);
        house=findViewById(R.id.dianpu_house);
        yes=findViewById(R.id.dianpu_yes);
        no=findViewById(R.id.dianpu_no);
        door=findViewById(R.id.dianpu_door);
        address=findViewById(R.id.dianpu_address);
        shenghuoguan_area=findViewById(R.id.dianpu_shenghuoguan_area);
        house_area=findViewById(R.id.dianpu_house_area);
        nag_distance=findViewById(R.id.dianpu_nag_distance);

        dianpu=findViewById(R.id.dianpu_lin);
        house_ziyou=findViewById(R.id.house_ziyou);
        house_zulin=findViewById(R.id.house_zulin);
        jianying_yes=findViewById(R.id.jianying_yes);
        jianying_no=findViewById(R.id.jianying_no);

        zulin_time=findViewById(R.id.dianpu_zulin_time);
        zulin_lin=findViewById(R.id.dianpu_zulin_lin);
        zulin_time_lin=findViewById(R.id.dinapu_zulin_time_lin);
        zhengming=findViewById(R.id.dianpu_zhengming);

        // The site panel is visible on entry; the licence panel is only revealed by the site Next
        // button.
        dianpu.setVisibility(View.VISIBLE);
        next2_lin.setVisibility(View.VISIBLE);

        ziyou.setOnClickListener(this);
        zulin.setOnClickListener(this);
        city.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);

        house.setOnClickListener(this);
        door.setOnClickListener(this);

        next2.setOnClickListener(this);

        // The row containers are wired as well as the icons, so tapping anywhere on a row selects
        // it; onClick gives each pair identical behaviour.
        house_ziyou.setOnClickListener(this);
        house_zulin.setOnClickListener(this);
        jianying_yes.setOnClickListener(this);
        jianying_no.setOnClickListener(this);

        //                              营业执照

        next3=findViewById(R.id.yingye_next3);

        // The licence panel's views are found here but stay hidden until the site panel passes
        // validation.
        next3_lin=findViewById(R.id.yingye_next3_lin);
        you=findViewById(R.id.yingye_you);
        wu=findViewById(R.id.yinngye_wu);
        license=findViewById(R.id.yingye_license);
        code=findViewById(R.id.yingye_code);
        yy_date=findViewById(R.id.yingye_date);
        name_yingye=findViewById(R.id.yingye_name);
        city_yingye=findViewById(R.id.yingye_city);
        address_yingye=findViewById(R.id.yingye_address);
        shenming=findViewById(R.id.yingye_shenming);

        yingye=findViewById(R.id.yingye_lin);
        has_yyzz=findViewById(R.id.has_yingyezhizhao);
        no_yyzz=findViewById(R.id.no_yingyezhizhao);
        yyzz_wu=findViewById(R.id.yyzz_wu);

        next3.setOnClickListener(this);

        you.setOnClickListener(this);
        wu.setOnClickListener(this);
        license.setOnClickListener(this);
        city_yingye.setOnClickListener(this);

        has_yyzz.setOnClickListener(this);
        no_yyzz.setOnClickListener(this);

        yy_date.setOnClickListener(this);

        // Fetches the area tree; both city pickers refuse to open until this sets isLoaded.
        getAddressData();

    }

    /**
     * Opens MainActivity; ApplyShop calls finish() first, so this screen is not left on the back
     * stack beneath it.
     */
    public void Next(){
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Sends a single form POST made of three groups: step-one extras, the site panel fields and
     * choice ints, the licence fields, then purchase extras. View text is read at call time, so
     * whatever is on screen when Next is pressed is sent.
     */
    private void ApplyShop() {
        // The login token comes from the shared preferences with "" as default, and the extras
        // come from the Intent that started this activity.
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/apply_shop_upgrade_20260730")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("real_name", getIntent().getStringExtra("real_name"))
                .addParams("sex", getIntent().getStringExtra("sex"))
                .addParams("phone", getIntent().getStringExtra("phone"))
                .addParams("join_time", getIntent().getStringExtra("join_time"))
                .addParams("id_card", getIntent().getStringExtra("id_card"))
                //到这里是第1步     以上需要从INTENT里面获取
                .addParams("shg_province_id", ""+shg_province_id)
                .addParams("shg_city_id", ""+shg_city_id)
                .addParams("shg_area_id", ""+shg_area_id)
                .addParams("shg_address", address.getText().toString())
                .addParams("house_owner_type", ""+hasHouse)//1自有2租赁
                .addParams("lease_term", zulin_time.getText().toString())
                .addParams("shg_area", shenghuoguan_area.getText().toString())
                .addParams("is_jianying", ""+isJianYing)//1是2否
                .addParams("has_license", ""+hasYingYeZhiZhao)//1是2否
                .addParams("license_img", ""+yyzz_img_file)
                .addParams("house_img", ""+house_img_file)
                .addParams("door_img", ""+door_img_file)
                .addParams("house_area", house_area.getText().toString())
                .addParams("nag_distance", nag_distance.getText().toString())
                .addParams("social_credit_code", code.getText().toString())
                .addParams("register_date", yy_date.getText().toString())
                .addParams("company_name", name_yingye.getText().toString())
                .addParams("company_provice", ""+company_province)
                .addParams("company_city", ""+company_city)
                .addParams("company_area", ""+company_area)
                .addParams("company_address", address_yingye.getText().toString())
                //到这里是第三步
                .addParams("buy_goods", getIntent().getStringExtra("buy_goods"))
                .addParams("buyer_name", getIntent().getStringExtra("buyer_name"))
                .addParams("buyer_mobile", getIntent().getStringExtra("buyer_mobile"))
                .addParams("province_id", getIntent().getStringExtra("province_id"))
                .addParams("city_id", getIntent().getStringExtra("city_id"))
                .addParams("area_id", getIntent().getStringExtra("area_id"))
                .addParams("address", getIntent().getStringExtra("address"))
                .addParams("shop_id", getIntent().getStringExtra("shop_id"))
                .addParams("user_address_id", getIntent().getStringExtra("address_id"))
                .addParams("imgs", getIntent().getStringExtra("imgs"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or HTTP failures only show a toast with the exception message;
                        // the user stays on the licence panel and can press Next again.
                        showToast("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed twice: EmptyBean supplies code and msg, and the
                        // ApplyShopBean parse is only used on the success branch.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        ApplyShopBean bean = GsonUtil.GsonToBean(response, ApplyShopBean.class);
                        if (emptyBean.getCode() == 0) {
                            showToast("提交成功");
                            // The new shop_id and order_id are kept in shared preferences for
                            // later screens; commit writes them synchronously before the activity
                            // closes.
                            editor.putString("shop_id", bean.getData().getShop_id());
                            editor.putString("order_id", bean.getData().getOrder_id());
                            editor.commit();
                            // finish() is called before Next(), so the back button on the main
                            // screen does not return to this form.
                            finish();
                            Next();
                        } else {
                            // A non-zero code shows the server message and keeps the form as it
                            // is.
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads any saved application data and copies it into both panels. It also sets the choice
     * ints, so validation in onClick treats choices saved earlier as already made. A non-zero code
     * is ignored without a message.
     */
    private void getApplyShopDetail() {
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_apply_default_data")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetApplyDefaultDataBean bean = GsonUtil.GsonToBean(response, GetApplyDefaultDataBean.class);

                            // Only 1 and 2 are mapped; any other value leaves hasYingYeZhiZhao at
                            // 0 and both icons unchanged, so the user must choose.
                            if (bean.getData().getHas_license()== 1) {
                                hasYingYeZhiZhao = 1;
                                you.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.VISIBLE);
                            } else if (bean.getData().getHas_license()==2) {
                                hasYingYeZhiZhao = 2;
                                wu.setImageResource(R.drawable.z_tianxie_xuan);
                                yyzz_wu.setVisibility(View.GONE);
                            }

                            // With a saved image URL, the image is shown and kept as yyzz_img_file
                            // so resubmitting carries it without a new upload; without one, the
                            // add-picture placeholder is shown and the field is left as it was.
                            if (TextUtils.isEmpty(bean.getData().getLicense_img()) || bean.getData().getLicense_img() == "" || bean.getData().getLicense_img() == null || bean.getData().getLicense_img().equals("")) {
                                Glide.with(NextLevelActivity.this).load(R.drawable.z_tianjiatupian).into(license);
                            } else {
                                Glide.with(NextLevelActivity.this).load(bean.getData().getLicense_img()).into(license);
                                yyzz_img_file = bean.getData().getLicense_img();
                            }

                            // Uses the same rule as the licence image, applied to the door photo
                            // slot.
                            if (TextUtils.isEmpty(bean.getData().getDoor_img()) || bean.getData().getDoor_img() == "" || bean.getData().getDoor_img() == null || bean.getData().getDoor_img().equals("")) {
                                Glide.with(NextLevelActivity.this).load(R.drawable.z_tianjiatupian).into(door);
                            } else {
                                Glide.with(NextLevelActivity.this).load(bean.getData().getDoor_img()).into(door);
                                door_img_file = bean.getData().getDoor_img();
                            }

                            // Uses the same rule again, applied to the house photo slot.
                            if (TextUtils.isEmpty(bean.getData().getHouse_img()) || bean.getData().getHouse_img() == "" || bean.getData().getHouse_img() == null || bean.getData().getHouse_img().equals("")) {
                                Glide.with(NextLevelActivity.this).load(R.drawable.z_tianjiatupian).into(house);
                            } else {
                                Glide.with(NextLevelActivity.this).load(bean.getData().getHouse_img()).into(house);
                                house_img_file = bean.getData().getHouse_img();
                            }
                            code.setText(bean.getData().getSocial_credit_code());
                            yy_date.setText(bean.getData().getRegister_date());
                            name_yingye.setText(bean.getData().getCompany_name());
                            // The label is filled only when a province name exists; otherwise it
                            // stays empty with a hint, so the empty-text check in the licence Next
                            // still asks for a location.
                            if (!TextUtils.isEmpty(bean.getData().getCompany_province_name())) {
                                city_yingye.setText(bean.getData().getCompany_province_name() + " " + bean.getData().getCompany_city_name() + " " + bean.getData().getCompany_area_name());
                            } else {
                                city_yingye.setHint("省、市、区");
                            }
                            // The ids are stored as strings even when no location was saved;
                            // getCity2 or the no-licence branch overwrite them later.
                            company_province = String.valueOf(bean.getData().getCompany_provice());
                            company_city = String.valueOf(bean.getData().getCompany_city());
                            company_area = String.valueOf(bean.getData().getCompany_area());

                            address_yingye.setText(bean.getData().getCompany_address());

                            // This check uses the city name, while the licence label checks the
                            // province name; both join the three names with single spaces, as the
                            // pickers do.
                            if (!TextUtils.isEmpty(bean.getData().getShg_city_name())) {
                                city.setText(bean.getData().getShg_province_name() + " " + bean.getData().getShg_city_name() + " " + bean.getData().getShg_area_name());
                            } else {
                                city.setHint("省、市、区");
                            }
                            // Stored unconditionally, like the company ids, and replaced only if
                            // the user picks again with getCity.
                            shg_province_id = String.valueOf(bean.getData().getShg_province_id());
                            shg_city_id = String.valueOf(bean.getData().getShg_city_id());
                            shg_area_id = String.valueOf(bean.getData().getShg_area_id());

                            address.setText(bean.getData().getShg_address());

                            // Owner type 2 also reveals the lease rows and fills the term; type 1
                            // leaves them hidden, matching what the tap handlers for these options
                            // do.
                            if (bean.getData().getHouse_owner_type() == 1) {
                                hasHouse = 1;
                                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                                zhengming.setText("上传场地自有证明");
                            } else if (bean.getData().getHouse_owner_type() == 2) {
                                hasHouse = 2;
                                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                                zulin_lin.setVisibility(View.VISIBLE);
                                zulin_time_lin.setVisibility(View.VISIBLE);
                                zulin_time.setText(bean.getData().getLease_term());
                                zhengming.setText("上传房本式租赁协议");
                            }

                            // Only 1 and 2 select an icon; any other value keeps isJianYing at 0,
                            // which the site Next rejects.
                            if (bean.getData().getIs_jianying() ==1) {
                                isJianYing=1;
                                yes.setImageResource(R.drawable.z_tianxie_xuan);
                            } else if (bean.getData().getIs_jianying() ==2) {
                                isJianYing=2;
                                no.setImageResource(R.drawable.z_tianxie_xuan);
                            }

                            // house_area is the only prefill passed through String.valueOf; the
                            // other text fields take the getter's value directly.
                            house_area.setText(String.valueOf(bean.getData().getHouse_area()));
                            nag_distance.setText(bean.getData().getNag_distance());
                            shenghuoguan_area.setText(bean.getData().getShg_area());
                        }
                    }
                });
    }

    /**
     * peekDecorView can return null before the window's decor exists, so the guard avoids asking
     * the input manager with a missing token.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * A single dispatcher for both panels; the validation cases return early with a toast, while
     * the selection cases update an int, the selected/unselected icons and the dependent rows.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            // Checks run top to bottom and stop at the first gap, so the toast always names the
            // earliest missing field. The lease term is checked only when hasHouse is 2.
            case R.id.dianpu_next2:
                if (TextUtils.isEmpty(city.getText().toString().trim())) {
                    showToast("请选择承建生活馆地点");
                    return;
                }

                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请输入详细地址");
                    return;
                }

                if (hasHouse==0) {
                    showToast("请选择房屋所有权");
                    return;
                }

                if (hasHouse==2){
                    if (TextUtils.isEmpty(zulin_time.getText().toString().trim())) {
                        showToast("请输入租赁期限");
                        return;
                    }
                }

                if (TextUtils.isEmpty(shenghuoguan_area.getText().toString().trim())) {
                    showToast("请输入生活馆面积");
                    return;
                }

                if (isJianYing==0) {
                    showToast("请选择是否兼营");
                    return;
                }

                if (TextUtils.isEmpty(house_area.getText().toString().trim())) {
                    showToast("请输入房屋总面积");
                    return;
                }

                if (TextUtils.isEmpty(nag_distance.getText().toString().trim())) {
                    showToast("请输入新生活馆申请地点与最近的暖艾生活馆的距离是多少");
                    return;
                }



                // Passing every check hides the site panel and its button, then shows the licence
                // panel with its button and statement block.
                dianpu.setVisibility(View.GONE);
                next2_lin.setVisibility(View.GONE);

                yingye.setVisibility(View.VISIBLE);
                next3_lin.setVisibility(View.VISIBLE);

                shenming.setVisibility(View.VISIBLE);

                break;
            // Icon and row (house_ziyou) do exactly the same thing: owned sets hasHouse to 1,
            // swaps the label and icons, and hides both lease rows so a lease term is not
            // requested.
            case R.id.dianpu_ziyou:
                hasHouse=1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);

                break;
            // Rented sets hasHouse to 2 and shows the lease rows, which the site Next then
            // requires to be filled.
            case R.id.dianpu_zulin:
                hasHouse=2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
            case R.id.house_ziyou:
                hasHouse=1;
                zhengming.setText("上传场地自有证明");
                ziyou.setImageResource(R.drawable.z_tianxie_xuan);
                zulin.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.GONE);
                zulin_time_lin.setVisibility(View.GONE);
                break;
            case R.id.house_zulin:
                hasHouse=2;
                zhengming.setText("上传房本式租赁协议");
                zulin.setImageResource(R.drawable.z_tianxie_xuan);
                ziyou.setImageResource(R.drawable.z_tianxie_weixuan);
                zulin_lin.setVisibility(View.VISIBLE);
                zulin_time_lin.setVisibility(View.VISIBLE);
                break;
            // Opens the site-location picker only once the area lists exist; before that, a wait
            // message is shown instead.
            case R.id.dianpu_city:
                //选择省市区
                hideInput();
                if (isLoaded) {
                    getCity();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // The icon and the row share one case label, so both set isJianYing to 1 and swap the
            // two icons.
            case R.id.dianpu_yes:
            case R.id.jianying_yes:
                isJianYing=1;
                yes.setImageResource(R.drawable.z_tianxie_xuan);
                no.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
            case R.id.dianpu_no:
            case R.id.jianying_no:
                isJianYing=2;
                no.setImageResource(R.drawable.z_tianxie_xuan);
                yes.setImageResource(R.drawable.z_tianxie_weixuan);

                break;
            // Photo flow for the door slot: on Android 11 (R) and later, all-files access is
            // needed first, so the user is sent to the system settings page with request 666. Once
            // that is granted, the camera permission set from Config is checked or requested with
            // code 999, and after that the gallery opens for slot 2.
            case R.id.dianpu_door:
                //点击添加门头照
                currImgType=2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                            choosePicture(2);
                        } else {
                            ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                        choosePicture(2);
                    } else {
                        ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                    }
                }
                break;
            // Same permission sequence as the door photo, for slot 3 (house photo).
            case R.id.dianpu_house:
                //点击添加室内照
                currImgType=3;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                            choosePicture(3);
                        } else {
                            ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                        choosePicture(3);
                    } else {
                        ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                    }
                }
                break;

           //获取营业执照
            case R.id.yingye_license:
                // Same sequence again, for slot 1 (licence image).
                currImgType=1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                            choosePicture(1);
                        } else {
                            ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, 666);
                    }
                } else {
                    if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                        choosePicture(1);
                    } else {
                        ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
                    }
                }
                break;
            // The no-licence row and icon set the value to 2 and hide yyzz_wu, which holds the
            // licence detail fields.
            case R.id.no_yingyezhizhao:
                hasYingYeZhiZhao=2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            // Has-licence sets 1 and shows the detail fields again; values typed earlier are kept,
            // because clearing happens only in the licence Next.
            case R.id.has_yingyezhizhao:
                hasYingYeZhiZhao=1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            case R.id.yinngye_wu:
                hasYingYeZhiZhao=2;
                wu.setImageResource(R.drawable.z_tianxie_xuan);
                you.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.GONE);
                break;
            case R.id.yingye_you:
                hasYingYeZhiZhao=1;
                you.setImageResource(R.drawable.z_tianxie_xuan);
                wu.setImageResource(R.drawable.z_tianxie_weixuan);
                yyzz_wu.setVisibility(View.VISIBLE);
                break;
            // Date picker showing year, month and day only, as selected by the first three flags
            // in the boolean array; a new picker is built on each tap.
            case R.id.yingye_date:
                //点击选择日期
                TimePickerView pvTime = null;
                //时间选择器
                pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The formatted date goes into yy_date, which ApplyShop submits as
                        // register_date.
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
            // Licence-address picker; it shares the area lists with the site picker but writes to
            // its own fields.
            case R.id.yingye_city:
                hideInput();
                //选择省市区
                if (isLoaded) {
                    getCity2();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            // Licence validation: a choice is required. Choosing 2 wipes the image, text fields
            // and company ids, so the submission carries blanks rather than leftover prefilled
            // data.
            case R.id.yingye_next3:
                if (hasYingYeZhiZhao==0){
                    showToast("请选择是否有营业执照");
                    return;
                }

                // Example: defaults prefilled a licence and the user then chose none; the image
                // slot falls back to the upload graphic and yyzz_img_file becomes "", so
                // license_img goes out empty.
                if (hasYingYeZhiZhao==2) {
                    license.setImageResource(R.drawable.new_shangchuanyingyezhizhao);
                    yyzz_img_file="";
                    code.setText("");
                    yy_date.setText("");
                    name_yingye.setText("");
                    city_yingye.setText("");
                    city_yingye.setHint("省、市、区");
                    address_yingye.setText("");

                    company_province="";
                    company_city="";
                    company_area="";

                }

                // Each detail check is paired with hasYingYeZhiZhao==1, so with no licence every
                // check is skipped and the fields cleared above never block submission.
                if (TextUtils.isEmpty(code.getText().toString().trim())&&hasYingYeZhiZhao==1) {
                    showToast("请输入统一社会信用代码");
                    return;
                }

                if (TextUtils.isEmpty(yy_date.getText().toString().trim())&&hasYingYeZhiZhao==1) {
                    showToast("请选择注册日期");
                    return;
                }

                if (TextUtils.isEmpty(name_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1) {
                    showToast("请输入商户名称");
                    return;
                }

                // Reads the label text, not the ids, so the prefill hint alone does not count as a
                // chosen location.
                if (TextUtils.isEmpty(city_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1) {
                    showToast("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(address_yingye.getText().toString().trim())&&hasYingYeZhiZhao==1) {
                    showToast("请输入详细地址");
                    return;
                }
                // Reached only after every required licence field is present, or when there is no
                // licence at all.
                ApplyShop();
                break;
            default:
                break;
        }
    }

    /**
     * Only request 999 with every result granted reopens the gallery for the remembered slot; any
     * other outcome shows the settings hint.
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
     * Opens the gallery for images only, with a one-item limit, and hands the chosen file's real
     * path to upLoadFile together with the slot number. Cancelling does nothing, so the slot keeps
     * its current image.
     */
    private void choosePicture(int from) {
        PictureSelector.create(NextLevelActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The one-item limit makes index 0 the user's only selection.
                        upLoadFile(from, result.get(0).getRealPath());

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Request codes 1 to 3 match the image slot numbers for Matisse results, and 666 marks a
     * return from the all-files settings page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Matisse returns the picked paths as a list, and the first path is uploaded to
                // the matching slot.
                upLoadFile(1, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                upLoadFile(2, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                upLoadFile(3, Matisse.obtainPathResult(data).get(0));
            }
        } else if (requestCode == 666) {
            //从“所有文件访问权限”设置页返回
            if (MyUtil.permissionAllGranted(NextLevelActivity.this, Config.permission_camera)) {
                // Returning from settings goes on to the camera-permission step using the slot
                // remembered in currImgType; all-files access is not re-checked on this path.
                choosePicture(currImgType);
            } else {
                ActivityCompat.requestPermissions(NextLevelActivity.this, Config.permission_camera, 999);
            }
        }
    }

    /**
     * Uploads a single image as a multipart form and, when the server reports success, stores the
     * returned URL in the slot chosen by from and shows it in that slot's ImageView. The three
     * branches build the File the same way.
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
        PostFormBuilder builders = OkHttpUtils.post().url("https://shop.example/index/api.upload/file").params(params);
        // The part is named "file" and keeps the local file's own name.
        builders.addFile("file", file.getName(), file);
        builders
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing happens inside try, so an unexpected body shows the exception
                        // message instead of escaping the callback.
                        try {
                            UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                            // When the server reports failure, its info text is shown and the slot
                            // keeps its previous URL and image.
                            if (bean.isUploaded()) {
                                if (from==1){
                                    yyzz_img_file = bean.getUrl();
                                    Glide.with(NextLevelActivity.this).load(yyzz_img_file).into(license);
                                }else if(from==2){
                                    door_img_file = bean.getUrl();
                                    Glide.with(NextLevelActivity.this).load(door_img_file).into(door);
                                }else if(from==3){
                                    house_img_file = bean.getUrl();
                                    Glide.with(NextLevelActivity.this).load(house_img_file).into(house);
                                }
                            } else {
                                showToast(bean.getInfo());
                            }
                        } catch (Exception e) {
                            showToast(e.getMessage());
                        }

                    }
                });
    }

    /**
     * Downloads the whole area tree once and turns it into the parallel name lists used by both
     * pickers. A network failure closes the screen, since neither location can be picked without
     * the tree; a non-zero code only shows a message and isLoaded stays false.
     */
    private void getAddressData() {
        OkHttpUtils
                .post()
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
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetAreaBean bean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            // The bean list is replaced, while the name lists are appended to in
                            // province order, so index i lines up across options1Items,
                            // options1ItemsString, options2Items and options3Items.
                            options1Items = bean.getData();
                            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                                options1ItemsString.add(options1Items.get(i).getProvinceName());

                                ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）


                                // Example: a province with cities A and B, where A has three
                                // regions, yields a CityList of [A, B] and a Province_AreaList
                                // whose first entry holds A's three region names.
                                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                    CityList.add(options1Items.get(i).getCity().get(c).getCityName());//添加城市
                                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                                    for (int d = 0; d < options1Items.get(i).getCity().get(c).getRegion().size(); d++) {//该城市对应地区所有数据
                                        City_AreaList.add(options1Items.get(i).getCity().get(c).getRegion().get(d).getRegionName());
                                    }
                                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                                }
                                options2Items.add(CityList);
                                options3Items.add(Province_AreaList);
                            }
                            // Set only after every level is built, so a picker never opens on
                            // half-filled lists.
                            isLoaded = true;
                            // Turns remembered names into positions by indexOf lookups, province
                            // first, because the city and region lookups depend on the earlier
                            // positions.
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
     * Builds the site-location picker. On confirm it reads names from the name lists and ids from
     * the bean tree using the same three indices, shows the joined names in city and remembers the
     * positions.
     */
    private void getCity() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // The id comes from the bean at the same index that supplied the displayed name.
                shg_province_id=options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";

                // Example: options1=1, options2=0 gives options2Items.get(1).get(0) as the name
                // and options1Items.get(1).getCity().get(0).getCityId() as the id; an empty city
                // list yields "" for both.
                String cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                shg_city_id= options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                // A city with no regions gives "" for both name and id, so the label ends with a
                // trailing space after the city.
                String areaName = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                shg_area_id=options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";
                // Joined with single spaces, the same format the prefill uses for this label.
                String tx = provinceName + " " + cityName + " " + areaName;
                city.setText(tx);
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
                .setTitleSize(14)//标题文字大小
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .build();
        // Level one receives the province beans, while levels two and three receive name lists;
        // the confirm handler reads the province label through getPickerViewText.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // Preselection is skipped if any stored position is negative, so the picker opens at its
        // default positions.
        if (myPosition1 >= 0 && myPosition2 >= 0 && myPosition3 >= 0) {
            pvOptions.setSelectOptions(myPosition1, myPosition2, myPosition3);
        }
        pvOptions.show();
    }

    /**
     * Mirrors getCity for the licence address: it writes company_province, company_city and
     * company_area, shows the names in city_yingye, and remembers positions 4 to 6.
     */
    private void getCity2() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // The same index rule as in the site picker; these ids are sent as
                // company_provice, company_city and company_area.
                company_province=options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";

                String cityName = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                company_city= options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getCityId() : "";

                String areaName = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // Region id and name share the same guards, so a city without regions leaves
                // company_area as "".
                company_area=options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";
                String tx = provinceName + " " + cityName + " " + areaName;
                city_yingye.setText(tx);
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
                .setTitleSize(14)//标题文字大小
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // The licence picker reopens at its own last choice, independent of the site picker's
        // positions.
        if (myPosition4 >= 0 && myPosition5 >= 0 && myPosition6 >= 0) {
            pvOptions.setSelectOptions(myPosition4, myPosition5, myPosition6);
        }
        pvOptions.show();
    }
}
