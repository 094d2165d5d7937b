/*
 * Holds the dialog layout's root FrameLayout, its close image and its three text views in one
 * object, so callers reach them through fields instead of repeated lookups. Each inflate overload
 * inflates the layout and hands the root to bind, which looks up every child by id in a fixed
 * order and stops at the first one absent. The constructor is private, so bind is the only way an
 * instance is made, and it passes only views it has already checked for null.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityBusinessSignDialogNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityDialogClose;

  @NonNull
  public final TextView signDialogBtn;

  @NonNull
  public final TextView signDialogText;

  @NonNull
  public final TextView signDialogTime;

  private ActivityBusinessSignDialogNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityDialogClose, @NonNull TextView signDialogBtn,
      @NonNull TextView signDialogText, @NonNull TextView signDialogTime) {
    this.rootView = rootView;
    this.activityDialogClose = activityDialogClose;
    this.signDialogBtn = signDialogBtn;
    this.signDialogText = signDialogText;
    this.signDialogTime = signDialogTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSignDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSignDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because an inflate that attaches returns the parent instead
    // of the layout's root, and bind needs the root; the parent, if given, still supplies layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_business_sign_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSignDialogNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_dialog_close;
      ImageView activityDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (activityDialogClose == null) {
        break missingId;
      }

      id = R.id.sign_dialog_btn;
      TextView signDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (signDialogBtn == null) {
        break missingId;
      }

      id = R.id.sign_dialog_text;
      TextView signDialogText = ViewBindings.findChildViewById(rootView, id);
      if (signDialogText == null) {
        break missingId;
      }

      id = R.id.sign_dialog_time;
      TextView signDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (signDialogTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityBusinessSignDialogNewBinding((FrameLayout) rootView, activityDialogClose,
          signDialogBtn, signDialogText, signDialogTime);
    }
    // Reached only through a break, with id holding the first lookup that returned null; for
    // example, if only sign_dialog_time is absent, the message ends with id/sign_dialog_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
