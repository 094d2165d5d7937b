/*
 * Wraps the activity_tuikuan_item layout, exposing its root LinearLayout, a nested RecyclerView
 * and four TextViews. inflate builds the view tree and hands it to bind, which resolves the five
 * children by id in order and creates the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityTuikuanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView tuikuanItemId;

  @NonNull
  public final TextView tuikuanItemPrice;

  @NonNull
  public final TextView tuikuanItemStatus;

  @NonNull
  public final TextView tuikuanItemType;

  /**
   * Private; bind supplies the five views after confirming each one exists.
   */
  private ActivityTuikuanItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderList, @NonNull TextView tuikuanItemId,
      @NonNull TextView tuikuanItemPrice, @NonNull TextView tuikuanItemStatus,
      @NonNull TextView tuikuanItemType) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.tuikuanItemId = tuikuanItemId;
    this.tuikuanItemPrice = tuikuanItemPrice;
    this.tuikuanItemStatus = tuikuanItemStatus;
    this.tuikuanItemType = tuikuanItemType;
  }

  /**
   * Returns the root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true; it is also used for the root's layout
   * params.
   */
  @NonNull
  public static ActivityTuikuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's LinearLayout even when attaching, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_tuikuan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent child, or ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static ActivityTuikuanItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so if order_list is missing the message names it even
      // when later ids are missing too.
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_item_id;
      TextView tuikuanItemId = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanItemId == null) {
        break missingId;
      }

      id = R.id.tuikuan_item_price;
      TextView tuikuanItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanItemPrice == null) {
        break missingId;
      }

      id = R.id.tuikuan_item_status;
      TextView tuikuanItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanItemStatus == null) {
        break missingId;
      }

      id = R.id.tuikuan_item_type;
      TextView tuikuanItemType = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanItemType == null) {
        break missingId;
      }

      return new ActivityTuikuanItemBinding((LinearLayout) rootView, orderList, tuikuanItemId,
          tuikuanItemPrice, tuikuanItemStatus, tuikuanItemType);
    }
    // Converts the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
