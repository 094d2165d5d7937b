/*
 * Binds the activity_video_dialog layout: either inflate overload builds the view tree and hands
 * its root to bind, which looks up two ImageView children and stores them, with the FrameLayout
 * root, in final fields.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityVideoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoExit;

  @NonNull
  public final ImageView videoPicture;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once here.
   */
  private ActivityVideoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoExit, @NonNull ImageView videoPicture) {
    this.rootView = rootView;
    this.videoExit = videoExit;
    this.videoPicture = videoPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while attaching is
    // left to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.video_exit;
      ImageView videoExit = ViewBindings.findChildViewById(rootView, id);
      if (videoExit == null) {
        break missingId;
      }

      id = R.id.video_picture;
      ImageView videoPicture = ViewBindings.findChildViewById(rootView, id);
      if (videoPicture == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a FrameLayout raises
      // ClassCastException here rather than the missing-view error.
      return new ActivityVideoDialogBinding((FrameLayout) rootView, videoExit, videoPicture);
    }
    // id still holds the lookup that returned null, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
