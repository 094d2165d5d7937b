/*
 * Gives typed access to the item_store_repurchase_record layout: a LinearLayout root with five
 * TextViews for a purchase record's amount, buy time, customer name, product name and quantity.
 * inflate creates the root and hands it to bind, which callers may also use on an already inflated
 * root. An instance exists only after bind has found all five TextViews, so each public field is
 * non-null.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStoreRepurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordBuyTime;

  @NonNull
  public final TextView tvRecordCustomerName;

  @NonNull
  public final TextView tvRecordProductName;

  @NonNull
  public final TextView tvRecordQuantity;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ItemStoreRepurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordAmount, @NonNull TextView tvRecordBuyTime,
      @NonNull TextView tvRecordCustomerName, @NonNull TextView tvRecordProductName,
      @NonNull TextView tvRecordQuantity) {
    this.rootView = rootView;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordBuyTime = tvRecordBuyTime;
    this.tvRecordCustomerName = tvRecordCustomerName;
    this.tvRecordProductName = tvRecordProductName;
    this.tvRecordQuantity = tvRecordQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRepurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* XML attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRepurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by the check below instead, so bind
    // always receives the layout's root. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_store_repurchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRepurchaseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order, and the first miss ends the block. With
    // tv_record_buy_time and tv_record_quantity both absent, the message names tv_record_buy_time.
    missingId: {
      id = R.id.tv_record_amount;
      TextView tvRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_buy_time;
      TextView tvRecordBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_record_customer_name;
      TextView tvRecordCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_record_product_name;
      TextView tvRecordProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordProductName == null) {
        break missingId;
      }

      id = R.id.tv_record_quantity;
      TextView tvRecordQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemStoreRepurchaseRecordBinding((LinearLayout) rootView, tvRecordAmount,
          tvRecordBuyTime, tvRecordCustomerName, tvRecordProductName, tvRecordQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
