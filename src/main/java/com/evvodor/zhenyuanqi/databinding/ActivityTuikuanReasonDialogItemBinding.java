/*
 * Binds the views of the activity_tuikuan_reason_dialog_item layout to typed final fields: a
 * LinearLayout root holding two text views, an inner LinearLayout and two image views. Either
 * inflate overload inflates the layout, adds it to the parent only on request, and then hands the
 * root to bind. bind looks up each child by id in a fixed order and builds the instance only when
 * all five are found. Otherwise it throws a NullPointerException naming the first missing id.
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
 * A view binding for layouts that don't use any <code>include</code> tags.
 */
public final class ActivityTuikuanReasonDialogItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tuikuanLine;

  @NonNull
  public final LinearLayout tuikuanReasonLin;

  @NonNull
  public final ImageView tuikuanReasonNo;

  @NonNull
  public final TextView tuikuanReasonTv;

  @NonNull
  public final ImageView tuikuanReasonYes;

  private ActivityTuikuanReasonDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tuikuanLine, @NonNull LinearLayout tuikuanReasonLin,
      @NonNull ImageView tuikuanReasonNo, @NonNull TextView tuikuanReasonTv,
      @NonNull ImageView tuikuanReasonYes) {
    this.rootView = rootView;
    this.tuikuanLine = tuikuanLine;
    this.tuikuanReasonLin = tuikuanReasonLin;
    this.tuikuanReasonNo = tuikuanReasonNo;
    this.tuikuanReasonTv = tuikuanReasonTv;
    this.tuikuanReasonYes = tuikuanReasonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanReasonDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and the inflater has no parent from
    // which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanReasonDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. The parent
    // then only supplies layout params, and the value passed to bind is the inflated root itself,
    // not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_tuikuan_reason_dialog_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanReasonDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. The code after the block turns that id into the message.
    missingId: {
      id = R.id.tuikuan_line;
      // The lookup searches rootView's descendants for the id and returns null when nothing
      // matches.
      TextView tuikuanLine = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanLine == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_lin;
      LinearLayout tuikuanReasonLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_no;
      ImageView tuikuanReasonNo = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonNo == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_tv;
      TextView tuikuanReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonTv == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_yes;
      ImageView tuikuanReasonYes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonYes == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned views. The cast then requires
      // the root to be a LinearLayout.
      return new ActivityTuikuanReasonDialogItemBinding((LinearLayout) rootView, tuikuanLine,
          tuikuanReasonLin, tuikuanReasonNo, tuikuanReasonTv, tuikuanReasonYes);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // tuikuan_reason_tv yields a message ending in id/tuikuan_reason_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
