/*
 * Gives typed access to the views of the activity_kehu_fankui_list layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by ID, then
 * passes them with the root to the private constructor. Callers either inflate a new tree or bind
 * one that already exists, then use the public fields and getRoot instead of searching the tree
 * again. A missing child stops binding with an exception that names its ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityKehuFankuiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * can end up null.
   */
  private ActivityKehuFankuiListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressAdd, @NonNull ImageView btnBack,
      @NonNull LinearLayout linerlayoutParent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAddress) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.btnBack = btnBack;
    this.linerlayoutParent = linerlayoutParent;
    this.refreshLayout = refreshLayout;
    this.rvAddress = rvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuFankuiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuFankuiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for the root, while false keeps
    // it detached; attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_kehu_fankui_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuFankuiListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found;
    // with address_add present and btn_back absent, the error names btn_back even if rv_address is
    // also absent.
    missingId: {
      id = R.id.address_add;
      ImageView addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this field is the root itself, cast
      // rather than looked up; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      return new ActivityKehuFankuiListBinding((LinearLayout) rootView, addressAdd, btnBack,
          linerlayoutParent, refreshLayout, rvAddress);
    }
    // getResourceName returns the full name, in the form package:id/entry, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
