/*
 * Binds the activity_zhuxiao_dialog layout to its two TextViews, ask_no and ask_yes, under a
 * FrameLayout root. inflate builds the tree and defers to bind, which checks both ids in that
 * order before calling the private constructor.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityZhuxiaoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final TextView askYes;

  /**
   * askNo and askYes share a type, so only the order of these parameters keeps each field on its
   * own view.
   */
  private ActivityZhuxiaoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView askNo,
      @NonNull TextView askYes) {
    this.rootView = rootView;
    this.askNo = askNo;
    this.askYes = askYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true the method adds root to parent
    // itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_zhuxiao_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ask_no;
      TextView askNo = ViewBindings.findChildViewById(rootView, id);
      if (askNo == null) {
        break missingId;
      }

      id = R.id.ask_yes;
      TextView askYes = ViewBindings.findChildViewById(rootView, id);
      if (askYes == null) {
        break missingId;
      }

      // Only reached when both views were found; the FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityZhuxiaoDialogBinding((FrameLayout) rootView, askNo, askYes);
    }
    // If ask_yes is absent, id was last set to R.id.ask_yes, so the message names that view even
    // though ask_no was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
