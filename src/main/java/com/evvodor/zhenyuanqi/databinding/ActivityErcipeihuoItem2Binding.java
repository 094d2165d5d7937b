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
 * An API to access views in {@link R.layout#activity_ercipeihuo_item2}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityErcipeihuoItem2Binding implements ViewBinding {
  /**
   * This layout exposes no child views, so the binding holds only the root.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityErcipeihuoItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErcipeihuoItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcipeihuoItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ercipeihuo_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcipeihuoItem2Binding bind(@NonNull View rootView) {
    // Only null is rejected here; any non-null view is accepted without checking its children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityErcipeihuoItem2Binding((LinearLayout) rootView);
  }
}
