/*
 * Binds the activity_list_item layout: a LinearLayout root containing another LinearLayout and
 * three TextViews. inflate creates the tree and delegates to bind. bind looks up list_lin,
 * list_name, list_text and list_text2 in that order and throws at the first one not found. The
 * public fields then let a caller set each view without searching the tree again.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLin;

  @NonNull
  public final TextView listName;

  @NonNull
  public final TextView listText;

  @NonNull
  public final TextView listText2;

  /**
   * Called only from bind after all four children are found.
   */
  private ActivityListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLin,
      @NonNull TextView listName, @NonNull TextView listText, @NonNull TextView listText2) {
    this.rootView = rootView;
    this.listLin = listLin;
    this.listName = listName;
    this.listText = listText;
    this.listText2 = listText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout parameters; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id holds the ID under test at each step; if list_text2 alone is missing, the first three
    // lookups succeed and the error names list_text2.
    missingId: {
      id = R.id.list_lin;
      LinearLayout listLin = ViewBindings.findChildViewById(rootView, id);
      if (listLin == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      id = R.id.list_text;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      id = R.id.list_text2;
      TextView listText2 = ViewBindings.findChildViewById(rootView, id);
      if (listText2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException.
      return new ActivityListItemBinding((LinearLayout) rootView, listLin, listName, listText,
          listText2);
    }
    // Turns the failed numeric ID into its package:id/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
