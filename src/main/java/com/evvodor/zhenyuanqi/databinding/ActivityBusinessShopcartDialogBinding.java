/*
 * Binds the activity_business_shopcart_dialog layout, a LinearLayout root holding a
 * SmartRefreshLayout, a SwipeRecyclerView and several plain views, into final fields. inflate
 * builds the tree and passes its root to bind. bind resolves all six children by ID in field order
 * and stops at the first miss with a NullPointerException, and the private constructor only stores
 * what bind found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityBusinessShopcartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liveLingquanLin;

  @NonNull
  public final TextView liveLingquanText;

  /**
   * These two fields are typed as the library classes SmartRefreshLayout and SwipeRecyclerView, so
   * the layout must use those widget classes for the IDs refreshLayout and rv_goods.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvGoods;

  @NonNull
  public final FrameLayout shopcartFrame;

  @NonNull
  public final TextView shopcartNumber;

  private ActivityBusinessShopcartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liveLingquanLin, @NonNull TextView liveLingquanText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRecyclerView rvGoods,
      @NonNull FrameLayout shopcartFrame, @NonNull TextView shopcartNumber) {
    this.rootView = rootView;
    this.liveLingquanLin = liveLingquanLin;
    this.liveLingquanText = liveLingquanText;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.shopcartFrame = shopcartFrame;
    this.shopcartNumber = shopcartNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessShopcartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessShopcartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout parameters apply while
    // keeping root as the inflated LinearLayout instead of the parent.
    View root = inflater.inflate(R.layout.activity_business_shopcart_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessShopcartDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, leaving the block early keeps the failing ID. For
    // example, a layout without shopcart_frame passes four lookups and breaks with id equal to
    // R.id.shopcart_frame.
    missingId: {
      id = R.id.live_lingquan_lin;
      LinearLayout liveLingquanLin = ViewBindings.findChildViewById(rootView, id);
      if (liveLingquanLin == null) {
        break missingId;
      }

      id = R.id.live_lingquan_text;
      TextView liveLingquanText = ViewBindings.findChildViewById(rootView, id);
      if (liveLingquanText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      SwipeRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.shopcart_frame;
      FrameLayout shopcartFrame = ViewBindings.findChildViewById(rootView, id);
      if (shopcartFrame == null) {
        break missingId;
      }

      id = R.id.shopcart_number;
      TextView shopcartNumber = ViewBindings.findChildViewById(rootView, id);
      if (shopcartNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBusinessShopcartDialogBinding((LinearLayout) rootView, liveLingquanLin,
          liveLingquanText, refreshLayout, rvGoods, shopcartFrame, shopcartNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
