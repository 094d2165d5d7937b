/*
 * Binds the activity_store_card layout: an ImageView ivCardBack, a LinearLayout linCardAdd and a
 * RecyclerView rvCardList under a LinearLayout root. Both inflate overloads pass their view to
 * bind. bind looks the three up in that order and builds the binding only if all are present.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityStoreCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final LinearLayout linCardAdd;

  @NonNull
  public final RecyclerView rvCardList;

  private ActivityStoreCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardBack,
      @NonNull LinearLayout linCardAdd, @NonNull RecyclerView rvCardList) {
    this.rootView = rootView;
    this.ivCardBack = ivCardBack;
    this.linCardAdd = linCardAdd;
    this.rvCardList = rvCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attaching is requested, addView does it, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_store_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report which of the three was
      // absent. For example, a missing rv_card_list leaves id as R.id.rv_card_list.
      id = R.id.iv_card_back;
      ImageView ivCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.lin_card_add;
      LinearLayout linCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (linCardAdd == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of another type throws ClassCastException
      // only once every child was found.
      return new ActivityStoreCardBinding((LinearLayout) rootView, ivCardBack, linCardAdd,
          rvCardList);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
