/*
 * Wraps the item_business_content_line layout: bind finds an ImageView and two TextViews by id and
 * returns a binding that also exposes the ConstraintLayout root twice, once privately through
 * getRoot and once as the public rootView field. Both fields refer to the same object. Because
 * rootView is not looked up by id, only three ids can make bind fail.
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

public final class ItemBusinessContentLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView numText;

  /**
   * Same object as rootView_, so changes made through either field reach the same view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemBusinessContentLineBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView img, @NonNull TextView numText, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView_ = rootView_;
    this.img = img;
    this.numText = numText;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemBusinessContentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessContentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_content_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessContentLineBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, so no lookup can fail for it; this cast
      // throws ClassCastException if the root is not a ConstraintLayout, before titleText is
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The local rootView_ goes into the constructor's rootView parameter and the cast root into
      // rootView_, so both fields hold the same ConstraintLayout.
      return new ItemBusinessContentLineBinding((ConstraintLayout) rootView, img, numText, rootView_,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
