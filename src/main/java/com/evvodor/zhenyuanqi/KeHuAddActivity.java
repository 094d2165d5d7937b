/*
 * Shows a form for adding a customer record. On creation it binds the input views, gives each of
 * twelve option lists a wrapping flexbox layout, and asks the server for the option categories.
 * The category reply is split by numeric id into twelve lists, and each list is shown through its
 * own MyAdapter, which keeps the checked state on the list items themselves. Tapping the confirm
 * view checks the required text fields and waits until the adapters exist. It then posts the typed
 * values, the sex code and each adapter's checked ids and names in one request; success closes the
 * screen, and a server message leaves the form open for another try.
 */
package com.evvodor.zhenyuanqi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.bean.CallOkBean;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.KeHuWitmedBean;
import com.evvodor.zhenyuanqi.utils.DateUtil;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 * @功能 新增客户
 */
public class KeHuAddActivity extends BaseActivity {
    private ImageView back, head;
    private TextView ok;
    /**
     * Of these text fields, code, qita, gukewentishi_qita and zhengzhuang are sent but not checked
     * by the confirm handler; the others must be non-empty before submit runs.
     */
    private EditText name, code, age, birthday, phone, gaoya, diya, xinlv, tongfeng, qita, gukewentishi_qita, zhengzhuang;
    private RecyclerView recyclerView_xuetang, recyclerView_gukewentishi, recyclerView_yinshixihao, recyclerView_yangxu,
            recyclerView_yinxu, recyclerView_tanshi, recyclerView_xueyu, recyclerView_shire, recyclerView_qiyu, recyclerView_qixu,
            recyclerView_tebing, recyclerView_tixing;
    /**
     * Each adapter stays null until setData runs after a successful category reply; submit reads
     * all twelve, so the confirm handler waits on adapter_tixing, the last one assigned.
     */
    private MyAdapter adapter_xuetang, adapter_gukewentishi, adapter_yinshixihao, adapter_yangxu, adapter_yinxu, adapter_tanshi,
            adapter_xueyu, adapter_shire, adapter_qiyu,
            adapter_qixu, adapter_tebing, adapter_tixing;


    /**
     * Holds the parsed category reply; the twelve lists below are filled from getDetail of its
     * entries, keyed by each entry's id.
     */
    private KeHuWitmedBean bean = null;
    private List<KeHuWitmedBean.DataBean.DetailBean> list_xuetang;//血糖
    private List<KeHuWitmedBean.DataBean.DetailBean> list_gukewentishi;//顾客问题史
    private List<KeHuWitmedBean.DataBean.DetailBean> list_yinshixihao;//饮食习惯
    private List<KeHuWitmedBean.DataBean.DetailBean> list_yangxu;//阳虚
    private List<KeHuWitmedBean.DataBean.DetailBean> list_yinxu;//阴虚
    private List<KeHuWitmedBean.DataBean.DetailBean> list_tanshi;//痰湿
    private List<KeHuWitmedBean.DataBean.DetailBean> list_xueyu;//血瘀
    private List<KeHuWitmedBean.DataBean.DetailBean> list_shire;//湿热
    private List<KeHuWitmedBean.DataBean.DetailBean> list_qiyu;//气郁
    private List<KeHuWitmedBean.DataBean.DetailBean> list_qixu;//气虚
    private List<KeHuWitmedBean.DataBean.DetailBean> list_tebing;//特禀
    private List<KeHuWitmedBean.DataBean.DetailBean> list_tixing;//体型

    /**
     * Sent as the sex parameter; the radio listener sets it to 0 when man is checked and 1
     * otherwise.
     */
    private String sexString = "0";// 0男  1女
    /**
     * click_fr and click_lin serve only as tap targets that hide the soft keyboard through
     * onClick.
     */
    private FrameLayout click_fr;
    private LinearLayout click_lin;
    RadioGroup radioGroup;
    RadioButton man, woman;


    /**
     * Binds the views, sends clicks from birthday, the two blank areas, back and confirm to
     * onClick, gives every option RecyclerView its own FlexboxLayoutManager, then starts loading
     * categories; a layout manager can be attached to only one RecyclerView, hence twelve separate
     * instances.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_kehu_add);
        ok = findViewById(R.id.kehu_add_ok);
        back = findViewById(R.id.btn_back);
        head = findViewById(R.id.kehu_add_head);
        name = findViewById(R.id.kehu_add_name);
        code = findViewById(R.id.kehu_add_code);
        age = findViewById(R.id.kehu_add_age);
        birthday = findViewById(R.id.kehu_add_birthday);
        phone = findViewById(R.id.kehu_add_phone);
        gaoya = findViewById(R.id.kehu_add_gaoya);
        diya = findViewById(R.id.kehu_add_diya);
        xinlv = findViewById(R.id.kehu_add_xinlv);
        tongfeng = findViewById(R.id.kehu_add_tongfeng);
        qita = findViewById(R.id.kehu_add_qita);
        gukewentishi_qita = findViewById(R.id.kehu_add_gukewentishi_other);
        zhengzhuang = findViewById(R.id.kehu_add_zhengzhuang);
        click_lin = findViewById(R.id.click_lin);
        click_fr = findViewById(R.id.click_fr);
        radioGroup = findViewById(R.id.radioGroup_sex);
        man = findViewById(R.id.radioButton_man);
        woman = findViewById(R.id.radioButton_woman);
        birthday.setOnClickListener(this);
        click_lin.setOnClickListener(this);
        click_fr.setOnClickListener(this);

        // Items flow left to right and wrap onto a new line when a row is full; the same four
        // settings repeat for each of the lists below.
        recyclerView_xuetang = findViewById(R.id.recyclerview_xuetang);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_xuetang.setLayoutManager(flexboxLayoutManager);

        recyclerView_gukewentishi = findViewById(R.id.recyclerview_gukewentishi);
        FlexboxLayoutManager flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager1.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_gukewentishi.setLayoutManager(flexboxLayoutManager1);

        recyclerView_yinshixihao = findViewById(R.id.recyclerview_yinshixihao);
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(this);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager2.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_yinshixihao.setLayoutManager(flexboxLayoutManager2);

        recyclerView_yangxu = findViewById(R.id.recyclerview_yangxu);
        FlexboxLayoutManager flexboxLayoutManager3 = new FlexboxLayoutManager(this);
        flexboxLayoutManager3.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager3.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager3.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager3.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_yangxu.setLayoutManager(flexboxLayoutManager3);

        recyclerView_yinxu = findViewById(R.id.recyclerview_yinxu);
        FlexboxLayoutManager flexboxLayoutManager4 = new FlexboxLayoutManager(this);
        flexboxLayoutManager4.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager4.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager4.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager4.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_yinxu.setLayoutManager(flexboxLayoutManager4);

        recyclerView_tanshi = findViewById(R.id.recyclerview_tanshi);
        FlexboxLayoutManager flexboxLayoutManager5 = new FlexboxLayoutManager(this);
        flexboxLayoutManager5.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager5.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager5.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager5.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_tanshi.setLayoutManager(flexboxLayoutManager5);

        recyclerView_xueyu = findViewById(R.id.recyclerview_xueyu);
        FlexboxLayoutManager flexboxLayoutManager6 = new FlexboxLayoutManager(this);
        flexboxLayoutManager6.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager6.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager6.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager6.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_xueyu.setLayoutManager(flexboxLayoutManager6);

        recyclerView_shire = findViewById(R.id.recyclerview_shire);
        FlexboxLayoutManager flexboxLayoutManager7 = new FlexboxLayoutManager(this);
        flexboxLayoutManager7.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager7.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager7.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager7.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_shire.setLayoutManager(flexboxLayoutManager7);

        recyclerView_qiyu = findViewById(R.id.recyclerview_qiyu);
        FlexboxLayoutManager flexboxLayoutManager8 = new FlexboxLayoutManager(this);
        flexboxLayoutManager8.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager8.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager8.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager8.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_qiyu.setLayoutManager(flexboxLayoutManager8);

        recyclerView_qixu = findViewById(R.id.recyclerview_qixu);
        FlexboxLayoutManager flexboxLayoutManager9 = new FlexboxLayoutManager(this);
        flexboxLayoutManager9.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager9.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager9.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager9.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_qixu.setLayoutManager(flexboxLayoutManager9);

        recyclerView_tebing = findViewById(R.id.recyclerview_tebing);
        FlexboxLayoutManager flexboxLayoutManager10 = new FlexboxLayoutManager(this);
        flexboxLayoutManager10.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager10.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager10.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager10.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_tebing.setLayoutManager(flexboxLayoutManager10);

        recyclerView_tixing = findViewById(R.id.recyclerview_tixing);
        FlexboxLayoutManager flexboxLayoutManager11 = new FlexboxLayoutManager(this);
        flexboxLayoutManager11.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        flexboxLayoutManager11.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        flexboxLayoutManager11.setJustifyContent(JustifyContent.FLEX_START);//设置项目内容的对齐方式。
        flexboxLayoutManager11.setAlignItems(AlignItems.CENTER);//设置侧轴的对齐方式
        recyclerView_tixing.setLayoutManager(flexboxLayoutManager11);

        back.setOnClickListener(this);
        ok.setOnClickListener(this);
        // The head image and sexString follow the man button's state rather than checkedId, so any
        // change that leaves man unchecked gives 1 and the woman image.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (man.isChecked()) {
                    head.setImageResource(R.drawable.kehu_itme_head_man1);
                    sexString = "0";
                } else {
                    head.setImageResource(R.drawable.kehu_itme_head_woman1);
                    sexString = "1";
                }
            }
        });
        // Adapters are created only once this request succeeds; until then the lists show nothing
        // and the confirm handler refuses to submit.
        getData();
    }


    /**
     * 获取小类索引
     */
    private void getData() {
        // Posts the stored login token; on a network error or a non-zero code the screen shows a
        // message and closes, because the form can't be filled in without the categories.
        OkHttpUtils
                .post()
                .url("https://clinic.example/pindex/api.zhyl/get_zhyl_leibie")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //获取失败
                        showToast("服务异常，请稍候再试");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed twice: first as EmptyBean only to read code and msg,
                        // then, on code 0, as the full KeHuWitmedBean stored in the field.
                        EmptyBean bean = GsonUtil.GsonToEmptyBean(response);
                        if (bean.getCode() == 0) {
                            KeHuAddActivity.this.bean = GsonUtil.GsonToBean(response, KeHuWitmedBean.class);
                            // Each entry's id picks the list it feeds, id 1 going to list_xuetang
                            // through to id 12 going to list_tixing; ids outside 1 to 12 are
                            // skipped, and if an id repeats, the later entry replaces the earlier
                            // one.
                            for (int i = 0; i < KeHuAddActivity.this.bean.getData().size(); i++) {
                                switch (KeHuAddActivity.this.bean.getData().get(i).getId()) {
                                    case 1:
                                        list_xuetang = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 2:
                                        list_gukewentishi = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 3:
                                        list_yinshixihao = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 4:
                                        list_yangxu = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 5:
                                        list_yinxu = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 6:
                                        list_tanshi = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 7:
                                        list_xueyu = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 8:
                                        list_shire = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 9:
                                        list_qiyu = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 10:
                                        list_qixu = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 11:
                                        list_tebing = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                    case 12:
                                        list_tixing = KeHuAddActivity.this.bean.getData().get(i).getDetail();
                                        break;
                                }
                            }
                            // Called only after every entry has been sorted, so each adapter is
                            // built on its final list.
                            setData();
                        } else {
                            // A non-zero code shows the server's msg and closes the screen, the
                            // same as a network error.
                            showToast(bean.getMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // The xuetang and tixing adapters pass true for single choice; the other ten allow several
        // checked items at once.
        adapter_xuetang = new MyAdapter(list_xuetang, true);
        recyclerView_xuetang.setAdapter(adapter_xuetang);

        adapter_gukewentishi = new MyAdapter(list_gukewentishi, false);
        recyclerView_gukewentishi.setAdapter(adapter_gukewentishi);

        adapter_yinshixihao = new MyAdapter(list_yinshixihao, false);
        recyclerView_yinshixihao.setAdapter(adapter_yinshixihao);

        adapter_yangxu = new MyAdapter(list_yangxu, false);
        recyclerView_yangxu.setAdapter(adapter_yangxu);

        adapter_yinxu = new MyAdapter(list_yinxu, false);
        recyclerView_yinxu.setAdapter(adapter_yinxu);


        adapter_tanshi = new MyAdapter(list_tanshi, false);
        recyclerView_tanshi.setAdapter(adapter_tanshi);

        adapter_xueyu = new MyAdapter(list_xueyu, false);
        recyclerView_xueyu.setAdapter(adapter_xueyu);

        adapter_shire = new MyAdapter(list_shire, false);
        recyclerView_shire.setAdapter(adapter_shire);

        adapter_qiyu = new MyAdapter(list_qiyu, false);
        recyclerView_qiyu.setAdapter(adapter_qiyu);

        adapter_qixu = new MyAdapter(list_qixu, false);
        recyclerView_qixu.setAdapter(adapter_qixu);

        adapter_tebing = new MyAdapter(list_tebing, false);
        recyclerView_tebing.setAdapter(adapter_tebing);

        // Assigned last, so a non-null adapter_tixing tells onClick that all twelve adapters
        // exist.
        adapter_tixing = new MyAdapter(list_tixing, true);
        recyclerView_tixing.setAdapter(adapter_tixing);

    }

    /**
     * 适配器
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Checked flags are written onto these items by the row click handler and read back by
         * getCheckedCode and getCheckedStr.
         */
        private List<KeHuWitmedBean.DataBean.DetailBean> contentBeanList;
        private boolean isOnly;//是否单选

        /**
         * The list is stored by reference, so the adapter and the activity's list field point at
         * the same items and their flags.
         */
        public MyAdapter(List<KeHuWitmedBean.DataBean.DetailBean> contentBeanList, boolean isOnly) {
            this.contentBeanList = contentBeanList;
            this.isOnly = isOnly;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView adds the row view itself.
            return new MyHolder(LayoutInflater.from(KeHuAddActivity.this).inflate(R.layout.activity_kehu_add_item, parent, false));
        }

        /**
         * 清除所有选中状态
         */
        public void refreshBean() {
            // Clears every flag without notifying; the click handler's later notifyDataSetChanged
            // redraws the boxes.
            for (int i = 0; i < contentBeanList.size(); i++) {
                contentBeanList.get(i).setChecked(false);
            }
        }

        /**
         * 获取checkbox的code
         *
         * @return String
         */
        public String getCheckedCode() {
            // Collects the ids of checked items in list order, each followed by a comma, then
            // drops the final comma: checked ids 3 and 7 build 3,7, and return 3,7 without the
            // trailing comma; with nothing checked, the empty string is returned before substring
            // could be called with an end of -1.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < contentBeanList.size(); i++) {
                if (contentBeanList.get(i).isChecked()) {
                    stringBuffer.append(contentBeanList.get(i).getId() + ",");
                }
            }
            if (stringBuffer.length() == 0) {
                return "";
            }
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }

        /**
         * 获取checkbox的名称
         *
         * @return String
         */
        public String getCheckedStr() {
            // Joins the same way as getCheckedCode but with getSecond_name, so the two strings
            // list the same items in the same order; submit sends the names under the _zh keys.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < contentBeanList.size(); i++) {
                if (contentBeanList.get(i).isChecked()) {
                    stringBuffer.append(contentBeanList.get(i).getSecond_name() + ",");
                }
            }
            if (stringBuffer.length() == 0) {
                return "";
            }
            return stringBuffer.substring(0, stringBuffer.length() - 1);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates MyHolder.
            MyHolder holder1 = (MyHolder) holder;

            holder1.textView.setText(contentBeanList.get(position).getSecond_name());
            // Holders are reused while scrolling, so the box is set on every bind from the item's
            // flag rather than keeping whatever state the reused box had.
            if (contentBeanList.get(position).isChecked()) {//设置被选中的反显
                holder1.checkBox.setChecked(true);
            } else {
                holder1.checkBox.setChecked(false);
            }
            // A new listener is attached on each bind; notifyDataSetChanged rebinds every row, so
            // each listener uses the position its row was last bound with.
            holder1.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single-choice mode all flags are cleared first, so the toggle below
                    // always ends on checked: tapping the item that is already checked clears it
                    // and then sets it again, so a single-choice list can't be emptied by tapping.
                    if (isOnly) {//如果是单选，那就需要先刷新数据
                        refreshBean();
                    }
                    if (contentBeanList.get(position).isChecked()) {
                        contentBeanList.get(position).setChecked(false);
                    } else {
                        contentBeanList.get(position).setChecked(true);
                    }
                    // Rebinds every row so boxes cleared by refreshBean are redrawn as well, not
                    // only the tapped row.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return contentBeanList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView textView;
            CheckBox checkBox;
            LinearLayout linearLayout;

            /**
             * Looks up the label, the checkbox and the row layout; taps are taken by the row
             * layout, and the checkbox only shows the item's flag.
             */
            public MyHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.kehu_add_item_text);
                checkBox = itemView.findViewById(R.id.kehu_add_item_checkbox);
                linearLayout = itemView.findViewById(R.id.kehu_add_item_lin);
            }
        }
    }


    /**
     * peekDecorView returns null when the window's decor view hasn't been created yet; in that
     * case there is no window token and nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Handles every click registered in onCreate, choosing the action by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The checks run in this order and stop at the first empty field, so one tap shows at
            // most one message; whitespace alone counts as filled here, even though submit trims
            // it away.
            case R.id.kehu_add_ok:
                //判断项目参数的合法性，如果不合法弹窗提示
                if (TextUtils.isEmpty(name.getText().toString())) {
                    showToast("请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(age.getText().toString())) {
                    showToast("请输入客户年龄");
                    return;
                }
                if (TextUtils.isEmpty(birthday.getText().toString())) {
                    showToast("请输入客户生日");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    showToast("请输入客户联系方式");
                    return;
                }
                if (TextUtils.isEmpty(gaoya.getText().toString())) {
                    showToast("请输入高压");
                    return;
                }
                if (TextUtils.isEmpty(xinlv.getText().toString())) {
                    showToast("请输入心率");
                    return;
                }
                if (TextUtils.isEmpty(diya.getText().toString())) {
                    showToast("请输入低压");
                    return;
                }
                if (TextUtils.isEmpty(tongfeng.getText().toString())) {
                    showToast("请输入痛风（高尿酸）");
                    return;
                }
                // The required fields can be filled before the category reply arrives; submit
                // calls methods on every adapter, so this waits until setData has assigned the
                // last one.
                if (adapter_tixing == null) {
                    showToast("数据加载中，请稍候");
                    return;
                }
                submit();
                break;
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.click_lin:       //点点击空白处隐藏键盘
                hideInput();
                break;
            case R.id.click_fr:     //点点击空白处隐藏键盘
                hideInput();
                break;
            case R.id.kehu_add_birthday://选择时间
                hideInput();
                // The type array turns on the year, month and day wheels and turns off hour,
                // minute and second; the chosen date is written into birthday through
                // DateUtil.getMonthDay, and that text is what submit sends.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        birthday.setText(DateUtil.getMonthDay(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setSubmitColor(getResources().getColor(R.color.colorAccentGreen))//确定按钮文字颜色
                        .setTitleText("选择生日")//标题文字
                        .setTitleColor(getResources().getColor(R.color.black_text))//标题文字颜色
                        .setCancelColor(getResources().getColor(R.color.grey_888))//取消按钮文字颜色
                        .setDividerType(WheelView.DividerType.WRAP)
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Created anew on each submit and dismissed in both request callbacks.
     */
    private ProgressDialog progressDialog;

    /**
     * 提交
     */
    private void submit() {
        // Outside taps can't dismiss it, so the dialog stays over the form until the request
        // replies or fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在提交...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // Text fields are trimmed before sending; each option field sends its adapter's
        // comma-joined ids and, under the matching _zh key, the names, so two checked yangxu items
        // with ids 4 and 9 send yangxu as 4,9.
        OkHttpUtils
                .post()
                .url("https://clinic.example/pindex/api.zhyl/add_zhsy_kh")
                .addParams("login_token", shared.getString("login_token", ""))//
                .addParams("name", name.getText().toString().trim())//
                .addParams("number", code.getText().toString().trim())//
                .addParams("sex", sexString)//
                .addParams("age", age.getText().toString().trim())//
                .addParams("birthday", birthday.getText().toString().trim())//
                .addParams("tel", phone.getText().toString().trim())//
                .addParams("hypertension", gaoya.getText().toString().trim())//
                .addParams("hypotension", diya.getText().toString().trim())//
                .addParams("heartrate", xinlv.getText().toString().trim())//
                .addParams("others", qita.getText().toString().trim())//
                .addParams("blood_sugar", adapter_xuetang.getCheckedCode())//
                .addParams("blood_sugar_zh", adapter_xuetang.getCheckedStr())//
                .addParams("gout", tongfeng.getText().toString().trim())//
                .addParams("problem_history", adapter_gukewentishi.getCheckedCode())//
                .addParams("problem_history_zh", adapter_gukewentishi.getCheckedStr())//
                .addParams("problem_others", gukewentishi_qita.getText().toString().trim())//
                .addParams("eating_habits", adapter_yinshixihao.getCheckedCode())//
                .addParams("symptom", zhengzhuang.getText().toString().trim())//
                .addParams("eating_habits_zh", adapter_yinshixihao.getCheckedStr())//
                .addParams("yangxu", adapter_yangxu.getCheckedCode())//
                .addParams("yangxu_zh", adapter_yangxu.getCheckedStr())//
                .addParams("yinxu", adapter_yinxu.getCheckedCode())//
                .addParams("yinxu_zh", adapter_yinxu.getCheckedStr())//
                .addParams("tanshi", adapter_tanshi.getCheckedCode())//
                .addParams("tanshi_zh", adapter_tanshi.getCheckedStr())//
                .addParams("xueyu", adapter_xueyu.getCheckedCode())//
                .addParams("xueyu_zh", adapter_xueyu.getCheckedStr())//
                .addParams("shire", adapter_shire.getCheckedCode())//
                .addParams("shire_zh", adapter_shire.getCheckedStr())//
                .addParams("qiyu", adapter_qiyu.getCheckedCode())//
                .addParams("qiyu_zh", adapter_qiyu.getCheckedStr())//
                .addParams("qixu", adapter_qixu.getCheckedCode())//
                .addParams("qixu_zh", adapter_qixu.getCheckedStr())//
                .addParams("tebing", adapter_tebing.getCheckedCode())//
                .addParams("tebing_zh", adapter_tebing.getCheckedStr())//
                .addParams("tixing", adapter_tixing.getCheckedCode())//
                .addParams("tixing_zh", adapter_tixing.getCheckedStr())//
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //提交失败
                        showToast("服务异常，请稍候再试");
                        // After a network error the form stays open with its values, so confirm
                        // can be tapped again.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed before parsing so the dialog closes whatever code the reply
                        // carries.
                        progressDialog.dismiss();
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        // Only code 0 closes the form; any other code shows the server's msg and
                        // keeps the filled-in form for a retry.
                        if (emptyBean.getCode() == 0) {
                            CallOkBean bean = GsonUtil.GsonToBean(response, CallOkBean.class);
                            showToast("提交成功");
                            finish();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

}
