/*
 * Wraps the activity_soures_lib_list layout in a binding that holds a RecyclerView, a
 * MultiStateView, a nested IncludeTitleNormalBinding for the titleLayout include, and the root
 * LinearLayout. Both inflate overloads hand the inflated view to bind. bind checks the children in
 * the order recycle, stateView, titleLayout and throws on the first one that is absent.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;

public final class ActivitySouresLibListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  private ActivitySouresLibListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerlayoutParent, @NonNull RecyclerView recycle,
      @NonNull MultiStateView stateView, @NonNull IncludeTitleNormalBinding titleLayout) {
    this.rootView = rootView;
    this.linerlayoutParent = linerlayoutParent;
    this.recycle = recycle;
    this.stateView = stateView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySouresLibListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySouresLibListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_soures_lib_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySouresLibListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root fails with
      // ClassCastException before any missing-child check runs.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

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

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is wrapped only after its View is found, so a null never reaches
      // IncludeTitleNormalBinding.bind.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      return new ActivitySouresLibListBinding((LinearLayout) rootView, linerlayoutParent, recycle,
          stateView, binding_titleLayout);
    }
    // Reached only by a break, when id holds the last id tried. For example, it is R.id.stateView
    // when recycle was found but stateView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
