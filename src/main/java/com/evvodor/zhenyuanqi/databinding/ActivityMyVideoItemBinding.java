/*
 * Binds a video item layout to typed fields: a LinearLayout root holding an ImageView and an inner
 * LinearLayout. inflate creates the item and bind finds both children by id, building the binding
 * only when both exist. If either is absent it throws with the name of the first one missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityMyVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final LinearLayout videoLin;

  private ActivityMyVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoImg,
      @NonNull LinearLayout videoLin) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoLin = videoLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item itself. Attaching is done with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // video_img is searched first, so if both children are absent the message names video_img.
    missingId: {
      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_lin;
      LinearLayout videoLin = ViewBindings.findChildViewById(rootView, id);
      if (videoLin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyVideoItemBinding((LinearLayout) rootView, videoImg, videoLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
