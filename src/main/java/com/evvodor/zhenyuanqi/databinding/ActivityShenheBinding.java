/*
 * Binds the activity_shenhe layout to nine typed fields: a SmartRefreshLayout, a RecyclerView, and
 * several images, texts and linear layouts. inflate produces the layout root. bind looks up each
 * child by resource ID in field order and aborts at the first absent one with a
 * NullPointerException that names it. The private constructor is called only when all nine are
 * found, so every field of a returned binding is non-null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShenheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it reports refreshLayout even if other children
   * are also missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shenheChoose;

  @NonNull
  public final LinearLayout shenheExchange;

  @NonNull
  public final ImageView shenheHead;

  @NonNull
  public final TextView shenheName;

  @NonNull
  public final RecyclerView shenheRv;

  @NonNull
  public final ImageView shenheTypeImg;

  @NonNull
  public final LinearLayout shenheTypeLin;

  @NonNull
  public final TextView shenheTypeTv;

  private ActivityShenheBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout shenheChoose,
      @NonNull LinearLayout shenheExchange, @NonNull ImageView shenheHead,
      @NonNull TextView shenheName, @NonNull RecyclerView shenheRv,
      @NonNull ImageView shenheTypeImg, @NonNull LinearLayout shenheTypeLin,
      @NonNull TextView shenheTypeTv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.shenheChoose = shenheChoose;
    this.shenheExchange = shenheExchange;
    this.shenheHead = shenheHead;
    this.shenheName = shenheName;
    this.shenheRv = shenheRv;
    this.shenheTypeImg = shenheTypeImg;
    this.shenheTypeLin = shenheTypeLin;
    this.shenheTypeTv = shenheTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching to parent, if
    // asked, happens afterwards so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_shenhe, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenheBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findChildViewById's result is cast to the declared type. A view with this ID but another
      // class therefore throws ClassCastException here instead of taking the missing-ID path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shenhe_choose;
      LinearLayout shenheChoose = ViewBindings.findChildViewById(rootView, id);
      if (shenheChoose == null) {
        break missingId;
      }

      id = R.id.shenhe_exchange;
      LinearLayout shenheExchange = ViewBindings.findChildViewById(rootView, id);
      if (shenheExchange == null) {
        break missingId;
      }

      id = R.id.shenhe_head;
      ImageView shenheHead = ViewBindings.findChildViewById(rootView, id);
      if (shenheHead == null) {
        break missingId;
      }

      id = R.id.shenhe_name;
      TextView shenheName = ViewBindings.findChildViewById(rootView, id);
      if (shenheName == null) {
        break missingId;
      }

      id = R.id.shenhe_rv;
      RecyclerView shenheRv = ViewBindings.findChildViewById(rootView, id);
      if (shenheRv == null) {
        break missingId;
      }

      id = R.id.shenhe_type_img;
      ImageView shenheTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (shenheTypeImg == null) {
        break missingId;
      }

      id = R.id.shenhe_type_lin;
      LinearLayout shenheTypeLin = ViewBindings.findChildViewById(rootView, id);
      if (shenheTypeLin == null) {
        break missingId;
      }

      id = R.id.shenhe_type_tv;
      TextView shenheTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shenheTypeTv == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is cast to LinearLayout, matching the rootView field.
      return new ActivityShenheBinding((LinearLayout) rootView, refreshLayout, shenheChoose,
          shenheExchange, shenheHead, shenheName, shenheRv, shenheTypeImg, shenheTypeLin,
          shenheTypeTv);
    }
    // id still holds the ID of the lookup that returned null, since each step assigns it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
