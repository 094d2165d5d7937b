/*
 * Gives typed access to the item_store_work layout: a LinearLayout root with an icon ImageView and
 * a name TextView. Both inflate overloads end in bind, which checks that both children exist
 * before wrapping them, so the returned fields are never null.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStoreWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workItemIcon;

  @NonNull
  public final TextView workItemName;

  private ItemStoreWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView workItemIcon,
      @NonNull TextView workItemName) {
    this.rootView = rootView;
    this.workItemIcon = workItemIcon;
    this.workItemName = workItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment happens below so bind always gets the
    // layout's own root, and a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_store_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.work_item_icon;
      ImageView workItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (workItemIcon == null) {
        break missingId;
      }

      id = R.id.work_item_name;
      TextView workItemName = ViewBindings.findChildViewById(rootView, id);
      if (workItemName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout. If both ids are
      // missing, work_item_icon is the one reported, since it is looked up first.
      return new ItemStoreWorkBinding((LinearLayout) rootView, workItemIcon, workItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
