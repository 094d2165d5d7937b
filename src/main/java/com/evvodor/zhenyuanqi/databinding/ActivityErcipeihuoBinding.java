/*
 * Binds the views of layout activity_ercipeihuo under a LinearLayout root: two TextViews, an
 * ImageView and two RecyclerViews. Either inflate overload builds the root and hands it to bind,
 * which looks up the five ids in turn and constructs the binding only if none is missing. bind can
 * also wrap a view inflated elsewhere. No adapters, layout managers or listeners are set here; the
 * binding only stores final references.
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

/**
 * An API to access views in {@link R.layout#activity_ercipeihuo}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityErcipeihuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView erciMoney;

  @NonNull
  public final TextView erciTijiao;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * One of two RecyclerViews bound here, with titleRv; this class configures neither of them.
   */
  @NonNull
  public final RecyclerView libaoList;

  @NonNull
  public final RecyclerView titleRv;

  /**
   * Private, so instances come only from bind; the parameter order must match bind's argument
   * list, since same-typed views swapped would still compile.
   */
  private ActivityErcipeihuoBinding(@NonNull LinearLayout rootView, @NonNull TextView erciMoney,
      @NonNull TextView erciTijiao, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView libaoList, @NonNull RecyclerView titleRv) {
    this.rootView = rootView;
    this.erciMoney = erciMoney;
    this.erciTijiao = erciTijiao;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
    this.titleRv = titleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErcipeihuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcipeihuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent only supplies layout params; with attachToParent true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_ercipeihuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcipeihuoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in sorted id-name order, erci_money first and title_rv last, and the first
      // null ends the block.
      id = R.id.erci_money;
      TextView erciMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciMoney == null) {
        break missingId;
      }

      id = R.id.erci_tijiao;
      TextView erciTijiao = ViewBindings.findChildViewById(rootView, id);
      if (erciTijiao == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      id = R.id.title_rv;
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityErcipeihuoBinding((LinearLayout) rootView, erciMoney, erciTijiao,
          imgLoginReturn, libaoList, titleRv);
    }
    // Reached only through a break, so id names the first missing view; for example, if libao_list
    // is absent then title_rv is never looked up and the message names libao_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
