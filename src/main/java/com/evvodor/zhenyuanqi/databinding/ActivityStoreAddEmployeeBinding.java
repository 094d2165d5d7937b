/*
 * Binds the activity_store_add_employee layout, whose inputs are mostly included rows, to typed
 * final fields. Both inflate overloads finish in bind. bind resolves 28 children by id in a fixed
 * order, turns each of the eight include roots into its own nested binding as soon as it is found,
 * and then calls the private constructor with all of them. Unlike ActivitySourecesLibImgBinding
 * and ActivitySouresLibListBinding, the root LinearLayout is kept only as rootView and has no
 * id-bound field. A missing child stops construction with a NullPointerException naming that
 * child's resource.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityStoreAddEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHealthCert;

  @NonNull
  public final FrameLayout flIdBack;

  @NonNull
  public final FrameLayout flIdFront;

  @NonNull
  public final ItemStoreFormTextBinding formEmpNo;

  @NonNull
  public final ItemStoreFormDateBinding formEntryDate;

  @NonNull
  public final ItemStoreFormRadioBinding formGender;

  @NonNull
  public final ItemStoreFormTextBinding formIdCard;

  @NonNull
  public final ItemStoreFormTextBinding formMobile;

  @NonNull
  public final ItemStoreFormTextBinding formPosition;

  @NonNull
  public final ItemStoreFormTextBinding formRealName;

  @NonNull
  public final ItemStoreFormTextBinding formSkills;

  @NonNull
  public final ImageView ivAddEmpAvatar;

  @NonNull
  public final ImageView ivAddEmpBack;

  @NonNull
  public final ImageView ivHealthImg;

  @NonNull
  public final ImageView ivIdBackImg;

  @NonNull
  public final ImageView ivIdFrontImg;

  @NonNull
  public final LinearLayout linAddEmpAvatar;

  @NonNull
  public final LinearLayout linHealthHint;

  @NonNull
  public final LinearLayout linIdBackHint;

  @NonNull
  public final LinearLayout linIdFrontHint;

  @NonNull
  public final LinearLayout linRoleType;

  @NonNull
  public final RadioButton rbStatusActive;

  @NonNull
  public final RadioButton rbStatusLeave;

  @NonNull
  public final RadioButton rbStatusVacation;

  @NonNull
  public final RadioGroup rgEmpStatus;

  @NonNull
  public final TextView tvAddEmpAvatarHint;

  @NonNull
  public final TextView tvAddEmpSave;

  @NonNull
  public final TextView tvAddEmpTitle;

  /**
   * Arguments are positional and many share a type: six ItemStoreFormTextBinding, five ImageView,
   * and five LinearLayout besides the root. Reordering parameters here, or at the call in bind,
   * still compiles but puts views into the wrong fields.
   */
  private ActivityStoreAddEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHealthCert, @NonNull FrameLayout flIdBack,
      @NonNull FrameLayout flIdFront, @NonNull ItemStoreFormTextBinding formEmpNo,
      @NonNull ItemStoreFormDateBinding formEntryDate,
      @NonNull ItemStoreFormRadioBinding formGender, @NonNull ItemStoreFormTextBinding formIdCard,
      @NonNull ItemStoreFormTextBinding formMobile, @NonNull ItemStoreFormTextBinding formPosition,
      @NonNull ItemStoreFormTextBinding formRealName, @NonNull ItemStoreFormTextBinding formSkills,
      @NonNull ImageView ivAddEmpAvatar, @NonNull ImageView ivAddEmpBack,
      @NonNull ImageView ivHealthImg, @NonNull ImageView ivIdBackImg,
      @NonNull ImageView ivIdFrontImg, @NonNull LinearLayout linAddEmpAvatar,
      @NonNull LinearLayout linHealthHint, @NonNull LinearLayout linIdBackHint,
      @NonNull LinearLayout linIdFrontHint, @NonNull LinearLayout linRoleType,
      @NonNull RadioButton rbStatusActive, @NonNull RadioButton rbStatusLeave,
      @NonNull RadioButton rbStatusVacation, @NonNull RadioGroup rgEmpStatus,
      @NonNull TextView tvAddEmpAvatarHint, @NonNull TextView tvAddEmpSave,
      @NonNull TextView tvAddEmpTitle) {
    this.rootView = rootView;
    this.flHealthCert = flHealthCert;
    this.flIdBack = flIdBack;
    this.flIdFront = flIdFront;
    this.formEmpNo = formEmpNo;
    this.formEntryDate = formEntryDate;
    this.formGender = formGender;
    this.formIdCard = formIdCard;
    this.formMobile = formMobile;
    this.formPosition = formPosition;
    this.formRealName = formRealName;
    this.formSkills = formSkills;
    this.ivAddEmpAvatar = ivAddEmpAvatar;
    this.ivAddEmpBack = ivAddEmpBack;
    this.ivHealthImg = ivHealthImg;
    this.ivIdBackImg = ivIdBackImg;
    this.ivIdFrontImg = ivIdFrontImg;
    this.linAddEmpAvatar = linAddEmpAvatar;
    this.linHealthHint = linHealthHint;
    this.linIdBackHint = linIdBackHint;
    this.linIdFrontHint = linIdFrontHint;
    this.linRoleType = linRoleType;
    this.rbStatusActive = rbStatusActive;
    this.rbStatusLeave = rbStatusLeave;
    this.rbStatusVacation = rbStatusVacation;
    this.rgEmpStatus = rgEmpStatus;
    this.tvAddEmpAvatarHint = tvAddEmpAvatarHint;
    this.tvAddEmpSave = tvAddEmpSave;
    this.tvAddEmpTitle = tvAddEmpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params. The explicit
    // addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.activity_store_add_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddEmployeeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step sets id first, so after a break id still names the child that failed. For
      // example, if fl_health_cert and fl_id_back exist but fl_id_front does not, id is
      // R.id.fl_id_front when the block exits.
      id = R.id.fl_health_cert;
      FrameLayout flHealthCert = ViewBindings.findChildViewById(rootView, id);
      if (flHealthCert == null) {
        break missingId;
      }

      id = R.id.fl_id_back;
      FrameLayout flIdBack = ViewBindings.findChildViewById(rootView, id);
      if (flIdBack == null) {
        break missingId;
      }

      id = R.id.fl_id_front;
      FrameLayout flIdFront = ViewBindings.findChildViewById(rootView, id);
      if (flIdFront == null) {
        break missingId;
      }

      id = R.id.form_emp_no;
      // Included rows are fetched as a plain View and only then wrapped, so a missing include is
      // reported here under form_emp_no rather than inside the nested bind.
      View formEmpNo = ViewBindings.findChildViewById(rootView, id);
      if (formEmpNo == null) {
        break missingId;
      }
      // The nested bind runs right away, before later siblings are looked up, so anything it
      // throws surfaces ahead of a missing child further down the list.
      ItemStoreFormTextBinding binding_formEmpNo = ItemStoreFormTextBinding.bind(formEmpNo);

      id = R.id.form_entry_date;
      View formEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (formEntryDate == null) {
        break missingId;
      }
      ItemStoreFormDateBinding binding_formEntryDate = ItemStoreFormDateBinding.bind(formEntryDate);

      id = R.id.form_gender;
      View formGender = ViewBindings.findChildViewById(rootView, id);
      if (formGender == null) {
        break missingId;
      }
      ItemStoreFormRadioBinding binding_formGender = ItemStoreFormRadioBinding.bind(formGender);

      id = R.id.form_id_card;
      View formIdCard = ViewBindings.findChildViewById(rootView, id);
      if (formIdCard == null) {
        break missingId;
      }
      ItemStoreFormTextBinding binding_formIdCard = ItemStoreFormTextBinding.bind(formIdCard);

      id = R.id.form_mobile;
      View formMobile = ViewBindings.findChildViewById(rootView, id);
      if (formMobile == null) {
        break missingId;
      }
      ItemStoreFormTextBinding binding_formMobile = ItemStoreFormTextBinding.bind(formMobile);

      id = R.id.form_position;
      View formPosition = ViewBindings.findChildViewById(rootView, id);
      if (formPosition == null) {
        break missingId;
      }
      ItemStoreFormTextBinding binding_formPosition = ItemStoreFormTextBinding.bind(formPosition);

      id = R.id.form_real_name;
      View formRealName = ViewBindings.findChildViewById(rootView, id);
      if (formRealName == null) {
        break missingId;
      }
      ItemStoreFormTextBinding binding_formRealName = ItemStoreFormTextBinding.bind(formRealName);

      id = R.id.form_skills;
      View formSkills = ViewBindings.findChildViewById(rootView, id);
      if (formSkills == null) {
        break missingId;
      }
      ItemStoreFormTextBinding binding_formSkills = ItemStoreFormTextBinding.bind(formSkills);

      id = R.id.iv_add_emp_avatar;
      ImageView ivAddEmpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmpAvatar == null) {
        break missingId;
      }

      id = R.id.iv_add_emp_back;
      ImageView ivAddEmpBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmpBack == null) {
        break missingId;
      }

      id = R.id.iv_health_img;
      ImageView ivHealthImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthImg == null) {
        break missingId;
      }

      id = R.id.iv_id_back_img;
      ImageView ivIdBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBackImg == null) {
        break missingId;
      }

      id = R.id.iv_id_front_img;
      ImageView ivIdFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFrontImg == null) {
        break missingId;
      }

      id = R.id.lin_add_emp_avatar;
      LinearLayout linAddEmpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (linAddEmpAvatar == null) {
        break missingId;
      }

      id = R.id.lin_health_hint;
      LinearLayout linHealthHint = ViewBindings.findChildViewById(rootView, id);
      if (linHealthHint == null) {
        break missingId;
      }

      id = R.id.lin_id_back_hint;
      LinearLayout linIdBackHint = ViewBindings.findChildViewById(rootView, id);
      if (linIdBackHint == null) {
        break missingId;
      }

      id = R.id.lin_id_front_hint;
      LinearLayout linIdFrontHint = ViewBindings.findChildViewById(rootView, id);
      if (linIdFrontHint == null) {
        break missingId;
      }

      id = R.id.lin_role_type;
      LinearLayout linRoleType = ViewBindings.findChildViewById(rootView, id);
      if (linRoleType == null) {
        break missingId;
      }

      id = R.id.rb_status_active;
      RadioButton rbStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusActive == null) {
        break missingId;
      }

      id = R.id.rb_status_leave;
      RadioButton rbStatusLeave = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusLeave == null) {
        break missingId;
      }

      id = R.id.rb_status_vacation;
      RadioButton rbStatusVacation = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusVacation == null) {
        break missingId;
      }

      id = R.id.rg_emp_status;
      RadioGroup rgEmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgEmpStatus == null) {
        break missingId;
      }

      id = R.id.tv_add_emp_avatar_hint;
      TextView tvAddEmpAvatarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpAvatarHint == null) {
        break missingId;
      }

      id = R.id.tv_add_emp_save;
      TextView tvAddEmpSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpSave == null) {
        break missingId;
      }

      id = R.id.tv_add_emp_title;
      TextView tvAddEmpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmpTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The rootView cast happens here, last, so a
      // non-LinearLayout root is detected only after every child check has passed.
      return new ActivityStoreAddEmployeeBinding((LinearLayout) rootView, flHealthCert, flIdBack,
          flIdFront, binding_formEmpNo, binding_formEntryDate, binding_formGender,
          binding_formIdCard, binding_formMobile, binding_formPosition, binding_formRealName,
          binding_formSkills, ivAddEmpAvatar, ivAddEmpBack, ivHealthImg, ivIdBackImg, ivIdFrontImg,
          linAddEmpAvatar, linHealthHint, linIdBackHint, linIdFrontHint, linRoleType, rbStatusActive,
          rbStatusLeave, rbStatusVacation, rgEmpStatus, tvAddEmpAvatarHint, tvAddEmpSave,
          tvAddEmpTitle);
    }
    // getResourceName renders the failing id as a package:type/entry string, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
