/*
 * Binds a video list screen under a LinearLayout root: a return image, two LinearLayout and
 * TextView pairs named like and star, and a RecyclerView. bind resolves the six children by id in
 * order and constructs the binding only after all are found, so callers can rely on each field
 * being non-null. Any missing child stops the search and raises an exception that names it.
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

public final class ActivityMyVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout likeLin;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout starLin;

  @NonNull
  public final TextView starTv;

  private ActivityMyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull LinearLayout likeLin, @NonNull TextView likeTv,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout starLin, @NonNull TextView starTv) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.likeLin = likeLin;
    this.likeTv = likeTv;
    this.recycleView = recycleView;
    this.starLin = starLin;
    this.starTv = starTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent; when attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The search order is img_login_return, like_lin, like_tv, recycleView, star_lin, star_tv. If
    // star_lin and star_tv are both absent, id ends as R.id.star_lin and only that name appears in
    // the message.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.like_lin;
      LinearLayout likeLin = ViewBindings.findChildViewById(rootView, id);
      if (likeLin == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      // This id is written recycleView rather than in the snake case of the other ids, so a
      // message for it would read id/recycleView.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.star_lin;
      LinearLayout starLin = ViewBindings.findChildViewById(rootView, id);
      if (starLin == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyVideoBinding((LinearLayout) rootView, imgLoginReturn, likeLin, likeTv,
          recycleView, starLin, starTv);
    }
    // The resource name is looked up only when the labeled block is left by a break, never on
    // success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
