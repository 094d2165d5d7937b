/*
 * Binds the views of the item_store_employee layout, four ImageViews and seven TextViews under a
 * LinearLayout root, to typed final fields. Both inflate overloads produce a root and hand it to
 * bind, which searches the eleven IDs one by one in a fixed order. Only when all are found does it
 * call the private constructor, so the @NonNull fields hold in every instance. A missing view
 * stops the search and raises a NullPointerException that carries that view's resource name.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStoreEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmployeeAvatar;

  @NonNull
  public final ImageView ivEmployeePhone;

  @NonNull
  public final ImageView ivEmployeeSkill;

  @NonNull
  public final ImageView ivEmployeeTime;

  @NonNull
  public final TextView tvEmployeeEdit;

  @NonNull
  public final TextView tvEmployeeEntry;

  @NonNull
  public final TextView tvEmployeeMobile;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvEmployeePosition;

  @NonNull
  public final TextView tvEmployeeSkills;

  @NonNull
  public final TextView tvEmployeeUnbind;

  /**
   * Private, so bind is the only way to build an instance; each view is stored once in a public
   * final field.
   */
  private ItemStoreEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmployeeAvatar, @NonNull ImageView ivEmployeePhone,
      @NonNull ImageView ivEmployeeSkill, @NonNull ImageView ivEmployeeTime,
      @NonNull TextView tvEmployeeEdit, @NonNull TextView tvEmployeeEntry,
      @NonNull TextView tvEmployeeMobile, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvEmployeePosition, @NonNull TextView tvEmployeeSkills,
      @NonNull TextView tvEmployeeUnbind) {
    this.rootView = rootView;
    this.ivEmployeeAvatar = ivEmployeeAvatar;
    this.ivEmployeePhone = ivEmployeePhone;
    this.ivEmployeeSkill = ivEmployeeSkill;
    this.ivEmployeeTime = ivEmployeeTime;
    this.tvEmployeeEdit = tvEmployeeEdit;
    this.tvEmployeeEntry = tvEmployeeEntry;
    this.tvEmployeeMobile = tvEmployeeMobile;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeePosition = tvEmployeePosition;
    this.tvEmployeeSkills = tvEmployeeSkills;
    this.tvEmployeeUnbind = tvEmployeeUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equal to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; a non-null parent only provides layout params, and
    // attaching is done by addView so that bind still gets the layout root. attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a lookup returns null and breaks out, id names
    // exactly that view; lookups after it are skipped.
    missingId: {
      id = R.id.iv_employee_avatar;
      // findChildViewById casts its result to the variable's type, so a view with this ID that is
      // not an ImageView throws ClassCastException here, not the missing-view exception.
      ImageView ivEmployeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_employee_phone;
      ImageView ivEmployeePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeePhone == null) {
        break missingId;
      }

      id = R.id.iv_employee_skill;
      ImageView ivEmployeeSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeSkill == null) {
        break missingId;
      }

      id = R.id.iv_employee_time;
      ImageView ivEmployeeTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeTime == null) {
        break missingId;
      }

      id = R.id.tv_employee_edit;
      TextView tvEmployeeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeEdit == null) {
        break missingId;
      }

      id = R.id.tv_employee_entry;
      TextView tvEmployeeEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeEntry == null) {
        break missingId;
      }

      id = R.id.tv_employee_mobile;
      TextView tvEmployeeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeMobile == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_employee_position;
      TextView tvEmployeePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeePosition == null) {
        break missingId;
      }

      id = R.id.tv_employee_skills;
      TextView tvEmployeeSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeSkills == null) {
        break missingId;
      }

      id = R.id.tv_employee_unbind;
      TextView tvEmployeeUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeUnbind == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ItemStoreEmployeeBinding((LinearLayout) rootView, ivEmployeeAvatar,
          ivEmployeePhone, ivEmployeeSkill, ivEmployeeTime, tvEmployeeEdit, tvEmployeeEntry,
          tvEmployeeMobile, tvEmployeeName, tvEmployeePosition, tvEmployeeSkills, tvEmployeeUnbind);
    }
    // Reached only through a break. The message reads "Missing required view with ID: " followed
    // by a name such as "com.evvodor.zhenyuanqi:id/tv_employee_unbind".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
