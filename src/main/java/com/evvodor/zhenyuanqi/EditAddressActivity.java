/*
 * Lets the user edit an existing delivery address and returns the saved values to the screen that
 * opened it. The form is prefilled from intent extras. A province, city and region tree is fetched
 * from the server and flattened into three parallel lists that feed a three-level wheel picker.
 * The province_id, city_id and area_id fields start from the intent and are overwritten when a
 * picker choice is confirmed. Save validates the form, posts the edit, and on success finishes
 * with result code 111 and the edited fields.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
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

public class EditAddressActivity extends BaseActivity implements View.OnClickListener{

    private TextView city;
    private TextView save;
    private ImageView back;
    /**
     * Becomes true only after the get_area response is parsed successfully; the city click checks
     * it so the picker is never built from empty lists.
     */
    private boolean isLoaded = false;
    private EditText name;
    private EditText tel;
    private EditText address;
    private String province_id;
    private String city_id;
    private String area_id;
    /**
     * Id of the address being edited, taken from the intent and sent back as the "id" parameter.
     */
    private String old_id;
    private ImageView xuan;
    private ImageView weixuan;
    /**
     * Default-address flag sent as is_default: 1 when the weixuan image was tapped, 0 when xuan
     * was tapped.
     */
    private int choose = 0;
    /**
     * Filled from the edit response just before GouMai puts it into the result intent.
     */
    private String address_id;
    /**
     * The four lists share indices: options1Items[i] is province i, options2Items[i] holds its
     * city names, and options3Items[i][c] holds the region names of city c. The picker's selected
     * positions can therefore index straight back into options1Items to read ids.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Last picker positions for province, city and region. They are reapplied when the picker
     * reopens, so the previous choice stays selected.
     */
    private int myPosition7 = 0;
    private int myPosition8 = 0;
    private int myPosition9 = 0;
    /**
     * Read only after the area tree loads: when it holds exactly three names (province, city,
     * region), they are looked up to set the starting picker positions.
     */
    private List<String> myAddressList = new ArrayList<>();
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

        // Any touch-down on the scroll area closes the keyboard. Returning false lets the
        // ScrollView still handle the gesture and scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideInput();
                        break;
                }
                return false;
            }
        });

        name.setText(getIntent().getStringExtra("buyer_name"));
        tel.setText(getIntent().getStringExtra("buyer_mobile"));
        // The province_name extra holds the whole region label, which is shown in the city field.
        city.setText(getIntent().getStringExtra("province_name"));
        address.setText(getIntent().getStringExtra("address"));
        province_id = getIntent().getStringExtra("province_id");
        city_id = getIntent().getStringExtra("city_id");
        area_id = getIntent().getStringExtra("area_id");
        old_id = getIntent().getStringExtra("id");



        city.setOnClickListener(this);
        save.setOnClickListener(this);
        back.setOnClickListener(this);
        xuan.setOnClickListener(this);
        weixuan.setOnClickListener(this);

        // Started from onCreate so the tree is usually loaded, and isLoaded set, before the user
        // taps the city field.
        getAddressData();
    }

    /**
     * Builds the result intent from the current form values plus address_id, sets result code 111
     * and closes. It is reached only after a successful edit response, so address_id has already
     * been set.
     */
    public void GouMai(){
        Intent intent = new Intent();
        intent.putExtra("buyer_name",name.getText().toString());
        intent.putExtra("buyer_mobile",tel.getText().toString());
        intent.putExtra("id",""+address_id);
        intent.putExtra("address",address.getText().toString());
        intent.putExtra("province_name",city.getText().toString());
        setResult(111,intent);
        finish();
    }
    protected void hideInput() {
        // peekDecorView returns null when no window view exists yet; in that case there is no
        // token to hide the keyboard from, so nothing is done.
        InputMethodManager inputmanger = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.address_city:
                hideInput();
                if (isLoaded) {
                    getCity();
                }else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
            case R.id.address_save:
                // Checks run in order: name, phone present, phone exactly 11 characters after
                // trimming, region label, detail address. The first failure shows a toast and
                // returns before any request is sent.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(tel.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }
                // Only the length is tested. For example "138 0000" (8 characters) is rejected,
                // while any 11 characters pass.
                if (tel.getText().toString().trim().length() == 11) {


                }else {
                    showToast("手机号码有误");
                    return;
                }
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
            // The two images act as one toggle: whichever is tapped is hidden, the other is shown,
            // and choose is set to match.
            case R.id.xuan:
                weixuan.setVisibility(View.VISIBLE);
                xuan.setVisibility(View.GONE);
                choose = 0;
                break;
            case R.id.weixuan:
                weixuan.setVisibility(View.GONE);
                xuan.setVisibility(View.VISIBLE);
                choose = 1;
                break;
        }
    }
    /**
     * Posts every form field together with the stored login_token and the current ids. A network
     * error only shows a toast and leaves the screen open for another try.
     */
    public void EditUserAddress() {
        OkHttpUtils.post().url("https://shop.example/shops/api.shop/edit_user_address")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buyer_name", name.getText().toString())
                .addParams("buyer_mobile", tel.getText().toString())
                .addParams("province_id", ""+province_id)
                .addParams("city_id", ""+city_id)
                .addParams("area_id", ""+area_id)
                .addParams("address", address.getText().toString())
                .addParams("id", ""+old_id)
                .addParams("is_default", ""+choose)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is first read as EmptyBean to get code and msg. It is
                        // parsed into the typed bean only when code is 0.
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            EditUserAddressBean bean = GsonUtil.GsonToBean(response,EditUserAddressBean.class);
                            address_id = bean.getData().getAddress_id();
                            GouMai();
                        }else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
    /**
     * Loads the area tree used by getCity. A network failure closes the screen, because the region
     * cannot be chosen without this data.
     */
    private void getAddressData(){
        OkHttpUtils.post().url("https://shop.example/shops/api.shop/get_area")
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
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            GetAreaBean downloadBean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            options1Items = downloadBean.getData();
                            // Example: a province with two cities holding 3 and 1 regions gives
                            // options2Items[i] = [city0, city1] and options3Items[i] = [[r0, r1,
                            // r2], [r0]].
                            for (int i = 0; i < options1Items.size(); i++) {
                                options1ItemsString.add(options1Items.get(i).getProvinceName());
                                ArrayList<String> options2Items_02 = new ArrayList<>();
                                ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();
                                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                                    options2Items_02.add(options1Items.get(i).getCity().get(c).getCityName());
                                    ArrayList<String> region_items = new ArrayList<>();
                                    for (int r = 0; r < options1Items.get(i).getCity().get(c).getRegion().size(); r++) {
                                        region_items.add(options1Items.get(i).getCity().get(c).getRegion().get(r).getRegionName());
                                    }
                                    options3Items_01.add(region_items);
                                }
                                options2Items.add(options2Items_02);
                                options3Items.add(options3Items_01);
                            }
                            // Set only on a success code. If the server returns an error, isLoaded
                            // stays false and every tap on the city field shows the waiting toast.
                            isLoaded = true;
                            if (myAddressList.size() == 3) {
                                // indexOf returns -1 for a name that is not in the list; getCity
                                // skips restoring the positions when any index is negative.
                                myPosition7 = options1ItemsString.indexOf(myAddressList.get(0));
                                myPosition8 = options2Items.get(myPosition7).indexOf(myAddressList.get(1));
                                myPosition9 = options3Items.get(myPosition7).get(myPosition8).indexOf(myAddressList.get(2));
                            }
                        }else {
                            showToast(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a fresh picker on every tap. The listener turns the three selected indices into a
     * display label and three ids.
     */
    private void getCity() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String s = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Names come from the parallel string lists, while ids come from the beans at the
                // same indices.
                province_id = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";
                String s1 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                city_id = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options1Items.get(options1).getCity().get(options2).getCityId() : "";
                String s2 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                area_id = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options1Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";

                // Joins the three levels with spaces, e.g. "ProvinceA CityB RegionC", and this
                // text is what GouMai returns as province_name.
                String tx = s + " " + s1 + " " + s2;
                city.setText(tx);

                // Remember the confirmed positions so the next getCity call opens on them.
                myPosition7 = options1;
                myPosition8 = options2;
                myPosition9 = options3;
            }
        })
                .setTitleText("选择城市")//标题
                .setTitleColor(getResources().getColor(R.color.black_text))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.jd_orange_dark))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.jd_orange_dark))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.jd_orange_dark))
                .setContentTextSize(14)//滚轮文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(14)//标题文字大小
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // Guards against the -1 positions that indexOf can produce.
        if (myPosition7 >= 0 && myPosition8 >= 0 && myPosition9 >= 0) {
            pvOptions.setSelectOptions(myPosition7,myPosition8,myPosition9);
        }

        pvOptions.show();
    }
}
