/*
 * Binds the two TextViews askNo and askYes of the activity_fankui_dialog layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind, which looks both up by ID and returns the
 * binding or throws naming the first missing one.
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

public final class ActivityFankuiDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind requires the root view to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final TextView askYes;

  private ActivityFankuiDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView askNo,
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
  public static ActivityFankuiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFankuiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. It is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fankui_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFankuiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so if askNo is found but askYes is not, the thrown message
    // names ask_yes.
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

      return new ActivityFankuiDialogBinding((FrameLayout) rootView, askNo, askYes);
    }
    // The resource name of the missing ID is put into the message of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
