/*
 * Collects a new shipping address, saves it on the server and returns it to the caller. On create
 * it fetches the full area tree once and flattens it into three position-aligned lists that feed a
 * three-wheel province/city/district picker. The picker writes the chosen names into the city
 * field and the matching ids into province_id, city_id and area_id. Saving checks the fields in a
 * fixed order and posts them with the default flag; on success it stores the returned address_id
 * and finishes through GouMai. The picker can only be opened after the area fetch has set
 * isLoaded.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.bean.EditUserAddressBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAreaBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新增地址页
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    private EditText name, tel, address;
    private TextView city, save;
    private ImageView back, xuan, weixuan;
    /**
     * Default-address flag sent as is_default: 1 while the xuan image is showing, 0 otherwise; it
     * starts at 0, so a new address is not the default unless the user toggles it.
     */
    private int choose = 0;
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_addres);
        city = findViewById(R.id.address_city);
        save = findViewById(R.id.address_save);
        back = findViewById(R.id.img_login_return);
        name = findViewById(R.id.address_name);
        tel = findViewById(R.id.address_tel);
        xuan = findViewById(R.id.xuan);
        weixuan = findViewById(R.id.weixuan);
        address = findViewById(R.id.address_address);
        scrollView = findViewById(R.id.scroll);
        // Any touch-down in the scroll area hides the keyboard; returning false leaves the event
        // to the ScrollView, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    hideInput();
                }
                return false;
            }
        });
        city.setOnClickListener(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
        xuan.setOnClickListener(this);
        weixuan.setOnClickListener(this);
        // The area tree is requested at once so it is likely ready before the city field is
        // tapped; until the response is processed, isLoaded stays false.
        getAddressData();
    }

    /**
     * 返回购买
     */
    public void GouMai() {
        // The result code 111 and these extra keys are what AddressListActivity.onActivityResult
        // reads and passes on to its own caller; HuanGouQuerenDingdanActivity also reads the region
        // ids and the goods_info it passed in.
        Intent intent = new Intent();

        intent.putExtra("buyer_name", name.getText().toString());
        intent.putExtra("buyer_mobile", tel.getText().toString());
        // Concatenating with "" turns a null id into the text "null"; the value comes from the
        // save response just before GouMai runs.
        intent.putExtra("id", address_id + "");
        intent.putExtra("address", address.getText().toString());
        intent.putExtra("province_name", city.getText().toString());
        // The region extras carry the ids chosen in the picker, while province_name carries the
        // joined display text of all three levels.
        intent.putExtra("province_id", province_id);
        intent.putExtra("city_id", city_id);
        intent.putExtra("area_id", area_id);
        intent.putExtra("goods_info", getIntent().getStringExtra("goods_info"));
        setResult(111, intent);
        finish();

    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        // peekDecorView returns null when the window has no decor view yet, so the hide call is
        // skipped instead of using a missing window token.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_city:
                hideInput();
                // Until the area lists are built the picker would have no data, so a tap before
                // then only shows a wait message.
                if (isLoaded) {
                    getCity();
                } else {
                    showToast("正在获取地址，请稍候再试");

                }
                break;
            case R.id.address_save:
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // message and the request is sent only when every check passes.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入姓名");
                    return;
                }

                //手机号验证
                if (TextUtils.isEmpty(tel.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                // Only the length is checked: exactly 11 characters after trimming the ends, so
                // "1380000000" (10 characters) is rejected, while any 11-character text, digits or
                // not, passes.
                if (tel.getText().toString().trim().length() != 11) {
                    showToast("手机号码有误");
                    return;
                }
                // The city field only receives text from the picker, so a non-empty value means a
                // picker choice has been made.
                if (TextUtils.isEmpty(city.getText().toString().trim())) {
                    showToast("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请输入详细地址");
                    return;
                }
                EditUserAddress();
                break;
            case R.id.img_login_return:
                finish();
                break;
            // weixuan and xuan act as the two states of one checkbox: tapping the unchecked image
            // shows the checked one and sets choose to 1, and the xuan case below reverses this.
            case R.id.weixuan:
                weixuan.setVisibility(View.GONE);
                xuan.setVisibility(View.VISIBLE);
                choose = 1;
                break;
            case R.id.xuan:
                weixuan.setVisibility(View.VISIBLE);
                xuan.setVisibility(View.GONE);

                choose = 0;
                break;
        }
    }

    /**
     * Id returned by the save request, passed back to the caller as the "id" extra.
     */
    private String address_id;

    /**
     * 保存地址API
     */
    public void EditUserAddress() {
        // The three ids are concatenated with "", so an id the picker never set is sent as the
        // text "null".
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/edit_user_address")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buyer_name", name.getText().toString())
                .addParams("buyer_mobile", tel.getText().toString())
                .addParams("province_id", province_id + "")
                .addParams("city_id", city_id + "")
                .addParams("area_id", area_id + "")
                .addParams("address", address.getText().toString())
                .addParams("is_default", choose + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {


                        // The response is parsed twice: first as EmptyBean to read code and msg,
                        // then as the full bean only when code is 0, so data is read only on
                        // success.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            //成功
                            EditUserAddressBean editUserAddressBean = GsonUtil.GsonToBean(response, EditUserAddressBean.class);
                            address_id = editUserAddressBean.getData().getAddress_id();
                            GouMai();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * options1Items holds the province beans that carry the ids; the other three lists hold names
     * only, indexed [province][city][district] in the same order, so a wheel position maps back to
     * its ids through options1Items.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private boolean isLoaded = false;
    private String province_id;
    private String city_id;
    private String area_id;

    /**
     * 请求地址数据
     */
    private void getAddressData() {
        // On failure the screen closes, since no region can be chosen without the area data.
        OkHttpUtils
                .post()
                .url("https://shop.example/shops/api.shop/get_area")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取地址失败，请稍候再试");
                        AddAddressActivity.this.finish();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            //成功
                            GetAreaBean getAreaBean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            // For example, a province whose cities are A (districts x, y) and B
                            // (district z) adds ["A","B"] to options2Items and [["x","y"],["z"]]
                            // to options3Items at that province's index.
                            options1Items = getAreaBean.getData();
                            for (int i = 0; i < options1Items.size(); i++) {
                                options1ItemsString.add(options1Items.get(i).getProvinceName());
                                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> districts = new ArrayList<>();//该省所有地区数据（第三级）
                                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                                    cityList.add(options1Items.get(i).getCity().get(c).getCityName());
                                    ArrayList<String> district_AreaList = new ArrayList<>();//该城市的所有地区列表
                                    for (int d = 0; d < options1Items.get(i).getCity().get(c).getRegion().size(); d++) {//遍历该城市的所有地区

                                        String district = options1Items.get(i).getCity().get(c).getRegion().get(d).getRegionName();
                                        district_AreaList.add(district);
                                    }
                                    districts.add(district_AreaList);
                                }
                                options2Items.add(cityList);
                                options3Items.add(districts);
                            }
                            // isLoaded is set only after all three levels are built, so the picker
                            // never sees partly filled lists.
                            isLoaded = true;
                            // When three preset names are held, they are turned into wheel
                            // positions with indexOf, level by level, each inside the previous
                            // level's list.
                            if (myAddressList.size() == 3) {
                                myPosition7 = options1ItemsString.indexOf(myAddressList.get(0));
                                myPosition8 = options2Items.get(myPosition7).indexOf(myAddressList.get(1));
                                myPosition9 = options3Items.get(myPosition7).get(myPosition8).indexOf(myAddressList.get(2));
                            }
                        } else {
                            showToast(emptyBean.getMsg());

                        }
                    }
                });

    }


    /**
     * Wheel positions of the last selection, reused as the starting positions the next time the
     * picker opens; they start at 0, 0, 0.
     */
    private int myPosition7 = 0, myPosition8 = 0, myPosition9 = 0;

    /**
     * 预选的省、市、区名称
     */
    private List<String> myAddressList = new ArrayList<>();

    private void getCity() {

        // Each level's name comes from the name lists and its id from options1Items at the same
        // positions; the size checks turn an empty city or district list into "" for both name and
        // id. For positions (2, 0, 1) this takes province 2, its first city and that city's second
        // district.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String city11 = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                province_id = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";

                String city2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                city_id = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options1Items.get(options1).getCity().get(option2).getCityId() : "";


                String city3 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options3Items.get(options1).get(option2).get(options3) : "";
                area_id = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0 ?
                        options1Items.get(options1).getCity().get(option2).getRegion().get(options3).getRegionId() : "";

                // Levels are joined with single spaces, so an empty level leaves a double space in
                // the text.
                String city = city11 + " " +
                        city2 + " " +
                        city3;
                AddAddressActivity.this.city.setText(city);
                // Storing the positions lets the next getCity call reopen the wheels on this
                // choice.
                myPosition7 = options1;
                myPosition8 = option2;
                myPosition9 = options3;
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
        // The province level gets the bean list, while the lower levels get plain name strings.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // Preselection is skipped when any position is negative, as indexOf returns -1 for a name
        // it did not find.
        if (myPosition7 >= 0 && myPosition8 >= 0 && myPosition9 >= 0) {
            pvOptions.setSelectOptions(myPosition7, myPosition8, myPosition9);
        }
        pvOptions.show();
    }

}
