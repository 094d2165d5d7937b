/*
 * Binds a layout with a back button image and a RecyclerView inside a FrameLayout root. bind looks
 * up btn_back and rv_goods by id and builds the binding once both are found. If either is absent
 * it throws with the name of the first one missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityMineChoujiangHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout linerlayoutParent;

  @NonNull
  public final RecyclerView rvGoods;

  private ActivityMineChoujiangHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout linerlayoutParent,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.linerlayoutParent = linerlayoutParent;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineChoujiangHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChoujiangHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_mine_choujiang_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineChoujiangHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // No lookup or null check is made for this field, so it can never be the view the exception
      // names; only btn_back and rv_goods can be.
      FrameLayout linerlayoutParent = (FrameLayout) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root is passed as both rootView and linerlayoutParent, so getRoot and
      // linerlayoutParent return the same view.
      return new ActivityMineChoujiangHistoryBinding((FrameLayout) rootView, btnBack,
          linerlayoutParent, rvGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
