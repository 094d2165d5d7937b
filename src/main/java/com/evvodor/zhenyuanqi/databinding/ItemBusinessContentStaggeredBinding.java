/*
 * Holds typed references to the children of the item_business_content_staggered layout: two
 * images, two text views and its ConstraintLayout root. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind. bind resolves each required child by id in a fixed order and builds the instance only
 * when all of them are found, so a binding never holds a null view. The root is exposed twice,
 * through getRoot and the public rootView field, and both point at the same object.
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

public final class ItemBusinessContentStaggeredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView numText;

  /**
   * Same object as root, because bind passes the incoming view in both constructor positions.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private ItemBusinessContentStaggeredBinding(@NonNull ConstraintLayout root, @NonNull ImageView img,
      @NonNull ImageView imgVideo, @NonNull TextView numText, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.root = root;
    this.img = img;
    this.imgVideo = imgVideo;
    this.numText = numText;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBusinessContentStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessContentStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params for the root, and attaching is
    // done explicitly below when requested.
    View root = inflater.inflate(R.layout.item_business_content_staggered, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessContentStaggeredBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only a full set of
    // children reaches the constructor. For example, if imgVideo is absent, id still holds
    // R.id.imgVideo, the exception names that id, and numText and titleText are never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBusinessContentStaggeredBinding((ConstraintLayout) rootView, img, imgVideo,
          numText, rootView_, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
