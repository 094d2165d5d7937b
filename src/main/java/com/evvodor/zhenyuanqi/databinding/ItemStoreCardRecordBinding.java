/*
 * Binds the eight TextViews of the item_store_card_record layout, plus its LinearLayout root, into
 * one object. The two inflate overloads both end in bind, which is also usable on a view that was
 * inflated elsewhere. bind searches for each ID in turn and either builds the binding from all
 * eight views or throws on the first one that is absent. The fields are public and final, so
 * holders of a binding read the views directly, and the references never change after
 * construction.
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

public final class ItemStoreCardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordAddConsume;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordCardType;

  @NonNull
  public final TextView tvRecordCustomerName;

  @NonNull
  public final TextView tvRecordPurchaseTime;

  @NonNull
  public final TextView tvRecordRemain;

  @NonNull
  public final TextView tvRecordValidity;

  @NonNull
  public final TextView tvRecordViewLog;

  private ItemStoreCardRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordAddConsume, @NonNull TextView tvRecordAmount,
      @NonNull TextView tvRecordCardType, @NonNull TextView tvRecordCustomerName,
      @NonNull TextView tvRecordPurchaseTime, @NonNull TextView tvRecordRemain,
      @NonNull TextView tvRecordValidity, @NonNull TextView tvRecordViewLog) {
    this.rootView = rootView;
    this.tvRecordAddConsume = tvRecordAddConsume;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordCardType = tvRecordCardType;
    this.tvRecordCustomerName = tvRecordCustomerName;
    this.tvRecordPurchaseTime = tvRecordPurchaseTime;
    this.tvRecordRemain = tvRecordRemain;
    this.tvRecordValidity = tvRecordValidity;
    this.tvRecordViewLog = tvRecordViewLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
   * container itself if it needs one.
   */
  @NonNull
  public static ItemStoreCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater; the parent only supplies layout params,
    // and attaching, when asked for, happens through addView so that bind runs on the layout root
    // in both cases.
    View root = inflater.inflate(R.layout.item_store_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // keeps the value being searched for; the order of lookups decides which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.tv_record_add_consume;
      TextView tvRecordAddConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAddConsume == null) {
        break missingId;
      }

      id = R.id.tv_record_amount;
      TextView tvRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_card_type;
      TextView tvRecordCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCardType == null) {
        break missingId;
      }

      id = R.id.tv_record_customer_name;
      TextView tvRecordCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_record_purchase_time;
      TextView tvRecordPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_record_remain;
      TextView tvRecordRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRemain == null) {
        break missingId;
      }

      id = R.id.tv_record_validity;
      TextView tvRecordValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordValidity == null) {
        break missingId;
      }

      id = R.id.tv_record_view_log;
      TextView tvRecordViewLog = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordViewLog == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is any other
      // kind of view.
      return new ItemStoreCardRecordBinding((LinearLayout) rootView, tvRecordAddConsume,
          tvRecordAmount, tvRecordCardType, tvRecordCustomerName, tvRecordPurchaseTime,
          tvRecordRemain, tvRecordValidity, tvRecordViewLog);
    }
    // getResourceName turns the int ID into a name such as
    // "com.evvodor.zhenyuanqi:id/tv_record_amount" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: views found before the missing one are dropped when this
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
