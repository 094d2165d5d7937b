/*
 * Binds the activity_live_choujiang_result_item layout: a LinearLayout root holding one ImageView
 * and two TextViews. inflate creates the tree and passes it to bind. bind resolves item_img,
 * item_text1 and item_text2 in order and builds the object only when all three are found.
 * Otherwise it throws with the name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveChoujiangResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final TextView itemText2;

  /**
   * Reached only from bind, after each of the three lookups has returned a view.
   */
  private ActivityLiveChoujiangResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImg, @NonNull TextView itemText1, @NonNull TextView itemText2) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemText1 = itemText1;
    this.itemText2 = itemText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChoujiangResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChoujiangResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while the root stays detached; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_live_choujiang_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChoujiangResultItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the return and keeps in id the ID that failed; if item_text1 is missing,
    // item_text2 is never looked up and the error names item_text1.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_text1;
      TextView itemText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemText1 == null) {
        break missingId;
      }

      id = R.id.item_text2;
      TextView itemText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemText2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ActivityLiveChoujiangResultItemBinding((LinearLayout) rootView, itemImg, itemText1,
          itemText2);
    }
    // Resolves the failed ID to its package:id/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
