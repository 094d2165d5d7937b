/*
 * Binds the activity_study_main layout, whose root is a ConstraintLayout, to typed fields for its
 * app bar, collapsing toolbar, coordinator, scroll container, card views, two RecyclerViews and
 * two MultiStateViews. The inflate overloads create the tree and pass it to bind. bind performs
 * seventeen id lookups in a fixed order and builds the holder only when all of them succeed. No
 * field aliases the root, which is reachable only through getRoot.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityStudyMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and the final cast in bind requires
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView bottomCon;

  @NonNull
  public final ImageView cardHead;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView icBackImg;

  @NonNull
  public final RecyclerView moreRecycle;

  @NonNull
  public final TextView moreTitle;

  /**
   * R.id.recycle and R.id.stateView are the same constants used by ActivityStudyListBinding; each
   * lookup searches only this rootView's tree, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MultiStateView stateView;

  /**
   * A separate MultiStateView with its own id, distinct from stateView; the two are found and
   * stored independently.
   */
  @NonNull
  public final MultiStateView stateViewRecycle;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout toolCon;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout vipCardCon;

  /**
   * Private; only bind calls it, once all seventeen lookups have returned views.
   */
  private ActivityStudyMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull NestedScrollView bottomCon, @NonNull ImageView cardHead, @NonNull ImageView cardIcon,
      @NonNull TextView cardName, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView icBackImg, @NonNull RecyclerView moreRecycle, @NonNull TextView moreTitle,
      @NonNull RecyclerView recycle, @NonNull MultiStateView stateView,
      @NonNull MultiStateView stateViewRecycle, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleView, @NonNull ConstraintLayout toolCon,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout vipCardCon) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomCon = bottomCon;
    this.cardHead = cardHead;
    this.cardIcon = cardIcon;
    this.cardName = cardName;
    this.coordinator = coordinator;
    this.icBackImg = icBackImg;
    this.moreRecycle = moreRecycle;
    this.moreTitle = moreTitle;
    this.recycle = recycle;
    this.stateView = stateView;
    this.stateViewRecycle = stateViewRecycle;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.toolCon = toolCon;
    this.toolbarLayout = toolbarLayout;
    this.vipCardCon = vipCardCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned view
    // the layout's ConstraintLayout root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_study_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was
    // missing.
    int id;
    // Lookups stop at the first absence: if toolbar_layout and vipCardCon are both missing, the
    // first fifteen succeed and the error names toolbar_layout.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_con;
      NestedScrollView bottomCon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.cardHead;
      ImageView cardHead = ViewBindings.findChildViewById(rootView, id);
      if (cardHead == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.icBackImg;
      ImageView icBackImg = ViewBindings.findChildViewById(rootView, id);
      if (icBackImg == null) {
        break missingId;
      }

      id = R.id.moreRecycle;
      RecyclerView moreRecycle = ViewBindings.findChildViewById(rootView, id);
      if (moreRecycle == null) {
        break missingId;
      }

      id = R.id.moreTitle;
      TextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stateViewRecycle;
      MultiStateView stateViewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (stateViewRecycle == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolCon;
      ConstraintLayout toolCon = ViewBindings.findChildViewById(rootView, id);
      if (toolCon == null) {
        break missingId;
      }

      // The resource id is toolbar_layout while the field is toolbarLayout; a failure here reports
      // the resource spelling.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vipCardCon;
      ConstraintLayout vipCardCon = ViewBindings.findChildViewById(rootView, id);
      if (vipCardCon == null) {
        break missingId;
      }

      // All seventeen views are non-null at this point. The root cast is the last check and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStudyMainBinding((ConstraintLayout) rootView, appBar, bottomCon, cardHead,
          cardIcon, cardName, coordinator, icBackImg, moreRecycle, moreTitle, recycle, stateView,
          stateViewRecycle, titleLayout, titleView, toolCon, toolbarLayout, vipCardCon);
    }
    // getResourceName gives the full package:type/name of the failing id, for example one ending
    // in id/app_bar when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
