/*
 * Binds the views of the activity_quanbudingdan_item layout to typed public fields, among them a
 * RecyclerView named orderList and a set of TextViews with the order prefix. inflate inflates the
 * layout without attaching it, attaches it by hand when asked, and then hands the root to bind.
 * bind checks fifteen child ids in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. An instance holds only view references and exists only when
 * all of them were found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * No field can be null after construction, since the private constructor is reached only from bind
 * after every lookup has succeeded.
 */
public final class ActivityQuanbudingdanItemBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final LinearLayout orderLin;

  /**
   * A RecyclerView inside this layout; it needs its own adapter and layout manager set by the
   * caller before it shows rows.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceJm;

  @NonNull
  public final LinearLayout orderPriceLin;

  @NonNull
  public final TextView orderQuerenshouhuo;

  @NonNull
  public final TextView orderQuxiaodingdan;

  @NonNull
  public final TextView orderQuzhifu;

  @NonNull
  public final TextView orderShenqingshouhou;

  @NonNull
  public final TextView orderShenqingtuikuan;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTixingfahuo;

  @NonNull
  public final TextView orderXiugaidizhi;

  @NonNull
  public final TextView orderXiugaipingzheng;

  /**
   * Stores the references as given; the checks are done in bind.
   */
  private ActivityQuanbudingdanItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderId, @NonNull LinearLayout orderLin, @NonNull RecyclerView orderList,
      @NonNull TextView orderPrice, @NonNull TextView orderPriceJm,
      @NonNull LinearLayout orderPriceLin, @NonNull TextView orderQuerenshouhuo,
      @NonNull TextView orderQuxiaodingdan, @NonNull TextView orderQuzhifu,
      @NonNull TextView orderShenqingshouhou, @NonNull TextView orderShenqingtuikuan,
      @NonNull TextView orderStatus, @NonNull TextView orderTixingfahuo,
      @NonNull TextView orderXiugaidizhi, @NonNull TextView orderXiugaipingzheng) {
    this.rootView = rootView;
    this.orderId = orderId;
    this.orderLin = orderLin;
    this.orderList = orderList;
    this.orderPrice = orderPrice;
    this.orderPriceJm = orderPriceJm;
    this.orderPriceLin = orderPriceLin;
    this.orderQuerenshouhuo = orderQuerenshouhuo;
    this.orderQuxiaodingdan = orderQuxiaodingdan;
    this.orderQuzhifu = orderQuzhifu;
    this.orderShenqingshouhou = orderShenqingshouhou;
    this.orderShenqingtuikuan = orderShenqingtuikuan;
    this.orderStatus = orderStatus;
    this.orderTixingfahuo = orderTixingfahuo;
    this.orderXiugaidizhi = orderXiugaidizhi;
    this.orderXiugaipingzheng = orderXiugaipingzheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanbudingdanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanbudingdanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root even when a
    // parent is passed; the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_quanbudingdan_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so the error reports the earliest missing id; for example,
   * if both order_price and order_status are absent, the message names order_price. A root that is
   * not a LinearLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityQuanbudingdanItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Leaving the labelled block by break skips the return and falls through to the error below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_lin;
      LinearLayout orderLin = ViewBindings.findChildViewById(rootView, id);
      if (orderLin == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_jm;
      TextView orderPriceJm = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceJm == null) {
        break missingId;
      }

      id = R.id.order_price_lin;
      LinearLayout orderPriceLin = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceLin == null) {
        break missingId;
      }

      id = R.id.order_querenshouhuo;
      TextView orderQuerenshouhuo = ViewBindings.findChildViewById(rootView, id);
      if (orderQuerenshouhuo == null) {
        break missingId;
      }

      id = R.id.order_quxiaodingdan;
      TextView orderQuxiaodingdan = ViewBindings.findChildViewById(rootView, id);
      if (orderQuxiaodingdan == null) {
        break missingId;
      }

      id = R.id.order_quzhifu;
      TextView orderQuzhifu = ViewBindings.findChildViewById(rootView, id);
      if (orderQuzhifu == null) {
        break missingId;
      }

      id = R.id.order_shenqingshouhou;
      TextView orderShenqingshouhou = ViewBindings.findChildViewById(rootView, id);
      if (orderShenqingshouhou == null) {
        break missingId;
      }

      id = R.id.order_shenqingtuikuan;
      TextView orderShenqingtuikuan = ViewBindings.findChildViewById(rootView, id);
      if (orderShenqingtuikuan == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_tixingfahuo;
      TextView orderTixingfahuo = ViewBindings.findChildViewById(rootView, id);
      if (orderTixingfahuo == null) {
        break missingId;
      }

      id = R.id.order_xiugaidizhi;
      TextView orderXiugaidizhi = ViewBindings.findChildViewById(rootView, id);
      if (orderXiugaidizhi == null) {
        break missingId;
      }

      id = R.id.order_xiugaipingzheng;
      TextView orderXiugaipingzheng = ViewBindings.findChildViewById(rootView, id);
      if (orderXiugaipingzheng == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups found a view.
      return new ActivityQuanbudingdanItemBinding((LinearLayout) rootView, orderId, orderLin,
          orderList, orderPrice, orderPriceJm, orderPriceLin, orderQuerenshouhuo, orderQuxiaodingdan,
          orderQuzhifu, orderShenqingshouhou, orderShenqingtuikuan, orderStatus, orderTixingfahuo,
          orderXiugaidizhi, orderXiugaipingzheng);
    }
    // Converts the failing id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
