/*
 * Gives typed access to the views of the dialog_recharge_detail layout: two ImageViews, a
 * LinearLayout, a RecyclerView and three TextViews under a LinearLayout root. Inflation by either
 * inflate overload goes through bind, which checks the seven required IDs in a fixed order. Only
 * when every lookup succeeds does bind call the private constructor. On the first miss it stops
 * and throws a NullPointerException naming that ID, so later IDs are not checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * All seven child fields are final and set once by the private constructor, which only bind calls.
 */
public final class DialogRechargeDetailBinding implements ViewBinding {
  /**
   * Root LinearLayout of the inflated layout; getRoot returns it as the view to show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final RecyclerView rvPaymentImages;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTime;

  private DialogRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llRejectReason, @NonNull RecyclerView rvPaymentImages,
      @NonNull TextView tvRejectReason, @NonNull TextView tvStatusText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivStatusIcon = ivStatusIcon;
    this.llRejectReason = llRejectReason;
    this.rvPaymentImages = rvPaymentImages;
    this.tvRejectReason = tvRejectReason;
    this.tvStatusText = tvStatusText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching, when requested, is done explicitly below. The
    // parent still supplies layout params for the root here.
    View root = inflater.inflate(R.layout.dialog_recharge_detail, parent, false);
    // This branch requires a non-null parent; a null parent with attachToParent true fails when
    // addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it identifies the view that could not be
    // found.
    int id;
    // Checks run in field order and stop at the first null. If iv_dialog_close, iv_status_icon and
    // ll_reject_reason are found but rv_payment_images is not, the break leaves id at
    // R.id.rv_payment_images and the four later IDs are never checked.
    missingId: {
      id = R.id.iv_dialog_close;
      // Searches below the root only; a view with this ID as the root itself would not be found.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.rv_payment_images;
      RecyclerView rvPaymentImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentImages == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast means the layout's top-level element must be a LinearLayout, or a
      // ClassCastException is thrown.
      return new DialogRechargeDetailBinding((LinearLayout) rootView, ivDialogClose, ivStatusIcon,
          llRejectReason, rvPaymentImages, tvRejectReason, tvStatusText, tvTime);
    }
    // Converts the failing ID to its resource name so the error reports which view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
