/*
 * Holds references to the views of the activity_kehu_list layout and builds them in one of two
 * ways. inflate creates the tree and calls bind, while bind alone works on a tree that already
 * exists. bind checks the same IDs in the same order as ActivityKehuFankuiListBinding and stops at
 * the first child it cannot find. It reuses the root as linerlayoutParent.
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

public final class ActivityKehuListBinding implements ViewBinding {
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

  private ActivityKehuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressAdd,
      @NonNull ImageView btnBack, @NonNull LinearLayout linerlayoutParent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAddress) {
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
  public static ActivityKehuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root gets layout parameters from the parent without being added;
    // the addView call just below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kehu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps past the return to the throw, with id left on the ID whose lookup returned
    // null; with refreshLayout absent, rv_address is never looked up.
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

      // The root cannot be found by findChildViewById, which searches only its children, so it is
      // taken directly; a root that is not a LinearLayout throws ClassCastException here.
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

      // rootView and linerlayoutParent end up as the same object, so using either one changes the
      // same view.
      return new ActivityKehuListBinding((LinearLayout) rootView, addressAdd, btnBack,
          linerlayoutParent, refreshLayout, rvAddress);
    }
    // Builds the error text from the full resource name of the failed ID, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
