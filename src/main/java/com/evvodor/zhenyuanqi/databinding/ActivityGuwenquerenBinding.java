/*
 * Binds the nine views of the activity_guwenqueren layout, whose root must be a LinearLayout, to
 * final fields. It uses the same ids as ActivityGuwenshenqingBinding, but address, address1, name,
 * tel and time are TextView here rather than EditText. inflate builds the tree and defers to bind.
 * bind checks each id in turn and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityGuwenquerenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address1;

  @NonNull
  public final LinearLayout gerenNext1Lin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView time;

  /**
   * Called only from bind after all nine lookups were non-null, so no field is null.
   */
  private ActivityGuwenquerenBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView address1, @NonNull LinearLayout gerenNext1Lin,
      @NonNull ImageView imgLoginReturn, @NonNull TextView name, @NonNull TextView next,
      @NonNull ScrollView scroll, @NonNull TextView tel, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.address1 = address1;
    this.gerenNext1Lin = gerenNext1Lin;
    this.imgLoginReturn = imgLoginReturn;
    this.name = name;
    this.next = next;
    this.scroll = scroll;
    this.tel = tel;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuwenquerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root and is added to only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static ActivityGuwenquerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated view, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_guwenqueren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenquerenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, and id still holds that lookup's id.
    // For example, it holds R.id.tel if address through scroll were found but tel was not.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.geren_next1_lin;
      LinearLayout gerenNext1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1Lin == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGuwenquerenBinding((LinearLayout) rootView, address, address1,
          gerenNext1Lin, imgLoginReturn, name, next, scroll, tel, time);
    }
    // The message carries the resource name in package:type/entry form rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
