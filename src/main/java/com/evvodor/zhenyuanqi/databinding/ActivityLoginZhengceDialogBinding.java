/*
 * Binds the activity_login_zhengce_dialog layout, a FrameLayout root with three TextViews, to
 * typed fields through the same inflate-then-bind path: inflate creates the views, and bind
 * fetches each child by ID and refuses to build the object if any is absent.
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

public final class ActivityLoginZhengceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView zhengceDialog;

  /**
   * Only bind calls this, after checking all three views for null.
   */
  private ActivityLoginZhengceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogClose, @NonNull TextView dialogOk, @NonNull TextView zhengceDialog) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogOk = dialogOk;
    this.zhengceDialog = zhengceDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginZhengceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginZhengceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_zhengce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginZhengceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order dialog_close, dialog_ok, zhengce_dialog and stop at the first
    // failure, so if both dialog_ok and zhengce_dialog are missing the exception reports only
    // dialog_ok.
    missingId: {
      id = R.id.dialog_close;
      TextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.zhengce_dialog;
      TextView zhengceDialog = ViewBindings.findChildViewById(rootView, id);
      if (zhengceDialog == null) {
        break missingId;
      }

      // The FrameLayout cast means bind accepts only a root of that type; any other root throws
      // ClassCastException here.
      return new ActivityLoginZhengceDialogBinding((FrameLayout) rootView, dialogClose, dialogOk,
          zhengceDialog);
    }
    // The resource name is resolved from the ID held at the break, through the root's Resources,
    // to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
