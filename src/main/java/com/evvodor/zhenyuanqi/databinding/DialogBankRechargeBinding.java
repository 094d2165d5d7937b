/*
 * Holds typed references to the views of the dialog_bank_recharge layout, so callers need not look
 * each one up by ID. Callers either inflate the layout through an inflate overload, which always
 * ends in bind, or pass an already inflated view straight to bind. bind looks up nine required
 * child views in a fixed order and builds an instance only when all of them are present. Otherwise
 * it throws, naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Every field is final and set once in the private constructor, so an instance comes only from
 * bind and never holds a null view.
 */
public final class DialogBankRechargeBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; the public fields cover only its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout uploadLayout;

  private DialogBankRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull EditText etAmount, @NonNull LinearLayout first,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvPictures,
      @NonNull LinearLayout second, @NonNull TextView title, @NonNull LinearLayout uploadLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etAmount = etAmount;
    this.first = first;
    this.ivDialogClose = ivDialogClose;
    this.rvPictures = rvPictures;
    this.second = second;
    this.title = title;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent-derived layout params, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the attach, if
    // requested, happens just below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dialog_bank_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looking up every view here makes a layout that lacks a required ID fail at creation, not
    // later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static DialogBankRechargeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. For example, if btn_cancel and btn_submit are found but et_amount is not, id is
    // R.id.et_amount at the break and the message names that resource.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBankRechargeBinding((LinearLayout) rootView, btnCancel, btnSubmit, etAmount,
          first, ivDialogClose, rvPictures, second, title, uploadLayout);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
