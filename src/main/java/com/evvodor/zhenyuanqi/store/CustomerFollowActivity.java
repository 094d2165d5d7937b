/*
 * Screen for adding a store customer or editing an existing one, chosen by the "is_edit" and
 * "customer_id" intent extras. In edit mode, onCreate fetches the customer detail and fillDataToUI
 * copies it into the form and seeds tagIds; only after that are the tag choices fetched. Add mode
 * fetches the tags straight away with nothing preselected. The form state shared across methods is
 * selectedGender, selectedWechat, tagIds and avatarPath, which the click handlers and tag chips
 * update. Saving checks name and phone, uploads a picked avatar first if there is one, then posts
 * the edit or add request, finishing on success and re-enabling the save button on failure.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.StoreCustomerDetailBean;
import com.evvodor.zhenyuanqi.bean.StoreTagListBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

/**
 * 客户随访
 * 支持：添加客户 / 编辑客户
 */
public class CustomerFollowActivity extends BaseActivity implements View.OnClickListener {

    // 已选标签ID
    private List<Integer> tagIds = new ArrayList<>();
    /**
     * Chip views made by buildTagViews, one per entry of allTags and in the same order; they are
     * cleared and refilled on every rebuild.
     */
    private List<TextView> tagViews = new ArrayList<>();
    /**
     * Tag list from the last successful tag response, replaced as a whole. A failed or non-zero
     * response leaves the previous list and chips as they were.
     */
    private List<StoreTagListBean.DataBean> allTags = new ArrayList<>();

    // 客户ID / 是否编辑模式
    private int customerId = 0;
    /**
     * Read once in onCreate; it picks the detail and save requests and decides whether
     * buildTagViews keeps the tagIds already filled.
     */
    private boolean isEdit = false;

    // 选中的头像图片路径
    private String avatarPath = "";

    // 性别：0未填写 1男 2女
    private int selectedGender = 0;
    // 微信：0否 1是
    private int selectedWechat = 0;

    // 控件
    private ImageView ivBack;
    private ImageView ivAvatar;
    private ImageView ivGenderMale;
    private ImageView ivGenderFemale;
    private ImageView ivWechatYes;
    private ImageView ivWechatNo;
    /**
     * Their text is what gets sent on save, and empty text leaves that date out of the request.
     */
    private TextView tvFirstDate;
    private TextView tvLastDate;
    private TextView tvSave;
    private TextView tvTitle;
    private android.widget.EditText etName;
    private android.widget.EditText etAge;
    private android.widget.EditText etPhone;
    private android.widget.EditText etCustomer;
    private com.google.android.flexbox.FlexboxLayout linTags;

    @Override
    public void setStatusBar() {
        // A white status bar needs light-status-bar mode so its icons are drawn dark and stay
        // visible.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_customer_follow);
        setStatusBar();

        // 获取传参
        customerId = getIntent().getIntExtra("customer_id", 0);
        isEdit = getIntent().getBooleanExtra("is_edit", false);

        // Views must be bound before either branch, because both network callbacks write into
        // them.
        initViews();
        if (isEdit) {
            tvTitle.setText("编辑客户");
            loadCustomerDetail();
        } else {
            tvTitle.setText("添加客户");
            // null means no chip starts selected.
            loadTagsFromApi(null);
        }
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_follow_back);
        ivAvatar = findViewById(R.id.iv_follow_avatar);
        tvSave = findViewById(R.id.tv_follow_save);
        tvTitle = findViewById(R.id.tv_title);
        etName = findViewById(R.id.et_follow_name);
        etAge = findViewById(R.id.et_follow_age);
        etPhone = findViewById(R.id.et_follow_phone);
        etCustomer = findViewById(R.id.et_customer);
        ivGenderMale = findViewById(R.id.iv_follow_male);
        ivGenderFemale = findViewById(R.id.iv_follow_female);
        ivWechatYes = findViewById(R.id.iv_follow_wechat_yes);
        ivWechatNo = findViewById(R.id.iv_follow_wechat_no);
        tvFirstDate = findViewById(R.id.tv_follow_first_date);
        tvLastDate = findViewById(R.id.tv_follow_last_date);
        linTags = findViewById(R.id.lin_follow_tags);

        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        tvFirstDate.setOnClickListener(this);
        tvLastDate.setOnClickListener(this);
        findViewById(R.id.lin_follow_male).setOnClickListener(this);
        findViewById(R.id.lin_follow_female).setOnClickListener(this);
        findViewById(R.id.lin_follow_wechat_yes).setOnClickListener(this);
        findViewById(R.id.lin_follow_wechat_no).setOnClickListener(this);

        // Shows the starting state: neither gender marked, and WeChat on "no" because
        // selectedWechat starts at 0.
        updateGenderView();
        updateWechatView();
    }

    // ======================== 性别/微信 UI 更新 ========================

    private void updateGenderView() {
        // At most one icon shows as selected. For 0 (not filled) or any value other than 1 or 2,
        // neither does.
        ivGenderMale.setImageResource(selectedGender == 1
                ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        ivGenderFemale.setImageResource(selectedGender == 2
                ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
    }

    private void updateWechatView() {
        ivWechatYes.setImageResource(selectedWechat == 1
                ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
        // Only 1 marks "yes" and only 0 marks "no", so a value such as 2 from the server leaves
        // both unmarked.
        ivWechatNo.setImageResource(selectedWechat == 0
                ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
    }

    // ======================== 编辑时拉客户详情 ========================

    private void loadCustomerDetail() {
        // Any failure here closes the screen, so the edit form is never shown without the stored
        // record. That covers a network error, a parse error, a null bean, a non-zero code or
        // missing data.
        OkHttpUtils.get()
                .url("https://api.example/stores/api.customer/get_customer_detail")
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("customer_id", String.valueOf(customerId))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("加载客户信息失败");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreCustomerDetailBean bean = GsonUtil.GsonToBean(response, StoreCustomerDetailBean.class);
                            if (bean == null || bean.getCode() != 0 || bean.getData() == null) {
                                // The server message is preferred; the fixed text is used only
                                // when nothing parsed.
                                showToast(bean != null ? bean.getMsg() : "加载失败");
                                finish();
                                return;
                            }
                            // fillDataToUI chains the tag request, so tags load only after the
                            // detail succeeded.
                            fillDataToUI(bean.getData());
                        } catch (Exception e) {
                            showToast("数据解析失败");
                            finish();
                        }
                    }
                });
    }

    // ======================== 回填数据 ========================

    private void fillDataToUI(StoreCustomerDetailBean.DataBean data) {
        // 姓名
        etName.setText(data.getName());

        // 手机
        etPhone.setText(data.getMobile());

        // 年龄
        if (data.getAge() > 0) {
            // An age of 0 or less counts as unset and leaves the field empty.
            etAge.setText(String.valueOf(data.getAge()));
        }

        // 备注
        if (!TextUtils.isEmpty(data.getRemark())) {
            etCustomer.setText(data.getRemark());
        }

        // 性别
        selectedGender = data.getGender();
        updateGenderView();

        // 微信
        selectedWechat = data.getWechat();
        updateWechatView();

        // 到店时间
        if (!TextUtils.isEmpty(data.getFirst_visit_date())) {
            // Only non-empty dates replace what the views already show.
            tvFirstDate.setText(data.getFirst_visit_date());
        }
        if (!TextUtils.isEmpty(data.getLast_visit_date())) {
            tvLastDate.setText(data.getLast_visit_date());
        }

        // 头像
        if (!TextUtils.isEmpty(data.getHead_img())) {
            // The stored avatar URL is only displayed. avatarPath stays empty, so saving without
            // picking a new image sends no head_img.
            Glide.with(this)
                    .load(data.getHead_img())
                    .circleCrop()
                    .placeholder(R.drawable.z_head)
                    .into(ivAvatar);
        }

        // 标签：记录已选ID
        if (data.getTags() != null && !data.getTags().isEmpty()) {
            // Clearing first keeps the ids unique if a detail is applied again. A customer with no
            // tags leaves tagIds as it was.
            tagIds.clear();
            for (StoreCustomerDetailBean.DataBean.TagBean tag : data.getTags()) {
                tagIds.add(tag.getId());
            }
        }
        // The same list goes on so buildTagViews can mark those chips selected.
        loadTagsFromApi(data.getTags());
    }

    // ======================== 拉接口标签列表 ========================

    /**
     * 从接口拉标签列表，preSelectedTags 用于编辑时回填选中状态（非编辑时传 null）
     */
    private void loadTagsFromApi(List<StoreCustomerDetailBean.DataBean.TagBean> preSelectedTags) {
        // Failures are ignored so the rest of the form stays usable; the chips simply stay as they
        // were.
        OkHttpUtils.get()
                .url("https://api.example/stores/api.customer/get_tags")
                .addParams("login_token", shared.getString("login_token", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StoreTagListBean bean = GsonUtil.GsonToBean(response, StoreTagListBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                allTags.clear();
                                allTags.addAll(bean.getData());
                                // runOnUiThread runs the build at once when already on the main
                                // thread and posts it otherwise, so view changes stay on the UI
                                // thread.
                                runOnUiThread(() -> buildTagViews(preSelectedTags));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 标签加载失败，不影响其他功能
                    }
                });
    }

    private void buildTagViews(List<StoreCustomerDetailBean.DataBean.TagBean> preSelectedTags) {
        // Clearing both the layout and tagViews keeps them one-to-one with allTags after the
        // rebuild.
        linTags.removeAllViews();
        tagViews.clear();
        // 注意：只在非编辑模式清空 tagIds，编辑模式下 tagIds 已在 fillDataToUI 中填充
        if (!isEdit) {
            tagIds.clear();
        }

        // The same colour is used for preselected chips and for chips the user taps on.
        int bgSelected = getResources().getColor(R.color.text_color_ff78);

        // 构建已选标签 ID 集合（编辑时回填用）
        List<Integer> selectedIds = new ArrayList<>();
        if (preSelectedTags != null && !preSelectedTags.isEmpty()) {
            for (StoreCustomerDetailBean.DataBean.TagBean t : preSelectedTags) {
                selectedIds.add(t.getId());
            }
        }

        for (int i = 0; i < allTags.size(); i++) {
            StoreTagListBean.DataBean tagData = allTags.get(i);
            TextView tv = new TextView(this);
            tv.setText(tagData.getTag_name());
            tv.setTextSize(12);
            // Padding is 10dp horizontal and 3dp vertical; at density 2.0 that is 20px and 6px
            // through dip2px.
            tv.setPadding(dip2px(10), dip2px(3), dip2px(10), dip2px(3));
            // The selector background follows setSelected, so the selected flag drives the
            // background while the text colour is set by hand.
            tv.setBackgroundResource(R.drawable.store_filter_tag_selector);
            tv.setTextColor(0xFF666666);
            com.google.android.flexbox.FlexboxLayout.LayoutParams lp =
                    new com.google.android.flexbox.FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            dip2px(28));
            // Only right and bottom margins, which gives 8dp gaps between chips and between
            // wrapped rows.
            lp.setMargins(0, 0, dip2px(8), dip2px(8));
            tv.setLayoutParams(lp);

            // 回填已选状态
            boolean isSelected = selectedIds.contains(tagData.getId());
            if (isSelected) {
                tv.setSelected(true);
                tv.setTextColor(bgSelected);
                // 确保 tagIds 包含已选标签
                if (!tagIds.contains(tagData.getId())) {
                    tagIds.add(tagData.getId());
                }
            } else {
                tv.setSelected(false);
                tv.setTextColor(0xFF666666);
            }

            // Copied to finals because the click lambda can only capture effectively final values;
            // tv is captured per loop pass.
            final int tagId = tagData.getId();
            final int color = bgSelected;
            tv.setOnClickListener(v -> {
                // The chip's own selected flag is the toggle state, and tagIds is kept in step
                // with it. remove(Integer.valueOf(tagId)) removes by value, whereas remove(int)
                // would treat the id as a list index.
                boolean wasSelected = tv.isSelected();
                if (wasSelected) {
                    tv.setSelected(false);
                    tv.setTextColor(0xFF666666);
                    tagIds.remove(Integer.valueOf(tagId));
                } else {
                    tv.setSelected(true);
                    tv.setTextColor(color);
                    tagIds.add(tagId);
                }
            });

            linTags.addView(tv);
            tagViews.add(tv);
        }
    }

    /**
     * Set before any save request and cleared only through resetSaveState, so further taps on save
     * do nothing while one is in flight.
     */
    private boolean isSaving = false;

    // ======================== 保存客户 ========================

    private void saveCustomer() {
        if (isSaving) return;  // 防重

        final String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写客户姓名");
            return;
        }
        final String finalName = name;

        final String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        final String finalPhone = phone;

        // The flag and the disabled button are both set before the asynchronous work starts.
        isSaving = true;
        tvSave.setEnabled(false);

        // There are four paths: edit or add, each with or without an upload first. Edit passes
        // null for no image and add passes an empty string; the request builders drop both through
        // their isEmpty check.
        if (isEdit) {
            if (!TextUtils.isEmpty(avatarPath)) {
                uploadAvatarAndThenEdit(finalName, finalPhone);
            } else {
                doEditCustomer(finalName, finalPhone, null);
            }
        } else {
            if (!TextUtils.isEmpty(avatarPath)) {
                uploadAvatarAndSave(finalName, finalPhone);
            } else {
                doAddCustomer(finalName, finalPhone, "");
            }
        }
    }

    /**
     * 保存失败后恢复保存状态（Activity 已结束或销毁时不处理）
     */
    private void resetSaveState() {
        // Once the screen is finishing, nothing is restored. runOnUiThread keeps the button update
        // on the main thread whichever thread the callback ran on.
        if (isFinishing() || isDestroyed()) return;
        runOnUiThread(() -> {
            isSaving = false;
            if (tvSave != null) {
                tvSave.setEnabled(true);
            }
        });
    }

    /**
     * 先上传头像，再用上传后的 URL 调编辑接口
     */
    private void uploadAvatarAndThenEdit(String name, String phone) {
        // avatarPath is non-empty only after chooseAvatar, so this is reached only with a picked
        // image.
        File file = new File(avatarPath);
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.example/index/api.upload/file")
                .params(params);
        // Multipart field named "file", sent with the local file name.
        builder.addFile("file", file.getName(), file);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An upload failure still saves the other edits; null means head_img is left out
                // of the request.
                doEditCustomer(name, phone, null);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    String url = null;
                    // A parsed response that is not marked uploaded also falls back to null.
                    if (bean != null && bean.isUploaded()) {
                        url = bean.getUrl();
                    }
                    doEditCustomer(name, phone, url);
                } catch (Exception e) {
                    doEditCustomer(name, phone, null);
                }
            }
        });
    }

    /**
     * Optional fields go into the form only when non-empty, so cleared fields are left out rather
     * than sent empty. Gender is sent only when positive, and customer_id ties the request to the
     * record being edited.
     */
    private void doEditCustomer(String name, String phone, String headImg) {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("customer_id", String.valueOf(customerId));
        params.put("name", name);
        params.put("mobile", phone);
        if (selectedGender > 0) params.put("gender", String.valueOf(selectedGender));

        String age = etAge.getText().toString().trim();
        if (!TextUtils.isEmpty(age)) params.put("age", age);

        // wechat is always sent, including 0 for "no".
        params.put("wechat", String.valueOf(selectedWechat));

        String firstDate = tvFirstDate.getText().toString().trim();
        if (!TextUtils.isEmpty(firstDate)) params.put("first_visit_date", firstDate);

        String lastDate = tvLastDate.getText().toString().trim();
        if (!TextUtils.isEmpty(lastDate)) params.put("last_visit_date", lastDate);

        String remark = etCustomer.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) params.put("remark", remark);

        // An empty tag selection leaves the key out; otherwise the list goes as the string
        // GsonUtil.BeanToJson makes of it.
        if (!tagIds.isEmpty()) params.put("tag_ids", GsonUtil.BeanToJson(tagIds));

        if (!TextUtils.isEmpty(headImg)) params.put("head_img", headImg);

        OkHttpUtils.post()
                .url("https://api.example/stores/api.customer/edit_customer")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请稍后再试");
                        resetSaveState();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean bean = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (bean != null && bean.getCode() == 0) {
                                showToast("修改成功");
                                // Success closes the screen; isSaving stays set because the
                                // activity is going away.
                                finish();
                            } else {
                                showToast(bean != null ? bean.getMsg() : "修改失败");
                                resetSaveState();
                            }
                        } catch (Exception e) {
                            showToast("修改失败");
                            resetSaveState();
                        }
                    }
                });
    }

    /**
     * Same field rules as doEditCustomer, but without customer_id and posted to the add endpoint.
     */
    private void doAddCustomer(String name, String phone, String headImg) {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("name", name);
        params.put("mobile", phone);
        if (selectedGender > 0) params.put("gender", String.valueOf(selectedGender));

        String age = etAge.getText().toString().trim();
        if (!TextUtils.isEmpty(age)) params.put("age", age);

        params.put("wechat", String.valueOf(selectedWechat));

        String firstDate = tvFirstDate.getText().toString().trim();
        if (!TextUtils.isEmpty(firstDate)) params.put("first_visit_date", firstDate);

        String lastDate = tvLastDate.getText().toString().trim();
        if (!TextUtils.isEmpty(lastDate)) params.put("last_visit_date", lastDate);

        String remark = etCustomer.getText().toString().trim();
        if (!TextUtils.isEmpty(remark)) params.put("remark", remark);

        if (!tagIds.isEmpty()) params.put("tag_ids", GsonUtil.BeanToJson(tagIds));

        if (!TextUtils.isEmpty(headImg)) params.put("head_img", headImg);

        OkHttpUtils.post()
                .url("https://api.example/stores/api.customer/add_customer")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("保存失败，请稍后再试");
                        resetSaveState();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            EmptyBean bean = GsonUtil.GsonToBean(response, EmptyBean.class);
                            if (bean != null && bean.getCode() == 0) {
                                showToast("保存成功");
                                finish();
                            } else {
                                showToast(bean != null ? bean.getMsg() : "保存失败");
                                resetSaveState();
                            }
                        } catch (Exception e) {
                            showToast("保存失败");
                            resetSaveState();
                        }
                    }
                });
    }

    /**
     * 先上传头像再保存客户
     */
    private void uploadAvatarAndSave(String name, String phone) {
        // Mirrors uploadAvatarAndThenEdit, but the no-image value here is an empty string instead
        // of null.
        File file = new File(avatarPath);
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));

        PostFormBuilder builder = OkHttpUtils.post()
                .url("https://api.example/index/api.upload/file")
                .params(params);
        builder.addFile("file", file.getName(), file);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 上传失败也继续保存，只是没头像
                doAddCustomer(name, phone, "");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                    String url = "";
                    if (bean != null && bean.isUploaded()) {
                        url = bean.getUrl();
                    }
                    doAddCustomer(name, phone, url);
                } catch (Exception e) {
                    doAddCustomer(name, phone, "");
                }
            }
        });
    }

    /**
     * 选择头像图片
     */
    private void chooseAvatar() {
        // The gallery is limited to one image. Its real path is kept for the upload at save time,
        // and the image is shown circle-cropped right away.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result keeps any earlier choice.
                        if (!result.isEmpty()) {
                            LocalMedia media = result.get(0);
                            avatarPath = media.getRealPath();
                            Glide.with(CustomerFollowActivity.this)
                                    .load(avatarPath)
                                    .circleCrop()
                                    .into(ivAvatar);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    // ======================== 日期选择 ========================

    private void showDatePicker(final TextView target) {
        // The dialog opens at the current date each time, not at the date already shown in the
        // target.
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    // DatePicker months are zero-based, hence the +1. Month 0 and day 5 become
                    // "-01-05", and %02d pads single digits.
                    String dateStr = year + "-"
                            + String.format("%02d", month + 1) + "-"
                            + String.format("%02d", dayOfMonth);
                    target.setText(dateStr);
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // ======================== 点击事件 ========================

    @Override
    public void onClick(View v) {
        // One dispatcher for every view registered in initViews.
        int id = v.getId();
        if (id == R.id.iv_follow_back) {
            finish();
        } else if (id == R.id.iv_follow_avatar) {
            chooseAvatar();
        } else if (id == R.id.tv_follow_save) {
            saveCustomer();
        } else if (id == R.id.tv_follow_first_date) {
            showDatePicker(tvFirstDate);
        } else if (id == R.id.tv_follow_last_date) {
            showDatePicker(tvLastDate);
        } else if (id == R.id.lin_follow_male) {
            // Gender can be switched here but never cleared back to 0.
            selectedGender = 1;
            updateGenderView();
        } else if (id == R.id.lin_follow_female) {
            selectedGender = 2;
            updateGenderView();
        } else if (id == R.id.lin_follow_wechat_yes) {
            selectedWechat = 1;
            updateWechatView();
        } else if (id == R.id.lin_follow_wechat_no) {
            selectedWechat = 0;
            updateWechatView();
        }
    }

    // ======================== 工具方法 ========================

    private int dip2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
        // 2.75 is 8.25 + 0.5 = 8.75, which becomes 8, and 28dp gives 77.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet; then there is no token to
        // hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 点击其他地方隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down while an EditText has focus, a touch outside that field hides the
        // keyboard. The event is always passed on, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] l = {0, 0};
                v.getLocationOnScreen(l);
                int left = l[0],
                        top = l[1],
                        bottom = top + v.getHeight(),
                        right = left + v.getWidth();
                // The inequalities are strict, so a touch exactly on the field's edge counts as
                // outside and hides the keyboard.
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom)) {
                    hideInput();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
