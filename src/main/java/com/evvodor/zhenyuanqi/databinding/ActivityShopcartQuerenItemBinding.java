/*
 * Gives typed access to the five views of the activity_shopcart_queren_item layout: one ImageView
 * and four TextViews. Both inflate overloads inflate the layout and call bind. bind looks up the
 * views by ID and builds the binding only once all five are found; otherwise it throws a
 * NullPointerException with the missing ID.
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

public final class ActivityShopcartQuerenItemBinding implements ViewBinding {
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
   * Private; instances come only from bind, with every argument already checked for null.
   */
  private ActivityShopcartQuerenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView erciImg, @NonNull TextView erciName, @NonNull TextView erciNewMoney,
      @NonNull TextView erciNum, @NonNull TextView erciOldMoney) {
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
  public static ActivityShopcartQuerenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcartQuerenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root is returned. If attachToParent is true, the root
    // is added to parent afterwards, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_shopcart_queren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcartQuerenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block to the exception below. id tracks the view being
    // looked up, so if erci_img and erci_old_money were both missing, erci_img would be named.
    missingId: {
      id = R.id.erci_img;
      ImageView erciImg = ViewBindings.findChildViewById(rootView, R.id.erci_img);
      if (erciImg == null) {
        break missingId;
      }

      id = R.id.erci_name;
      TextView erciName = ViewBindings.findChildViewById(rootView, R.id.erci_name);
      if (erciName == null) {
        break missingId;
      }

      id = R.id.erci_new_money;
      TextView erciNewMoney = ViewBindings.findChildViewById(rootView, R.id.erci_new_money);
      if (erciNewMoney == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, R.id.erci_num);
      if (erciNum == null) {
        break missingId;
      }

      id = R.id.erci_old_money;
      TextView erciOldMoney = ViewBindings.findChildViewById(rootView, R.id.erci_old_money);
      if (erciOldMoney == null) {
        break missingId;
      }

      // Needs all five lookups to have succeeded and the root element to be a LinearLayout for the
      // cast.
      return new ActivityShopcartQuerenItemBinding((LinearLayout) rootView, erciImg, erciName,
          erciNewMoney, erciNum, erciOldMoney);
    }
    // The resource name of the failed ID, rather than its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
