/*
 * Binds the activity_wuliugenzong layout: a LinearLayout root holding two ImageViews, an inner
 * LinearLayout, a RecyclerView and two TextViews. The inflate overloads create the tree and
 * delegate to bind. bind resolves the six children in field order and constructs the binding only
 * if every one is present; otherwise it throws naming the first absent id. The RecyclerView
 * reference is handed over as it is, so nothing here sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityWuliugenzongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  @NonNull
  public final LinearLayout wuliugenzongLin;

  /**
   * Bound with its concrete RecyclerView type, so a child with this id that is not a RecyclerView
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView wuliugenzongList;

  @NonNull
  public final TextView wuliugenzongName;

  @NonNull
  public final TextView wuliugenzongStatus;

  private ActivityWuliugenzongBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull ImageView mainTopBg,
      @NonNull LinearLayout wuliugenzongLin, @NonNull RecyclerView wuliugenzongList,
      @NonNull TextView wuliugenzongName, @NonNull TextView wuliugenzongStatus) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.wuliugenzongLin = wuliugenzongLin;
    this.wuliugenzongList = wuliugenzongList;
    this.wuliugenzongName = wuliugenzongName;
    this.wuliugenzongStatus = wuliugenzongStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuliugenzongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliugenzongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachToParent true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_wuliugenzong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliugenzongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // If wuliugenzong_list is absent, the first three lookups succeed, id is left at
    // R.id.wuliugenzong_list, and the two TextViews are never searched for.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.main_top_bg;
      ImageView mainTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBg == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_lin;
      LinearLayout wuliugenzongLin = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongLin == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_list;
      RecyclerView wuliugenzongList = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongList == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_name;
      TextView wuliugenzongName = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongName == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_status;
      TextView wuliugenzongStatus = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongStatus == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root class throws
      // ClassCastException here.
      return new ActivityWuliugenzongBinding((LinearLayout) rootView, imgLoginReturn, mainTopBg,
          wuliugenzongLin, wuliugenzongList, wuliugenzongName, wuliugenzongStatus);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
