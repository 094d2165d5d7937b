/*
 * Holds typed references to the activity_fukuan_ver_code layout: an ImageView, an EditText and
 * three TextViews, plus the LinearLayout root itself, exposed as linerlayoutParent. inflate builds
 * the layout and passes its root to bind. bind resolves each child by id and returns a binding
 * only when all five are found; otherwise it throws, naming the first absent id.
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

/**
 * Every field is final and is filled only through bind, because the constructor is private.
 */
public final class ActivityFukuanVerCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final EditText verCode;

  @NonNull
  public final TextView verGetcode;

  @NonNull
  public final TextView verOk;

  @NonNull
  public final TextView verPhone;

  private ActivityFukuanVerCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerlayoutParent, @NonNull ImageView loginBack,
      @NonNull EditText verCode, @NonNull TextView verGetcode, @NonNull TextView verOk,
      @NonNull TextView verPhone) {
    this.rootView = rootView;
    this.linerlayoutParent = linerlayoutParent;
    this.loginBack = loginBack;
    this.verCode = verCode;
    this.verGetcode = verGetcode;
    this.verOk = verOk;
    this.verPhone = verPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fukuan_ver_code, parent, false);
    // A parent must be supplied when attachToParent is true; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanVerCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is assigned first without a null check because it is the view passed in, not a
      // descendant. id is still unassigned at this point, which compiles only because no break can
      // happen before the first lookup sets it.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.ver_code;
      // The lookup result is cast to EditText at this assignment, so a view with this id that is
      // not an EditText throws ClassCastException rather than the missing-view exception.
      EditText verCode = ViewBindings.findChildViewById(rootView, id);
      if (verCode == null) {
        break missingId;
      }

      id = R.id.ver_getcode;
      TextView verGetcode = ViewBindings.findChildViewById(rootView, id);
      if (verGetcode == null) {
        break missingId;
      }

      id = R.id.ver_ok;
      TextView verOk = ViewBindings.findChildViewById(rootView, id);
      if (verOk == null) {
        break missingId;
      }

      id = R.id.ver_phone;
      TextView verPhone = ViewBindings.findChildViewById(rootView, id);
      if (verPhone == null) {
        break missingId;
      }

      // rootView and linerlayoutParent receive the same LinearLayout.
      return new ActivityFukuanVerCodeBinding((LinearLayout) rootView, linerlayoutParent, loginBack,
          verCode, verGetcode, verOk, verPhone);
    }
    // The name comes from the id of the lookup that broke out, so only the first absent child in
    // this order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
