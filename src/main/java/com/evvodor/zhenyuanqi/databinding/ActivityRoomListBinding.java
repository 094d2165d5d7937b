/*
 * Binds the activity_room_list layout, whose root is a FrameLayout rather than a LinearLayout, so
 * getRoot returns a FrameLayout. The seven typed fields cover a back image, a
 * ContentLoadingProgressBar, a RecyclerView, a SwipeRefreshLayout and three text views. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and throws a
 * NullPointerException naming the first missing ID, so an instance only exists with all seven
 * views found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * A viewbinding for the {@code activity_room_list.xml} layout file.
 */
public final class ActivityRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Its layout ID is written in camelCase, startCreateRoomButtonText, unlike the snake_case IDs of
   * the other fields, so the field name matches the ID unchanged.
   */
  @NonNull
  public final TextView startCreateRoomButtonText;

  @NonNull
  public final TextView toLastLive;

  @NonNull
  public final TextView toTitleLive;

  private ActivityRoomListBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView startCreateRoomButtonText, @NonNull TextView toLastLive,
      @NonNull TextView toTitleLive) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.startCreateRoomButtonText = startCreateRoomButtonText;
    this.toLastLive = toLastLive;
    this.toTitleLive = toTitleLive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; if attachToParent is true it must be
    // non-null, because the root is then added to it with addView.
    View root = inflater.inflate(R.layout.activity_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed; if back_btn and
    // loading are found but recycler_view is not, the message names recycler_view and the last
    // four lookups are skipped.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup result is cast to the field's type, so a view with this ID of another class
      // throws ClassCastException instead of being reported as missing.
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.startCreateRoomButtonText;
      TextView startCreateRoomButtonText = ViewBindings.findChildViewById(rootView, id);
      if (startCreateRoomButtonText == null) {
        break missingId;
      }

      id = R.id.to_last_live;
      TextView toLastLive = ViewBindings.findChildViewById(rootView, id);
      if (toLastLive == null) {
        break missingId;
      }

      id = R.id.to_title_live;
      TextView toTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (toTitleLive == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ActivityRoomListBinding((FrameLayout) rootView, backBtn, loading, recyclerView,
          refreshLayout, startCreateRoomButtonText, toLastLive, toTitleLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
