/*
 * Binds the nine views of the activity_guwenshenqing layout to final fields. Here address,
 * address1, name, tel and time are EditText, next is a TextView and imgLoginReturn an ImageView.
 * inflate creates the view tree without attaching it, optionally adds it to the parent, and hands
 * the root to bind. bind checks the ids one by one and builds the binding only when none is
 * missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityGuwenshenqingBinding implements ViewBinding {
  /**
   * The root handed to bind. The cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText address1;

  @NonNull
  public final LinearLayout gerenNext1Lin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText tel;

  @NonNull
  public final EditText time;

  /**
   * Stores the references bind found. bind's argument order must match these parameters, because
   * most of them share the EditText type.
   */
  private ActivityGuwenshenqingBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull EditText address1, @NonNull LinearLayout gerenNext1Lin,
      @NonNull ImageView imgLoginReturn, @NonNull EditText name, @NonNull TextView next,
      @NonNull ScrollView scroll, @NonNull EditText tel, @NonNull EditText time) {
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
  public static ActivityGuwenshenqingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuwenshenqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated view, so bind receives that view rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_guwenshenqing, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenshenqingBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the throw below and skips the constructor. The lookup order fixes
    // which id is reported when several are missing; for example, address is reported if every id
    // is absent.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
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
      EditText name = ViewBindings.findChildViewById(rootView, id);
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
      EditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all nine lookups were non-null.
      return new ActivityGuwenshenqingBinding((LinearLayout) rootView, address, address1,
          gerenNext1Lin, imgLoginReturn, name, next, scroll, tel, time);
    }
    // Converts the failed id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
