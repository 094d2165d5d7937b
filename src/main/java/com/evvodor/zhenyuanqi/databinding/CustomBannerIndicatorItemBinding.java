/*
 * Binds the custom_banner_indicator_item layout. inflate builds the view tree, and bind checks
 * that the single ImageView itemText exists under the ConstraintLayout root before wrapping both
 * in an instance. Callers show getRoot() and set the image through the public field.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class CustomBannerIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemText;

  private CustomBannerIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBannerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBannerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.custom_banner_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBannerIndicatorItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so that its id can be reported.
    int id;
    missingId: {
      id = R.id.itemText;
      ImageView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new CustomBannerIndicatorItemBinding((ConstraintLayout) rootView, itemText);
    }
    // Reached only when itemText is missing, so id still holds R.id.itemText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
