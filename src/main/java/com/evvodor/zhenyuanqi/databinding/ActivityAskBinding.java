/*
 * Binds the activity_ask layout, a FrameLayout root with two TextViews askNo and askYes, to final
 * fields, and fails with a NullPointerException when either is absent. inflate builds the tree,
 * bind locates the children, and the private constructor stores them.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final TextView askYes;

  private ActivityAskBinding(@NonNull FrameLayout rootView, @NonNull TextView askNo,
      @NonNull TextView askYes) {
    this.rootView = rootView;
    this.askNo = askNo;
    this.askYes = askYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters on the
    // root. The optional addView that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    int id;
    // askNo is looked up before askYes, so if both are missing the message names ask_no.
    missingId: {
      id = R.id.ask_no;
      TextView askNo = ViewBindings.findChildViewById(rootView, id);
      if (askNo == null) {
        break missingId;
      }

      id = R.id.ask_yes;
      TextView askYes = ViewBindings.findChildViewById(rootView, id);
      if (askYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityAskBinding((FrameLayout) rootView, askNo, askYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
