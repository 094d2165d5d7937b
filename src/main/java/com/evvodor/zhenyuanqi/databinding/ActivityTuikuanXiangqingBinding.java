/*
 * Wraps an inflated R.layout.activity_tuikuan_xiangqing tree in an object holding typed references
 * to its root LinearLayout and twenty-five child views. Callers get an instance through one of the
 * two inflate methods, which inflate the layout and then delegate to bind, or by calling bind on a
 * tree they inflated themselves. bind looks up every child by ID in a fixed order and only builds
 * the object when all of them are present, so every public field is non-null from construction on.
 * The object sets no text, adapters or listeners; it only exposes the views.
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
 * Final with a private constructor, so the only instances are the ones bind returns; implementing
 * ViewBinding makes getRoot the one member usable through a ViewBinding-typed reference.
 */
public final class ActivityTuikuanXiangqingBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup that bind
   * already checked for null, so callers need no null checks on them.
   */
  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  /**
   * One of two RecyclerViews here, with tuikuanXiangqingPictureRv; this class attaches no adapter
   * or layout manager to either.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView tuikuanAllMoney;

  @NonNull
  public final ImageView tuikuanAllMoneyImg;

  @NonNull
  public final LinearLayout tuikuanAllMoneyLin;

  @NonNull
  public final TextView tuikuanAllMoneyTv;

  @NonNull
  public final TextView tuikuanChexiaoshenqing;

  @NonNull
  public final TextView tuikuanDate;

  @NonNull
  public final ImageView tuikuanLiuchengImg;

  @NonNull
  public final LinearLayout tuikuanLiuchengLin;

  @NonNull
  public final ImageView tuikuanSuccessImg;

  @NonNull
  public final LinearLayout tuikuanSuccessLin;

  @NonNull
  public final TextView tuikuanSuccessTv;

  @NonNull
  public final TextView tuikuanTianxiewuliu;

  @NonNull
  public final TextView tuikuanTitle;

  @NonNull
  public final TextView tuikuanXiangqingId;

  @NonNull
  public final TextView tuikuanXiangqingMiaoshu;

  @NonNull
  public final RecyclerView tuikuanXiangqingPictureRv;

  @NonNull
  public final TextView tuikuanXiangqingPrice;

  @NonNull
  public final TextView tuikuanXiangqingReason;

  @NonNull
  public final TextView tuikuanXiangqingStatus;

  @NonNull
  public final TextView tuikuanXiangqingTime;

  @NonNull
  public final TextView yunfei;

  /**
   * Called only from bind after every lookup succeeded. The argument order must match the field
   * list, because many neighbouring parameters share a type, and swapping two TextViews would
   * still compile.
   */
  private ActivityTuikuanXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull RecyclerView orderList,
      @NonNull TextView tuikuanAllMoney, @NonNull ImageView tuikuanAllMoneyImg,
      @NonNull LinearLayout tuikuanAllMoneyLin, @NonNull TextView tuikuanAllMoneyTv,
      @NonNull TextView tuikuanChexiaoshenqing, @NonNull TextView tuikuanDate,
      @NonNull ImageView tuikuanLiuchengImg, @NonNull LinearLayout tuikuanLiuchengLin,
      @NonNull ImageView tuikuanSuccessImg, @NonNull LinearLayout tuikuanSuccessLin,
      @NonNull TextView tuikuanSuccessTv, @NonNull TextView tuikuanTianxiewuliu,
      @NonNull TextView tuikuanTitle, @NonNull TextView tuikuanXiangqingId,
      @NonNull TextView tuikuanXiangqingMiaoshu, @NonNull RecyclerView tuikuanXiangqingPictureRv,
      @NonNull TextView tuikuanXiangqingPrice, @NonNull TextView tuikuanXiangqingReason,
      @NonNull TextView tuikuanXiangqingStatus, @NonNull TextView tuikuanXiangqingTime,
      @NonNull TextView yunfei) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.orderList = orderList;
    this.tuikuanAllMoney = tuikuanAllMoney;
    this.tuikuanAllMoneyImg = tuikuanAllMoneyImg;
    this.tuikuanAllMoneyLin = tuikuanAllMoneyLin;
    this.tuikuanAllMoneyTv = tuikuanAllMoneyTv;
    this.tuikuanChexiaoshenqing = tuikuanChexiaoshenqing;
    this.tuikuanDate = tuikuanDate;
    this.tuikuanLiuchengImg = tuikuanLiuchengImg;
    this.tuikuanLiuchengLin = tuikuanLiuchengLin;
    this.tuikuanSuccessImg = tuikuanSuccessImg;
    this.tuikuanSuccessLin = tuikuanSuccessLin;
    this.tuikuanSuccessTv = tuikuanSuccessTv;
    this.tuikuanTianxiewuliu = tuikuanTianxiewuliu;
    this.tuikuanTitle = tuikuanTitle;
    this.tuikuanXiangqingId = tuikuanXiangqingId;
    this.tuikuanXiangqingMiaoshu = tuikuanXiangqingMiaoshu;
    this.tuikuanXiangqingPictureRv = tuikuanXiangqingPictureRv;
    this.tuikuanXiangqingPrice = tuikuanXiangqingPrice;
    this.tuikuanXiangqingReason = tuikuanXiangqingReason;
    this.tuikuanXiangqingStatus = tuikuanXiangqingStatus;
    this.tuikuanXiangqingTime = tuikuanXiangqingTime;
    this.yunfei = yunfei;
  }

  /**
   * Returns the LinearLayout that bind received, the same object rather than a copy, so changes
   * made through it affect the live tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static ActivityTuikuanXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because that branch calls parent.addView
   * without checking parent.
   */
  @NonNull
  public static ActivityTuikuanXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the inflated root itself; a
    // non-null parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_tuikuan_xiangqing, parent, false);
    // Attaching by hand after inflation means the returned binding's root is the inflated view
    // whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new tree to bind, so a layout lacking any required ID fails right here with bind's
    // NullPointerException.
    return bind(root);
  }

  /**
   * Finds each required child below rootView in field order and throws on the first absent one;
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityTuikuanXiangqingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each break missingId skips the remaining lookups and the return, landing on the throw. For
    // example, if the layout lacks tuikuan_date, the first nine lookups pass, id becomes
    // R.id.tuikuan_date, the tenth lookup returns null, and the exception names that ID.
    missingId: {
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // The lookup searches rootView's descendants. Its result is cast to the declared local type,
      // so a view with this ID but of another class throws ClassCastException instead of yielding
      // null.
      LinearLayout dingdanxiangqingChanpinmiaoshuLin = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingChanpinmiaoshuLin == null) {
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

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_all_money;
      TextView tuikuanAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanAllMoney == null) {
        break missingId;
      }

      id = R.id.tuikuan_all_money_img;
      ImageView tuikuanAllMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanAllMoneyImg == null) {
        break missingId;
      }

      id = R.id.tuikuan_all_money_lin;
      LinearLayout tuikuanAllMoneyLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanAllMoneyLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_all_money_tv;
      TextView tuikuanAllMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanAllMoneyTv == null) {
        break missingId;
      }

      id = R.id.tuikuan_chexiaoshenqing;
      TextView tuikuanChexiaoshenqing = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanChexiaoshenqing == null) {
        break missingId;
      }

      id = R.id.tuikuan_date;
      TextView tuikuanDate = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanDate == null) {
        break missingId;
      }

      id = R.id.tuikuan_liucheng_img;
      ImageView tuikuanLiuchengImg = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanLiuchengImg == null) {
        break missingId;
      }

      id = R.id.tuikuan_liucheng_lin;
      LinearLayout tuikuanLiuchengLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanLiuchengLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_success_img;
      ImageView tuikuanSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanSuccessImg == null) {
        break missingId;
      }

      id = R.id.tuikuan_success_lin;
      LinearLayout tuikuanSuccessLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanSuccessLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_success_tv;
      TextView tuikuanSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanSuccessTv == null) {
        break missingId;
      }

      id = R.id.tuikuan_tianxiewuliu;
      TextView tuikuanTianxiewuliu = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanTianxiewuliu == null) {
        break missingId;
      }

      id = R.id.tuikuan_title;
      TextView tuikuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanTitle == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_id;
      TextView tuikuanXiangqingId = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingId == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_miaoshu;
      TextView tuikuanXiangqingMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingMiaoshu == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_picture_rv;
      RecyclerView tuikuanXiangqingPictureRv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingPictureRv == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_price;
      TextView tuikuanXiangqingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingPrice == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_reason;
      TextView tuikuanXiangqingReason = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingReason == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_status;
      TextView tuikuanXiangqingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingStatus == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_time;
      TextView tuikuanXiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingTime == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when this one also succeeds.
      id = R.id.yunfei;
      TextView yunfei = ViewBindings.findChildViewById(rootView, id);
      if (yunfei == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; every argument is non-null
      // because any null led to a break.
      return new ActivityTuikuanXiangqingBinding((LinearLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, imgLoginReturn, mainTopBg, orderList, tuikuanAllMoney,
          tuikuanAllMoneyImg, tuikuanAllMoneyLin, tuikuanAllMoneyTv, tuikuanChexiaoshenqing,
          tuikuanDate, tuikuanLiuchengImg, tuikuanLiuchengLin, tuikuanSuccessImg, tuikuanSuccessLin,
          tuikuanSuccessTv, tuikuanTianxiewuliu, tuikuanTitle, tuikuanXiangqingId,
          tuikuanXiangqingMiaoshu, tuikuanXiangqingPictureRv, tuikuanXiangqingPrice,
          tuikuanXiangqingReason, tuikuanXiangqingStatus, tuikuanXiangqingTime, yunfei);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is ever reported, because the lookups stop at the first absence even when
    // several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
