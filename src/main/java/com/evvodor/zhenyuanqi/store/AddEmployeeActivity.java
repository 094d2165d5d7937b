/*
 * Drives a form screen that either creates a store employee or edits an existing one, depending on
 * whether the launching intent carries a positive "staff_id" extra. onCreate binds the views and
 * then calls loadRoleInfo. loadRoleInfo builds the role tags and, in edit mode, calls
 * loadStaffDetail once the role request ends, whatever its outcome, so fillEditData can mark the
 * stored role. Image fields go through choosePicture and then upLoadFile, which stores the
 * returned URL in one of four string fields chosen by an upload-type constant. saveEmployee checks
 * the required inputs, posts the form state and those URLs, and blocks repeat taps with isSaving
 * until resetSaveState runs or the activity finishes.
 */
package com.evvodor.zhenyuanqi.store;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.RoleInfoBean;
import com.evvodor.zhenyuanqi.bean.StaffDetailBean;
import com.evvodor.zhenyuanqi.bean.UploadFileBean;
import com.evvodor.zhenyuanqi.utils.GlideEngine;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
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
 * 店铺管理中心-新增/编辑员工页
 */
public class AddEmployeeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Called explicitly from onCreate after setContentView; it paints the status bar white and
     * switches to dark icons so they stay visible on the light background.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        StatusBarCompat.changeToLightStatusBar(this);
    }

    /**
     * View references filled by initViews; the listeners and network callbacks below read them, so
     * initViews must run before any of those are attached or started.
     */
    private ImageView ivBack;
    private TextView tvSave;
    private TextView tvTitle;
    private ImageView ivAvatar;
    private TextView tvAvatarHint;
    private LinearLayout linAvatarArea;
    private EditText etEmpNo;
    private EditText etRealName;
    private EditText etMobile;
    private EditText etIdCard;
    private EditText etPosition;
    private EditText etSkills;
    private TextView tvEntryDate;
    private RadioGroup rgGender;
    private RadioGroup rgEmpStatus;
    private LinearLayout linRoleType;

    private FrameLayout flIdFront;
    private FrameLayout flIdBack;
    private FrameLayout flHealthCert;
    private ImageView ivIdFrontImg;
    private ImageView ivIdBackImg;
    private ImageView ivHealthImg;
    private LinearLayout linIdFrontHint;
    private LinearLayout linIdBackHint;
    private LinearLayout linHealthHint;

    /**
     * A selectedRoleId of 0 means no role tag is selected, and saveEmployee then sends "0" as
     * role_id.
     */
    private int selectedRoleId = 0;
    private String selectedRoleName = "";
    /**
     * Holds the entry date as year-month-day text from the picker or from the staff detail; it
     * stays empty until one of those sets it, and empty means the parameter is left out of the
     * save request.
     */
    private String entryDate = "";
    /**
     * Each of these holds a server URL, taken from an upload response or from the staff detail,
     * never a local file path; saveEmployee leaves out any that is still empty.
     */
    private String headImgUrl = "";
    private String idCardFrontUrl = "";
    private String idCardBackUrl = "";
    private String healthImgUrl = "";
    /**
     * Both fields are set once in onCreate from the intent and decide the title, whether staff
     * detail is loaded, and which save endpoint and parameters are used.
     */
    private boolean isEditMode = false;
    private int editStaffId = 0;

    /**
     * Upload-type codes passed from onClick through choosePicture into upLoadFile, where a switch
     * picks the URL field and preview to update.
     */
    private static final int UPLOAD_AVATAR = 1;
    private static final int UPLOAD_ID_FRONT = 2;
    private static final int UPLOAD_ID_BACK = 3;
    private static final int UPLOAD_HEALTH = 4;

    /**
     * Filled from the role response and used both to build the tag views and to look up a role
     * name by id in selectRoleById.
     */
    private List<RoleInfoBean.DataBean> roleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_add_employee);
        setStatusBar();

        // The extra defaults to 0 when absent, so a missing or non-positive id puts the screen in
        // add mode.
        editStaffId = getIntent().getIntExtra("staff_id", 0);
        isEditMode = editStaffId > 0;

        initViews();

        // Only the title text differs between the two modes here; the mobile field is enabled in
        // both.
        if (isEditMode) {
            tvTitle.setText("编辑员工");
            etMobile.setEnabled(true);
        } else {
            tvTitle.setText("新增员工");
            etMobile.setEnabled(true);
        }

        // Must follow initViews, because it attaches touch listeners to views that initViews looks
        // up.
        setupHideKeyboardForNonClickableViews();
        // The single starting point for network loading; in edit mode the staff detail request is
        // chained from this call's callbacks rather than started here.
        loadRoleInfo();
    }

    /**
     * Each listener hides the keyboard on the first touch-down it sees and returns false, so the
     * touch still reaches the view's normal handling, for example a radio button being checked.
     */
    private void setupHideKeyboardForNonClickableViews() {
        View rootView = findViewById(android.R.id.content);
        rootView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideInput();
            }
            return false;
        });

        linAvatarArea.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideInput();
            }
            return false;
        });
        linRoleType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideInput();
            }
            return false;
        });
        rgGender.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideInput();
            }
            return false;
        });
        rgEmpStatus.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideInput();
            }
            return false;
        });
    }

    /**
     * peekDecorView returns null when the window has no decor view yet; the check avoids asking
     * for a window token that does not exist.
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Several form rows reuse one layout whose children share the ids tv_form_label, et_form_value
     * and tv_form_value, so every lookup goes through that row's container; a lookup on the
     * activity would return the first matching child in the whole screen.
     */
    private void initViews() {
        ivBack = findViewById(R.id.iv_add_emp_back);
        tvSave = findViewById(R.id.tv_add_emp_save);
        tvTitle = findViewById(R.id.tv_add_emp_title);
        ivAvatar = findViewById(R.id.iv_add_emp_avatar);
        tvAvatarHint = findViewById(R.id.tv_add_emp_avatar_hint);
        linAvatarArea = findViewById(R.id.lin_add_emp_avatar);

        // 员工工号 form-input
        View formEmpNo = findViewById(R.id.form_emp_no);
        ((TextView) formEmpNo.findViewById(R.id.tv_form_label)).setText("员工工号");
        ((EditText) formEmpNo.findViewById(R.id.et_form_value)).setHint("填写员工工号");
        etEmpNo = formEmpNo.findViewById(R.id.et_form_value);

        // 真实姓名 form-input
        View formRealName = findViewById(R.id.form_real_name);
        ((TextView) formRealName.findViewById(R.id.tv_form_label)).setText("*真实姓名");
        ((EditText) formRealName.findViewById(R.id.et_form_value)).setHint("填写员工真实姓名");
        // An asterisk in a label marks a required field: saveEmployee refuses an empty name or
        // mobile, and gender always has a value because a default option is checked at the end of
        // this method.
        etRealName = formRealName.findViewById(R.id.et_form_value);

        // 员工性别 form-radio
        View formGender = findViewById(R.id.form_gender);
        ((TextView) formGender.findViewById(R.id.tv_form_label)).setText("*员工性别");
        rgGender = formGender.findViewById(R.id.rg_form_radio);
        ((RadioButton) formGender.findViewById(R.id.rb_form_option1)).setText("男");
        ((RadioButton) formGender.findViewById(R.id.rb_form_option2)).setText("女");

        // 手机号码 form-input
        View formMobile = findViewById(R.id.form_mobile);
        ((TextView) formMobile.findViewById(R.id.tv_form_label)).setText("*手机号码");
        ((EditText) formMobile.findViewById(R.id.et_form_value)).setHint("填写手机号码");
        etMobile = formMobile.findViewById(R.id.et_form_value);

        // 身份证号 form-input
        View formIdCard = findViewById(R.id.form_id_card);
        ((TextView) formIdCard.findViewById(R.id.tv_form_label)).setText("身份证号");
        ((EditText) formIdCard.findViewById(R.id.et_form_value)).setHint("填写身份证号");
        etIdCard = formIdCard.findViewById(R.id.et_form_value);

        // 岗位职别 form-input
        View formPosition = findViewById(R.id.form_position);
        ((TextView) formPosition.findViewById(R.id.tv_form_label)).setText("岗位职别");
        ((EditText) formPosition.findViewById(R.id.et_form_value)).setHint("填写岗位职别");
        etPosition = formPosition.findViewById(R.id.et_form_value);

        // 专业技能 form-skills
        View formSkills = findViewById(R.id.form_skills);
        ((TextView) formSkills.findViewById(R.id.tv_form_label)).setText("专业技能");
        ((EditText) formSkills.findViewById(R.id.et_form_value)).setHint("填写专业技能");
        etSkills = formSkills.findViewById(R.id.et_form_value);

        // 入职日期 form-date
        View formEntryDate = findViewById(R.id.form_entry_date);
        ((TextView) formEntryDate.findViewById(R.id.tv_form_label)).setText("入职日期");
        // The date row uses a TextView rather than an editable field; it is changed only through
        // onClick and showDatePicker.
        tvEntryDate = formEntryDate.findViewById(R.id.tv_form_value);

        // These two containers are not inside a shared row layout, so they are looked up directly
        // by id.
        rgEmpStatus = findViewById(R.id.rg_emp_status);
        linRoleType = findViewById(R.id.lin_role_type);

        flIdFront = findViewById(R.id.fl_id_front);
        flIdBack = findViewById(R.id.fl_id_back);
        flHealthCert = findViewById(R.id.fl_health_cert);
        ivIdFrontImg = findViewById(R.id.iv_id_front_img);
        ivIdBackImg = findViewById(R.id.iv_id_back_img);
        ivHealthImg = findViewById(R.id.iv_health_img);
        linIdFrontHint = findViewById(R.id.lin_id_front_hint);
        linIdBackHint = findViewById(R.id.lin_id_back_hint);
        linHealthHint = findViewById(R.id.lin_health_hint);

        // The activity handles every click here; onClick tells them apart by id, or by view
        // identity for the date row.
        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvEntryDate.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
        flIdFront.setOnClickListener(this);
        flIdBack.setOnClickListener(this);
        flHealthCert.setOnClickListener(this);

        // 默认选中男性
        rgGender.check(R.id.rb_form_option1);

        // 默认选中状态：正常
        rgEmpStatus.check(R.id.rb_status_active);
    }

    /**
     * Posts the login token from the shared preferences, or an empty token when none is stored. In
     * edit mode every outcome, whether a network error, a non-zero code or a parse exception,
     * still calls loadStaffDetail, so a role failure does not stop the form from being filled.
     */
    private void loadRoleInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));

        OkHttpUtils.post()
                .url("https://store-api.example/stores/api.staff/get_role_info")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取角色信息失败");
                        if (isEditMode) {
                            loadStaffDetail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            RoleInfoBean bean = GsonUtil.GsonToBean(response, RoleInfoBean.class);
                            // Counts as success only with code 0 and non-null data; otherwise the
                            // toast shows the server message, or a fixed fallback when the
                            // response did not parse into a bean.
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                // Clearing before addAll keeps a repeated response from doubling
                                // the list and the tags built from it.
                                roleList.clear();
                                roleList.addAll(bean.getData());
                                initRoleTypeViews();
                            } else {
                                showToast(bean != null ? bean.getMsg() : "获取角色信息失败");
                            }
                            // Asking for the detail only after the tags are built lets
                            // fillEditData select the stored role straight away.
                            if (isEditMode) {
                                loadStaffDetail();
                            }
                        } catch (Exception e) {
                            showToast("解析角色信息失败");
                            if (isEditMode) {
                                loadStaffDetail();
                            }
                        }
                    }
                });
    }

    /**
     * Rebuilds the tag row from roleList. Each tag's selected state drives its background drawable
     * and text color state list, and its view tag stores the role id as an Integer, which
     * selectRoleById matches against.
     */
    private void initRoleTypeViews() {
        linRoleType.removeAllViews();
        for (RoleInfoBean.DataBean role : roleList) {
            TextView tvRole = new TextView(this);
            tvRole.setText(role.getRole_name());
            tvRole.setTextSize(13);
            // For example, 12dp on a screen of density 3.0 gives 12 * 3.0 + 0.5 = 36.5, truncated
            // to 36 pixels.
            int hPad = dip2px(12);
            int vPad = dip2px(6);
            tvRole.setPadding(hPad, vPad, hPad, vPad);

            tvRole.setBackgroundResource(R.drawable.store_role_tag_bg);
            tvRole.setTextColor(getResources().getColorStateList(R.color.store_role_tag_text_color));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, dip2px(10), 0);
            tvRole.setLayoutParams(params);

            final int roleId = role.getId();
            final String roleName = role.getRole_name();
            tvRole.setTag(roleId);

            // Makes the tags single-choice with deselect. The previous state is read first, then
            // every tag is cleared; an unselected tag becomes the only selection, while tapping
            // the selected one leaves none selected and resets the id to 0. Example: with A
            // selected, tapping B selects B; tapping B again clears everything.
            tvRole.setOnClickListener(v -> {
                hideInput();
                boolean isSelected = v.isSelected();
                for (int i = 0; i < linRoleType.getChildCount(); i++) {
                    linRoleType.getChildAt(i).setSelected(false);
                }
                if (!isSelected) {
                    v.setSelected(true);
                    selectedRoleId = roleId;
                    selectedRoleName = roleName;
                } else {
                    selectedRoleId = 0;
                    selectedRoleName = "";
                }
            });

            linRoleType.addView(tvRole);
        }

        // Reapplies the role id that fillEditData stored, for the case where tags are built after
        // the detail was filled; while it is still 0 no tag is preselected.
        if (isEditMode && editRoleIdForSelection > 0) {
            selectRoleById(editRoleIdForSelection);
        }
    }

    /**
     * Role id from the staff detail, kept so the selection can be applied by whichever of
     * fillEditData or initRoleTypeViews runs once both the tags and the id exist.
     */
    private int editRoleIdForSelection = 0;

    /**
     * Selects the first tag whose stored id matches and takes the role name from roleList. Other
     * tags are not cleared, and when nothing matches, selectedRoleId and selectedRoleName keep
     * their earlier values.
     */
    private void selectRoleById(int roleId) {
        for (int i = 0; i < linRoleType.getChildCount(); i++) {
            View child = linRoleType.getChildAt(i);
            if (child instanceof TextView) {
                Object tag = child.getTag();
                // The cast unboxes the Integer that initRoleTypeViews stored with setTag.
                if (tag != null && ((int) tag) == roleId) {
                    child.setSelected(true);
                    selectedRoleId = roleId;
                    for (RoleInfoBean.DataBean role : roleList) {
                        if (role.getId() == roleId) {
                            selectedRoleName = role.getRole_name();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Sends a GET with the token and editStaffId. Only a code-0 response with data reaches
     * fillEditData; any failure just shows a toast and leaves the form at its defaults.
     */
    private void loadStaffDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));
        params.put("staff_id", String.valueOf(editStaffId));

        OkHttpUtils.get()
                .url("https://store-api.example/stores/api.staff/get_staff_detail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取员工详情失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            StaffDetailBean bean = GsonUtil.GsonToBean(response, StaffDetailBean.class);
                            if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
                                fillEditData(bean.getData());
                            } else {
                                showToast(bean != null ? bean.getMsg() : "获取员工详情失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("解析员工详情失败");
                        }
                    }
                });
    }

    /**
     * Copies the server record into the views and into the state fields that saveEmployee reads.
     * The date and image fields change only when the server value is non-empty, so otherwise the
     * defaults stay.
     */
    private void fillEditData(StaffDetailBean.DataBean data) {
        etEmpNo.setText(data.getStaff_no());
        etRealName.setText(data.getReal_name());
        etMobile.setText(data.getMobile());
        // Nulls become empty text for these optional fields.
        etIdCard.setText(data.getId_card() != null ? data.getId_card() : "");
        etPosition.setText(data.getPosition() != null ? data.getPosition() : "");
        etSkills.setText(data.getSkill_tags() != null ? data.getSkill_tags() : "");
        if (!TextUtils.isEmpty(data.getEntry_date())) {
            entryDate = data.getEntry_date();
            tvEntryDate.setText(entryDate);
        }

        // Status 2 checks rb_status_leave, 3 checks rb_status_vacation, and any other value,
        // including 1, checks rb_status_active; saveEmployee maps the buttons back to the same
        // codes.
        int status = data.getStatus();
        if (status == 2) {
            rgEmpStatus.check(R.id.rb_status_leave);
        } else if (status == 3) {
            rgEmpStatus.check(R.id.rb_status_vacation);
        } else {
            rgEmpStatus.check(R.id.rb_status_active);
        }

        // Gender 2 checks the second option and any other value checks the first, matching the 1/2
        // codes that saveEmployee sends.
        int gender = data.getGender();
        if (gender == 2) {
            rgGender.check(R.id.rb_form_option2);
        } else {
            rgGender.check(R.id.rb_form_option1);
        }

        // Stored before the emptiness check so that initRoleTypeViews can still apply it if the
        // role tags are built later.
        editRoleIdForSelection = data.getRole_id();
        if (!roleList.isEmpty()) {
            selectRoleById(editRoleIdForSelection);
        }

        // An existing image URL is copied into its field, so an unchanged image is sent again on
        // save; the preview replaces the placeholder hint.
        String avatarUrl = data.getHead_image();
        if (!TextUtils.isEmpty(avatarUrl)) {
            headImgUrl = avatarUrl;
            Glide.with(this).load(avatarUrl).circleCrop().into(ivAvatar);
            tvAvatarHint.setText("点击修改头像");
        }

        String frontUrl = data.getId_card_front();
        if (!TextUtils.isEmpty(frontUrl)) {
            idCardFrontUrl = frontUrl;
            ivIdFrontImg.setVisibility(View.VISIBLE);
            linIdFrontHint.setVisibility(View.GONE);
            Glide.with(this).load(frontUrl).into(ivIdFrontImg);
        }

        String backUrl = data.getId_card_back();
        if (!TextUtils.isEmpty(backUrl)) {
            idCardBackUrl = backUrl;
            ivIdBackImg.setVisibility(View.VISIBLE);
            linIdBackHint.setVisibility(View.GONE);
            Glide.with(this).load(backUrl).into(ivIdBackImg);
        }

        String healthUrl = data.getHealth_img();
        if (!TextUtils.isEmpty(healthUrl)) {
            healthImgUrl = healthUrl;
            ivHealthImg.setVisibility(View.VISIBLE);
            linHealthHint.setVisibility(View.GONE);
            Glide.with(this).load(healthUrl).into(ivHealthImg);
        }
    }

    /**
     * Opens a gallery limited to one image. The callback keeps uploadType and passes the file path
     * to upLoadFile; cancelling does nothing, so the field keeps its earlier URL.
     */
    private void choosePicture(int uploadType) {
        PictureSelector.create(AddEmployeeActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            // With a maximum of one, the first item is the only one that can be
                            // picked.
                            String filePath = result.get(0).getRealPath();
                            upLoadFile(uploadType, filePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Shows a progress dialog that cannot be dismissed by touching outside, uploads the file as
     * the multipart part "file", and dismisses the dialog on both outcomes before handling the
     * result.
     */
    private void upLoadFile(int uploadType, String filePath) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("正在上传图片...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        File file = new File(filePath);
        OkHttpUtils.post()
                .url("https://store-api.example/index/api.upload/file")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dialog.dismiss();
                        showToast("上传失败，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dialog.dismiss();
                        try {
                            UploadFileBean bean = GsonUtil.GsonToBean(response, UploadFileBean.class);
                            // This endpoint reports success through isUploaded, getUrl and getInfo
                            // instead of the code and msg fields used by the other requests; a
                            // response that fails to parse ends in the catch and its toast.
                            if (bean.isUploaded()) {
                                String url = bean.getUrl();
                                // Each branch stores the URL, shows the preview and hides that
                                // slot's hint; an unknown type changes nothing.
                                switch (uploadType) {
                                    case UPLOAD_AVATAR:
                                        headImgUrl = url;
                                        Glide.with(AddEmployeeActivity.this)
                                                .load(url)
                                                .circleCrop()
                                                .into(ivAvatar);
                                        tvAvatarHint.setText("点击修改头像");
                                        break;
                                    case UPLOAD_ID_FRONT:
                                        idCardFrontUrl = url;
                                        ivIdFrontImg.setVisibility(View.VISIBLE);
                                        linIdFrontHint.setVisibility(View.GONE);
                                        Glide.with(AddEmployeeActivity.this).load(url).into(ivIdFrontImg);
                                        break;
                                    case UPLOAD_ID_BACK:
                                        idCardBackUrl = url;
                                        ivIdBackImg.setVisibility(View.VISIBLE);
                                        linIdBackHint.setVisibility(View.GONE);
                                        Glide.with(AddEmployeeActivity.this).load(url).into(ivIdBackImg);
                                        break;
                                    case UPLOAD_HEALTH:
                                        healthImgUrl = url;
                                        ivHealthImg.setVisibility(View.VISIBLE);
                                        linHealthHint.setVisibility(View.GONE);
                                        Glide.with(AddEmployeeActivity.this).load(url).into(ivHealthImg);
                                        break;
                                }
                            } else {
                                showToast(bean.getInfo());
                            }
                        } catch (Exception e) {
                            showToast("解析上传结果失败");
                        }
                    }
                });
    }

    /**
     * The date row is matched by view reference, because its id is the shared tv_form_value from
     * the reused row layout. Each picker path hides the keyboard before opening its dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_add_emp_back) {
            finish();
        } else if (id == R.id.tv_add_emp_save) {
            saveEmployee();
        } else if (v == tvEntryDate) {
            hideInput();
            showDatePicker();
        } else if (id == R.id.iv_add_emp_avatar) {
            hideInput();
            choosePicture(UPLOAD_AVATAR);
        } else if (id == R.id.fl_id_front) {
            hideInput();
            choosePicture(UPLOAD_ID_FRONT);
        } else if (id == R.id.fl_id_back) {
            hideInput();
            choosePicture(UPLOAD_ID_BACK);
        } else if (id == R.id.fl_health_cert) {
            hideInput();
            choosePicture(UPLOAD_HEALTH);
        }
    }

    /**
     * The dialog always opens on today's date, not on an entryDate chosen earlier. The picker's
     * month is zero-based, so month index 0 becomes "01", and the day is zero-padded, so day 7
     * becomes "07".
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(
                this,
                (view, year, month, dayOfMonth) -> {
                    entryDate = year + "-" +
                            String.format("%02d", month + 1) + "-" +
                            String.format("%02d", dayOfMonth);
                    tvEntryDate.setText(entryDate);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        datePicker.show();
    }

    /**
     * Set just before the save request and cleared only by resetSaveState; after a successful save
     * the activity finishes without clearing it.
     */
    private boolean isSaving = false;

    /**
     * Steps run in order: repeat guard, required-field checks, parameter building, then marking
     * the save as in progress. A failed check returns before isSaving is set, so the user can
     * correct the form and tap again.
     */
    private void saveEmployee() {
        if (isSaving) return;

        String realName = etRealName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return;
        }

        // The first option maps to 1 and anything else to 2; a selection always exists because
        // initViews checks a default option.
        int gender = rgGender.getCheckedRadioButtonId() == R.id.rb_form_option1 ? 1 : 2;

        // Starts at 1 for the active button and changes only for the leave (2) or vacation (3)
        // buttons.
        int status = 1;
        int statusId = rgEmpStatus.getCheckedRadioButtonId();
        if (statusId == R.id.rb_status_leave) {
            status = 2;
        } else if (statusId == R.id.rb_status_vacation) {
            status = 3;
        }

        Map<String, String> params = new HashMap<>();
        params.put("login_token", shared.getString("login_token", ""));

        // staff_id is sent only in edit mode, together with the edit endpoint chosen below.
        if (isEditMode) {
            params.put("staff_id", String.valueOf(editStaffId));
        }

        params.put("real_name", realName);
        params.put("mobile", mobile);
        params.put("gender", String.valueOf(gender));
        // role_id is always sent, as "0" when no tag is selected.
        params.put("role_id", String.valueOf(selectedRoleId));
        params.put("status", String.valueOf(status));

        // The optional text fields are trimmed and left out when empty, so clearing one of them
        // during an edit sends no value for it at all.
        String position = etPosition.getText().toString().trim();
        if (!TextUtils.isEmpty(position)) {
            params.put("position", position);
        }

        String idCard = etIdCard.getText().toString().trim();
        if (!TextUtils.isEmpty(idCard)) {
            params.put("id_card", idCard);
        }

        String staffNo = etEmpNo.getText().toString().trim();
        if (!TextUtils.isEmpty(staffNo)) {
            params.put("staff_no", staffNo);
        }

        String skills = etSkills.getText().toString().trim();
        if (!TextUtils.isEmpty(skills)) {
            params.put("skill_tags", skills);
        }

        if (!TextUtils.isEmpty(entryDate)) {
            params.put("entry_date", entryDate);
        }

        if (!TextUtils.isEmpty(headImgUrl)) {
            params.put("head_image", headImgUrl);
        }
        if (!TextUtils.isEmpty(idCardFrontUrl)) {
            params.put("id_card_front", idCardFrontUrl);
        }
        if (!TextUtils.isEmpty(idCardBackUrl)) {
            params.put("id_card_back", idCardBackUrl);
        }
        if (!TextUtils.isEmpty(healthImgUrl)) {
            params.put("health_img", healthImgUrl);
        }

        // The endpoint follows isEditMode, which was fixed in onCreate.
        String url = isEditMode
                ? "https://store-api.example/stores/api.staff/edit_staff"
                : "https://store-api.example/stores/api.staff/add_staff";

        // Set before execute, so a second tap during the request returns at the guard; the
        // disabled button also stops further taps.
        isSaving = true;
        tvSave.setEnabled(false);

        OkHttpUtils.post()
                .url(url)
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
                            // On code 0 the caller receives RESULT_OK and the screen closes; the
                            // saving flag is not reset because the activity is ending.
                            if (bean != null && bean.getCode() == 0) {
                                showToast(isEditMode ? "修改成功" : "新增成功");
                                setResult(RESULT_OK);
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
     * Skipped when the activity is finishing or destroyed. Otherwise it clears the flag and
     * re-enables the button through runOnUiThread, so the user can try the save again.
     */
    private void resetSaveState() {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> {
                isSaving = false;
                if (tvSave != null) {
                    tvSave.setEnabled(true);
                }
            });
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel; for example,
     * 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
