/*
 * Gives typed access to the activity_sources_preview layout, including a nested binding for its
 * titleLayout include. bind finds contentCon by ID and reuses the root itself as
 * linerlayoutParent. It then finds the titleLayout view, wraps it with
 * IncludeTitleNormalBinding.bind and builds the binding. A missing contentCon or titleLayout makes
 * it throw a NullPointerException naming that ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivitySourcesPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentCon;

  @NonNull
  public final LinearLayout linerlayoutParent;

  /**
   * Holds the binding for the included title layout rather than a plain view; the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  private ActivitySourcesPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentCon, @NonNull LinearLayout linerlayoutParent,
      @NonNull IncludeTitleNormalBinding titleLayout) {
    this.rootView = rootView;
    this.contentCon = contentCon;
    this.linerlayoutParent = linerlayoutParent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_sources_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcesPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contentCon;
      RelativeLayout contentCon = ViewBindings.findChildViewById(rootView, R.id.contentCon);
      if (contentCon == null) {
        break missingId;
      }

      // No lookup here: linerlayoutParent is the root view itself, so it is the same object
      // getRoot returns and it cannot be missing.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }
      // The found View is handed to IncludeTitleNormalBinding.bind, and that binding, not the raw
      // view, is what the field stores.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      return new ActivitySourcesPreviewBinding((LinearLayout) rootView, contentCon,
          linerlayoutParent, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
