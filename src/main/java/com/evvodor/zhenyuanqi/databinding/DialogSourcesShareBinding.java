/*
 * Binds the dialog_sources_share layout: a LinearLayout root with three required TextViews. Both
 * inflate overloads finish by calling bind, which resolves cancelText, delText and shareText in
 * that order. Only when all three exist does bind build the binding; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The three TextView fields are final and non-null, because bind never reaches the constructor
 * with a missing view.
 */
public final class DialogSourcesShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextView shareText;

  private DialogSourcesShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView delText, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.delText = delText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSourcesShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSourcesShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the explicit addView below
    // performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sources_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSourcesShareBinding bind(@NonNull View rootView) {
    int id;
    // The first null result exits the block with id still set to that view. If cancelText and
    // delText resolve but shareText does not, the exception names shareText.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top-level element is one.
      return new DialogSourcesShareBinding((LinearLayout) rootView, cancelText, delText, shareText);
    }
    // The resource name makes the error state which of the three IDs the inflated view lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
