/*
 * Gives typed access to ten child views of the activity_register layout, whose root is a
 * LinearLayout: three EditText fields, four LinearLayout fields, two TextView fields and one
 * ImageView. Both inflate overloads inflate the tree and finish in bind, and bind can also be
 * called on a root inflated elsewhere. bind checks the IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so an instance only exists with every
 * field non-null.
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
 * A viewbinding for the {@code activity_register.xml} layout file.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actLin;

  /**
   * Typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText registerCodeEdt;

  @NonNull
  public final LinearLayout registerCodeLin;

  @NonNull
  public final TextView registerCodeTv;

  @NonNull
  public final EditText registerInviteEdt;

  @NonNull
  public final LinearLayout registerInviteLin;

  @NonNull
  public final EditText registerTelEdt;

  @NonNull
  public final LinearLayout registerTelLin;

  /**
   * Called only from bind once all ten lookups succeeded; several parameters share a type, so the
   * argument order in bind must follow this list exactly.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actLin,
      @NonNull TextView btnRegister, @NonNull ImageView imgLoginReturn,
      @NonNull EditText registerCodeEdt, @NonNull LinearLayout registerCodeLin,
      @NonNull TextView registerCodeTv, @NonNull EditText registerInviteEdt,
      @NonNull LinearLayout registerInviteLin, @NonNull EditText registerTelEdt,
      @NonNull LinearLayout registerTelLin) {
    this.rootView = rootView;
    this.actLin = actLin;
    this.btnRegister = btnRegister;
    this.imgLoginReturn = imgLoginReturn;
    this.registerCodeEdt = registerCodeEdt;
    this.registerCodeLin = registerCodeLin;
    this.registerCodeTv = registerCodeTv;
    this.registerInviteEdt = registerInviteEdt;
    this.registerInviteLin = registerInviteLin;
    this.registerTelEdt = registerTelEdt;
    this.registerTelLin = registerTelLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent supplies layout params only, and must be non-null when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out with id holding the ID just tried; for example, if act_lin and
    // btn_register are found but img_login_return is not, the error names img_login_return and the
    // remaining seven lookups are skipped.
    missingId: {
      id = R.id.act_lin;
      LinearLayout actLin = ViewBindings.findChildViewById(rootView, id);
      if (actLin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.register_code_edt;
      // findChildViewById searches the root's descendants and returns null when the ID is absent;
      // a view with this ID that is not an EditText causes ClassCastException on assignment.
      EditText registerCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdt == null) {
        break missingId;
      }

      id = R.id.register_code_lin;
      LinearLayout registerCodeLin = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeLin == null) {
        break missingId;
      }

      id = R.id.register_code_tv;
      TextView registerCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeTv == null) {
        break missingId;
      }

      id = R.id.register_invite_edt;
      EditText registerInviteEdt = ViewBindings.findChildViewById(rootView, id);
      if (registerInviteEdt == null) {
        break missingId;
      }

      id = R.id.register_invite_lin;
      LinearLayout registerInviteLin = ViewBindings.findChildViewById(rootView, id);
      if (registerInviteLin == null) {
        break missingId;
      }

      id = R.id.register_tel_edt;
      EditText registerTelEdt = ViewBindings.findChildViewById(rootView, id);
      if (registerTelEdt == null) {
        break missingId;
      }

      id = R.id.register_tel_lin;
      LinearLayout registerTelLin = ViewBindings.findChildViewById(rootView, id);
      if (registerTelLin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, actLin, btnRegister,
          imgLoginReturn, registerCodeEdt, registerCodeLin, registerCodeTv, registerInviteEdt,
          registerInviteLin, registerTelEdt, registerTelLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
