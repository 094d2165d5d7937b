/*
 * Binds the activity_live_mingdan layout, whose root is a LinearLayout, to two ImageViews, a
 * RecyclerView and a TextView held in public final fields. The no-parent inflate delegates to the
 * three-argument form, which inflates without attaching, adds the view to parent only on request,
 * and hands the root to bind. bind looks the children up one by one in declaration order and
 * either builds the binding with all four or throws naming the first that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveMingdanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityDialogClose;

  @NonNull
  public final ImageView jdDetailsFenxiangImg;

  @NonNull
  public final RecyclerView mingdanList;

  @NonNull
  public final TextView mingdanText;

  private ActivityLiveMingdanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityDialogClose, @NonNull ImageView jdDetailsFenxiangImg,
      @NonNull RecyclerView mingdanList, @NonNull TextView mingdanText) {
    this.rootView = rootView;
    this.activityDialogClose = activityDialogClose;
    this.jdDetailsFenxiangImg = jdDetailsFenxiangImg;
    this.mingdanList = mingdanList;
    this.mingdanText = mingdanText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value even when parent is given;
    // attachment, if asked for, follows next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_mingdan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMingdanBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_dialog_close;
      // Each step writes its id before searching, so a break at any check reports exactly that id
      // and not an earlier one.
      ImageView activityDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (activityDialogClose == null) {
        break missingId;
      }

      id = R.id.jd_details_fenxiang_img;
      ImageView jdDetailsFenxiangImg = ViewBindings.findChildViewById(rootView, id);
      if (jdDetailsFenxiangImg == null) {
        break missingId;
      }

      id = R.id.mingdan_list;
      RecyclerView mingdanList = ViewBindings.findChildViewById(rootView, id);
      if (mingdanList == null) {
        break missingId;
      }

      id = R.id.mingdan_text;
      TextView mingdanText = ViewBindings.findChildViewById(rootView, id);
      if (mingdanText == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type surfaces as
      // ClassCastException here, not as a missing-view error.
      return new ActivityLiveMingdanBinding((LinearLayout) rootView, activityDialogClose,
          jdDetailsFenxiangImg, mingdanList, mingdanText);
    }
    // For example, "com.evvodor.zhenyuanqi:id/mingdan_list" is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
