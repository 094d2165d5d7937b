/*
 * Binds the two TextViews of the item_store_form_date layout, a label and a value, under a
 * LinearLayout root. inflate passes the new root to bind, which finds tv_form_label and then
 * tv_form_value and throws a NullPointerException naming the first one that is absent.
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

public final class ItemStoreFormDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFormLabel;

  @NonNull
  public final TextView tvFormValue;

  /**
   * Called only from bind, once both views have been found.
   */
  private ItemStoreFormDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFormLabel,
      @NonNull TextView tvFormValue) {
    this.rootView = rootView;
    this.tvFormLabel = tvFormLabel;
    this.tvFormValue = tvFormValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFormDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_form_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is searched first, so if both views are missing the message names tv_form_label.
    missingId: {
      id = R.id.tv_form_label;
      TextView tvFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabel == null) {
        break missingId;
      }

      id = R.id.tv_form_value;
      TextView tvFormValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFormValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStoreFormDateBinding((LinearLayout) rootView, tvFormLabel, tvFormValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
