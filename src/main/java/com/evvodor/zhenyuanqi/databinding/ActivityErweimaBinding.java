/*
 * Gives typed access to the four views of the activity_erweima layout. The inflate methods create
 * the tree and pass its root to bind. bind finds bgImage, erweima, imgLoginReturn and name by ID
 * and returns a binding, or throws naming the first one that is absent.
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

public final class ActivityErweimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView name;

  private ActivityErweimaBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView erweima, @NonNull ImageView imgLoginReturn, @NonNull TextView name) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.erweima = erweima;
    this.imgLoginReturn = imgLoginReturn;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErweimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. The root is
    // attached below only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_erweima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErweimaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and set id first, so on a break id names the first missing view.
    // For example, if bgImage is present but erweima is not, the message names erweima and no
    // later lookup runs.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout rather than looked up by ID. It can never be
      // reported missing, but it must be of that type.
      return new ActivityErweimaBinding((LinearLayout) rootView, bgImage, erweima, imgLoginReturn,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
