/*
 * Binds the two TextViews of the activity_huangou_dialog layout, ask_no and ask_yes, under a
 * FrameLayout root. It uses the same inflate-then-bind path as the other bindings and throws if
 * either id is missing.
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

public final class ActivityHuangouDialogBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so bind's cast requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final TextView askYes;

  private ActivityHuangouDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView askNo,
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
  public static ActivityHuangouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the dialog layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_huangou_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuangouDialogBinding bind(@NonNull View rootView) {
    int id;
    // If ask_no is missing, the break leaves id as R.id.ask_no and ask_yes is never looked up.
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

      return new ActivityHuangouDialogBinding((FrameLayout) rootView, askNo, askYes);
    }
    // Turns the missing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
