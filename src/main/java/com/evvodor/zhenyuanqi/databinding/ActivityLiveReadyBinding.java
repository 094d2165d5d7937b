/*
 * Binds the activity_live_ready layout, rooted in a LinearLayout, to an ImageView, a nested
 * LinearLayout and a TextView. inflate delegates to its three-argument form, which inflates
 * detached, optionally attaches to parent, and passes the root to bind. bind resolves the three
 * ids in order and either returns a complete binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout liveLin;

  @NonNull
  public final TextView startCreateRoomButtonText;

  private ActivityLiveReadyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull LinearLayout liveLin,
      @NonNull TextView startCreateRoomButtonText) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.liveLin = liveLin;
    this.startCreateRoomButtonText = startCreateRoomButtonText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_live_ready, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so this path needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReadyBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.live_lin;
      LinearLayout liveLin = ViewBindings.findChildViewById(rootView, id);
      if (liveLin == null) {
        break missingId;
      }

      // Unlike the other ids here this one is camel case, so a missing view is reported as
      // "com.evvodor.zhenyuanqi:id/startCreateRoomButtonText".
      id = R.id.startCreateRoomButtonText;
      TextView startCreateRoomButtonText = ViewBindings.findChildViewById(rootView, id);
      if (startCreateRoomButtonText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a root of another type fails
      // here with ClassCastException.
      return new ActivityLiveReadyBinding((LinearLayout) rootView, imgLoginReturn, liveLin,
          startCreateRoomButtonText);
    }
    // The name reads like "com.evvodor.zhenyuanqi:id/live_lin" in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
