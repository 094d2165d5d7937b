/*
 * Gives typed access to the item_store_form_text layout: a LinearLayout root holding a label
 * TextView and an EditText for the value, exposed as public final fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind also serves callers that inflated the
 * layout themselves, and it returns only once both children are found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStoreFormTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFormValue;

  @NonNull
  public final TextView tvFormLabel;

  private ItemStoreFormTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etFormValue,
      @NonNull TextView tvFormLabel) {
    this.rootView = rootView;
    this.etFormValue = etFormValue;
    this.tvFormLabel = tvFormLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params for the root, so the root's
    // layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_form_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_form_value;
      EditText etFormValue = ViewBindings.findChildViewById(rootView, id);
      if (etFormValue == null) {
        break missingId;
      }

      id = R.id.tv_form_label;
      TextView tvFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabel == null) {
        break missingId;
      }

      return new ItemStoreFormTextBinding((LinearLayout) rootView, etFormValue, tvFormLabel);
    }
    // Reached only through a break, with id holding the first lookup that failed. et_form_value is
    // checked first, so it is the one named when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
