/*
 * Binds the activity_shangchaunpingzheng layout to three typed view fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds goumai_next, img_login_return and
 * rv_pictures in that order and only then calls the private constructor, so no instance exists
 * with a null field. When one of them is absent, bind throws a NullPointerException carrying that
 * view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityShangchaunpingzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView rvPictures;

  private ActivityShangchaunpingzhengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goumaiNext, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.goumaiNext = goumaiNext;
    this.imgLoginReturn = imgLoginReturn;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangchaunpingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangchaunpingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shangchaunpingzheng, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. The view is
    // added only after inflation, so root is still the layout itself when bind searches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangchaunpingzhengBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.goumai_next;
      TextView goumaiNext = ViewBindings.findChildViewById(rootView, id);
      if (goumaiNext == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityShangchaunpingzhengBinding((LinearLayout) rootView, goumaiNext,
          imgLoginReturn, rvPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
