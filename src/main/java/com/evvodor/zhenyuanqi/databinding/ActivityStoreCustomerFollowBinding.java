/*
 * Binds the activity_store_customer_follow layout to typed fields. These are four EditTexts;
 * avatar and back images; paired image and container views for female/male and the wechat yes/no
 * choice; a FlexboxLayout for tags; and TextViews for two dates, save and the title. Either
 * inflate overload produces a root view and passes it to bind. bind checks nineteen child ids one
 * after another and builds the binding only when every one is found. The class only holds
 * references: it sets no text, listeners or selection state, and that work falls to whatever code
 * uses the fields.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 编辑跟进
 * 门店端
 */

public final class ActivityStoreCustomerFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot. Like every view field, it is final and set only by the private
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomer;

  @NonNull
  public final EditText etFollowAge;

  @NonNull
  public final EditText etFollowName;

  @NonNull
  public final EditText etFollowPhone;

  @NonNull
  public final ImageView ivFollowAvatar;

  @NonNull
  public final ImageView ivFollowBack;

  /**
   * ivFollowFemale and ivFollowMale pair with the linFollowFemale and linFollowMale containers.
   * This class marks neither pair as chosen.
   */
  @NonNull
  public final ImageView ivFollowFemale;

  @NonNull
  public final ImageView ivFollowMale;

  /**
   * The wechat no/yes images pair with the linFollowWechatNo and linFollowWechatYes containers in
   * the same way as the gender pair. No state between them is kept here.
   */
  @NonNull
  public final ImageView ivFollowWechatNo;

  @NonNull
  public final ImageView ivFollowWechatYes;

  @NonNull
  public final LinearLayout linFollowFemale;

  @NonNull
  public final LinearLayout linFollowMale;

  /**
   * Typed as a FlexboxLayout from the flexbox library, not a LinearLayout, even though the name
   * starts with lin. Children added to it wrap onto new lines when a row fills.
   */
  @NonNull
  public final FlexboxLayout linFollowTags;

  @NonNull
  public final LinearLayout linFollowWechatNo;

  @NonNull
  public final LinearLayout linFollowWechatYes;

  /**
   * Both date fields are plain TextViews rather than EditTexts, so by default the user cannot type
   * into them. Any value they show has to be set through setText.
   */
  @NonNull
  public final TextView tvFollowFirstDate;

  @NonNull
  public final TextView tvFollowLastDate;

  @NonNull
  public final TextView tvFollowSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityStoreCustomerFollowBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomer, @NonNull EditText etFollowAge,
      @NonNull EditText etFollowName, @NonNull EditText etFollowPhone,
      @NonNull ImageView ivFollowAvatar, @NonNull ImageView ivFollowBack,
      @NonNull ImageView ivFollowFemale, @NonNull ImageView ivFollowMale,
      @NonNull ImageView ivFollowWechatNo, @NonNull ImageView ivFollowWechatYes,
      @NonNull LinearLayout linFollowFemale, @NonNull LinearLayout linFollowMale,
      @NonNull FlexboxLayout linFollowTags, @NonNull LinearLayout linFollowWechatNo,
      @NonNull LinearLayout linFollowWechatYes, @NonNull TextView tvFollowFirstDate,
      @NonNull TextView tvFollowLastDate, @NonNull TextView tvFollowSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.etFollowAge = etFollowAge;
    this.etFollowName = etFollowName;
    this.etFollowPhone = etFollowPhone;
    this.ivFollowAvatar = ivFollowAvatar;
    this.ivFollowBack = ivFollowBack;
    this.ivFollowFemale = ivFollowFemale;
    this.ivFollowMale = ivFollowMale;
    this.ivFollowWechatNo = ivFollowWechatNo;
    this.ivFollowWechatYes = ivFollowWechatYes;
    this.linFollowFemale = linFollowFemale;
    this.linFollowMale = linFollowMale;
    this.linFollowTags = linFollowTags;
    this.linFollowWechatNo = linFollowWechatNo;
    this.linFollowWechatYes = linFollowWechatYes;
    this.tvFollowFirstDate = tvFollowFirstDate;
    this.tvFollowLastDate = tvFollowLastDate;
    this.tvFollowSave = tvFollowSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCustomerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add getRoot to a hierarchy,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCustomerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does it only when
    // asked. This keeps root equal to the layout's own top view, which bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_store_customer_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCustomerFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The nineteen lookups run in field order, and id is overwritten before each one. If, say, the
    // first eighteen succeed but tv_title is absent, id still holds R.id.tv_title when control
    // leaves the block. All the views already found are dropped.
    missingId: {
      id = R.id.et_customer;
      EditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.et_follow_age;
      EditText etFollowAge = ViewBindings.findChildViewById(rootView, id);
      if (etFollowAge == null) {
        break missingId;
      }

      id = R.id.et_follow_name;
      EditText etFollowName = ViewBindings.findChildViewById(rootView, id);
      if (etFollowName == null) {
        break missingId;
      }

      id = R.id.et_follow_phone;
      EditText etFollowPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFollowPhone == null) {
        break missingId;
      }

      id = R.id.iv_follow_avatar;
      ImageView ivFollowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow_back;
      ImageView ivFollowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBack == null) {
        break missingId;
      }

      id = R.id.iv_follow_female;
      ImageView ivFollowFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowFemale == null) {
        break missingId;
      }

      id = R.id.iv_follow_male;
      ImageView ivFollowMale = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMale == null) {
        break missingId;
      }

      id = R.id.iv_follow_wechat_no;
      ImageView ivFollowWechatNo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowWechatNo == null) {
        break missingId;
      }

      id = R.id.iv_follow_wechat_yes;
      ImageView ivFollowWechatYes = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowWechatYes == null) {
        break missingId;
      }

      id = R.id.lin_follow_female;
      LinearLayout linFollowFemale = ViewBindings.findChildViewById(rootView, id);
      if (linFollowFemale == null) {
        break missingId;
      }

      id = R.id.lin_follow_male;
      LinearLayout linFollowMale = ViewBindings.findChildViewById(rootView, id);
      if (linFollowMale == null) {
        break missingId;
      }

      id = R.id.lin_follow_tags;
      FlexboxLayout linFollowTags = ViewBindings.findChildViewById(rootView, id);
      if (linFollowTags == null) {
        break missingId;
      }

      id = R.id.lin_follow_wechat_no;
      LinearLayout linFollowWechatNo = ViewBindings.findChildViewById(rootView, id);
      if (linFollowWechatNo == null) {
        break missingId;
      }

      id = R.id.lin_follow_wechat_yes;
      LinearLayout linFollowWechatYes = ViewBindings.findChildViewById(rootView, id);
      if (linFollowWechatYes == null) {
        break missingId;
      }

      id = R.id.tv_follow_first_date;
      TextView tvFollowFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFirstDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_last_date;
      TextView tvFollowLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLastDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_save;
      TextView tvFollowSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new ActivityStoreCustomerFollowBinding((LinearLayout) rootView, etCustomer, etFollowAge,
          etFollowName, etFollowPhone, ivFollowAvatar, ivFollowBack, ivFollowFemale, ivFollowMale,
          ivFollowWechatNo, ivFollowWechatYes, linFollowFemale, linFollowMale, linFollowTags,
          linFollowWechatNo, linFollowWechatYes, tvFollowFirstDate, tvFollowLastDate, tvFollowSave,
          tvTitle);
    }
    // Resolves the id of the first missing view to its resource name and throws, so no partially
    // filled binding can escape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
