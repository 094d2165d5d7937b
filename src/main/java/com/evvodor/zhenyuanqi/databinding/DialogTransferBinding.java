/*
 * Holds typed references to the views of the dialog_transfer layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which finds each required child by id, stops at the first
 * one missing and otherwise hands all of them to the private constructor. The three EditText
 * fields, the submit button, the close image and two image and container pairs are exposed as
 * final fields. No text is read or checked here, so all input handling lives with whoever holds
 * the binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is obtained.
 */
public final class DialogTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The three text inputs are bound by reference only; their contents change with user typing and
   * must be read at the moment they are needed, not cached from this object.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final LinearLayout shoppingLin;

  /**
   * The local variable types in bind act as casts, so if the layout changes title_layout to
   * something other than a RelativeLayout the lookup throws ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView withdrawImg;

  @NonNull
  public final LinearLayout withdrawLin;

  private DialogTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccount, @NonNull EditText etAmount, @NonNull EditText etName,
      @NonNull ImageView ivDialogClose, @NonNull ImageView shoppingImg,
      @NonNull LinearLayout shoppingLin, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView withdrawImg, @NonNull LinearLayout withdrawLin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.etAmount = etAmount;
    this.etName = etName;
    this.ivDialogClose = ivDialogClose;
    this.shoppingImg = shoppingImg;
    this.shoppingLin = shoppingLin;
    this.titleLayout = titleLayout;
    this.withdrawImg = withdrawImg;
    this.withdrawLin = withdrawLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps control of attaching here while still letting a non-null parent supply
    // layout params.
    View root = inflater.inflate(R.layout.dialog_transfer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and the break leaves id set to the first view not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_lin;
      LinearLayout shoppingLin = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLin == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_img;
      ImageView withdrawImg = ViewBindings.findChildViewById(rootView, id);
      if (withdrawImg == null) {
        break missingId;
      }

      id = R.id.withdraw_lin;
      LinearLayout withdrawLin = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLin == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogTransferBinding((LinearLayout) rootView, btnSubmit, etAccount, etAmount,
          etName, ivDialogClose, shoppingImg, shoppingLin, titleLayout, withdrawImg, withdrawLin);
    }
    // The resource name, such as one ending in id/et_amount, makes the exception say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
