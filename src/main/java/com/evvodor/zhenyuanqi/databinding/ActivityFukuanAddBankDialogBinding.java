/*
 * Binds the activity_fukuan_add_bank_dialog layout: a TextView, two ImageViews and two nested
 * LinearLayouts under a LinearLayout root. inflate creates the tree and calls bind, which resolves
 * all five children by ID. bind returns a binding whose fields are all non-null, or throws naming
 * the first child it could not find.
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

public final class ActivityFukuanAddBankDialogBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkBankOk;

  @NonNull
  public final ImageView chuxukaCheck;

  /**
   * A LinearLayout found by its own ID, separate from chuxukaCheck. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout chuxukaCheckLin;

  @NonNull
  public final ImageView xinyongkaCheck;

  @NonNull
  public final LinearLayout xinyongkaCheckLin;

  private ActivityFukuanAddBankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkBankOk, @NonNull ImageView chuxukaCheck,
      @NonNull LinearLayout chuxukaCheckLin, @NonNull ImageView xinyongkaCheck,
      @NonNull LinearLayout xinyongkaCheckLin) {
    this.rootView = rootView;
    this.checkBankOk = checkBankOk;
    this.chuxukaCheck = chuxukaCheck;
    this.chuxukaCheckLin = chuxukaCheckLin;
    this.xinyongkaCheck = xinyongkaCheck;
    this.xinyongkaCheckLin = xinyongkaCheckLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanAddBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the returned root is not in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanAddBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind needs.
    // The parent lends only layout parameters here.
    View root = inflater.inflate(R.layout.activity_fukuan_add_bank_dialog, parent, false);
    // When this branch runs, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanAddBankDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds each view's ID before its search, so a break leaves the first missing one in id.
    // Searches run in the order check_bank_ok, chuxuka_check, chuxuka_check_lin, xinyongka_check,
    // xinyongka_check_lin.
    missingId: {
      id = R.id.check_bank_ok;
      TextView checkBankOk = ViewBindings.findChildViewById(rootView, id);
      if (checkBankOk == null) {
        break missingId;
      }

      id = R.id.chuxuka_check;
      ImageView chuxukaCheck = ViewBindings.findChildViewById(rootView, id);
      if (chuxukaCheck == null) {
        break missingId;
      }

      id = R.id.chuxuka_check_lin;
      LinearLayout chuxukaCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (chuxukaCheckLin == null) {
        break missingId;
      }

      id = R.id.xinyongka_check;
      ImageView xinyongkaCheck = ViewBindings.findChildViewById(rootView, id);
      if (xinyongkaCheck == null) {
        break missingId;
      }

      id = R.id.xinyongka_check_lin;
      LinearLayout xinyongkaCheckLin = ViewBindings.findChildViewById(rootView, id);
      if (xinyongkaCheckLin == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFukuanAddBankDialogBinding((LinearLayout) rootView, checkBankOk,
          chuxukaCheck, chuxukaCheckLin, xinyongkaCheck, xinyongkaCheckLin);
    }
    // The failed ID's resource name goes into the exception message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
