/*
 * Wraps the inflated activity_live_enterprise layout, whose root must be a RelativeLayout, and
 * keeps no child views, so getRoot() is its only output. Both inflate overloads end in bind, which
 * null-checks and casts the view.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLiveEnterpriseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_live_enterprise, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEnterpriseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a RelativeLayout fails here with ClassCastException rather than with a
    // missing-view error.
    return new ActivityLiveEnterpriseBinding((RelativeLayout) rootView);
  }
}
