/*
 * Binds the dialog_recharge layout: three ImageViews, a LinearLayout and a TextView, plus the root
 * LinearLayout. Callers inflate the layout through an inflate overload or pass an existing view to
 * bind; both paths end in bind. bind resolves the five child views one by one and constructs the
 * binding only when none is missing. A missing view ends the lookup early and raises a
 * NullPointerException that carries the resource name of the missing ID.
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

/**
 * An instance is immutable; all view references are fixed in the private constructor and reachable
 * only through bind.
 */
public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final LinearLayout linOptionArea;

  @NonNull
  public final TextView tvDialogNext;

  private DialogRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivProductIcon,
      @NonNull LinearLayout linOptionArea, @NonNull TextView tvDialogNext) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.ivDialogClose = ivDialogClose;
    this.ivProductIcon = ivProductIcon;
    this.linOptionArea = linOptionArea;
    this.tvDialogNext = tvDialogNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving placement of the root to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the root as the returned view
    // in every case. The caller must supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; its value at a break is what the error message
    // reports.
    int id;
    // The labeled block lets every null check share one error path. For example, if iv_card_icon,
    // iv_dialog_close and iv_product_icon all resolve but lin_option_area is missing, the break
    // leaves id at R.id.lin_option_area.
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_product_icon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.lin_option_area;
      LinearLayout linOptionArea = ViewBindings.findChildViewById(rootView, id);
      if (linOptionArea == null) {
        break missingId;
      }

      id = R.id.tv_dialog_next;
      TextView tvDialogNext = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNext == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a LinearLayout root.
      return new DialogRechargeBinding((LinearLayout) rootView, ivCardIcon, ivDialogClose,
          ivProductIcon, linOptionArea, tvDialogNext);
    }
    // Resolves the stored ID to a readable name before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
