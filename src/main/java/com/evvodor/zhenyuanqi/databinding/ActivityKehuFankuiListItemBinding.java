/*
 * Binds the activity_kehu_fankui_list_item layout, whose root is a LinearLayout holding two
 * TextViews, three ImageViews and a further LinearLayout. inflate creates the tree and delegates
 * to bind. bind resolves the six children in a fixed order and builds the object only once all of
 * them are found. Each view is looked up once here, so later code can read the final fields
 * instead of calling findViewById again.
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

public final class ActivityKehuFankuiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fankuiListItemDate;

  @NonNull
  public final TextView fankuiListItemDesc;

  @NonNull
  public final ImageView fankuiListItemImg1;

  @NonNull
  public final ImageView fankuiListItemImg2;

  @NonNull
  public final ImageView fankuiListItemImg3;

  @NonNull
  public final LinearLayout fankuiListItemImgLin;

  /**
   * Private, so instances come only from bind or inflate, which reach it only after all six
   * lookups succeed.
   */
  private ActivityKehuFankuiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fankuiListItemDate, @NonNull TextView fankuiListItemDesc,
      @NonNull ImageView fankuiListItemImg1, @NonNull ImageView fankuiListItemImg2,
      @NonNull ImageView fankuiListItemImg3, @NonNull LinearLayout fankuiListItemImgLin) {
    this.rootView = rootView;
    this.fankuiListItemDate = fankuiListItemDate;
    this.fankuiListItemDesc = fankuiListItemDesc;
    this.fankuiListItemImg1 = fankuiListItemImg1;
    this.fankuiListItemImg2 = fankuiListItemImg2;
    this.fankuiListItemImg3 = fankuiListItemImg3;
    this.fankuiListItemImgLin = fankuiListItemImgLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuFankuiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuFankuiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because the inflater is told not to attach;
    // a null parent is fine unless attachToParent is true, since addView would then be called on
    // null.
    View root = inflater.inflate(R.layout.activity_kehu_fankui_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuFankuiListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so on a break it still holds the ID that failed; if
    // the date view is missing, the later five lookups never run and the error names
    // fankui_list_item_date.
    missingId: {
      id = R.id.fankui_list_item_date;
      TextView fankuiListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemDate == null) {
        break missingId;
      }

      id = R.id.fankui_list_item_desc;
      TextView fankuiListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemDesc == null) {
        break missingId;
      }

      // The three image views are checked one after another; a layout holding only img1 and img2
      // fails at img3, not earlier.
      id = R.id.fankui_list_item_img1;
      ImageView fankuiListItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemImg1 == null) {
        break missingId;
      }

      id = R.id.fankui_list_item_img2;
      ImageView fankuiListItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemImg2 == null) {
        break missingId;
      }

      id = R.id.fankui_list_item_img3;
      ImageView fankuiListItemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemImg3 == null) {
        break missingId;
      }

      id = R.id.fankui_list_item_img_lin;
      LinearLayout fankuiListItemImgLin = ViewBindings.findChildViewById(rootView, id);
      if (fankuiListItemImgLin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root is another type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityKehuFankuiListItemBinding((LinearLayout) rootView, fankuiListItemDate,
          fankuiListItemDesc, fankuiListItemImg1, fankuiListItemImg2, fankuiListItemImg3,
          fankuiListItemImgLin);
    }
    // Turns the numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
