/*
 * Wraps one inflated activity_address_list_item layout, whose root is a LinearLayout, and exposes
 * its ten child views as final fields so callers read them without repeated lookups. Control runs
 * from inflate to bind to the private constructor: inflate builds the view tree, bind finds each
 * child by ID, and the constructor stores the references. Once built, the object holds only fixed
 * references, and getRoot returns the same root every time.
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

public final class ActivityAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressWeixuan;

  @NonNull
  public final ImageView addressXuan;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView moren;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tel;

  private ActivityAddressListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressWeixuan, @NonNull ImageView addressXuan, @NonNull TextView city,
      @NonNull ImageView del, @NonNull ImageView edit, @NonNull LinearLayout lin,
      @NonNull TextView moren, @NonNull TextView name, @NonNull TextView tel) {
    this.rootView = rootView;
    this.address = address;
    this.addressWeixuan = addressWeixuan;
    this.addressXuan = addressXuan;
    this.city = city;
    this.del = del;
    this.edit = edit;
    this.lin = lin;
    this.moren = moren;
    this.name = name;
    this.tel = tel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is done by
    // hand below, so root stays the inflated view instead of the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.activity_address_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on any break id still holds the first view not
    // found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_weixuan;
      ImageView addressWeixuan = ViewBindings.findChildViewById(rootView, id);
      if (addressWeixuan == null) {
        break missingId;
      }

      id = R.id.address_xuan;
      ImageView addressXuan = ViewBindings.findChildViewById(rootView, id);
      if (addressXuan == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.moren;
      TextView moren = ViewBindings.findChildViewById(rootView, id);
      if (moren == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityAddressListItemBinding((LinearLayout) rootView, address, addressWeixuan,
          addressXuan, city, del, edit, lin, moren, name, tel);
    }
    // Example: if the layout had no view with R.id.city, the first three lookups pass and the
    // fourth breaks with id equal to R.id.city. The message then ends with a resource name ending
    // in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
