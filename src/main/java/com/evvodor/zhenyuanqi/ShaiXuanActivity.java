/*
 * Filter form that opens ShenHeActivity with a name, phone, check_uname and an optional province.
 * onCreate fetches the province list, and isLoaded stays false until that succeeds, which blocks
 * the picker until then. Choosing a province records its id and name and remembers the row for the
 * next opening. Next forwards the text fields, psdtype and psdname from the incoming intent, and
 * the province id when one was chosen. If the area request fails, the screen closes.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ShaiXuanActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private EditText chushen;
    private EditText name;
    private EditText tel;
    private TextView city_tv;

    private TextView ok;
    private LinearLayout city_lin;

    /**
     * options1Items and options1ItemsString are filled in the same order, so an index in the names
     * list is the same row in the province list.
     */
    private List<GetAreaBean.ProvinceBean> options1Items = new ArrayList<>();
    private List<String> options1ItemsString = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set once this screen's own area request has filled the lists.
     */
    private boolean isLoaded = false;
    /**
     * Row preselected when the picker opens; -1 means no preselection.
     */
    private int myPosition1 = 0;
    private int myPosition2 = 0;
    private int myPosition3 = 0;
    /**
     * When it holds exactly one name, that name sets the initial picker row once the areas arrive.
     */
    private List<String> myAddressList = new ArrayList<>();
    private String shg_province_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenhe_shaixuan);
        city_tv = findViewById(R.id.shaixuan_city_tv);
        ok = findViewById(R.id.shaixuan_ok);
        name = findViewById(R.id.shaixuan_name);
        tel = findViewById(R.id.shaixuan_tel);
        chushen = findViewById(R.id.shaixuan_chushen);
        city_lin = findViewById(R.id.shaixuan_city_lin);
        back = findViewById(R.id.img_login_return);

        back.setOnClickListener(this);
        city_lin.setOnClickListener(this);
        ok.setOnClickListener(this);

        getAddressData();
    }

    /**
     * Starts ShenHeActivity without finishing this form, so pressing back returns to the entered
     * filters.
     */
    public void Next() {
        Intent intent = new Intent(ShaiXuanActivity.this, ShenHeActivity.class);
        intent.putExtra("real_name", name.getText().toString());
        intent.putExtra("phone", tel.getText().toString());
        intent.putExtra("check_uname", chushen.getText().toString());
        // psdtype defaults to 0 when the incoming intent lacks it.
        int psdtype = getIntent().getIntExtra("psdtype", 0);
        intent.putExtra("psdtype", psdtype);
        intent.putExtra("psdname", getIntent().getStringExtra("psdname"));
        // The id extra is added only after a picker selection; it may be "" if the list was empty
        // at that moment.
        if (shg_province_id != null) {
            intent.putExtra("shg_province_id", shg_province_id + "");
        }
        startActivity(intent);

    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;

            case R.id.shaixuan_ok:
                Next();
                break;

            case R.id.shaixuan_city_lin:
                hideInput();
                // The picker opens only after the area list has loaded; before that, a "please
                // wait" toast appears instead.
                if (isLoaded) {
                    getCity();
                } else {
                    showToast("正在获取地址，请稍候再试");
                }
                break;
        }
    }

    private void getAddressData() {
        OkHttpUtils.post().url("https://server.example/shops/api.shop/get_area")
                .addParams("login_token", shared.getString("login_token", ""))
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Without area data the picker cannot work, so a failure closes the screen after
                // the toast.
                showToast("获取地址失败，请稍候再试");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                if (emptyBean.getCode() == 0) {
                    GetAreaBean getAreaBean = GsonUtil.GsonToBean(response, GetAreaBean.class);

                    // The server's list replaces the field, while names are appended;
                    // getAddressData is called only from onCreate, so they stay aligned.
                    options1Items = getAreaBean.getData();

                    for (int i = 0; i < options1Items.size(); i++) {
                        options1ItemsString.add(options1Items.get(i).getProvinceName());
                    }

                    isLoaded = true;
                    if (myAddressList.size() == 1) {
                        // indexOf returns -1 for a name that is not in the list, and getCity then
                        // skips preselection.
                        myPosition1 = options1ItemsString.indexOf(myAddressList.get(0));
                    }
                } else {
                    showToast(emptyBean.getMsg());
                }
            }
        });
    }


    private void getCity() {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ShaiXuanActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                shg_province_id = options1Items.size() > 0 ? options1Items.get(options1).getProvinceId() : "";
                // Only the province is shown, followed by a trailing space.
                String city = provinceName + " ";
                city_tv.setText(city);
                // Remembered so the next opening of the picker starts on this province.
                myPosition1 = options1;
            }
        }).setTitleText("选择城市").setTitleColor(getResources().getColor(R.color.black_text)).setSubmitColor(getResources().getColor(R.color.jd_orange_dark))
                .setCancelColor(getResources().getColor(R.color.jd_orange_dark)).setDividerColor(getResources().getColor(R.color.jd_orange_dark))
                .setContentTextSize(14).setSubCalSize(14)
                .setTitleSize(14).setDividerType(WheelView.DividerType.WRAP).build();

        // A single-level picker, so only options1 is meaningful in the callback.
        pvOptions.setPicker(options1Items);
        // Guards against the -1 that indexOf can leave in myPosition1.
        if (myPosition1 >= 0) {
            pvOptions.setSelectOptions(myPosition1);
        }

        pvOptions.show();
    }
}
