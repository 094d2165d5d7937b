/*
 * Gives typed access to the jingxi queren screen. inflate builds R.layout.activity_jingxi_queren,
 * and bind resolves nine child views: six TextViews, a LinearLayout, an ImageView and the libao
 * RecyclerView. bind stores them with the LinearLayout root. Every field is final and set once, so
 * a binding always refers to the one view tree it was built from, and getRoot returns that same
 * root on each call. Both inflate overloads funnel into bind, which either returns a binding with
 * every field filled or throws.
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

public final class ActivityJingxiQuerenBinding implements ViewBinding {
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
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView libaoList;

  private ActivityJingxiQuerenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goumaiAddressCity, @NonNull LinearLayout goumaiAddressLin,
      @NonNull TextView goumaiAddressXiangxi, @NonNull TextView goumaiAllMoney,
      @NonNull TextView goumaiName, @NonNull TextView goumaiNext, @NonNull TextView goumaiTel,
      @NonNull ImageView imgLoginReturn, @NonNull RecyclerView libaoList) {
    this.rootView = rootView;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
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
  public static ActivityJingxiQuerenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_* attributes are not turned into layout parameters,
    // and the root comes back unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingxiQuerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout parameters. The root is attached once,
    // by the addView below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_jingxi_queren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingxiQuerenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both goumai_name and
    // goumai_tel are absent, id is left at goumai_name and only that name is reported.
    missingId: {
      id = R.id.goumai_address_city;
      // findChildViewById returns null when no view with this id is found. A view of another class
      // under the same id instead fails this assignment with ClassCastException.
      TextView goumaiAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressCity == null) {
        break missingId;
      }

      id = R.id.goumai_address_lin;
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

      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. The constructor only stores
      // references, so the null checks above are what make the @NonNull fields hold.
      return new ActivityJingxiQuerenBinding((LinearLayout) rootView, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiName, goumaiNext, goumaiTel,
          imgLoginReturn, libaoList);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
