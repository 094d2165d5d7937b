/*
 * Wraps the fragment_store_card_sales layout in typed fields: a LinearLayout root holding another
 * LinearLayout, a SmartRefreshLayout, a RecyclerView and a TextView. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four children by id in order. It either
 * builds the binding with all of them or throws naming the first id it could not find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 卡券售卖
 */
public final class FragmentStoreCardSalesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCardSales;

  @NonNull
  public final TextView tvCardTypeName;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private FragmentStoreCardSalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardType, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCardSales, @NonNull TextView tvCardTypeName) {
    this.rootView = rootView;
    this.llCardType = llCardType;
    this.refreshLayout = refreshLayout;
    this.rvCardSales = rvCardSales;
    this.tvCardTypeName = tvCardTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCardSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCardSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root. With attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_card_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCardSalesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. If
    // ll_card_type and rv_card_sales were both missing, only ll_card_type is reported.
    missingId: {
      id = R.id.ll_card_type;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      // This layout uses the id refresh_layout, whereas the product and shopping cart layouts use
      // refreshLayout. Both map to the field refreshLayout, so a lookup copied between bindings
      // must keep its own layout's id.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_card_sales;
      RecyclerView rvCardSales = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSales == null) {
        break missingId;
      }

      id = R.id.tv_card_type_name;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentStoreCardSalesBinding((LinearLayout) rootView, llCardType, refreshLayout,
          rvCardSales, tvCardTypeName);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
