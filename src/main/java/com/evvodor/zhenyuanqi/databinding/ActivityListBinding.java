/*
 * Binds the activity_list layout: a LinearLayout root with three ImageViews and a RecyclerView.
 * inflate creates the tree and calls bind, which looks up the four children in the order
 * img_login_return, left, list_recyclerview, right. Only when every lookup succeeds does bind
 * build the object; the first missing ID ends binding with an exception.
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

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView left;

  @NonNull
  public final RecyclerView listRecyclerview;

  @NonNull
  public final ImageView right;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * all four views exist.
   */
  private ActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull ImageView left,
      @NonNull RecyclerView listRecyclerview, @NonNull ImageView right) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.left = left;
    this.listRecyclerview = listRecyclerview;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves the failed ID in id; a layout missing left and
    // right reports left, since right is never reached.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.list_recyclerview;
      RecyclerView listRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerview == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException instead.
      return new ActivityListBinding((LinearLayout) rootView, imgLoginReturn, left,
          listRecyclerview, right);
    }
    // Converts the failed ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
