/*
 * Binds the activity_main_dingdanxiangqing_item layout, whose LinearLayout root is exposed both
 * through getRoot and as the dingdanxiangqingLin field, alongside one ImageView found by ID; bind
 * throws if that ImageView is absent.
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

public final class ActivityMainDingdanxiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingLin;

  @NonNull
  public final ImageView dingdanxiangqingPicture;

  private ActivityMainDingdanxiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingLin, @NonNull ImageView dingdanxiangqingPicture) {
    this.rootView = rootView;
    this.dingdanxiangqingLin = dingdanxiangqingLin;
    this.dingdanxiangqingPicture = dingdanxiangqingPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDingdanxiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDingdanxiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_dingdanxiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDingdanxiangqingItemBinding bind(@NonNull View rootView) {
    // This field is simply the root, cast; no lookup is made, and findChildViewById, which
    // searches only below the root, could not return it anyway.
    LinearLayout dingdanxiangqingLin = (LinearLayout) rootView;

    int dingdanxiangqingPictureId = R.id.dingdanxiangqing_picture;
    ImageView dingdanxiangqingPicture = ViewBindings.findChildViewById(rootView, dingdanxiangqingPictureId);
    // Unlike the other bindings there is one check, so the failure is reported inline instead of
    // through a labeled block; the message names dingdanxiangqing_picture.
    if (dingdanxiangqingPicture == null) {
      String resourceName = rootView.getResources().getResourceName(dingdanxiangqingPictureId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The root is passed twice, once as the private rootView and once as dingdanxiangqingLin, so
    // both refer to the same view object.
    return new ActivityMainDingdanxiangqingItemBinding((LinearLayout) rootView, dingdanxiangqingLin,
        dingdanxiangqingPicture);
  }
}
