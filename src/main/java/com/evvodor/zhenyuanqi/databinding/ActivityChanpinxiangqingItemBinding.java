/*
 * Binds the single ImageView of R.layout.activity_chanpinxiangqing_item, under a LinearLayout
 * root. It uses the same path as the other bindings: inflate builds the tree, optionally adds it
 * to parent, and bind either finds chanpinxiangqing_img and builds the binding or throws naming
 * that id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityChanpinxiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chanpinxiangqingImg;

  /**
   * Private; bind creates instances only after the image lookup succeeded, so chanpinxiangqingImg
   * is never null here.
   */
  private ActivityChanpinxiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chanpinxiangqingImg) {
    this.rootView = rootView;
    this.chanpinxiangqingImg = chanpinxiangqingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanpinxiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanpinxiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the root, not parent, reaches bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_chanpinxiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; if chanpinxiangqing_img is not under it, id still holds
   * R.id.chanpinxiangqing_img and the exception message names it.
   */
  @NonNull
  public static ActivityChanpinxiangqingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chanpinxiangqing_img;
      ImageView chanpinxiangqingImg = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingImg == null) {
        break missingId;
      }

      return new ActivityChanpinxiangqingItemBinding((LinearLayout) rootView, chanpinxiangqingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
