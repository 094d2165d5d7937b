/*
 * Binds the adapter_img_pro_detail layout, whose root is a ConstraintLayout holding a single
 * ImageView. inflate builds the tree and passes it to bind. bind fails if img is absent and
 * otherwise wraps the root and the image.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * With one field, the binding is just a typed holder for img, created only by bind.
 */
public final class AdapterImgProDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private AdapterImgProDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImgProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImgProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent; a true
    // attachToParent also adds it, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_img_pro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImgProDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is handed a root of another
      // type.
      return new AdapterImgProDetailBinding((ConstraintLayout) rootView, img);
    }
    // Names the missing id, e.g. "com.evvodor.zhenyuanqi:id/img".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can rely on img being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
