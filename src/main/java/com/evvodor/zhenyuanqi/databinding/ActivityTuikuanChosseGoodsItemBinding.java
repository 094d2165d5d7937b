/*
 * Wraps the activity_tuikuan_chosse_goods_item layout, whose only bound view is its root
 * LinearLayout. inflate creates the tree and bind wraps it without looking up any children.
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

public final class ActivityTuikuanChosseGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTuikuanChosseGoodsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanChosseGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanChosseGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuikuan_chosse_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, because attachToRoot was false.
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanChosseGoodsItemBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds. Without this check, a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityTuikuanChosseGoodsItemBinding((LinearLayout) rootView);
  }
}
