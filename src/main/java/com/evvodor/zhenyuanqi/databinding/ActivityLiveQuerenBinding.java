/*
 * Binds the activity_live_queren layout, a LinearLayout root, to thirteen child views, ten
 * TextViews, two ImageViews and one nested LinearLayout, stored in public final fields. Both
 * inflate overloads end in bind, which checks the children in the order the constructor takes them
 * and stops at the first id it cannot find. A successful bind means every field is non-null, so
 * readers of the fields need no null checks.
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

public final class ActivityLiveQuerenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goumaiAddressCity;

  /**
   * The only child held as a LinearLayout; if the view type behind this id changes, this field,
   * the constructor parameter and the lookup in bind have to change together.
   */
  @NonNull
  public final LinearLayout goumaiAddressLin;

  @NonNull
  public final TextView goumaiAddressXiangxi;

  @NonNull
  public final TextView goumaiAllMoney;

  @NonNull
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView qrName;

  @NonNull
  public final TextView qrNewMoney;

  @NonNull
  public final TextView qrOldMoney;

  /**
   * Private, so instances come only from bind after each argument has been resolved; the parameter
   * order here has to match the argument order in bind's final call.
   */
  private ActivityLiveQuerenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goumaiAddressCity, @NonNull LinearLayout goumaiAddressLin,
      @NonNull TextView goumaiAddressXiangxi, @NonNull TextView goumaiAllMoney,
      @NonNull TextView goumaiName, @NonNull TextView goumaiNext, @NonNull TextView goumaiTel,
      @NonNull ImageView imgLoginReturn, @NonNull TextView num, @NonNull ImageView qrImg,
      @NonNull TextView qrName, @NonNull TextView qrNewMoney, @NonNull TextView qrOldMoney) {
    this.rootView = rootView;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.imgLoginReturn = imgLoginReturn;
    this.num = num;
    this.qrImg = qrImg;
    this.qrName = qrName;
    this.qrNewMoney = qrNewMoney;
    this.qrOldMoney = qrOldMoney;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveQuerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveQuerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; parent, if
    // any, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_live_queren, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveQuerenBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goumai_address_city;
      // Lookups run in this fixed order; with goumai_address_city and qr_img both absent, the
      // message names goumai_address_city because the block exits at the first failure.
      TextView goumaiAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressCity == null) {
        break missingId;
      }

      id = R.id.goumai_address_lin;
      // findChildViewById returns the found view cast to the target type, so a view with this id
      // of another class fails with ClassCastException instead of a break.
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

      // The id entry is the bare name num, so a missing view here is reported as
      // "com.evvodor.zhenyuanqi:id/num".
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_name;
      TextView qrName = ViewBindings.findChildViewById(rootView, id);
      if (qrName == null) {
        break missingId;
      }

      id = R.id.qr_new_money;
      TextView qrNewMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrNewMoney == null) {
        break missingId;
      }

      id = R.id.qr_old_money;
      TextView qrOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrOldMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens last, so a root of
      // the wrong type raises ClassCastException only after every child is found.
      return new ActivityLiveQuerenBinding((LinearLayout) rootView, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiName, goumaiNext, goumaiTel,
          imgLoginReturn, num, qrImg, qrName, qrNewMoney, qrOldMoney);
    }
    // The name has the form "package:id/entry", e.g. "com.evvodor.zhenyuanqi:id/qr_old_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
