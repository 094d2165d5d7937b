/*
 * Collects an application form (name, phone, a region from a three-level province/city/region
 * picker, a detailed address and a time from a year/month/ten-day picker) and passes the values as
 * extras to GuWenQueRenActivity. onCreate fills the fixed time lists and starts an asynchronous
 * area request. The response fills nested lists whose indexes line up, then sets isLoaded, which
 * gates the region picker. Choosing a region stores the three IDs and the wheel positions, and the
 * picker reopens at those positions. The next button checks that all five fields are filled before
 * calling Next.
 */
package com.evvodor.zhenyuanqi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetAreaBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class GuWenShenQingActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView next;
    private EditText name;
    private EditText tel;
    private EditText address;
    private EditText time;
    private EditText address1;
    /**
     * Set only by the time picker's confirm callback and sent as the "time" extra.
     */
    private String time_str;
    /**
     * Turns true only after a successful area response. Until then, tapping the region field shows
     * a wait toast instead of opening the picker.
     */
    private boolean isLoaded=false;

    /**
     * Province, city and region IDs, written together by the region picker callback and null until
     * a region is chosen. Validation checks the address1 text, which is set in that same callback.
     */
    private String pro_id;
    private String city_id;
    private String area_id;

    /**
     * Year, month and ten-day columns for the time picker, filled once by initDateTimeData and
     * shown as independent wheels.
     */
    private final ArrayList<String> options1Items = new ArrayList<>();
    private final ArrayList<String> options2Items = new ArrayList<>();
    private final ArrayList<String> options3Items = new ArrayList<>();

    /**
     * options4Items holds province beans from the server. options5Items.get(i) holds the city
     * names of province i, and options6Items.get(i).get(j) holds the region names of city j in
     * province i. Because the indexes line up, a picker position indexes both the name lists and
     * the beans.
     */
    private List<GetAreaBean.ProvinceBean> options4Items = new ArrayList<>();
    private List<String> options4ItemsString =new ArrayList<>();
    private ArrayList<ArrayList<String>> options5Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options6Items = new ArrayList<>();

    /**
     * Wheel positions of the last region choice, used as the picker's initial selection; all start
     * at 0.
     */
    private int myPosition4=0;
    private int myPosition5=0;
    private int myPosition6=0;

    /**
     * When this holds exactly three names (province, city, region), the area response turns them
     * into wheel positions with indexOf.
     */
    private List<String> myAddressList =new ArrayList<>();

    ScrollView scrollView;

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(GuWenShenQingActivity.this,true);
        StatusBarCompat.changeToLightStatusBar(GuWenShenQingActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guwenshenqing);

        scrollView=(ScrollView)findViewById(R.id.scroll);
        // Hides the keyboard when a touch starts. Returning false leaves the event to the
        // ScrollView, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        hideInput();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        back=(ImageView)findViewById(R.id.img_login_return);
        next=(TextView)findViewById(R.id.next);

        name=(EditText)findViewById(R.id.name);
        tel=(EditText)findViewById(R.id.tel);
        address=(EditText)findViewById(R.id.address);
        time=(EditText)findViewById(R.id.time);
        address1=(EditText)findViewById(R.id.address1);

        back.setOnClickListener(this);
        next.setOnClickListener(this);
        time.setOnClickListener(this);
        address1.setOnClickListener(this);

        // The time lists are filled synchronously, while the area lists arrive later through the
        // asynchronous request.
        initDateTimeData();

        getAddressData();

    }

    /**
     * Uses the decor view's window token to close the keyboard; if the window has no decor view
     * yet, nothing happens.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Sends the raw, untrimmed field text together with the picker IDs. The time comes from
     * time_str, not from the time field.
     */
    public void Next(){
        Intent in = new Intent(GuWenShenQingActivity.this, GuWenQueRenActivity.class);
        in.putExtra("name", name.getText().toString());
        in.putExtra("tel", tel.getText().toString());
        in.putExtra("address1", address1.getText().toString());
        in.putExtra("address", address.getText().toString());
        in.putExtra("time", time_str);
        in.putExtra("province_id", pro_id);
        in.putExtra("city_id", city_id);
        in.putExtra("area_id", area_id);
        startActivity(in);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.next:
                // The checks run in form order, and the first empty field shows its toast and
                // stops. Text made only of whitespace counts as empty because of trim.
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    showToast("请填写您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(tel.getText().toString().trim())) {
                    showToast("请填写电话号码");
                    return;
                }
                if (TextUtils.isEmpty(address1.getText().toString().trim())) {
                    showToast("请选择驻点地区");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString().trim())) {
                    showToast("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(time.getText().toString().trim())) {
                    showToast("请选择申请时间");
                    return;
                }
                Next();
                break;
            case R.id.time:
                showDialogTimePicker();
                break;
            case R.id.address1:
                hideInput();
                // The picker lists exist only after the area response, so the picker opens only
                // once they are built.
                if (isLoaded) {
                    getCity();
                }else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
        }

    }
    //***********************************配置自定义dialog日期数据源***********************************************************
    private void initDateTimeData() {
        options1Items.add("2025年");
        options1Items.add("2026年");
        options1Items.add("2027年");
        options1Items.add("2028年");
        options1Items.add("2029年");
        options1Items.add("2030年");

        options2Items.add("1月");
        options2Items.add("2月");
        options2Items.add("3月");
        options2Items.add("4月");
        options2Items.add("5月");
        options2Items.add("6月");
        options2Items.add("7月");
        options2Items.add("8月");
        options2Items.add("9月");
        options2Items.add("10月");
        options2Items.add("11月");
        options2Items.add("12月");

        options3Items.add("上旬");
        options3Items.add("中旬");
        options3Items.add("下旬");

    }
    //***********************************弹窗选择时间*********************************************************************
    private void showDialogTimePicker() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        OptionsPickerView pvTime = new OptionsPickerBuilder(GuWenShenQingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                time_str = options1Items.get(options1)
                        + options2Items.get(option2)
                        + options3Items.get(options3);
                time.setText(time_str);
                dialog.cancel();
            }
        }).setTitleText("请选择日期")
                .setTitleSize(16)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                })
                .setContentTextSize(16)
                .build();

        // setNPicker keeps the wheels unlinked, so every month and ten-day label is offered for
        // every year.
        pvTime.setNPicker(options1Items, options2Items,options3Items);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_picker_dialog);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.picker_container);
        // The picker's container root view is moved into the dialog's picker_container, so the
        // dialog rather than the picker's own popup shows it.
        View view = pvTime.getDialogContainerLayout().getRootView();
        layout.addView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Shifts the window 8 pixels vertically from its centred position.
        lp.y = 8;
        window.setAttributes(lp);
        dialog.show();
    }

    //获取地址信息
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
                        // The response is first read as an EmptyBean to check the code; only a
                        // code of 0 is parsed again as GetAreaBean.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {//返回数据成功
                            GetAreaBean getAreaBean = GsonUtil.GsonToBean(response, GetAreaBean.class);
                            options4Items = getAreaBean.getData();
                            // Builds the lists one province at a time. A province with 2 cities
                            // adds a 2-name list to options5Items and a list of 2 region lists to
                            // options6Items, keeping all three at the same index.
                            for (int i = 0; i < options4Items.size(); i++) {
                                options4ItemsString.add(options4Items.get(i).getProvinceName());

                                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表
                                for (int j = 0; j < options4Items.get(i).getCity().size(); j++) {
                                    cityList.add(options4Items.get(i).getCity().get(j).getCityName());

                                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                                    for (int k = 0; k < options4Items.get(i).getCity().get(j).getRegion().size(); k++) {
                                        City_AreaList.add(options4Items.get(i).getCity().get(j).getRegion().get(k).getRegionName());
                                    }
                                    province_AreaList.add(City_AreaList);
                                }
                                options5Items.add(cityList);
                                options6Items.add(province_AreaList);
                            }
                            // Set only after every list is complete, so the region picker never
                            // opens on half-built data.
                            isLoaded=true;
                            // indexOf gives -1 for a name it can't find, and getCity skips
                            // setSelectOptions when any position is negative.
                            if (myAddressList.size() == 3) {
                                myPosition4=options4ItemsString.indexOf(myAddressList.get(0));
                                myPosition5=options5Items.get(myPosition4).indexOf(myAddressList.get(1));
                                myPosition6=options6Items.get(myPosition4).get(myPosition5).indexOf(myAddressList.get(2));
                            }
                        } else {
                            // For a non-zero code the server's message is shown, and isLoaded
                            // stays false.
                            showToast(bean.getMsg());
                        }
                    }
                });

    }

    /**
     * Opens a linked three-level picker over the area lists. The province wheel shows each bean's
     * getPickerViewText. On confirm, the positions become names and IDs; each level falls back to
     * an empty string when its list is empty. The names are joined with single spaces, for example
     * province "A", city "B" and region "C" give "A B C".
     */
    private void getCity() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String address01 = options4Items.size() > 0 ?
                        options4Items.get(options1).getPickerViewText() : "";
                pro_id=options4Items.size() > 0 ?
                        options4Items.get(options1).getProvinceId() : "";
                String address02 = options5Items.size() > 0 && options5Items.get(options1).size() > 0 ?
                        options5Items.get(options1).get(options2) : "";
                city_id= options5Items.size() > 0 && options5Items.get(options1).size() > 0 ?
                        options4Items.get(options1).getCity().get(options2).getCityId() : "";
                String address03 = options5Items.size() > 0 && options6Items.get(options1).size() > 0 && options6Items.get(options1).get(options2).size() > 0 ?
                        options6Items.get(options1).get(options2).get(options3) : "";
                area_id= options5Items.size() > 0 && options6Items.get(options1).size() > 0 && options6Items.get(options1).get(options2).size() > 0 ?
                        options4Items.get(options1).getCity().get(options2).getRegion().get(options3).getRegionId() : "";

                String address = address01 + " " +
                        address02 + " " +
                        address03;

                address1.setText(address);
                // Saved so the next opening of the picker starts at this choice.
                myPosition4=options1;
                myPosition5=options2;
                myPosition6=options3;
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


        // Linked mode: the second wheel shows options5Items.get(first), and the third shows
        // options6Items.get(first).get(second).
        pvOptions.setPicker(options4Items, options5Items, options6Items);//三级选择器
        // Applies the saved positions only when none is negative, such as the -1 indexOf returns
        // for an unmatched name.
        if (myPosition4 >= 0 && myPosition5 >= 0 && myPosition6 >= 0) {
            pvOptions.setSelectOptions(myPosition4, myPosition5, myPosition6);
        }
        pvOptions.show();
    }
}
