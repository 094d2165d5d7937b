/*
 * Binds the activity_live_floating_window layout, a FrameLayout root holding a CardView, a
 * FrameLayout render container and an ImageView, into final fields fixed for the binding's
 * lifetime. The one-argument inflate delegates to the three-argument form, which inflates
 * unattached, adds the view to parent only on request, then calls bind. bind resolves each child
 * by id in a fixed order and throws on the first one that is absent, so a returned binding has
 * every field set.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView detailsLiveFrame;

  @NonNull
  public final FrameLayout liveFramelayout;

  @NonNull
  public final FrameLayout roomRenderContainer;

  @NonNull
  public final ImageView roomStopLive;

  private ActivityLiveFloatingWindowBinding(@NonNull FrameLayout rootView,
      @NonNull CardView detailsLiveFrame, @NonNull FrameLayout liveFramelayout,
      @NonNull FrameLayout roomRenderContainer, @NonNull ImageView roomStopLive) {
    this.rootView = rootView;
    this.detailsLiveFrame = detailsLiveFrame;
    this.liveFramelayout = liveFramelayout;
    this.roomRenderContainer = roomRenderContainer;
    this.roomStopLive = roomStopLive;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects; a true
    // attachToParent then requires parent to be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_live_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFloatingWindowBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.details_live_frame;
      // findChildViewById searches the root's children and their descendants, and the cast to
      // CardView is applied to whatever view carries this id.
      CardView detailsLiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailsLiveFrame == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root FrameLayout itself, so it can never be
      // missing and is the same object getRoot() returns.
      FrameLayout liveFramelayout = (FrameLayout) rootView;

      id = R.id.room_render_container;
      FrameLayout roomRenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomRenderContainer == null) {
        break missingId;
      }

      id = R.id.room_stop_live;
      ImageView roomStopLive = ViewBindings.findChildViewById(rootView, id);
      if (roomStopLive == null) {
        break missingId;
      }

      return new ActivityLiveFloatingWindowBinding((FrameLayout) rootView, detailsLiveFrame,
          liveFramelayout, roomRenderContainer, roomStopLive);
    }
    // getResourceName gives "package:type/entry", e.g. "com.evvodor.zhenyuanqi:id/room_stop_live".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if details_live_frame and room_stop_live are both absent, only details_live_frame
    // is named, because it is checked first and the block exits there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
