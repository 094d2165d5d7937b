/*
 * Wraps the fragment_shoppingcart layout in typed public fields: a LinearLayout root holding
 * buttons, text views, two linear layouts, a SmartRefreshLayout and a SwipeRecyclerView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds ten children by id in
 * a fixed order. It builds the binding only when every lookup returns a view, and otherwise throws
 * naming the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 购物车
 */
public final class FragmentShoppingcartBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the inflated root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and set once by the constructor, so it refers to the one tree this
   * binding was built from.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shopCarHeji;

  @NonNull
  public final LinearLayout shopCarIsnot;

  @NonNull
  public final LinearLayout shopCarJiesuanLin;

  /**
   * Typed as SwipeRecyclerView, so callers can use that library's API on it without casting.
   */
  @NonNull
  public final SwipeRecyclerView shopCarList;

  @NonNull
  public final TextView shopCartQingkong;

  @NonNull
  public final ImageView weixuan;

  @NonNull
  public final ImageView xuan;

  /**
   * Private and called only from bind after all ten lookups succeed. The arguments are positional
   * and several share a type, so their order must match the call in bind.
   */
  private FragmentShoppingcartBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView okButton, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView shopCarHeji, @NonNull LinearLayout shopCarIsnot,
      @NonNull LinearLayout shopCarJiesuanLin, @NonNull SwipeRecyclerView shopCarList,
      @NonNull TextView shopCartQingkong, @NonNull ImageView weixuan, @NonNull ImageView xuan) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.okButton = okButton;
    this.refreshLayout = refreshLayout;
    this.shopCarHeji = shopCarHeji;
    this.shopCarIsnot = shopCarIsnot;
    this.shopCarJiesuanLin = shopCarJiesuanLin;
    this.shopCarList = shopCarList;
    this.shopCartQingkong = shopCartQingkong;
    this.weixuan = weixuan;
    this.xuan = xuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself. When attachToParent
    // is true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the
    // failed view. For example, if shop_car_list and xuan were both missing, the search stops at
    // shop_car_list, the seventh lookup. Only shop_car_list is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shop_car_heji;
      TextView shopCarHeji = ViewBindings.findChildViewById(rootView, id);
      if (shopCarHeji == null) {
        break missingId;
      }

      id = R.id.shop_car_isnot;
      LinearLayout shopCarIsnot = ViewBindings.findChildViewById(rootView, id);
      if (shopCarIsnot == null) {
        break missingId;
      }

      id = R.id.shop_car_jiesuan_lin;
      LinearLayout shopCarJiesuanLin = ViewBindings.findChildViewById(rootView, id);
      if (shopCarJiesuanLin == null) {
        break missingId;
      }

      id = R.id.shop_car_list;
      SwipeRecyclerView shopCarList = ViewBindings.findChildViewById(rootView, id);
      if (shopCarList == null) {
        break missingId;
      }

      id = R.id.shop_cart_qingkong;
      TextView shopCartQingkong = ViewBindings.findChildViewById(rootView, id);
      if (shopCartQingkong == null) {
        break missingId;
      }

      id = R.id.weixuan;
      ImageView weixuan = ViewBindings.findChildViewById(rootView, id);
      if (weixuan == null) {
        break missingId;
      }

      id = R.id.xuan;
      ImageView xuan = ViewBindings.findChildViewById(rootView, id);
      if (xuan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentShoppingcartBinding((LinearLayout) rootView, btnBack, okButton,
          refreshLayout, shopCarHeji, shopCarIsnot, shopCarJiesuanLin, shopCarList, shopCartQingkong,
          weixuan, xuan);
    }
    // getResourceName turns the id into its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
