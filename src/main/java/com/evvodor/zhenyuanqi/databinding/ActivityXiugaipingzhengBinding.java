/*
 * Binds the activity_xiugaipingzheng layout: a LinearLayout root with a TextView, an ImageView and
 * a RecyclerView. The inflate overloads create the tree and call bind. bind looks up the three
 * children in field order and builds the instance only when all are found; otherwise it throws
 * with the first missing id's resource name.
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

public final class ActivityXiugaipingzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * Typed as RecyclerView, so a child with this id of another class makes bind fail with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RecyclerView rvPictures;

  private ActivityXiugaipingzhengBinding(@NonNull LinearLayout rootView,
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
  public static ActivityXiugaipingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiugaipingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the layout root itself; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_xiugaipingzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiugaipingzhengBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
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

      return new ActivityXiugaipingzhengBinding((LinearLayout) rootView, goumaiNext, imgLoginReturn,
          rvPictures);
    }
    // Reached only after a break; id then holds the failing lookup, for example R.id.rv_pictures
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
