/*
 * Wraps R.layout.fragment_photo_layout, whose FrameLayout root holds one PhotoView found by
 * R.id.content_pv. inflate inflates the layout and passes the root to bind, which looks the view
 * up and either builds the binding or throws.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is non-null for the binding's lifetime, since bind constructs the binding only
   * after finding the view.
   */
  @NonNull
  public final PhotoView contentPv;

  private FragmentPhotoLayoutBinding(@NonNull FrameLayout rootView, @NonNull PhotoView contentPv) {
    this.rootView = rootView;
    this.contentPv = contentPv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the returned root is the layout's own
    // root; attaching is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_pv;
      PhotoView contentPv = ViewBindings.findChildViewById(rootView, id);
      if (contentPv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException even though the
      // lookup succeeded.
      return new FragmentPhotoLayoutBinding((FrameLayout) rootView, contentPv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
