/*
 * Binds the views of the item_store_customer layout, fifteen child views of four types, to typed
 * final fields. Inflating goes through either inflate overload, which passes the new root to bind.
 * bind searches each ID in a fixed order, from iv_customer_avatar to tv_repurchase_record, and
 * only on full success calls the private constructor with the root cast to LinearLayout. The first
 * ID not found stops the search and is reported by name in a NullPointerException.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ItemStoreCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerAvatar;

  @NonNull
  public final LinearLayout linRecentRecord;

  @NonNull
  public final LinearLayout llCustomerHeader;

  /**
   * Typed as FlexboxLayout from the Google Flexbox library, so the view with this ID in the layout
   * has to be of that class, or bind fails with a cast error.
   */
  @NonNull
  public final FlexboxLayout llCustomerTags;

  @NonNull
  public final TextView tvCardRecord;

  @NonNull
  public final TextView tvCustomerFirstVisit;

  @NonNull
  public final TextView tvCustomerGenderAge;

  @NonNull
  public final TextView tvCustomerMobile;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerWechat;

  @NonNull
  public final TextView tvRecentDate;

  @NonNull
  public final TextView tvRecentService;

  @NonNull
  public final TextView tvRecentTech;

  @NonNull
  public final TextView tvRecentVisitCount;

  @NonNull
  public final TextView tvRepurchaseRecord;

  /**
   * Reachable only from bind, which supplies every view non-null; the fields are assigned once and
   * never change.
   */
  private ItemStoreCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerAvatar, @NonNull LinearLayout linRecentRecord,
      @NonNull LinearLayout llCustomerHeader, @NonNull FlexboxLayout llCustomerTags,
      @NonNull TextView tvCardRecord, @NonNull TextView tvCustomerFirstVisit,
      @NonNull TextView tvCustomerGenderAge, @NonNull TextView tvCustomerMobile,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerWechat,
      @NonNull TextView tvRecentDate, @NonNull TextView tvRecentService,
      @NonNull TextView tvRecentTech, @NonNull TextView tvRecentVisitCount,
      @NonNull TextView tvRepurchaseRecord) {
    this.rootView = rootView;
    this.ivCustomerAvatar = ivCustomerAvatar;
    this.linRecentRecord = linRecentRecord;
    this.llCustomerHeader = llCustomerHeader;
    this.llCustomerTags = llCustomerTags;
    this.tvCardRecord = tvCardRecord;
    this.tvCustomerFirstVisit = tvCustomerFirstVisit;
    this.tvCustomerGenderAge = tvCustomerGenderAge;
    this.tvCustomerMobile = tvCustomerMobile;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerWechat = tvCustomerWechat;
    this.tvRecentDate = tvRecentDate;
    this.tvRecentService = tvRecentService;
    this.tvRecentTech = tvRecentTech;
    this.tvRecentVisitCount = tvRecentVisitCount;
    this.tvRepurchaseRecord = tvRepurchaseRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the root stays
   * detached.
   */
  @NonNull
  public static ItemStoreCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent, if not null, gives layout params, and
    // addView below does the attaching so that bind still receives the layout root rather than the
    // parent. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fifteen lookups share one id variable; each step writes id before searching, so a break
    // leaves id equal to the ID that failed, and no later ID is searched.
    missingId: {
      id = R.id.iv_customer_avatar;
      // findChildViewById searches below rootView and returns null when nothing matches, which is
      // what drives each break.
      ImageView ivCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.lin_recent_record;
      LinearLayout linRecentRecord = ViewBindings.findChildViewById(rootView, id);
      if (linRecentRecord == null) {
        break missingId;
      }

      id = R.id.ll_customer_header;
      LinearLayout llCustomerHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHeader == null) {
        break missingId;
      }

      id = R.id.ll_customer_tags;
      // findChildViewById returns its result cast to the variable's type, so a view with this ID
      // that is not a FlexboxLayout throws ClassCastException here rather than breaking to the
      // missing-view path.
      FlexboxLayout llCustomerTags = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerTags == null) {
        break missingId;
      }

      id = R.id.tv_card_record;
      TextView tvCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRecord == null) {
        break missingId;
      }

      id = R.id.tv_customer_first_visit;
      TextView tvCustomerFirstVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFirstVisit == null) {
        break missingId;
      }

      id = R.id.tv_customer_gender_age;
      TextView tvCustomerGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_customer_mobile;
      TextView tvCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMobile == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_wechat;
      TextView tvCustomerWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerWechat == null) {
        break missingId;
      }

      id = R.id.tv_recent_date;
      TextView tvRecentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentDate == null) {
        break missingId;
      }

      id = R.id.tv_recent_service;
      TextView tvRecentService = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentService == null) {
        break missingId;
      }

      id = R.id.tv_recent_tech;
      TextView tvRecentTech = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTech == null) {
        break missingId;
      }

      id = R.id.tv_recent_visit_count;
      TextView tvRecentVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVisitCount == null) {
        break missingId;
      }

      id = R.id.tv_repurchase_record;
      TextView tvRepurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRepurchaseRecord == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemStoreCustomerBinding((LinearLayout) rootView, ivCustomerAvatar,
          linRecentRecord, llCustomerHeader, llCustomerTags, tvCardRecord, tvCustomerFirstVisit,
          tvCustomerGenderAge, tvCustomerMobile, tvCustomerName, tvCustomerWechat, tvRecentDate,
          tvRecentService, tvRecentTech, tvRecentVisitCount, tvRepurchaseRecord);
    }
    // Produces a readable name such as "com.evvodor.zhenyuanqi:id/tv_recent_date" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // When two views are missing, say tv_recent_date and tv_recent_tech, only tv_recent_date is
    // named, since the search stopped there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
