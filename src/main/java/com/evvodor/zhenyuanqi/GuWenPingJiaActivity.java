/*
 * Collects a rating of a store visit and posts it to the server. onCreate binds the form views,
 * and every click goes to onClick. onClick handles the back button, the date picker, the twenty
 * star images and the submit button. Each star tap stores a score of 1 to 5 in one of four rating
 * fields and repaints that row. Submit runs the required-field checks in order and calls Apply
 * only when all of them pass. Apply sends the form with the stored login token and the intent's
 * "id" extra, and closes the screen when the server returns code 0.
 */
package com.evvodor.zhenyuanqi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.SmAuthBean;
import com.evvodor.zhenyuanqi.utils.DateUtil;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class GuWenPingJiaActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView next;
    private EditText time;
    private ImageView zeren1;
    private ImageView zeren2;
    private ImageView zeren3;
    private ImageView zeren4;
    private ImageView zeren5;
    /**
     * Date chosen in the picker, formatted by DateUtil.getMonthDay. It stays null until a date is
     * picked, and Apply sends this value rather than the text in the time field.
     */
    String timea =null;
    private ImageView jiji1;
    private ImageView jiji2;
    private ImageView jiji3;
    private ImageView jiji4;
    private ImageView jiji5;
    private ImageView yewu1;
    private ImageView yewu2;
    private ImageView yewu3;
    private ImageView yewu4;
    private ImageView yewu5;
    private ImageView peixun1;
    private ImageView peixun2;
    private ImageView peixun3;
    private ImageView peixun4;
    private ImageView peixun5;
    private EditText dianzhu_name;
    private EditText guwen_name;
    private EditText yaojiu_num;
    private EditText other_num;
    private EditText pingjia;//评价
    /**
     * Current scores of the zeren, jiji, yewu and peixun star rows. 0 means no star has been
     * tapped and blocks submission; otherwise the value is the position of the last tapped star,
     * from 1 to 5.
     */
    private int zr=0,jj=0,yw=0,px=0;

    /**
     * BaseActivity hook that gives this screen a translucent status bar with light-status-bar
     * styling.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guwenpingjia);

        scrollView = (ScrollView) findViewById(R.id.scroll);
        // A press that starts on the scroll area hides the soft keyboard. Returning false leaves
        // the event unconsumed, so the ScrollView still handles the scroll gesture.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //隐藏键盘
                    hideInput();
                }
                return false;
            }
        });

        back = findViewById(R.id.img_login_return);
        next = findViewById(R.id.next);
        time = findViewById(R.id.time);
        zeren1 = findViewById(R.id.zeren1);
        zeren2 = findViewById(R.id.zeren2);
        zeren3 = findViewById(R.id.zeren3);
        zeren4 = findViewById(R.id.zeren4);
        zeren5 = findViewById(R.id.zeren5);
        jiji1 = findViewById(R.id.jiji1);
        jiji2 = findViewById(R.id.jiji2);
        jiji3 = findViewById(R.id.jiji3);
        jiji4 = findViewById(R.id.jiji4);
        jiji5 = findViewById(R.id.jiji5);
        yewu1 = findViewById(R.id.yewu1);
        yewu2 = findViewById(R.id.yewu2);
        yewu3 = findViewById(R.id.yewu3);
        yewu4 = findViewById(R.id.yewu4);
        yewu5 = findViewById(R.id.yewu5);
        peixun1 = findViewById(R.id.peixun1);
        peixun2 = findViewById(R.id.peixun2);
        peixun3 = findViewById(R.id.peixun3);
        peixun4 = findViewById(R.id.peixun4);
        peixun5 = findViewById(R.id.peixun5);
        dianzhu_name = findViewById(R.id.dianzhu_name);
        guwen_name = findViewById(R.id.guwen_name);
        yaojiu_num = findViewById(R.id.yaojiu_num);
        other_num = findViewById(R.id.other_num);
        pingjia = findViewById(R.id.pingjia);

        // Every interactive view shares this activity as its listener, and onClick tells them
        // apart by view id.
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        time.setOnClickListener(this);
        zeren1.setOnClickListener(this);
        zeren2.setOnClickListener(this);
        zeren3.setOnClickListener(this);
        zeren4.setOnClickListener(this);
        zeren5.setOnClickListener(this);
        jiji1.setOnClickListener(this);
        jiji2.setOnClickListener(this);
        jiji3.setOnClickListener(this);
        jiji4.setOnClickListener(this);
        jiji5.setOnClickListener(this);
        yewu1.setOnClickListener(this);
        yewu2.setOnClickListener(this);
        yewu3.setOnClickListener(this);
        yewu4.setOnClickListener(this);
        yewu5.setOnClickListener(this);
        peixun1.setOnClickListener(this);
        peixun2.setOnClickListener(this);
        peixun3.setOnClickListener(this);
        peixun4.setOnClickListener(this);
        peixun5.setOnClickListener(this);



    }
    /**
     * Form container, assigned in onCreate so that its touch listener can dismiss the keyboard.
     */
    ScrollView scrollView;
    //隐藏键盘
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window's decor view has not been created yet. The
        // guard then skips hiding instead of asking for a window token that does not exist.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return :
                // Closes the screen without sending anything, so entered text and ratings are
                // discarded.
                finish();
                break;
            // Checks run in a fixed order, and each tap reports only the first missing item. The
            // text fields and the date come first; they are trimmed, so whitespace-only input
            // counts as empty. The four ratings follow, then the suggestion text. Apply runs only
            // when every check passes, and it sends the untrimmed field text.
            case R.id.next :
                if (TextUtils.isEmpty(dianzhu_name.getText().toString().trim())){
                    showToast("请填写店主姓名");
                }else if (TextUtils.isEmpty(guwen_name.getText().toString().trim())){
                    showToast("请填写顾问姓名");
                }else if (TextUtils.isEmpty(time.getText().toString().trim())){
                    showToast("请选择下店日期");
                }else if (TextUtils.isEmpty(yaojiu_num.getText().toString().trim())){
                    showToast("请填写销售药灸数量");
                }else if (TextUtils.isEmpty(other_num.getText().toString().trim())){
                    showToast("请填写销售其他产品及数量");
                }else if (zr==0){
                    showToast("请对顾问责任心进行评价");
                }else if (jj==0){
                    showToast("请对顾问积极性进行评价");
                }else if (yw==0){
                    showToast("请对顾问业务能力进行评价");
                }else if (px==0){
                    showToast("请对顾问培训指导能力进行评价");
                }else if (TextUtils.isEmpty(pingjia.getText().toString().trim())){
                    showToast("请写下您的评价和建议");
                }else {
                    Apply();
                }
                break;
            case R.id.time :
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(GuWenPingJiaActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timea = DateUtil.getMonthDay(date);
                        time.setText(timea);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setContentTextSize(14)
                        .setTitleSize(14)
                        .setTitleText("请选择时间")
                        .build();
                pvTime.show();
                break;
            // Each star tap sets the row's score to the tapped position and repaints all five
            // stars, so a rating can go down as well as up. Tapping zeren3 gives zr=3, with stars
            // 1 to 3 filled and stars 4 and 5 empty. A later tap on zeren1 sets zr=1 and empties
            // stars 2 to 5.
            case R.id.zeren1 :
                zr=1;
                zeren1.setImageResource(R.drawable.star_yes);
                zeren2.setImageResource(R.drawable.star_no);
                zeren3.setImageResource(R.drawable.star_no);
                zeren4.setImageResource(R.drawable.star_no);
                zeren5.setImageResource(R.drawable.star_no);
                break;
            case R.id.zeren2 :
                zr=2;
                zeren1.setImageResource(R.drawable.star_yes);
                zeren2.setImageResource(R.drawable.star_yes);
                zeren3.setImageResource(R.drawable.star_no);
                zeren4.setImageResource(R.drawable.star_no);
                zeren5.setImageResource(R.drawable.star_no);

                break;
            case R.id.zeren3 :
                zr=3;
                zeren1.setImageResource(R.drawable.star_yes);
                zeren2.setImageResource(R.drawable.star_yes);
                zeren3.setImageResource(R.drawable.star_yes);
                zeren4.setImageResource(R.drawable.star_no);
                zeren5.setImageResource(R.drawable.star_no);
                break;
            case R.id.zeren4 :
                zr=4;
                zeren1.setImageResource(R.drawable.star_yes);
                zeren2.setImageResource(R.drawable.star_yes);
                zeren3.setImageResource(R.drawable.star_yes);
                zeren4.setImageResource(R.drawable.star_yes);
                zeren5.setImageResource(R.drawable.star_no);
                break;
            case R.id.zeren5 :
                zr=5;
                zeren1.setImageResource(R.drawable.star_yes);
                zeren2.setImageResource(R.drawable.star_yes);
                zeren3.setImageResource(R.drawable.star_yes);
                zeren4.setImageResource(R.drawable.star_yes);
                zeren5.setImageResource(R.drawable.star_yes);
                break ;
            // Same scheme for the jiji row, stored in jj.
            case R.id.jiji1 :
                jj=1;
                jiji1.setImageResource(R.drawable.star_yes);
                jiji2.setImageResource(R.drawable.star_no);
                jiji3.setImageResource(R.drawable.star_no);
                jiji4.setImageResource(R.drawable.star_no);
                jiji5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.jiji2 :
                jj=2;
                jiji1.setImageResource(R.drawable.star_yes);
                jiji2.setImageResource(R.drawable.star_yes);
                jiji3.setImageResource(R.drawable.star_no);
                jiji4.setImageResource(R.drawable.star_no);
                jiji5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.jiji3 :
                jj=3;
                jiji1.setImageResource(R.drawable.star_yes);
                jiji2.setImageResource(R.drawable.star_yes);
                jiji3.setImageResource(R.drawable.star_yes);
                jiji4.setImageResource(R.drawable.star_no);
                jiji5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.jiji4 :
                jj=4;
                jiji1.setImageResource(R.drawable.star_yes);
                jiji2.setImageResource(R.drawable.star_yes);
                jiji3.setImageResource(R.drawable.star_yes);
                jiji4.setImageResource(R.drawable.star_yes);
                jiji5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.jiji5 :
                jj=5;
                jiji1.setImageResource(R.drawable.star_yes);
                jiji2.setImageResource(R.drawable.star_yes);
                jiji3.setImageResource(R.drawable.star_yes);
                jiji4.setImageResource(R.drawable.star_yes);
                jiji5.setImageResource(R.drawable.star_yes);
                break ;
            // Same scheme for the yewu row, stored in yw.
            case R.id.yewu1 :
                yw=1;
                yewu1.setImageResource(R.drawable.star_yes);
                yewu2.setImageResource(R.drawable.star_no);
                yewu3.setImageResource(R.drawable.star_no);
                yewu4.setImageResource(R.drawable.star_no);
                yewu5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.yewu2 :
                yw=2;
                yewu1.setImageResource(R.drawable.star_yes);
                yewu2.setImageResource(R.drawable.star_yes);
                yewu3.setImageResource(R.drawable.star_no);
                yewu4.setImageResource(R.drawable.star_no);
                yewu5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.yewu3 :
                yw=3;
                yewu1.setImageResource(R.drawable.star_yes);
                yewu2.setImageResource(R.drawable.star_yes);
                yewu3.setImageResource(R.drawable.star_yes);
                yewu4.setImageResource(R.drawable.star_no);
                yewu5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.yewu4 :
                yw=4;
                yewu1.setImageResource(R.drawable.star_yes);
                yewu2.setImageResource(R.drawable.star_yes);
                yewu3.setImageResource(R.drawable.star_yes);
                yewu4.setImageResource(R.drawable.star_yes);
                yewu5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.yewu5 :
                yw=5;
                yewu1.setImageResource(R.drawable.star_yes);
                yewu2.setImageResource(R.drawable.star_yes);
                yewu3.setImageResource(R.drawable.star_yes);
                yewu4.setImageResource(R.drawable.star_yes);
                yewu5.setImageResource(R.drawable.star_yes);
                break ;
            // Same scheme for the peixun row, stored in px.
            case R.id.peixun1 :
                px=1;
                peixun1.setImageResource(R.drawable.star_yes);
                peixun2.setImageResource(R.drawable.star_no);
                peixun3.setImageResource(R.drawable.star_no);
                peixun4.setImageResource(R.drawable.star_no);
                peixun5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.peixun2 :
                px=2;
                peixun1.setImageResource(R.drawable.star_yes);
                peixun2.setImageResource(R.drawable.star_yes);
                peixun3.setImageResource(R.drawable.star_no);
                peixun4.setImageResource(R.drawable.star_no);
                peixun5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.peixun3 :
                px=3;
                peixun1.setImageResource(R.drawable.star_yes);
                peixun2.setImageResource(R.drawable.star_yes);
                peixun3.setImageResource(R.drawable.star_yes);
                peixun4.setImageResource(R.drawable.star_no);
                peixun5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.peixun4 :
                px=4;
                peixun1.setImageResource(R.drawable.star_yes);
                peixun2.setImageResource(R.drawable.star_yes);
                peixun3.setImageResource(R.drawable.star_yes);
                peixun4.setImageResource(R.drawable.star_yes);
                peixun5.setImageResource(R.drawable.star_no);
                break ;
            case R.id.peixun5 :
                px=5;
                peixun1.setImageResource(R.drawable.star_yes);
                peixun2.setImageResource(R.drawable.star_yes);
                peixun3.setImageResource(R.drawable.star_yes);
                peixun4.setImageResource(R.drawable.star_yes);
                peixun5.setImageResource(R.drawable.star_yes);
                break ;
        }
    }

    /**
     * Posts the form asynchronously through OkHttpUtils, and the result arrives later in one of
     * the two callbacks. Star scores go out as decimal strings, so px=4 is sent as "4". The login
     * token falls back to an empty string when none is stored.
     */
    private void Apply() {
        OkHttpUtils
                .post()
                .url("https://service.example/users/api.gwzd/apply_appraise")
                .addParams("login_token", shared.getString("login_token",""))
                .addParams("apply_id", getIntent().getStringExtra("id"))
                .addParams("dz_name",dianzhu_name.getText().toString())
                .addParams("gw_name",guwen_name.getText().toString())
                .addParams("date",timea+"")
                .addParams("yj_num",yaojiu_num.getText().toString())
                .addParams("other_cp",other_num.getText().toString())
                .addParams("zrx_star", zr+"")
                .addParams("jjx_star", jj+"")
                .addParams("ywnl_star", yw +"")
                .addParams("pxzd_star", px+"")
                .addParams("suggest",pingjia.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure leaves the form open with its values intact, and the
                        // exception text is appended to the toast.
                        showToast("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is parsed twice: EmptyBean supplies the status code and the
                        // failure message, and SmAuthBean supplies the message shown on success.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        SmAuthBean bean2 = GsonUtil.GsonToBean(response, SmAuthBean.class);
                        // Code 0 means success, so the server message is shown and the screen
                        // closes. Any other code keeps the form filled so that the user can submit
                        // again.
                        if (bean.getCode() == 0) {
                            showToast(bean2.getMsg());
                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    }

                });
    }

}
