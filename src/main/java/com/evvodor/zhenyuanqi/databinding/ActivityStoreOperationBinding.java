/*
 * Holds typed references to the views of the activity_store_operation layout, so callers need no
 * per-view lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child id in a fixed order and creates the holder only when
 * every lookup succeeds; otherwise it throws, naming the first id it could not find. The root must
 * be a LinearLayout, and linlayoutParent is that same root object.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityStoreOperationBinding implements ViewBinding {
  /**
   * bind stores this same instance in linlayoutParent, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linlayoutParent;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the tab_indicator id
   * without a cast failure.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvTabData;

  @NonNull
  public final TextView tvTabSales;

  @NonNull
  public final TextView tvTimeCustom;

  @NonNull
  public final TextView tvTimeMonth;

  @NonNull
  public final TextView tvTimeWeek;

  @NonNull
  public final TextView tvTimeYesterday;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ActivityStoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout linlayoutParent, @NonNull View tabIndicator,
      @NonNull TextView tvDateRange, @NonNull TextView tvTabData, @NonNull TextView tvTabSales,
      @NonNull TextView tvTimeCustom, @NonNull TextView tvTimeMonth, @NonNull TextView tvTimeWeek,
      @NonNull TextView tvTimeYesterday) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.linlayoutParent = linlayoutParent;
    this.tabIndicator = tabIndicator;
    this.tvDateRange = tvDateRange;
    this.tvTabData = tvTabData;
    this.tvTabSales = tvTabSales;
    this.tvTimeCustom = tvTimeCustom;
    this.tvTimeMonth = tvTimeMonth;
    this.tvTimeWeek = tvTimeWeek;
    this.tvTimeYesterday = tvTimeYesterday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container to derive layout params from and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent; attaching is done by hand afterwards. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_store_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOperationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block
    // it names the view that was missing.
    int id;
    // Lookups run in the order below and stop at the first absent id; if fl_content and iv_back
    // are both missing, only fl_content is reported.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This step is a cast, not a lookup: a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout linlayoutParent = (LinearLayout) rootView;

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_tab_data;
      TextView tvTabData = ViewBindings.findChildViewById(rootView, id);
      if (tvTabData == null) {
        break missingId;
      }

      id = R.id.tv_tab_sales;
      TextView tvTabSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSales == null) {
        break missingId;
      }

      id = R.id.tv_time_custom;
      TextView tvTimeCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCustom == null) {
        break missingId;
      }

      id = R.id.tv_time_month;
      TextView tvTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_week;
      TextView tvTimeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWeek == null) {
        break missingId;
      }

      id = R.id.tv_time_yesterday;
      TextView tvTimeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYesterday == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned views.
      return new ActivityStoreOperationBinding((LinearLayout) rootView, flContent, ivBack,
          linlayoutParent, tabIndicator, tvDateRange, tvTabData, tvTabSales, tvTimeCustom,
          tvTimeMonth, tvTimeWeek, tvTimeYesterday);
    }
    // getResourceName turns the numeric id into its full package:type/name form, for example one
    // ending in id/fl_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
