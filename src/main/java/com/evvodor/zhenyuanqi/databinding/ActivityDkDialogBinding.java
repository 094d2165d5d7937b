/*
 * Binds the views of layout activity_dk_dialog (a FrameLayout root holding one EditText and five
 * TextViews) to final fields. Either inflate overload builds the root view and hands it to bind,
 * which looks up each child by id and builds the binding only when all six are found. bind can
 * also wrap a view inflated elsewhere. Callers reach the widgets through the public fields and the
 * root through getRoot; the binding keeps no other state.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * An API to access views in {@link R.layout#activity_dk_dialog}.
 * <p>
 * It gets views from a layout file and provides direct references to them,
 * eliminating the need to repeatedly call {@code findViewById}.
 */
public final class ActivityDkDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dkCancel;

  @NonNull
  public final EditText dkEdt;

  @NonNull
  public final TextView dkMax;

  @NonNull
  public final TextView dkOk;

  @NonNull
  public final TextView dkTip;

  @NonNull
  public final TextView dkTitle;

  /**
   * Private, so the only path to an instance is bind, which has checked every argument for null
   * first.
   */
  private ActivityDkDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dkCancel,
      @NonNull EditText dkEdt, @NonNull TextView dkMax, @NonNull TextView dkOk,
      @NonNull TextView dkTip, @NonNull TextView dkTitle) {
    this.rootView = rootView;
    this.dkCancel = dkCancel;
    this.dkEdt = dkEdt;
    this.dkMax = dkMax;
    this.dkOk = dkOk;
    this.dkTip = dkTip;
    this.dkTitle = dkTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout type rather than a plain View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params because attach is always false here; adding
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDkDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups go in sorted id-name order, dk_cancel first and dk_title last, and the first null
      // ends the block.
      id = R.id.dk_cancel;
      TextView dkCancel = ViewBindings.findChildViewById(rootView, id);
      if (dkCancel == null) {
        break missingId;
      }

      id = R.id.dk_edt;
      EditText dkEdt = ViewBindings.findChildViewById(rootView, id);
      if (dkEdt == null) {
        break missingId;
      }

      id = R.id.dk_max;
      TextView dkMax = ViewBindings.findChildViewById(rootView, id);
      if (dkMax == null) {
        break missingId;
      }

      id = R.id.dk_ok;
      TextView dkOk = ViewBindings.findChildViewById(rootView, id);
      if (dkOk == null) {
        break missingId;
      }

      id = R.id.dk_tip;
      TextView dkTip = ViewBindings.findChildViewById(rootView, id);
      if (dkTip == null) {
        break missingId;
      }

      id = R.id.dk_title;
      TextView dkTitle = ViewBindings.findChildViewById(rootView, id);
      if (dkTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children were found; a root that is not a FrameLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityDkDialogBinding((FrameLayout) rootView, dkCancel, dkEdt, dkMax, dkOk,
          dkTip, dkTitle);
    }
    // Reached only through a break, so id names the first missing view; for example, if dk_max is
    // absent then dk_ok, dk_tip and dk_title are never looked up and the message names dk_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
