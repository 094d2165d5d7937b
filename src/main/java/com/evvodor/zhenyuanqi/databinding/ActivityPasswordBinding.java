/*
 * Holds four EditText fields, two TextViews and one ImageView from the activity_password layout,
 * found under a LinearLayout root. inflate builds the tree, and bind resolves all seven by ID in a
 * fixed order. It reports the first absent one through a NullPointerException, and a holder exists
 * only when all seven are found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText psdCodeEdt;

  @NonNull
  public final TextView psdCodeTv;

  @NonNull
  public final EditText psdPsdA;

  @NonNull
  public final EditText psdPsdB;

  @NonNull
  public final EditText psdTel;

  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ImageView imgLoginReturn, @NonNull EditText psdCodeEdt, @NonNull TextView psdCodeTv,
      @NonNull EditText psdPsdA, @NonNull EditText psdPsdB, @NonNull EditText psdTel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgLoginReturn = imgLoginReturn;
    this.psdCodeEdt = psdCodeEdt;
    this.psdCodeTv = psdCodeTv;
    this.psdPsdA = psdPsdA;
    this.psdPsdB = psdPsdB;
    this.psdTel = psdTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so root is the inflated top view rather than
    // parent. The manual addView keeps both cases alike for bind.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are seven lookups, one per field in order, and id is overwritten before each, so at a
    // break it names the view that failed. For example, if psd_psd_b is absent, the four lookups
    // before it succeeded and the message names psd_psd_b.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.psd_code_edt;
      EditText psdCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (psdCodeEdt == null) {
        break missingId;
      }

      id = R.id.psd_code_tv;
      TextView psdCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (psdCodeTv == null) {
        break missingId;
      }

      id = R.id.psd_psd_a;
      EditText psdPsdA = ViewBindings.findChildViewById(rootView, id);
      if (psdPsdA == null) {
        break missingId;
      }

      id = R.id.psd_psd_b;
      EditText psdPsdB = ViewBindings.findChildViewById(rootView, id);
      if (psdPsdB == null) {
        break missingId;
      }

      id = R.id.psd_tel;
      EditText psdTel = ViewBindings.findChildViewById(rootView, id);
      if (psdTel == null) {
        break missingId;
      }

      // The cast comes last: a root that is not a LinearLayout throws ClassCastException, but only
      // after all seven children were found.
      return new ActivityPasswordBinding((LinearLayout) rootView, btnOk, imgLoginReturn, psdCodeEdt,
          psdCodeTv, psdPsdA, psdPsdB, psdTel);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
