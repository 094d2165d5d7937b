/*
 * Binds the dialog layout, which holds two image views and a RecyclerView, to typed fields. Both
 * inflate methods end in bind. bind looks up each child by id before it builds the object, so an
 * instance always holds all three views. A layout that lacks one fails at once with an exception
 * that names it.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityMeetingListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogNo;

  @NonNull
  public final ImageView dialogOk;

  @NonNull
  public final RecyclerView dialogRv;

  private ActivityMeetingListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogNo, @NonNull ImageView dialogOk, @NonNull RecyclerView dialogRv) {
    this.rootView = rootView;
    this.dialogNo = dialogNo;
    this.dialogOk = dialogOk;
    this.dialogRv = dialogRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, comes back.
    // Attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meeting_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingListDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order dialog_no, dialog_ok, dialog_rv and stop at the first miss. If only
    // dialog_ok is absent, id is R.id.dialog_ok at the break and the message names id/dialog_ok.
    missingId: {
      id = R.id.dialog_no;
      ImageView dialogNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogNo == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      ImageView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new ActivityMeetingListDialogBinding((FrameLayout) rootView, dialogNo, dialogOk,
          dialogRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
