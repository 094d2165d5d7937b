/*
 * Binds the activity_add_addres layout. inflate builds the view tree detached, optionally adds it
 * to a parent, and then bind resolves ten child views by ID into public final fields. bind stops
 * at the first ID it cannot find and throws, so a successful instance holds every child non-null.
 * The root is cast to LinearLayout, and getRoot returns that same view.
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

public final class ActivityAddAddresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressAddress;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final TextView addressSave;

  @NonNull
  public final EditText addressTel;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView weixuan;

  @NonNull
  public final ImageView xuan;

  private ActivityAddAddresBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressAddress, @NonNull TextView addressCity,
      @NonNull EditText addressName, @NonNull TextView addressSave, @NonNull EditText addressTel,
      @NonNull ImageView imgLoginReturn, @NonNull LinearLayout lin, @NonNull ScrollView scroll,
      @NonNull ImageView weixuan, @NonNull ImageView xuan) {
    this.rootView = rootView;
    this.addressAddress = addressAddress;
    this.addressCity = addressCity;
    this.addressName = addressName;
    this.addressSave = addressSave;
    this.addressTel = addressTel;
    this.imgLoginReturn = imgLoginReturn;
    this.lin = lin;
    this.scroll = scroll;
    this.weixuan = weixuan;
    this.xuan = xuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so parent can supply layout params without the view being
    // attached twice; addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_addres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddresBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of this labeled block, skipping
    // the constructor call. Example: if address_address is found but address_city is not, control
    // leaves here with id equal to R.id.address_city.
    missingId: {
      id = R.id.address_address;
      EditText addressAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressAddress == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_name;
      EditText addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_save;
      TextView addressSave = ViewBindings.findChildViewById(rootView, id);
      if (addressSave == null) {
        break missingId;
      }

      id = R.id.address_tel;
      EditText addressTel = ViewBindings.findChildViewById(rootView, id);
      if (addressTel == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.weixuan;
      ImageView weixuan = ViewBindings.findChildViewById(rootView, id);
      if (weixuan == null) {
        break missingId;
      }

      id = R.id.xuan;
      ImageView xuan = ViewBindings.findChildViewById(rootView, id);
      if (xuan == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAddAddresBinding((LinearLayout) rootView, addressAddress, addressCity,
          addressName, addressSave, addressTel, imgLoginReturn, lin, scroll, weixuan, xuan);
    }
    // getResourceName yields the full package:type/entry name, so the message ends with the
    // missing view's name, such as its id/address_city entry, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
