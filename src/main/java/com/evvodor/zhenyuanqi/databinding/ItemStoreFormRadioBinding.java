/*
 * Gives typed access to the item_store_form_radio layout: a LinearLayout root with a label
 * TextView, a RadioGroup and two RadioButtons, held in public final fields. Both inflate overloads
 * end in bind, and bind can also take a root that was inflated elsewhere. bind finds every child
 * before the private constructor runs, so a returned instance never holds a null view.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStoreFormRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbFormOption1;

  @NonNull
  public final RadioButton rbFormOption2;

  @NonNull
  public final RadioGroup rgFormRadio;

  @NonNull
  public final TextView tvFormLabel;

  private ItemStoreFormRadioBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbFormOption1, @NonNull RadioButton rbFormOption2,
      @NonNull RadioGroup rgFormRadio, @NonNull TextView tvFormLabel) {
    this.rootView = rootView;
    this.rbFormOption1 = rbFormOption1;
    this.rbFormOption2 = rbFormOption2;
    this.rgFormRadio = rgFormRadio;
    this.tvFormLabel = tvFormLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFormRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFormRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it. Attaching is done
    // separately below, so bind always gets the layout's own root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_store_form_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFormRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_form_option1;
      RadioButton rbFormOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFormOption1 == null) {
        break missingId;
      }

      id = R.id.rb_form_option2;
      RadioButton rbFormOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rbFormOption2 == null) {
        break missingId;
      }

      id = R.id.rg_form_radio;
      RadioGroup rgFormRadio = ViewBindings.findChildViewById(rootView, id);
      if (rgFormRadio == null) {
        break missingId;
      }

      id = R.id.tv_form_label;
      TextView tvFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFormLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. Lookups run in field
      // order, so if rb_form_option1 and rg_form_radio are both absent, the error names
      // rb_form_option1.
      return new ItemStoreFormRadioBinding((LinearLayout) rootView, rbFormOption1, rbFormOption2,
          rgFormRadio, tvFormLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
