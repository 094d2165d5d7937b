/*
 * Binds the activity_shenhe_item layout, a LinearLayout root holding five TextViews, to public
 * fields. inflate creates the view tree and passes its root to bind. bind searches for
 * shenhe_fahuo, shenhe_name, shenhe_status, shenhe_time and shenhe_xiangqing in turn and
 * constructs the binding only if none is missing. A missing one ends bind with a
 * NullPointerException, so callers never get a partly filled binding.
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

public final class ActivityShenheItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shenheFahuo;

  @NonNull
  public final TextView shenheName;

  @NonNull
  public final TextView shenheStatus;

  @NonNull
  public final TextView shenheTime;

  @NonNull
  public final TextView shenheXiangqing;

  private ActivityShenheItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shenheFahuo, @NonNull TextView shenheName, @NonNull TextView shenheStatus,
      @NonNull TextView shenheTime, @NonNull TextView shenheXiangqing) {
    this.rootView = rootView;
    this.shenheFahuo = shenheFahuo;
    this.shenheName = shenheName;
    this.shenheStatus = shenheStatus;
    this.shenheTime = shenheTime;
    this.shenheXiangqing = shenheXiangqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches. Adding
    // it to parent is a separate step below.
    View root = inflater.inflate(R.layout.activity_shenhe_item, parent, false);
    // A null parent with attachToParent true makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenheItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.shenhe_fahuo;
      TextView shenheFahuo = ViewBindings.findChildViewById(rootView, id);
      if (shenheFahuo == null) {
        break missingId;
      }

      id = R.id.shenhe_name;
      TextView shenheName = ViewBindings.findChildViewById(rootView, id);
      if (shenheName == null) {
        break missingId;
      }

      id = R.id.shenhe_status;
      TextView shenheStatus = ViewBindings.findChildViewById(rootView, id);
      if (shenheStatus == null) {
        break missingId;
      }

      id = R.id.shenhe_time;
      TextView shenheTime = ViewBindings.findChildViewById(rootView, id);
      if (shenheTime == null) {
        break missingId;
      }

      id = R.id.shenhe_xiangqing;
      TextView shenheXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (shenheXiangqing == null) {
        break missingId;
      }

      // Every lookup succeeded. The binding keeps these exact view objects, so text set through
      // its fields shows in the inflated tree.
      return new ActivityShenheItemBinding((LinearLayout) rootView, shenheFahuo, shenheName,
          shenheStatus, shenheTime, shenheXiangqing);
    }
    // id is the last value assigned before the break, i.e. the first missing view in lookup order.
    // For example, a layout without shenhe_time reports "com.evvodor.zhenyuanqi:id/shenhe_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
