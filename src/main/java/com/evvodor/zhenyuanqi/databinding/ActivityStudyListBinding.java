/*
 * Binds the activity_study_list layout: a LinearLayout root, also exposed as linerlayoutParent,
 * holding a RecyclerView and a MultiStateView. bind checks recycle and then stateView, and throws
 * a NullPointerException naming the first one missing. Both inflate overloads build the tree
 * detached and attach it to a parent only on request.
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

public final class ActivityStudyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MultiStateView stateView;

  private ActivityStudyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerlayoutParent, @NonNull RecyclerView recycle,
      @NonNull MultiStateView stateView) {
    this.rootView = rootView;
    this.linerlayoutParent = linerlayoutParent;
    this.recycle = recycle;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root; a true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException before
      // any id is checked.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Reached only when recycle was found; if both views are absent, the error reports recycle.
      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new ActivityStudyListBinding((LinearLayout) rootView, linerlayoutParent, recycle,
          stateView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
