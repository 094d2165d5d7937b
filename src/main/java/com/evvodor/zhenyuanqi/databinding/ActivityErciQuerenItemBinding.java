/*
 * Binds the views of layout activity_erci_queren_item (a LinearLayout root holding one ImageView
 * and four TextViews) to final fields. Either inflate overload builds the root view and passes it
 * to bind. bind looks up each child by id and returns a binding only when all five exist. It can
 * also wrap a view inflated elsewhere. The binding holds nothing but these references, fixed at
 * construction.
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
 * An API to access views in {@link R.layout#activity_erci_queren_item}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityErciQuerenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erciImg;

  @NonNull
  public final TextView erciName;

  @NonNull
  public final TextView erciNewMoney;

  @NonNull
  public final TextView erciNum;

  @NonNull
  public final TextView erciOldMoney;

  /**
   * Private, so every instance is made by bind after each argument has been checked against null.
   */
  private ActivityErciQuerenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView erciImg,
      @NonNull TextView erciName, @NonNull TextView erciNewMoney, @NonNull TextView erciNum,
      @NonNull TextView erciOldMoney) {
    this.rootView = rootView;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNewMoney = erciNewMoney;
    this.erciNum = erciNum;
    this.erciOldMoney = erciOldMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErciQuerenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErciQuerenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes layout params; the manual addView
    // below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_erci_queren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErciQuerenItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups follow the sorted id names, erci_img through erci_old_money, and the first null
      // skips the rest.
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

      id = R.id.erci_new_money;
      TextView erciNewMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciNewMoney == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, id);
      if (erciNum == null) {
        break missingId;
      }

      id = R.id.erci_old_money;
      TextView erciOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciOldMoney == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all five children were found.
      return new ActivityErciQuerenItemBinding((LinearLayout) rootView, erciImg, erciName,
          erciNewMoney, erciNum, erciOldMoney);
    }
    // Reached only through a break, so id names the first missing view; for example, if
    // erci_new_money is absent then erci_num and erci_old_money are never looked up and the
    // message names erci_new_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
