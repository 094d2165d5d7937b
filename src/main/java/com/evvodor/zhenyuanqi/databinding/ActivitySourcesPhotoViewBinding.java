/*
 * Gives typed access to the views of the activity_sources_photo_view layout, whose top element is
 * a FrameLayout: a ViewPager, a LinearLayout and a TextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds the three views by ID and builds the binding only
 * when all exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvodor.zhenyuanqi.R;

public final class ActivitySourcesPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final LinearLayout indicatorLl;

  @NonNull
  public final TextView numIndicator;

  private ActivitySourcesPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager contentVp, @NonNull LinearLayout indicatorLl,
      @NonNull TextView numIndicator) {
    this.rootView = rootView;
    this.contentVp = contentVp;
    this.indicatorLl = indicatorLl;
    this.numIndicator = numIndicator;
  }

  /**
   * Returns a FrameLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourcesPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourcesPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; the addView below performs the attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sources_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourcesPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the exception code. id is set first each time, so it names the
    // view that was missing.
    missingId: {
      id = R.id.content_vp;
      ViewPager contentVp = ViewBindings.findChildViewById(rootView, R.id.content_vp);
      if (contentVp == null) {
        break missingId;
      }

      id = R.id.indicator_ll;
      LinearLayout indicatorLl = ViewBindings.findChildViewById(rootView, R.id.indicator_ll);
      if (indicatorLl == null) {
        break missingId;
      }

      // This ID is camel-cased in the layout, so the field name matches it unchanged.
      id = R.id.numIndicator;
      TextView numIndicator = ViewBindings.findChildViewById(rootView, R.id.numIndicator);
      if (numIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new ActivitySourcesPhotoViewBinding((FrameLayout) rootView, contentVp, indicatorLl,
          numIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
