/*
 * Binds the activity_jifenguize layout, a LinearLayout root whose only exposed child is the back
 * image. inflate builds the tree and calls bind. bind succeeds only if img_login_return is found,
 * and otherwise throws NullPointerException naming that id.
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

public final class ActivityJifenguizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  private ActivityJifenguizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenguizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenguizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_jifenguize, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has one required lookup, so the only view this method can report as missing is
   * img_login_return.
   */
  @NonNull
  public static ActivityJifenguizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image has been
      // found.
      return new ActivityJifenguizeBinding((LinearLayout) rootView, imgLoginReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
