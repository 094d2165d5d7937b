/*
 * Binds the item_grid_staff layout, whose root is itself a TextView with no children to look up.
 * bind therefore only checks the view for null and casts it, and getRoot returns that same
 * TextView.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodor.zhenyuanqi.R;

public final class ItemGridStaffBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGridStaffBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves any attaching to the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_grid_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridStaffBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no child ids to resolve. The message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemGridStaffBinding((TextView) rootView);
  }
}
