/*
 * Binds the activity_address_list layout, resolving a TextView, a RecyclerView, an ImageView and a
 * SmartRefreshLayout from the SmartRefreshLayout library under a LinearLayout root. inflate never
 * attaches while inflating, adds the root to parent only when asked, and passes it to bind. bind
 * returns a binding only if all four IDs are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress, @NonNull RecyclerView addressList,
      @NonNull ImageView imgLoginReturn, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressList = addressList;
    this.imgLoginReturn = imgLoginReturn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      // The refreshLayout lookup is last, so its absence is reported only after the other three
      // views were found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((LinearLayout) rootView, addAddress, addressList,
          imgLoginReturn, refreshLayout);
    }
    // Example: a layout without address_list fails at the second lookup, and the message names
    // that ID in package:id/address_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
