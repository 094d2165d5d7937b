/*
 * Binds the activity_invite_people layout: a LinearLayout root holding a back image, a
 * RecyclerView and a SmartRefreshLayout from the smartrefresh library. Callers use the three
 * public fields to reach these views directly. inflate creates the tree and passes it to bind,
 * which checks the three ids in order before building the binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as SmartRefreshLayout, so the view found under refreshLayout must be that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityInvitePeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached; attaching to parent happens in the next step and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is img_login_return, recycleView, refreshLayout; the first id not found is
   * the one reported.
   */
  @NonNull
  public static ActivityInvitePeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found; a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityInvitePeopleBinding((LinearLayout) rootView, imgLoginReturn, recycleView,
          refreshLayout);
    }
    // Turns the failing id into its resource name so the message names the layout id, for example
    // one ending in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
