/*
 * Wraps the custom_picker_dialog layout, whose root LinearLayout is itself exposed as
 * pickerContainer. No child lookup is needed, so bind cannot fail on a missing view, only on a
 * null or wrongly typed root.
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

public final class CustomPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pickerContainer;

  private CustomPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pickerContainer) {
    this.rootView = rootView;
    this.pickerContainer = pickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPickerDialogBinding bind(@NonNull View rootView) {
    // This check is needed because a cast of null succeeds. Without it, a null root would be
    // stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so pickerContainer == getRoot(). A root that is not a
    // LinearLayout throws ClassCastException.
    return new CustomPickerDialogBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
