/*
 * Binds the item_business_left_tab layout, giving typed access to a background ImageView, a
 * TextView and the ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * child by id, throws on the first one missing, and otherwise builds the binding. getRoot and the
 * rootView field return the same view.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemBusinessLeftTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private ItemBusinessLeftTabBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgImg,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView) {
    this.root = root;
    this.bgImg = bgImg;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBusinessLeftTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessLeftTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here; parent only lends layout params, and attaching
    // happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_left_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessLeftTabBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // Lookups run bgImg, then textView. A miss on either exits with id still naming that child, so
    // if bgImg is absent the message names bgImg and textView is never checked.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after bgImg was found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemBusinessLeftTabBinding((ConstraintLayout) rootView, bgImg, rootView_, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
