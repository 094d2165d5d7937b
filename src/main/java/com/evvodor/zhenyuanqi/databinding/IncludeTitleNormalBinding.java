/*
 * Wraps the include_title_normal layout, whose root is a ConstraintLayout, and resolves its five
 * required children (two ImageViews, a LinearLayout and two TextViews) by ids spelled like the
 * field names. inflate builds the tree and hands its root to bind, which either returns a binding
 * with every field set or throws a NullPointerException naming the first missing id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class IncludeTitleNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView otherImg;

  @NonNull
  public final LinearLayout otherLin;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView titleText;

  private IncludeTitleNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView otherImg, @NonNull LinearLayout otherLin, @NonNull TextView otherText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.otherImg = otherImg;
    this.otherLin = otherLin;
    this.otherText = otherText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the layout's root, which bind needs, while
    // parent still supplies its layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleNormalBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Lookup order decides which id a failure reports. For example, with backImg present but
    // otherImg absent, id stays at R.id.otherImg and the three remaining lookups are skipped.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.otherImg;
      ImageView otherImg = ViewBindings.findChildViewById(rootView, id);
      if (otherImg == null) {
        break missingId;
      }

      id = R.id.otherLin;
      LinearLayout otherLin = ViewBindings.findChildViewById(rootView, id);
      if (otherLin == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludeTitleNormalBinding((ConstraintLayout) rootView, backImg, otherImg, otherLin,
          otherText, titleText);
    }
    // The message uses the resource name of the failed id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
