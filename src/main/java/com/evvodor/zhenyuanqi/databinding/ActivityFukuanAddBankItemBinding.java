/*
 * Holds typed references to the views of the activity_fukuan_add_bank_item layout: an ImageView, a
 * nested LinearLayout and two TextViews under a LinearLayout root. inflate builds the layout and
 * passes its root to bind, or a caller can call bind on a view it already has. bind looks up each
 * child by id and calls the private constructor only once all four are found, so every field of a
 * returned binding is non-null. If any child is absent, bind throws instead of returning a partial
 * binding.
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
 * Only bind creates instances, because the constructor is private; every field is final and is
 * assigned exactly once there.
 */
public final class ActivityFukuanAddBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linFukuanAddBankItemIcon;

  @NonNull
  public final LinearLayout linFukuanAddBankItemLin;

  @NonNull
  public final TextView linFukuanAddBankItemName;

  @NonNull
  public final TextView linFukuanAddBankItemType;

  private ActivityFukuanAddBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView linFukuanAddBankItemIcon, @NonNull LinearLayout linFukuanAddBankItemLin,
      @NonNull TextView linFukuanAddBankItemName, @NonNull TextView linFukuanAddBankItemType) {
    this.rootView = rootView;
    this.linFukuanAddBankItemIcon = linFukuanAddBankItemIcon;
    this.linFukuanAddBankItemLin = linFukuanAddBankItemLin;
    this.linFukuanAddBankItemName = linFukuanAddBankItemName;
    this.linFukuanAddBankItemType = linFukuanAddBankItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanAddBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanAddBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only lets it derive the root's layout
    // params, so the returned view is the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_fukuan_add_bank_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanAddBankItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.lin_fukuan_add_bank_item_icon;
      ImageView linFukuanAddBankItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAddBankItemIcon == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_add_bank_item_lin;
      LinearLayout linFukuanAddBankItemLin = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAddBankItemLin == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_add_bank_item_name;
      TextView linFukuanAddBankItemName = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAddBankItemName == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_add_bank_item_type;
      TextView linFukuanAddBankItemType = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAddBankItemType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFukuanAddBankItemBinding((LinearLayout) rootView,
          linFukuanAddBankItemIcon, linFukuanAddBankItemLin, linFukuanAddBankItemName,
          linFukuanAddBankItemType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Lookups stop at the first absent child, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
