/*
 * Binds R.layout.activity_consume_log, a LinearLayout root holding an ImageView and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds both children by
 * id and either builds the binding or throws when one is absent.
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

public final class ActivityConsumeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsumeLogBack;

  @NonNull
  public final RecyclerView rvConsumeLogList;

  /**
   * Private; bind creates instances only after both lookups succeed, so neither field is ever
   * null.
   */
  private ActivityConsumeLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConsumeLogBack, @NonNull RecyclerView rvConsumeLogList) {
    this.rootView = rootView;
    this.ivConsumeLogBack = ivConsumeLogBack;
    this.rvConsumeLogList = rvConsumeLogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not parent, is returned and cast
    // by bind; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consume_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivConsumeLogBack is looked up first, so when both views are missing the exception names
    // iv_consume_log_back; rv_consume_log_list is reported only when the image was found.
    missingId: {
      id = R.id.iv_consume_log_back;
      ImageView ivConsumeLogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumeLogBack == null) {
        break missingId;
      }

      id = R.id.rv_consume_log_list;
      RecyclerView rvConsumeLogList = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumeLogList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityConsumeLogBinding((LinearLayout) rootView, ivConsumeLogBack,
          rvConsumeLogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
