/*
 * Binds the twenty child views of layout activity_erci_queren under a LinearLayout root. These are
 * mostly TextViews, plus three LinearLayouts, an ImageView and a RecyclerView. Either inflate
 * overload builds the root and passes it to bind, which resolves the ids in a fixed order and
 * builds the binding only after every lookup succeeds. bind may also be called on a view inflated
 * elsewhere. The resulting object keeps only final references: no listeners, adapters or text are
 * set here.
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
 * An API to access views in {@link R.layout#activity_erci_queren}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityErciQuerenBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot so callers receive the LinearLayout type without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twenty public fields are final and assigned once in the constructor, so a binding keeps
   * pointing at the views found when bind ran; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final TextView dkYu;

  @NonNull
  public final TextView goumaiAddressCity;

  /**
   * One of three LinearLayout containers bound here, alongside goumaiDkLin and goumaiHmLin; the
   * rest of the non-root fields are leaf widgets.
   */
  @NonNull
  public final LinearLayout goumaiAddressLin;

  @NonNull
  public final TextView goumaiAddressXiangxi;

  @NonNull
  public final TextView goumaiAllMoney;

  @NonNull
  public final TextView goumaiDkAll;

  @NonNull
  public final LinearLayout goumaiDkLin;

  @NonNull
  public final TextView goumaiDkmax;

  @NonNull
  public final TextView goumaiDkmaxTv;

  @NonNull
  public final LinearLayout goumaiHmLin;

  /**
   * Bound from goumai_hm_max, while goumaiHmmax below comes from goumai_hmmax; the two ids differ
   * only by an underscore and are separate views.
   */
  @NonNull
  public final TextView goumaiHmMax;

  @NonNull
  public final TextView goumaiHmmax;

  @NonNull
  public final TextView goumaiHmmaxTv;

  @NonNull
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final TextView goumaiYunfei;

  @NonNull
  public final TextView hmYu;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView libaoList;

  /**
   * Parameter order matches the field order and the argument list in bind; most parameters are
   * TextViews, so swapping two would still compile but silently bind the wrong views.
   */
  private ActivityErciQuerenBinding(@NonNull LinearLayout rootView, @NonNull TextView dkYu,
      @NonNull TextView goumaiAddressCity, @NonNull LinearLayout goumaiAddressLin,
      @NonNull TextView goumaiAddressXiangxi, @NonNull TextView goumaiAllMoney,
      @NonNull TextView goumaiDkAll, @NonNull LinearLayout goumaiDkLin,
      @NonNull TextView goumaiDkmax, @NonNull TextView goumaiDkmaxTv,
      @NonNull LinearLayout goumaiHmLin, @NonNull TextView goumaiHmMax,
      @NonNull TextView goumaiHmmax, @NonNull TextView goumaiHmmaxTv, @NonNull TextView goumaiName,
      @NonNull TextView goumaiNext, @NonNull TextView goumaiTel, @NonNull TextView goumaiYunfei,
      @NonNull TextView hmYu, @NonNull ImageView imgLoginReturn, @NonNull RecyclerView libaoList) {
    this.rootView = rootView;
    this.dkYu = dkYu;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiDkAll = goumaiDkAll;
    this.goumaiDkLin = goumaiDkLin;
    this.goumaiDkmax = goumaiDkmax;
    this.goumaiDkmaxTv = goumaiDkmaxTv;
    this.goumaiHmLin = goumaiHmLin;
    this.goumaiHmMax = goumaiHmMax;
    this.goumaiHmmax = goumaiHmmax;
    this.goumaiHmmaxTv = goumaiHmmaxTv;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.goumaiYunfei = goumaiYunfei;
    this.hmYu = hmYu;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErciQuerenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErciQuerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the parent only supplies layout params; the
    // manual addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_erci_queren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErciQuerenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The twenty lookups run in the sorted order of the id names, dk_yu first and libao_list
      // last, and stop at the first null.
      id = R.id.dk_yu;
      TextView dkYu = ViewBindings.findChildViewById(rootView, id);
      if (dkYu == null) {
        break missingId;
      }

      id = R.id.goumai_address_city;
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

      id = R.id.goumai_dk_all;
      TextView goumaiDkAll = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkAll == null) {
        break missingId;
      }

      id = R.id.goumai_dk_lin;
      LinearLayout goumaiDkLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkLin == null) {
        break missingId;
      }

      id = R.id.goumai_dkmax;
      TextView goumaiDkmax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkmax == null) {
        break missingId;
      }

      id = R.id.goumai_dkmax_tv;
      TextView goumaiDkmaxTv = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkmaxTv == null) {
        break missingId;
      }

      id = R.id.goumai_hm_lin;
      LinearLayout goumaiHmLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmLin == null) {
        break missingId;
      }

      id = R.id.goumai_hm_max;
      TextView goumaiHmMax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmMax == null) {
        break missingId;
      }

      // Distinct from goumai_hm_max looked up just before; each id must be present on its own.
      id = R.id.goumai_hmmax;
      TextView goumaiHmmax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmmax == null) {
        break missingId;
      }

      id = R.id.goumai_hmmax_tv;
      TextView goumaiHmmaxTv = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmmaxTv == null) {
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

      id = R.id.goumai_yunfei;
      TextView goumaiYunfei = ViewBindings.findChildViewById(rootView, id);
      if (goumaiYunfei == null) {
        break missingId;
      }

      id = R.id.hm_yu;
      TextView hmYu = ViewBindings.findChildViewById(rootView, id);
      if (hmYu == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      // The last lookup, so reaching the constructor call below means every one of the twenty ids
      // was found.
      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ActivityErciQuerenBinding((LinearLayout) rootView, dkYu, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiDkAll, goumaiDkLin,
          goumaiDkmax, goumaiDkmaxTv, goumaiHmLin, goumaiHmMax, goumaiHmmax, goumaiHmmaxTv,
          goumaiName, goumaiNext, goumaiTel, goumaiYunfei, hmYu, imgLoginReturn, libaoList);
    }
    // getResourceName yields a package:type/entry name, e.g. "com.evvodor.zhenyuanqi:id/goumai_next",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind checks every field up front, a layout lacking any of the twenty ids fails here
    // at bind time instead of later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
