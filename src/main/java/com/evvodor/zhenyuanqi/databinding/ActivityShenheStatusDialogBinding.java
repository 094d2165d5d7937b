/*
 * Binds the views of the activity_shenhe_status_dialog layout to typed fields. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up the eight LinearLayout ids
 * status1 to status8 in order. It then either wraps them with the root, cast to FrameLayout, in a
 * new instance, or throws naming the first id it could not find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Only bind creates instances, through the private constructor, so each field refers to a view
 * that was found and none of them is null.
 */
public final class ActivityShenheStatusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout status1;

  @NonNull
  public final LinearLayout status2;

  @NonNull
  public final LinearLayout status3;

  @NonNull
  public final LinearLayout status4;

  @NonNull
  public final LinearLayout status5;

  @NonNull
  public final LinearLayout status6;

  @NonNull
  public final LinearLayout status7;

  @NonNull
  public final LinearLayout status8;

  private ActivityShenheStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout status1, @NonNull LinearLayout status2, @NonNull LinearLayout status3,
      @NonNull LinearLayout status4, @NonNull LinearLayout status5, @NonNull LinearLayout status6,
      @NonNull LinearLayout status7, @NonNull LinearLayout status8) {
    this.rootView = rootView;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.status6 = status6;
    this.status7 = status7;
    this.status8 = status8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenheStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and inflated without layout parameters from any
    // container, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenheStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would return the parent instead of the
    // new root. The root is added afterwards only when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shenhe_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenheStatusDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If status1 to status4 exist but
      // status5 is missing, the block is left with id equal to R.id.status5 and status6 to status8
      // are never checked.
      id = R.id.status1;
      LinearLayout status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      LinearLayout status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      LinearLayout status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      LinearLayout status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status5;
      LinearLayout status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.status6;
      LinearLayout status6 = ViewBindings.findChildViewById(rootView, id);
      if (status6 == null) {
        break missingId;
      }

      id = R.id.status7;
      LinearLayout status7 = ViewBindings.findChildViewById(rootView, id);
      if (status7 == null) {
        break missingId;
      }

      id = R.id.status8;
      LinearLayout status8 = ViewBindings.findChildViewById(rootView, id);
      if (status8 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityShenheStatusDialogBinding((FrameLayout) rootView, status1, status2,
          status3, status4, status5, status6, status7, status8);
    }
    // getResourceName yields a "package:type/entry" string, so for the example above the message
    // ends in id/status5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
