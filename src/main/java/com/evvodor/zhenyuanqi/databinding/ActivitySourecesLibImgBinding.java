/*
 * Inflates or wraps the activity_soureces_lib_img layout and exposes its child views as typed
 * final fields. Both inflate overloads end in bind. bind resolves every child by id under the
 * root, wraps the titleLayout include in IncludeTitleNormalBinding, and passes all results to the
 * private constructor, so an instance exists only when every lookup succeeded. The root view must
 * itself be a LinearLayout, and it is stored twice: as rootView for getRoot and as
 * linerlayoutParent.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySourecesLibImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLine;

  @NonNull
  public final TextView delText;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  private ActivitySourecesLibImgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLine, @NonNull TextView delText,
      @NonNull LinearLayout linerlayoutParent, @NonNull TextView numText,
      @NonNull RecyclerView recycle, @NonNull TextView shareText,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MultiStateView stateView,
      @NonNull IncludeTitleNormalBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.delText = delText;
    this.linerlayoutParent = linerlayoutParent;
    this.numText = numText;
    this.recycle = recycle;
    this.shareText = shareText;
    this.smartRefresh = smartRefresh;
    this.stateView = stateView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourecesLibImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourecesLibImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The explicit
    // addView below attaches the view when attachToParent is set, and bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_soureces_lib_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourecesLibImgBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the child that failed.
      // For example, if bottomLine is present but delText is not, id ends as R.id.delText and the
      // message carries that resource's name.
      id = R.id.bottomLine;
      LinearLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.delText;
      TextView delText = ViewBindings.findChildViewById(rootView, id);
      if (delText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is reused. This cast throws ClassCastException if
      // the layout's top element is not a LinearLayout, even when all children exist.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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
      // Runs the included layout's own bind, and its result is stored instead of the raw View.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      return new ActivitySourecesLibImgBinding((LinearLayout) rootView, bottomLine, delText,
          linerlayoutParent, numText, recycle, shareText, smartRefresh, stateView,
          binding_titleLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
