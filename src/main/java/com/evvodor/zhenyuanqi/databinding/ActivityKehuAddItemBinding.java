/*
 * Binds the activity_kehu_add_item layout, a LinearLayout root holding a CheckBox and a TextView,
 * to typed fields. inflate builds the tree and passes it to bind, which finds the two children by
 * ID, uses the root itself as kehuAddItemLin, and throws if either child is missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityKehuAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox kehuAddItemCheckbox;

  @NonNull
  public final LinearLayout kehuAddItemLin;

  @NonNull
  public final TextView kehuAddItemText;

  private ActivityKehuAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox kehuAddItemCheckbox, @NonNull LinearLayout kehuAddItemLin,
      @NonNull TextView kehuAddItemText) {
    this.rootView = rootView;
    this.kehuAddItemCheckbox = kehuAddItemCheckbox;
    this.kehuAddItemLin = kehuAddItemLin;
    this.kehuAddItemText = kehuAddItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root; a parent, when passed, still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_kehu_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.kehu_add_item_checkbox;
      CheckBox kehuAddItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddItemCheckbox == null) {
        break missingId;
      }

      // The cast root serves as kehuAddItemLin, so it and getRoot refer to the same LinearLayout;
      // a root of another type throws ClassCastException here.
      LinearLayout kehuAddItemLin = (LinearLayout) rootView;

      // Checked after the checkbox: if both are absent, the message names kehu_add_item_checkbox,
      // since the first break ends the search.
      id = R.id.kehu_add_item_text;
      TextView kehuAddItemText = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddItemText == null) {
        break missingId;
      }

      return new ActivityKehuAddItemBinding((LinearLayout) rootView, kehuAddItemCheckbox,
          kehuAddItemLin, kehuAddItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
