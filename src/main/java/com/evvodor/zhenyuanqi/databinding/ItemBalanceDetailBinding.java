/*
 * Wraps the item_balance_detail layout, a LinearLayout root holding five required TextViews, so
 * callers set their text through fields instead of repeated lookups. Both inflate overloads feed
 * the new tree to bind, which checks the five ids in order and builds the binding only when all
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailAmount;

  @NonNull
  public final TextView tvDetailRemark;

  @NonNull
  public final TextView tvDetailTime;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvTransferUsername;

  /**
   * Private, so every instance has passed bind's checks; the fields are final and keep these
   * references for the binding's lifetime.
   */
  private ItemBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailAmount, @NonNull TextView tvDetailRemark,
      @NonNull TextView tvDetailTime, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvTransferUsername) {
    this.rootView = rootView;
    this.tvDetailAmount = tvDetailAmount;
    this.tvDetailRemark = tvDetailRemark;
    this.tvDetailTime = tvDetailTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvTransferUsername = tvTransferUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: parent only contributes layout params.
    // Attaching, when attachToParent is true, is done by addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // For example, if tv_detail_time is missing, the first two lookups succeed, id stays at
    // R.id.tv_detail_time, and tv_detail_title and tv_transfer_username are never looked up.
    missingId: {
      id = R.id.tv_detail_amount;
      TextView tvDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_detail_remark;
      TextView tvDetailRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_detail_time;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_username;
      TextView tvTransferUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemBalanceDetailBinding((LinearLayout) rootView, tvDetailAmount, tvDetailRemark,
          tvDetailTime, tvDetailTitle, tvTransferUsername);
    }
    // Resolving the name puts a readable id into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
