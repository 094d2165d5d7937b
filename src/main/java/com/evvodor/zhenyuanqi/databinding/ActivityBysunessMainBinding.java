/*
 * Binds the main business screen: three RecyclerViews (contentRecycle, leftRecycle and tabLayout),
 * a SmartRefreshLayout, two separate MultiStateView instances and an included title bar, all under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves the ids in a fixed order
 * and throws NullPointerException with the resource name of the first missing one. The root fills
 * linerlayoutParent, and the title bar is exposed as an IncludeTitleNormalBinding. Only the
 * private constructor sets the final fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBysunessMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecycle;

  @NonNull
  public final RecyclerView leftRecycle;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Separate instance from stateViewTop, looked up under its own id.
   */
  @NonNull
  public final MultiStateView stateViewContent;

  @NonNull
  public final MultiStateView stateViewTop;

  /**
   * Despite its name, this field is a RecyclerView, so callers must use RecyclerView methods on
   * it.
   */
  @NonNull
  public final RecyclerView tabLayout;

  /**
   * Nested binding made in bind from the container with R.id.titleLayout, so its children are
   * reached through this object.
   */
  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  private ActivityBysunessMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecycle, @NonNull RecyclerView leftRecycle,
      @NonNull LinearLayout linerlayoutParent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MultiStateView stateViewContent, @NonNull MultiStateView stateViewTop,
      @NonNull RecyclerView tabLayout, @NonNull IncludeTitleNormalBinding titleLayout) {
    this.rootView = rootView;
    this.contentRecycle = contentRecycle;
    this.leftRecycle = leftRecycle;
    this.linerlayoutParent = linerlayoutParent;
    this.refreshLayout = refreshLayout;
    this.stateViewContent = stateViewContent;
    this.stateViewTop = stateViewTop;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBysunessMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBysunessMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done inside inflate, because that form would return the parent instead of
    // this layout's root; when attachToParent is true, addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bysuness_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBysunessMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentRecycle;
      RecyclerView contentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycle == null) {
        break missingId;
      }

      id = R.id.leftRecycle;
      RecyclerView leftRecycle = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycle == null) {
        break missingId;
      }

      // The root is cast and reused; no lookup happens, and a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateViewContent;
      MultiStateView stateViewContent = ViewBindings.findChildViewById(rootView, id);
      if (stateViewContent == null) {
        break missingId;
      }

      id = R.id.stateViewTop;
      MultiStateView stateViewTop = ViewBindings.findChildViewById(rootView, id);
      if (stateViewTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Title bar is bound last, after every other child has been found, so the nested bind runs
      // only when all earlier lookups succeeded.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      // The root appears twice, as rootView and as linerlayoutParent.
      return new ActivityBysunessMainBinding((LinearLayout) rootView, contentRecycle, leftRecycle,
          linerlayoutParent, refreshLayout, stateViewContent, stateViewTop, tabLayout,
          binding_titleLayout);
    }
    // Names only the first missing id in the order above; for example, if refreshLayout and
    // tabLayout are both absent, the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
