/*
 * Binds the views of the item_store_card layout to typed final fields, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up eight child views by ID in a fixed order and passes them, with the root, to
 * the private constructor. A missing view ends binding with a NullPointerException that names it,
 * so an instance exists only when every view was found.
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

public final class ItemStoreCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCardEdit;

  @NonNull
  public final TextView btnCardStatus;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCardDuration;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardTarget;

  @NonNull
  public final TextView tvCardTimes;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged in its final field.
   */
  private ItemStoreCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCardEdit,
      @NonNull TextView btnCardStatus, @NonNull View divider, @NonNull TextView tvCardDuration,
      @NonNull TextView tvCardName, @NonNull TextView tvCardPrice, @NonNull TextView tvCardTarget,
      @NonNull TextView tvCardTimes) {
    this.rootView = rootView;
    this.btnCardEdit = btnCardEdit;
    this.btnCardStatus = btnCardStatus;
    this.divider = divider;
    this.tvCardDuration = tvCardDuration;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvCardTarget = tvCardTarget;
    this.tvCardTimes = tvCardTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so a given parent only supplies layout params
    // and attaching is left to addView below; with attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so after a break id still holds the first ID that was
    // not found, and later views are never checked; if tv_card_price and tv_card_times were both
    // missing, the message would name tv_card_price.
    missingId: {
      id = R.id.btn_card_edit;
      TextView btnCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardEdit == null) {
        break missingId;
      }

      id = R.id.btn_card_status;
      TextView btnCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCardStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_card_duration;
      TextView tvCardDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDuration == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_target;
      TextView tvCardTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTarget == null) {
        break missingId;
      }

      id = R.id.tv_card_times;
      TextView tvCardTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemStoreCardBinding((LinearLayout) rootView, btnCardEdit, btnCardStatus, divider,
          tvCardDuration, tvCardName, tvCardPrice, tvCardTarget, tvCardTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
