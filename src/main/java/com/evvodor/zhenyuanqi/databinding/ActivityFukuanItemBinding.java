/*
 * Holds typed references to one activity_fukuan_item row under a LinearLayout root: a CheckBox, an
 * ImageView and two TextViews (itemReduce and linFukuanItemName). inflate builds the row and
 * passes its root to bind. bind resolves the children by id and constructs the binding only when
 * all of them are present; otherwise it throws, naming the first missing id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityFukuanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemReduce;

  @NonNull
  public final CheckBox linFukuanItemCb;

  @NonNull
  public final ImageView linFukuanItemIcon;

  @NonNull
  public final LinearLayout linFukuanItemLin;

  @NonNull
  public final TextView linFukuanItemName;

  /**
   * bind passes the same root object for both rootView and linFukuanItemLin, so these two fields
   * always refer to one view.
   */
  private ActivityFukuanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemReduce,
      @NonNull CheckBox linFukuanItemCb, @NonNull ImageView linFukuanItemIcon,
      @NonNull LinearLayout linFukuanItemLin, @NonNull TextView linFukuanItemName) {
    this.rootView = rootView;
    this.itemReduce = itemReduce;
    this.linFukuanItemCb = linFukuanItemCb;
    this.linFukuanItemIcon = linFukuanItemIcon;
    this.linFukuanItemLin = linFukuanItemLin;
    this.linFukuanItemName = linFukuanItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the row's layout params from it, while attaching is
    // done only by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_fukuan_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Children are checked in name order, so a missing item_reduce is the one reported even if
      // later ids are also absent.
      id = R.id.item_reduce;
      TextView itemReduce = ViewBindings.findChildViewById(rootView, id);
      if (itemReduce == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_item_cb;
      CheckBox linFukuanItemCb = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanItemCb == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_item_icon;
      ImageView linFukuanItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanItemIcon == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only below
      // the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linFukuanItemLin = (LinearLayout) rootView;

      id = R.id.lin_fukuan_item_name;
      TextView linFukuanItemName = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanItemName == null) {
        break missingId;
      }

      return new ActivityFukuanItemBinding((LinearLayout) rootView, itemReduce, linFukuanItemCb,
          linFukuanItemIcon, linFukuanItemLin, linFukuanItemName);
    }
    // id holds the last value assigned before the break, which is the child that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
