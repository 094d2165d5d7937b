/*
 * Gives typed, non-null references to the views of the activity_video layout, whose root is a
 * FrameLayout. inflate builds the tree from the layout and hands its root to bind. bind finds each
 * required child by id and stops at the first one missing; if all are found, it passes them to the
 * private constructor. getRoot returns the FrameLayout root.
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

@SuppressWarnings("ALL")
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found beneath the root by lookup, so it is a different object from rootView even
   * though both share the same type.
   */
  @NonNull
  public final FrameLayout contontView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView videoBack;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contontView,
      @NonNull ImageView imgLoginReturn, @NonNull ImageView like, @NonNull ImageView star,
      @NonNull TextView videoBack) {
    this.rootView = rootView;
    this.contontView = contontView;
    this.imgLoginReturn = imgLoginReturn;
    this.like = like;
    this.star = star;
    this.videoBack = videoBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attachToRoot stays false so the layout's root
    // comes back; attaching happens only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.contontView;
      FrameLayout contontView = ViewBindings.findChildViewById(rootView, id);
      if (contontView == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.video_back;
      TextView videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException
      // here after all lookups have succeeded.
      return new ActivityVideoBinding((FrameLayout) rootView, contontView, imgLoginReturn, like,
          star, videoBack);
    }
    // Example: with no view named like under the root, id equals R.id.like at this point and the
    // message ends in id/like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
