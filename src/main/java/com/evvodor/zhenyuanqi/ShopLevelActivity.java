/*
 * Collects a shop owner's personal details (name, sex, phone, join date, ID card number) for a
 * shop level application and passes them on to UpLevelActivity. When it opens, getApplyShopDetail
 * posts the stored login token and prefills the form and the sex selection from the server's
 * default data. The sex field is shared between the prefill callback and the click handlers, and
 * Next reads it together with the field texts. The "next" click checks that the text fields are
 * filled before Next builds the intent.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetApplyDefaultDataBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class ShopLevelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Text inputs the server prefills and Next reads; name, mobile and ID card must be non-blank
     * before the form can advance.
     */
    private EditText name, mobile, shenfenzheng;
    private ImageView back, man, woman;
    private TextView next1, type;
    private TextView time;
    private LinearLayout next1_lin,geren,sex_man,sex_woman,leixing,xuanzeleix;
    ScrollView scrollView;

    /**
     * Selected sex: 0 means none chosen, 1 is the man icon and 2 is the woman icon. Next sends it
     * as a string, so 1 becomes "1".
     */
    int sex = 0;
    int Type=0;
    /**
     * Shop level received from the launching intent (default 0) and forwarded unchanged to
     * UpLevelActivity.
     */
    int Level=0;

    Calendar calender=Calendar.getInstance();
    SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window instead of resizing it, so a focused field stays visible above
        // the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_tianxiexinxi);
        // The request starts before the views are looked up, and its callback writes into those
        // views, so they must be assigned before the response is delivered.
        getApplyShopDetail();
        scrollView=(ScrollView) findViewById(R.id.scroll);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the touch-down hides the keyboard; returning false lets the ScrollView
                // still handle the gesture and scroll.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    hideInput();
                }
                return false;
            }
        });
        Level=getIntent().getIntExtra("shop_level",0);
        back=(ImageView) findViewById(R.id.img_login_return);
        back.setOnClickListener(this);
        next1 = (TextView) findViewById(R.id.geren_next1);
        next1_lin=(LinearLayout) findViewById(R.id.geren_next1_lin);
        time=(TextView)findViewById(R.id.geren_time);
        man=(ImageView)findViewById(R.id.geren_man);
        woman=(ImageView)findViewById(R.id.geren_woman);
        name=(EditText)findViewById(R.id.geren_name);
        mobile=(EditText)findViewById(R.id.geren_mobile);
        shenfenzheng=(EditText)findViewById(R.id.geren_shenfenzheng);
        geren=(LinearLayout)findViewById(R.id.geren_lin);
        sex_man=(LinearLayout)findViewById(R.id.sex_man);
        sex_woman=(LinearLayout)findViewById(R.id.sex_woman);
        leixing=(LinearLayout)findViewById(R.id.dianpu_leixing);
        xuanzeleix=(LinearLayout)findViewById(R.id.dianpu_xuanzeleix);
        // The shop type rows in the shared layout stay hidden on this screen.
        leixing.setVisibility(View.GONE);
        xuanzeleix.setVisibility(View.GONE);

        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        next1.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
    }

    /**
     * Forwards each field as a string extra, except shop_level, which stays an int; shop_id is
     * passed through from this activity's own intent.
     */
    public void Next() {
        Intent intent = new Intent(this, UpLevelActivity.class);
        intent.putExtra("login_token",shared.getString("login_token",""));
        intent.putExtra("real_name",name.getText().toString());
        intent.putExtra("sex",""+sex);
        intent.putExtra("phone",mobile.getText().toString());
        intent.putExtra("join_time",time.getText().toString());
        intent.putExtra("id_card",shenfenzheng.getText().toString());
        intent.putExtra("shop_level",Level);
        intent.putExtra("shop_id",getIntent().getStringExtra("shop_id"));
        startActivity(intent);
    }

    /**
     * Posts the saved login token; a transport failure shows a toast, and a reply whose code is
     * not 0 leaves the form empty.
     */
    private void getApplyShopDetail() {
        OkHttpUtils.post()
                .url("https://mall.example/shops/api.shop/get_apply_default_data")
                .addParams("login_token", shared.getString("login_token",""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean=GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode()==0){
                            // The reply is parsed twice: first as EmptyBean to read the code, and
                            // only on code 0 again as the full data bean.
                            GetApplyDefaultDataBean getApplyDefaultDataBean=GsonUtil.GsonToBean(response,GetApplyDefaultDataBean.class);
                            name.setText(getApplyDefaultDataBean.getData().getReal_name());
                            // Only sex values 1 and 2 mark an icon; any other value leaves sex at
                            // 0 and no icon selected.
                            if(getApplyDefaultDataBean.getData().getSex()==1){
                                sex=1;
                                man.setImageResource(R.drawable.z_tianxie_xuan);
                            }else if(getApplyDefaultDataBean.getData().getSex()==2){
                                sex=2;
                                woman.setImageResource(R.drawable.z_tianxie_xuan);
                            }
                            mobile.setText(getApplyDefaultDataBean.getData().getPhone());
                            // fall back to today's date when no join time is stored
                            if(TextUtils.isEmpty(getApplyDefaultDataBean.getData().getJoin_time())){
                                // Today's date is formatted as yyyy-MM-dd from the Calendar taken
                                // when the activity was created.
                                time.setText(dateFormat.format(calender.getTime()));
                            }else{
                                time.setText(getApplyDefaultDataBean.getData().getJoin_time());
                            }
                            shenfenzheng.setText(getApplyDefaultDataBean.getData().getId_card());
                        }
                    }
                });

    }


    protected void hideInput(){
        InputMethodManager inputMethodManager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // no window token and nothing is hidden.
        View v=getWindow().peekDecorView();
        if(null!=v){
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_login_return:
                finish();
                break;
            case R.id.geren_next1:
                // Checks run in order (name, mobile, ID card), and only the first empty field
                // produces a toast; trimming means input of only spaces counts as empty.
                if(TextUtils.isEmpty(name.getText().toString().trim())){
                    showToast("请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(mobile.getText().toString().trim())){
                    showToast("请输入手机");
                    return;
                }
                if(TextUtils.isEmpty(shenfenzheng.getText().toString().trim())){
                    showToast("请输入身份证号");
                    return;
                }
                Next();
                break;
            // The whole row and the icon both select the same sex, and each case also resets the
            // other icon so only one is shown as chosen.
            case R.id.sex_man:
            case R.id.geren_man:
                sex=1;
                man.setImageResource(R.drawable.z_tianxie_xuan);
                woman.setImageResource(R.drawable.z_tianxie_weixuan);

                break;
            case R.id.sex_woman:
            case R.id.geren_woman:
                sex=2;
                woman.setImageResource(R.drawable.z_tianxie_xuan);
                man.setImageResource(R.drawable.z_tianxie_weixuan);
                break;
        }
    }
}
