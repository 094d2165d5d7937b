/*
 * Binds the activity_a layout, whose root must be a LinearLayoutCompat. Both inflate overloads
 * inflate without attaching, add the root to parent only on request, then pass it to bind, which
 * wraps the root alone because no child views are looked up.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.evvodor.zhenyuanqi.R;

public final class ActivityABinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityABinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so a call with attachToParent true and a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityABinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ActivityABinding((LinearLayoutCompat) rootView);
  }
}
