/*
 * Holds typed references to the views of the dialog_update_layout layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and call bind, which finds five TextView
 * children by id in a fixed order and throws on the first one absent. It shares the id names
 * btn_lb, btn_rb and title with the update app dialog, but each lookup is scoped to its own tree,
 * so the two layouts never pick up each other's views.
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

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same id names appear in DialogUpdateAppBinding; R.id values are app-wide, but bind
   * searches only the tree under this root.
   */
  @NonNull
  public final TextView btnLb;

  @NonNull
  public final TextView btnRb;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateTv;

  private DialogUpdateLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLb,
      @NonNull TextView btnRb, @NonNull TextView clickTv, @NonNull TextView title,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.btnLb = btnLb;
    this.btnRb = btnRb;
    this.clickTv = clickTv;
    this.title = title;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added below only when asked, with parent used for layout
    // params.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id set to that view, so earlier successes are discarded
    // and nothing is half built.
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

      id = R.id.click_tv;
      TextView clickTv = ViewBindings.findChildViewById(rootView, id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast requires the root of dialog_update_layout to be a FrameLayout.
      return new DialogUpdateLayoutBinding((FrameLayout) rootView, btnLb, btnRb, clickTv, title,
          updateTv);
    }
    // The message names the first missing view, such as one ending in id/update_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
