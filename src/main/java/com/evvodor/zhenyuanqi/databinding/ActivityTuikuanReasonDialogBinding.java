/*
 * Wraps the activity_tuikuan_reason_dialog layout, whose root is a FrameLayout holding a
 * RecyclerView and a TextView. inflate builds the tree and bind looks up the two children by id,
 * returning the binding only when both exist and otherwise throwing a NullPointerException that
 * names the missing id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityTuikuanReasonDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView tuikuanReasonOk;

  private ActivityTuikuanReasonDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dialogRv, @NonNull TextView tuikuanReasonOk) {
    this.rootView = rootView;
    this.dialogRv = dialogRv;
    this.tuikuanReasonOk = tuikuanReasonOk;
  }

  /**
   * Returns the root as a FrameLayout, unlike the other bindings here, which return LinearLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityTuikuanReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuikuan_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout runs after both lookups, so a root of another class throws
   * ClassCastException only when both children are present.
   */
  @NonNull
  public static ActivityTuikuanReasonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If dialog_rv is missing, tuikuan_reason_ok is never looked up, and the message names
      // dialog_rv.
      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_ok;
      TextView tuikuanReasonOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonOk == null) {
        break missingId;
      }

      return new ActivityTuikuanReasonDialogBinding((FrameLayout) rootView, dialogRv,
          tuikuanReasonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
