/*
 * Binds the activity_add_repurchase layout. Amount and quantity are looked up as EditText, while
 * name, product, staff, save and time are TextView, alongside a back ImageView and a LinearLayout
 * row. inflate hands its result to bind, which checks the IDs one by one in a fixed order. It
 * throws on the first missing ID rather than returning a partial binding. The returned object only
 * exposes those views and the LinearLayout root.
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

public final class ActivityAddRepurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddRepurchaseAmount;

  @NonNull
  public final TextView etAddRepurchaseName;

  @NonNull
  public final TextView etAddRepurchaseProduct;

  @NonNull
  public final EditText etAddRepurchaseQuantity;

  @NonNull
  public final TextView etAddRepurchaseStaff;

  @NonNull
  public final ImageView ivAddRepurchaseBack;

  @NonNull
  public final LinearLayout linProductRow;

  @NonNull
  public final TextView tvAddRepurchaseSave;

  @NonNull
  public final TextView tvAddRepurchaseTime;

  private ActivityAddRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddRepurchaseAmount, @NonNull TextView etAddRepurchaseName,
      @NonNull TextView etAddRepurchaseProduct, @NonNull EditText etAddRepurchaseQuantity,
      @NonNull TextView etAddRepurchaseStaff, @NonNull ImageView ivAddRepurchaseBack,
      @NonNull LinearLayout linProductRow, @NonNull TextView tvAddRepurchaseSave,
      @NonNull TextView tvAddRepurchaseTime) {
    this.rootView = rootView;
    this.etAddRepurchaseAmount = etAddRepurchaseAmount;
    this.etAddRepurchaseName = etAddRepurchaseName;
    this.etAddRepurchaseProduct = etAddRepurchaseProduct;
    this.etAddRepurchaseQuantity = etAddRepurchaseQuantity;
    this.etAddRepurchaseStaff = etAddRepurchaseStaff;
    this.ivAddRepurchaseBack = ivAddRepurchaseBack;
    this.linProductRow = linProductRow;
    this.tvAddRepurchaseSave = tvAddRepurchaseSave;
    this.tvAddRepurchaseTime = tvAddRepurchaseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens only through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_add_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRepurchaseBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so it always equals the ID that caused a break.
    int id;
    // Each block tests one lookup, and a null result jumps past the return to the error path, so
    // later IDs are not searched. Example: if et_add_repurchase_amount resolves but
    // et_add_repurchase_name does not, the remaining seven lookups are skipped.
    missingId: {
      id = R.id.et_add_repurchase_amount;
      EditText etAddRepurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAddRepurchaseAmount == null) {
        break missingId;
      }

      id = R.id.et_add_repurchase_name;
      TextView etAddRepurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (etAddRepurchaseName == null) {
        break missingId;
      }

      id = R.id.et_add_repurchase_product;
      TextView etAddRepurchaseProduct = ViewBindings.findChildViewById(rootView, id);
      if (etAddRepurchaseProduct == null) {
        break missingId;
      }

      id = R.id.et_add_repurchase_quantity;
      EditText etAddRepurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etAddRepurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.et_add_repurchase_staff;
      TextView etAddRepurchaseStaff = ViewBindings.findChildViewById(rootView, id);
      if (etAddRepurchaseStaff == null) {
        break missingId;
      }

      id = R.id.iv_add_repurchase_back;
      ImageView ivAddRepurchaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRepurchaseBack == null) {
        break missingId;
      }

      id = R.id.lin_product_row;
      LinearLayout linProductRow = ViewBindings.findChildViewById(rootView, id);
      if (linProductRow == null) {
        break missingId;
      }

      id = R.id.tv_add_repurchase_save;
      TextView tvAddRepurchaseSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRepurchaseSave == null) {
        break missingId;
      }

      id = R.id.tv_add_repurchase_time;
      TextView tvAddRepurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRepurchaseTime == null) {
        break missingId;
      }

      // All nine children resolved; the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityAddRepurchaseBinding((LinearLayout) rootView, etAddRepurchaseAmount,
          etAddRepurchaseName, etAddRepurchaseProduct, etAddRepurchaseQuantity, etAddRepurchaseStaff,
          ivAddRepurchaseBack, linProductRow, tvAddRepurchaseSave, tvAddRepurchaseTime);
    }
    // Turns the numeric ID into its package:type/entry name, so the NullPointerException message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
