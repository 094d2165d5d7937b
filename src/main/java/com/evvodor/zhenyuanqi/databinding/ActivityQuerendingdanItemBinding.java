/*
 * Wraps the root of the activity_querendingdan_item layout, a LinearLayout with no child views
 * bound by ID, so the binding carries nothing but getRoot. bind performs no lookups and only
 * checks and casts the view it receives.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodor.zhenyuanqi.R;

/**
 * A viewbinding for the {@code activity_querendingdan_item.xml} layout file.
 */
public final class ActivityQuerendingdanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityQuerendingdanItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuerendingdanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuerendingdanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_querendingdan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuerendingdanItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard, failing with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout is accepted; a root of another class fails with ClassCastException.
    return new ActivityQuerendingdanItemBinding((LinearLayout) rootView);
  }
}
