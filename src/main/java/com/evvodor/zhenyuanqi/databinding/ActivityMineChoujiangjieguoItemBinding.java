/*
 * Binds a row layout to typed fields: a LinearLayout root holding four text views, itemTextview1
 * to itemTextview4. inflate creates the row and delegates to bind, which finds the four views by
 * id in numeric order. The binding is constructed only when all four are present. The first absent
 * view stops the search and becomes the subject of the thrown exception, so a binding never exists
 * with a null field.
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

public final class ActivityMineChoujiangjieguoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTextview1;

  @NonNull
  public final TextView itemTextview2;

  @NonNull
  public final TextView itemTextview3;

  @NonNull
  public final TextView itemTextview4;

  private ActivityMineChoujiangjieguoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTextview1, @NonNull TextView itemTextview2,
      @NonNull TextView itemTextview3, @NonNull TextView itemTextview4) {
    this.rootView = rootView;
    this.itemTextview1 = itemTextview1;
    this.itemTextview2 = itemTextview2;
    this.itemTextview3 = itemTextview3;
    this.itemTextview4 = itemTextview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineChoujiangjieguoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params here. The three-argument form, given a container and
    // false, resolves them while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChoujiangjieguoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row itself. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mine_choujiangjieguo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineChoujiangjieguoItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If item_textview3 is absent, the first two lookups succeed and id is R.id.item_textview3 at
    // the break. item_textview4 is then never searched.
    missingId: {
      id = R.id.item_textview1;
      TextView itemTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview1 == null) {
        break missingId;
      }

      id = R.id.item_textview2;
      TextView itemTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview2 == null) {
        break missingId;
      }

      id = R.id.item_textview3;
      TextView itemTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview3 == null) {
        break missingId;
      }

      id = R.id.item_textview4;
      TextView itemTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (itemTextview4 == null) {
        break missingId;
      }

      return new ActivityMineChoujiangjieguoItemBinding((LinearLayout) rootView, itemTextview1,
          itemTextview2, itemTextview3, itemTextview4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
