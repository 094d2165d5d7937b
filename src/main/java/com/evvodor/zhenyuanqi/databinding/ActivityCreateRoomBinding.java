/*
 * Binds R.layout.activity_create_room, whose FrameLayout root holds one required FrameLayout
 * child, toAddContainer. inflate builds the tree, and bind either finds that child or throws
 * naming its id.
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

public final class ActivityCreateRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout distinct from the root field, found by its own id and set once by the
   * constructor.
   */
  @NonNull
  public final FrameLayout toAddContainer;

  private ActivityCreateRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout toAddContainer) {
    this.rootView = rootView;
    this.toAddContainer = toAddContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the layout root rather than parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the cast in the return; a missing toAddContainer makes the
   * exception name R.id.toAddContainer.
   */
  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toAddContainer;
      FrameLayout toAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (toAddContainer == null) {
        break missingId;
      }

      return new ActivityCreateRoomBinding((FrameLayout) rootView, toAddContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
