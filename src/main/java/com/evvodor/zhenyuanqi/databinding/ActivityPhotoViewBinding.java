/*
 * Gives typed access to a ViewPager and a LinearLayout from the activity_photo_view layout, whose
 * top view must be a FrameLayout. inflate builds the tree, and bind checks both children by ID,
 * throwing a NullPointerException that names the first one absent.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodor.zhenyuanqi.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final LinearLayout indicatorLl;

  /**
   * Private, so a holder is only built once bind has found both views.
   */
  private ActivityPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager contentVp,
      @NonNull LinearLayout indicatorLl) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.indicatorLl = indicatorLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null and only supplies layout parameters. Attaching is done below, so bind
    // always gets the FrameLayout itself.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, id);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.indicator_ll;
      LinearLayout indicatorLl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLl == null) {
        break missingId;
      }

      // Both views were found here. The cast throws ClassCastException if the root passed to bind
      // is not a FrameLayout.
      return new ActivityPhotoViewBinding((FrameLayout) rootView, contentVp, indicatorLl);
    }
    // If content_vp is absent, id still holds content_vp, so indicator_ll is never checked and is
    // not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
