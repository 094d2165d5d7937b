/*
 * Wraps the activity_tuikuan_daifahuo layout and exposes its root LinearLayout and seventeen child
 * views as typed final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and calls the private constructor only when all seventeen are found. A missing
 * child ends the lookup and becomes a NullPointerException naming that id, so dropping or renaming
 * one of these ids in the layout fails here and not at a later field access.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds view references only; it sets no text, listeners or RecyclerView adapters, so whoever
 * obtains the binding must configure these views.
 */
public final class ActivityTuikuanDaifahuoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands back this same instance as the
   * view to attach when showing the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so the references stay tied to
   * one inflated tree; inflating again yields a new binding rather than updating these.
   */
  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final TextView dingdanxiangqingMiaoshu;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final EditText tuikuanMiaoshu;

  @NonNull
  public final TextView tuikuanMoney;

  @NonNull
  public final TextView tuikuanMoneyBm;

  @NonNull
  public final TextView tuikuanOk;

  @NonNull
  public final RecyclerView tuikuanOrderList;

  @NonNull
  public final LinearLayout tuikuanReasonLin;

  @NonNull
  public final TextView tuikuanReasonTv;

  @NonNull
  public final TextView tuikuanShifukuan;

  @NonNull
  public final TextView yunfei;

  @NonNull
  public final EditText yunfeiEdt;

  @NonNull
  public final LinearLayout yunfeiLin;

  @NonNull
  public final TextView yunfeiLine;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a view.
   */
  private ActivityTuikuanDaifahuoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin,
      @NonNull TextView dingdanxiangqingMiaoshu, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull RecyclerView rvPictures,
      @NonNull EditText tuikuanMiaoshu, @NonNull TextView tuikuanMoney,
      @NonNull TextView tuikuanMoneyBm, @NonNull TextView tuikuanOk,
      @NonNull RecyclerView tuikuanOrderList, @NonNull LinearLayout tuikuanReasonLin,
      @NonNull TextView tuikuanReasonTv, @NonNull TextView tuikuanShifukuan,
      @NonNull TextView yunfei, @NonNull EditText yunfeiEdt, @NonNull LinearLayout yunfeiLin,
      @NonNull TextView yunfeiLine) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.dingdanxiangqingMiaoshu = dingdanxiangqingMiaoshu;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.rvPictures = rvPictures;
    this.tuikuanMiaoshu = tuikuanMiaoshu;
    this.tuikuanMoney = tuikuanMoney;
    this.tuikuanMoneyBm = tuikuanMoneyBm;
    this.tuikuanOk = tuikuanOk;
    this.tuikuanOrderList = tuikuanOrderList;
    this.tuikuanReasonLin = tuikuanReasonLin;
    this.tuikuanReasonTv = tuikuanReasonTv;
    this.tuikuanShifukuan = tuikuanShifukuan;
    this.yunfei = yunfei;
    this.yunfeiEdt = yunfeiEdt;
    this.yunfeiLin = yunfeiLin;
    this.yunfeiLine = yunfeiLine;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, the type bind cast
   * the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanDaifahuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static ActivityTuikuanDaifahuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than the parent, while
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_tuikuan_daifahuo, parent, false);
    // Attaching after inflation leaves root pointing at the layout's LinearLayout, which bind
    // needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent id, or ClassCastException if rootView is not
   * a LinearLayout; that cast runs only after all seventeen lookups succeed.
   */
  @NonNull
  public static ActivityTuikuanDaifahuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break id still names the failed
      // view. Example: if the first eight views exist but tuikuan_ok does not, id equals
      // R.id.tuikuan_ok when the block is left.
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // The declared local type fixes the generic cast, so a view that has the right id but the
      // wrong class throws ClassCastException rather than taking the missing-view path.
      LinearLayout dingdanxiangqingChanpinmiaoshuLin = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingChanpinmiaoshuLin == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_miaoshu;
      TextView dingdanxiangqingMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingMiaoshu == null) {
        break missingId;
      }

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

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tuikuan_miaoshu;
      EditText tuikuanMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMiaoshu == null) {
        break missingId;
      }

      id = R.id.tuikuan_money;
      TextView tuikuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMoney == null) {
        break missingId;
      }

      id = R.id.tuikuan_money_bm;
      TextView tuikuanMoneyBm = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMoneyBm == null) {
        break missingId;
      }

      id = R.id.tuikuan_ok;
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      id = R.id.tuikuan_order_list;
      RecyclerView tuikuanOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOrderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_lin;
      LinearLayout tuikuanReasonLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_tv;
      TextView tuikuanReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonTv == null) {
        break missingId;
      }

      id = R.id.tuikuan_shifukuan;
      TextView tuikuanShifukuan = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanShifukuan == null) {
        break missingId;
      }

      id = R.id.yunfei;
      TextView yunfei = ViewBindings.findChildViewById(rootView, id);
      if (yunfei == null) {
        break missingId;
      }

      id = R.id.yunfei_edt;
      EditText yunfeiEdt = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiEdt == null) {
        break missingId;
      }

      id = R.id.yunfei_lin;
      LinearLayout yunfeiLin = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiLin == null) {
        break missingId;
      }

      id = R.id.yunfei_line;
      TextView yunfeiLine = ViewBindings.findChildViewById(rootView, id);
      if (yunfeiLine == null) {
        break missingId;
      }

      return new ActivityTuikuanDaifahuoBinding((LinearLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, dingdanxiangqingMiaoshu, imgLoginReturn, mainTopBg,
          rvPictures, tuikuanMiaoshu, tuikuanMoney, tuikuanMoneyBm, tuikuanOk, tuikuanOrderList,
          tuikuanReasonLin, tuikuanReasonTv, tuikuanShifukuan, yunfei, yunfeiEdt, yunfeiLin,
          yunfeiLine);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id
    // although only its integer was kept.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; with several absent, each run exposes the next one in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
