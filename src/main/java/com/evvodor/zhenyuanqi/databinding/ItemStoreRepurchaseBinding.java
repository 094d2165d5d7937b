/*
 * Gives typed access to the item_store_repurchase layout. It pairs customer details (avatar
 * ImageView, name, gender, age, mobile, feedback) with follow-up details (date, method, status,
 * follow-up text), repurchase details (product, cycle, rate) and a nested LinearLayout, llTags.
 * inflate creates the layout's root and passes it to bind, which callers may also use on a root
 * inflated elsewhere. bind finds all fourteen children by id, in a fixed order, before the private
 * constructor stores them, so no public field is null in a returned instance.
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

public final class ItemStoreRepurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerAvatar;

  /**
   * Unlike the other children this is a container rather than a TextView or ImageView. The binding
   * only holds a reference to it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCustomerFeedback;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvFollowDate;

  @NonNull
  public final TextView tvFollowMethod;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvFollowUp;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRepurchaseCycle;

  @NonNull
  public final TextView tvRepurchaseProduct;

  @NonNull
  public final TextView tvRepurchaseRate;

  /**
   * Private so that only bind, which has checked each of the fourteen views for null, can create
   * an instance. The arguments follow the same alphabetical order as the fields.
   */
  private ItemStoreRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerAvatar, @NonNull LinearLayout llTags, @NonNull TextView tvAge,
      @NonNull TextView tvCustomerFeedback, @NonNull TextView tvCustomerName,
      @NonNull TextView tvFollowDate, @NonNull TextView tvFollowMethod,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvFollowUp, @NonNull TextView tvGender,
      @NonNull TextView tvMobile, @NonNull TextView tvRepurchaseCycle,
      @NonNull TextView tvRepurchaseProduct, @NonNull TextView tvRepurchaseRate) {
    this.rootView = rootView;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.llTags = llTags;
    this.tvAge = tvAge;
    this.tvCustomerFeedback = tvCustomerFeedback;
    this.tvCustomerName = tvCustomerName;
    this.tvFollowDate = tvFollowDate;
    this.tvFollowMethod = tvFollowMethod;
    this.tvFollowStatus = tvFollowStatus;
    this.tvFollowUp = tvFollowUp;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvRepurchaseCycle = tvRepurchaseCycle;
    this.tvRepurchaseProduct = tvRepurchaseProduct;
    this.tvRepurchaseRate = tvRepurchaseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root from its layout_* XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching is handled by the check
    // below, so bind always sees the layout's own root. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_store_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRepurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the same alphabetical order as the fields and stop at the first miss. If
    // tv_age and tv_mobile are both absent, the exception names tv_age, and the later ids are
    // never searched.
    missingId: {
      id = R.id.iv_customer_avatar;
      ImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_customer_feedback;
      TextView tvCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_follow_date;
      TextView tvFollowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_method;
      TextView tvFollowMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMethod == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_follow_up;
      TextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_cycle;
      TextView tvRepurchaseCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseCycle == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_product;
      TextView tvRepurchaseProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseProduct == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_rate;
      TextView tvRepurchaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemStoreRepurchaseBinding((LinearLayout) rootView, ivCustomerAvatar, llTags, tvAge,
          tvCustomerFeedback, tvCustomerName, tvFollowDate, tvFollowMethod, tvFollowStatus,
          tvFollowUp, tvGender, tvMobile, tvRepurchaseCycle, tvRepurchaseProduct, tvRepurchaseRate);
    }
    // getResourceName turns the failing int id into a package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
