/*
 * Wraps the view tree inflated from the activity_huangou_queren layout and exposes thirteen of its
 * child views as final fields, so callers do not look ids up themselves. Both inflate overloads
 * end in bind, which can also be called directly on a tree that is already inflated. bind finds
 * each required child by id in a fixed order and constructs the binding only after every lookup
 * has succeeded. The root must be a LinearLayout, because bind casts it before returning.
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

/**
 * The fields are final and are set once, so a binding stays tied to the one tree it was built
 * from; a new tree needs a new inflate or bind call.
 */
public final class ActivityHuangouQuerenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erciImg;

  @NonNull
  public final TextView erciName;

  @NonNull
  public final TextView erciNum;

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
  public final TextView huangouJifen;

  @NonNull
  public final TextView huangouMoney;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null; the constructor only stores them.
   */
  private ActivityHuangouQuerenBinding(@NonNull LinearLayout rootView, @NonNull ImageView erciImg,
      @NonNull TextView erciName, @NonNull TextView erciNum, @NonNull TextView goumaiAddressCity,
      @NonNull LinearLayout goumaiAddressLin, @NonNull TextView goumaiAddressXiangxi,
      @NonNull TextView goumaiAllMoney, @NonNull TextView goumaiName, @NonNull TextView goumaiNext,
      @NonNull TextView goumaiTel, @NonNull TextView huangouJifen, @NonNull TextView huangouMoney,
      @NonNull ImageView imgLoginReturn) {
    this.rootView = rootView;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNum = erciNum;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.huangouJifen = huangouJifen;
    this.huangouMoney = huangouMoney;
    this.imgLoginReturn = imgLoginReturn;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout so callers do not need a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root do not become LayoutParams.
   */
  @NonNull
  public static ActivityHuangouQuerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangouQuerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params and
    // returns the layout's own root rather than the parent; any attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_huangou_queren, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order below, and the first id not found ends
   * the search. For example, if both erci_name and goumai_tel are absent, only erci_name is
   * reported, because the goumai_tel lookup never runs.
   */
  @NonNull
  public static ActivityHuangouQuerenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.erci_img;
      ImageView erciImg = ViewBindings.findChildViewById(rootView, id);
      if (erciImg == null) {
        break missingId;
      }

      id = R.id.erci_name;
      TextView erciName = ViewBindings.findChildViewById(rootView, id);
      if (erciName == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, id);
      if (erciNum == null) {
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

      id = R.id.huangou_jifen;
      TextView huangouJifen = ViewBindings.findChildViewById(rootView, id);
      if (huangouJifen == null) {
        break missingId;
      }

      id = R.id.huangou_money;
      TextView huangouMoney = ViewBindings.findChildViewById(rootView, id);
      if (huangouMoney == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityHuangouQuerenBinding((LinearLayout) rootView, erciImg, erciName, erciNum,
          goumaiAddressCity, goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiName,
          goumaiNext, goumaiTel, huangouJifen, huangouMoney, imgLoginReturn);
    }
    // Converts the numeric id left by the failed step into a resource name of the form
    // package:id/entry, so the message ends in id/goumai_next when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
