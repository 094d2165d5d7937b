/*
 * Holds typed references to the views of the dialog_update_app layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and delegates to bind, which finds each of the six
 * required children by id and fails on the first one absent. Two of them, line1 and line2, are
 * typed as plain View, so their lookup accepts any widget with that id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLb;

  @NonNull
  public final TextView btnRb;

  @NonNull
  public final TextView content;

  /**
   * Typed as View rather than a subclass, so the layout may use any view type for line1 and line2
   * without breaking bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  private DialogUpdateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLb,
      @NonNull TextView btnRb, @NonNull TextView content, @NonNull View line1, @NonNull View line2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLb = btnLb;
    this.btnRb = btnRb;
    this.content = content;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by the check below.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup so the first missing view can be named after the block.
    missingId: {
      id = R.id.btn_lb;
      TextView btnLb = ViewBindings.findChildViewById(rootView, id);
      if (btnLb == null) {
        break missingId;
      }

      id = R.id.btn_rb;
      TextView btnRb = ViewBindings.findChildViewById(rootView, id);
      if (btnRb == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to stay a ConstraintLayout.
      return new DialogUpdateAppBinding((ConstraintLayout) rootView, btnLb, btnRb, content, line1,
          line2, title);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
