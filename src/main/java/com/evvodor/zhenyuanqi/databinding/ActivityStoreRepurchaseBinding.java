/*
 * Binds the activity_store_repurchase layout: a LinearLayout root with a search EditText, a back
 * ImageView, a RecyclerView list and four filter TextViews. The inflate overloads build the tree
 * and delegate to bind. bind resolves the seven ids in a set order and returns a holder only when
 * every one is present. A missing id ends the search and raises a NullPointerException carrying
 * that id's resource name.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityStoreRepurchaseBinding implements ViewBinding {
  /**
   * No lookup in bind finds this view; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRepurchaseSearch;

  @NonNull
  public final ImageView ivRepurchaseBack;

  @NonNull
  public final RecyclerView rvRepurchaseList;

  /**
   * The four filter fields are separate views found by separate ids; nothing in this class ties
   * their states together.
   */
  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterFollowed;

  @NonNull
  public final TextView tvFilterRepurchase;

  @NonNull
  public final TextView tvFilterUnfollow;

  /**
   * Private, so every instance comes from bind with all seven child views already confirmed
   * non-null.
   */
  private ActivityStoreRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRepurchaseSearch, @NonNull ImageView ivRepurchaseBack,
      @NonNull RecyclerView rvRepurchaseList, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterFollowed, @NonNull TextView tvFilterRepurchase,
      @NonNull TextView tvFilterUnfollow) {
    this.rootView = rootView;
    this.etRepurchaseSearch = etRepurchaseSearch;
    this.ivRepurchaseBack = ivRepurchaseBack;
    this.rvRepurchaseList = rvRepurchaseList;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterFollowed = tvFilterFollowed;
    this.tvFilterRepurchase = tvFilterRepurchase;
    this.tvFilterUnfollow = tvFilterUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root the layout's own view
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreRepurchaseBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    int id;
    // If only tv_filter_unfollow is absent, all six earlier lookups run before the error names it.
    missingId: {
      id = R.id.et_repurchase_search;
      EditText etRepurchaseSearch = ViewBindings.findChildViewById(rootView, id);
      if (etRepurchaseSearch == null) {
        break missingId;
      }

      id = R.id.iv_repurchase_back;
      ImageView ivRepurchaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRepurchaseBack == null) {
        break missingId;
      }

      id = R.id.rv_repurchase_list;
      RecyclerView rvRepurchaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvRepurchaseList == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_followed;
      TextView tvFilterFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFollowed == null) {
        break missingId;
      }

      id = R.id.tv_filter_repurchase;
      TextView tvFilterRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRepurchase == null) {
        break missingId;
      }

      id = R.id.tv_filter_unfollow;
      TextView tvFilterUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUnfollow == null) {
        break missingId;
      }

      // The root cast happens only after all seven child views are found, so a missing child is
      // reported before a wrong root type could be.
      return new ActivityStoreRepurchaseBinding((LinearLayout) rootView, etRepurchaseSearch,
          ivRepurchaseBack, rvRepurchaseList, tvFilterAll, tvFilterFollowed, tvFilterRepurchase,
          tvFilterUnfollow);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
