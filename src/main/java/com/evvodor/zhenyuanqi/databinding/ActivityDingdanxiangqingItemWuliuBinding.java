/*
 * Binds the views of layout activity_dingdanxiangqing_item_wuliu (a LinearLayout root holding a
 * LinearLayout, three TextViews and a plain View) to final fields. Either inflate overload builds
 * the root view and passes it to bind, which resolves each child by id and returns a binding. bind
 * can also wrap a view that was inflated elsewhere. A binding holds only these references and they
 * never change after construction.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * An API to access views in {@link R.layout#activity_dingdanxiangqing_item_wuliu}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityDingdanxiangqingItemWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wuliuLin;

  @NonNull
  public final TextView wuliuName;

  @NonNull
  public final TextView wuliuNum;

  @NonNull
  public final TextView wuliuTime;

  @NonNull
  public final View xuxian;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityDingdanxiangqingItemWuliuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wuliuLin, @NonNull TextView wuliuName, @NonNull TextView wuliuNum,
      @NonNull TextView wuliuTime, @NonNull View xuxian) {
    this.rootView = rootView;
    this.wuliuLin = wuliuLin;
    this.wuliuName = wuliuName;
    this.wuliuNum = wuliuNum;
    this.wuliuTime = wuliuTime;
    this.xuxian = xuxian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDingdanxiangqingItemWuliuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDingdanxiangqingItemWuliuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's
    // type, while the adding is done below; a true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dingdanxiangqing_item_wuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDingdanxiangqingItemWuliuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in the sorted order of the id names and stop at the first one that finds
      // nothing.
      id = R.id.wuliu_lin;
      LinearLayout wuliuLin = ViewBindings.findChildViewById(rootView, id);
      if (wuliuLin == null) {
        break missingId;
      }

      id = R.id.wuliu_name;
      TextView wuliuName = ViewBindings.findChildViewById(rootView, id);
      if (wuliuName == null) {
        break missingId;
      }

      id = R.id.wuliu_num;
      TextView wuliuNum = ViewBindings.findChildViewById(rootView, id);
      if (wuliuNum == null) {
        break missingId;
      }

      id = R.id.wuliu_time;
      TextView wuliuTime = ViewBindings.findChildViewById(rootView, id);
      if (wuliuTime == null) {
        break missingId;
      }

      id = R.id.xuxian;
      View xuxian = ViewBindings.findChildViewById(rootView, id);
      if (xuxian == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDingdanxiangqingItemWuliuBinding((LinearLayout) rootView, wuliuLin,
          wuliuName, wuliuNum, wuliuTime, xuxian);
    }
    // Reached only through a break, so id names the first missing view in lookup order; for
    // example, if wuliu_num is absent then wuliu_time is never looked up and the message names
    // wuliu_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
