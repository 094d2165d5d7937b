/*
 * Binds the activity_kehu_list_item layout: a LinearLayout root holding five TextViews and one
 * ImageView. inflate creates the tree and hands it to bind. bind looks up the six children one by
 * one in the order desc, fankui, img, name, phone, report, and builds the object only when every
 * lookup succeeds. Otherwise it throws, naming the first ID that was not found.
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

public final class ActivityKehuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kehuItemDesc;

  @NonNull
  public final TextView kehuItemFankui;

  @NonNull
  public final ImageView kehuItemImg;

  @NonNull
  public final TextView kehuItemName;

  @NonNull
  public final TextView kehuItemPhone;

  @NonNull
  public final TextView kehuItemReport;

  /**
   * Private and called only from bind, once all six lookups have returned views.
   */
  private ActivityKehuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kehuItemDesc, @NonNull TextView kehuItemFankui,
      @NonNull ImageView kehuItemImg, @NonNull TextView kehuItemName,
      @NonNull TextView kehuItemPhone, @NonNull TextView kehuItemReport) {
    this.rootView = rootView;
    this.kehuItemDesc = kehuItemDesc;
    this.kehuItemFankui = kehuItemFankui;
    this.kehuItemImg = kehuItemImg;
    this.kehuItemName = kehuItemName;
    this.kehuItemPhone = kehuItemPhone;
    this.kehuItemReport = kehuItemReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is a separate step, and asking
    // for it with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_kehu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the failed view; for a layout
    // lacking both kehu_item_name and kehu_item_report, the error names kehu_item_name because it
    // is checked first.
    missingId: {
      id = R.id.kehu_item_desc;
      TextView kehuItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemDesc == null) {
        break missingId;
      }

      id = R.id.kehu_item_fankui;
      TextView kehuItemFankui = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemFankui == null) {
        break missingId;
      }

      id = R.id.kehu_item_img;
      ImageView kehuItemImg = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemImg == null) {
        break missingId;
      }

      id = R.id.kehu_item_name;
      TextView kehuItemName = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemName == null) {
        break missingId;
      }

      id = R.id.kehu_item_phone;
      TextView kehuItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemPhone == null) {
        break missingId;
      }

      id = R.id.kehu_item_report;
      TextView kehuItemReport = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemReport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityKehuListItemBinding((LinearLayout) rootView, kehuItemDesc, kehuItemFankui,
          kehuItemImg, kehuItemName, kehuItemPhone, kehuItemReport);
    }
    // Looks up the package:id/entry name of the missing ID so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
