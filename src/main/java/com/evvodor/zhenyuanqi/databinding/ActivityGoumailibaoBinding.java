/*
 * Binds the activity_goumailibao layout: inflate builds its view tree, and bind collects twelve
 * child views by id into final fields beside the root LinearLayout. The lookups form a chain
 * inside one labeled block, where the first null result skips construction and leads to a
 * NullPointerException naming that id, so no partly filled binding is ever returned. It uses the
 * same R.id constants for these twelve views as ActivityGoumailibao2Binding, which binds eight
 * further views from its own layout.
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

public final class ActivityGoumailibaoBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a LinearLayout, the type that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goumaiAddressCity;

  @NonNull
  public final LinearLayout goumaiAddressLin;

  @NonNull
  public final TextView goumaiAddressXiangxi;

  @NonNull
  public final TextView goumaiAllMoney;

  @NonNull
  public final LinearLayout goumaiLevelLin;

  @NonNull
  public final TextView goumaiLevelXuyao;

  @NonNull
  public final TextView goumaiLevelYimai;

  @NonNull
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * The only RecyclerView in this binding; the class passes it on untouched, with no adapter or
   * layout manager set here.
   */
  @NonNull
  public final RecyclerView libaoList;

  /**
   * Private, so bind is the sole source of instances, and the null checks there are what make
   * every field non-null.
   */
  private ActivityGoumailibaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goumaiAddressCity, @NonNull LinearLayout goumaiAddressLin,
      @NonNull TextView goumaiAddressXiangxi, @NonNull TextView goumaiAllMoney,
      @NonNull LinearLayout goumaiLevelLin, @NonNull TextView goumaiLevelXuyao,
      @NonNull TextView goumaiLevelYimai, @NonNull TextView goumaiName, @NonNull TextView goumaiNext,
      @NonNull TextView goumaiTel, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView libaoList) {
    this.rootView = rootView;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiLevelLin = goumaiLevelLin;
    this.goumaiLevelXuyao = goumaiLevelXuyao;
    this.goumaiLevelYimai = goumaiLevelYimai;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoumailibaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params from a parent for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoumailibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, when asked for, is done by the addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_goumailibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoumailibaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block either by the return at its end or by a break, and each break
    // comes right after the id of the view that was not found has been stored.
    missingId: {
      id = R.id.goumai_address_city;
      TextView goumaiAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressCity == null) {
        break missingId;
      }

      id = R.id.goumai_address_lin;
      // The declared type is applied by an unchecked cast, so a goumai_address_lin view of another
      // type gives a ClassCastException here instead of reaching the missing-view message.
      LinearLayout goumaiAddressLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressLin == null) {
        break missingId;
      }

      id = R.id.goumai_address_xiangxi;
      TextView goumaiAddressXiangxi = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressXiangxi == null) {
        break missingId;
      }

      id = R.id.goumai_all_money;
      TextView goumaiAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAllMoney == null) {
        break missingId;
      }

      id = R.id.goumai_level_lin;
      LinearLayout goumaiLevelLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelLin == null) {
        break missingId;
      }

      id = R.id.goumai_level_xuyao;
      TextView goumaiLevelXuyao = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelXuyao == null) {
        break missingId;
      }

      id = R.id.goumai_level_yimai;
      TextView goumaiLevelYimai = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelYimai == null) {
        break missingId;
      }

      id = R.id.goumai_name;
      TextView goumaiName = ViewBindings.findChildViewById(rootView, id);
      if (goumaiName == null) {
        break missingId;
      }

      id = R.id.goumai_next;
      TextView goumaiNext = ViewBindings.findChildViewById(rootView, id);
      if (goumaiNext == null) {
        break missingId;
      }

      id = R.id.goumai_tel;
      TextView goumaiTel = ViewBindings.findChildViewById(rootView, id);
      if (goumaiTel == null) {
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

      return new ActivityGoumailibaoBinding((LinearLayout) rootView, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiLevelLin, goumaiLevelXuyao,
          goumaiLevelYimai, goumaiName, goumaiNext, goumaiTel, imgLoginReturn, libaoList);
    }
    // getResourceName gives the id in package:type/entry form, for example ending in id/libao_list
    // when that is the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
