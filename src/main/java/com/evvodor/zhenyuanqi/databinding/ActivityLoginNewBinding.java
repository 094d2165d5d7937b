/*
 * Wraps the views of the activity_login_new layout in one object whose public fields give typed,
 * non-null access to twenty child views. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or hands an already inflated root to bind directly. bind
 * looks up every expected child by its resource ID, in a fixed order, and builds the object only
 * when all are found; otherwise it throws, so no half-filled binding can exist. The instance holds
 * no state beyond the view references taken at construction.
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

public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout; kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actLin;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText loginAccountEdt;

  @NonNull
  public final LinearLayout loginAccountLin;

  @NonNull
  public final ImageView loginActLogo;

  @NonNull
  public final EditText loginPsdEdt;

  @NonNull
  public final LinearLayout loginPsdLin;

  @NonNull
  public final LinearLayout loginXieyiLin;

  @NonNull
  public final ImageView loginXieyiNo;

  @NonNull
  public final ImageView loginXieyiOk;

  @NonNull
  public final EditText loginYanzhengEdt;

  @NonNull
  public final LinearLayout loginYanzhengLin;

  @NonNull
  public final TextView loginYanzhengTv;

  @NonNull
  public final TextView psdChoose;

  @NonNull
  public final LinearLayout psdLin;

  @NonNull
  public final TextView psdTv;

  @NonNull
  public final TextView telChosse;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  /**
   * Private so that bind is the only path to an instance; by the time it runs, every argument has
   * already passed bind's null check, which is what backs the NonNull marks on the fields.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actLin,
      @NonNull TextView btnLogin, @NonNull ImageView imgLoginReturn,
      @NonNull EditText loginAccountEdt, @NonNull LinearLayout loginAccountLin,
      @NonNull ImageView loginActLogo, @NonNull EditText loginPsdEdt,
      @NonNull LinearLayout loginPsdLin, @NonNull LinearLayout loginXieyiLin,
      @NonNull ImageView loginXieyiNo, @NonNull ImageView loginXieyiOk,
      @NonNull EditText loginYanzhengEdt, @NonNull LinearLayout loginYanzhengLin,
      @NonNull TextView loginYanzhengTv, @NonNull TextView psdChoose, @NonNull LinearLayout psdLin,
      @NonNull TextView psdTv, @NonNull TextView telChosse, @NonNull TextView tvAgreement1,
      @NonNull TextView tvAgreement2) {
    this.rootView = rootView;
    this.actLin = actLin;
    this.btnLogin = btnLogin;
    this.imgLoginReturn = imgLoginReturn;
    this.loginAccountEdt = loginAccountEdt;
    this.loginAccountLin = loginAccountLin;
    this.loginActLogo = loginActLogo;
    this.loginPsdEdt = loginPsdEdt;
    this.loginPsdLin = loginPsdLin;
    this.loginXieyiLin = loginXieyiLin;
    this.loginXieyiNo = loginXieyiNo;
    this.loginXieyiOk = loginXieyiOk;
    this.loginYanzhengEdt = loginYanzhengEdt;
    this.loginYanzhengLin = loginYanzhengLin;
    this.loginYanzhengTv = loginYanzhengTv;
    this.psdChoose = psdChoose;
    this.psdLin = psdLin;
    this.psdTv = psdTv;
    this.telChosse = telChosse;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: passes a null parent and no attach, so the returned binding's
   * root has not been added to any view group.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters for that
    // container, but attachToRoot stays false because with true inflate would return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the caller must
    // supply a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either falls through to the next or breaks out of this labeled block; id
    // always holds the ID of the lookup just tried, so after a break it names the first missing
    // view.
    missingId: {
      id = R.id.act_lin;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing with that ID is found.
      LinearLayout actLin = ViewBindings.findChildViewById(rootView, id);
      if (actLin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.login_account_edt;
      EditText loginAccountEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEdt == null) {
        break missingId;
      }

      id = R.id.login_account_lin;
      LinearLayout loginAccountLin = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountLin == null) {
        break missingId;
      }

      id = R.id.login_act_logo;
      ImageView loginActLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginActLogo == null) {
        break missingId;
      }

      id = R.id.login_psd_edt;
      EditText loginPsdEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginPsdEdt == null) {
        break missingId;
      }

      id = R.id.login_psd_lin;
      LinearLayout loginPsdLin = ViewBindings.findChildViewById(rootView, id);
      if (loginPsdLin == null) {
        break missingId;
      }

      id = R.id.login_xieyi_lin;
      LinearLayout loginXieyiLin = ViewBindings.findChildViewById(rootView, id);
      if (loginXieyiLin == null) {
        break missingId;
      }

      id = R.id.login_xieyi_no;
      ImageView loginXieyiNo = ViewBindings.findChildViewById(rootView, id);
      if (loginXieyiNo == null) {
        break missingId;
      }

      id = R.id.login_xieyi_ok;
      ImageView loginXieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (loginXieyiOk == null) {
        break missingId;
      }

      id = R.id.login_yanzheng_edt;
      EditText loginYanzhengEdt = ViewBindings.findChildViewById(rootView, id);
      if (loginYanzhengEdt == null) {
        break missingId;
      }

      id = R.id.login_yanzheng_lin;
      LinearLayout loginYanzhengLin = ViewBindings.findChildViewById(rootView, id);
      if (loginYanzhengLin == null) {
        break missingId;
      }

      id = R.id.login_yanzheng_tv;
      TextView loginYanzhengTv = ViewBindings.findChildViewById(rootView, id);
      if (loginYanzhengTv == null) {
        break missingId;
      }

      id = R.id.psd_choose;
      TextView psdChoose = ViewBindings.findChildViewById(rootView, id);
      if (psdChoose == null) {
        break missingId;
      }

      id = R.id.psd_lin;
      LinearLayout psdLin = ViewBindings.findChildViewById(rootView, id);
      if (psdLin == null) {
        break missingId;
      }

      id = R.id.psd_tv;
      TextView psdTv = ViewBindings.findChildViewById(rootView, id);
      if (psdTv == null) {
        break missingId;
      }

      id = R.id.tel_chosse;
      TextView telChosse = ViewBindings.findChildViewById(rootView, id);
      if (telChosse == null) {
        break missingId;
      }

      id = R.id.tv_agreement1;
      TextView tvAgreement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement1 == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the passed root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityLoginNewBinding((LinearLayout) rootView, actLin, btnLogin, imgLoginReturn,
          loginAccountEdt, loginAccountLin, loginActLogo, loginPsdEdt, loginPsdLin, loginXieyiLin,
          loginXieyiNo, loginXieyiOk, loginYanzhengEdt, loginYanzhengLin, loginYanzhengTv,
          psdChoose, psdLin, psdTv, telChosse, tvAgreement1, tvAgreement2);
    }
    // For example, if the layout lacks btn_login, the first lookup succeeds, the second breaks
    // with id set to R.id.btn_login, and getResourceName turns it into a qualified name in the
    // form package:id/btn_login for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
