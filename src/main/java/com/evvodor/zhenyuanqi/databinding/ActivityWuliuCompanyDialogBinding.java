/*
 * Binds the activity_wuliu_company_dialog layout: a FrameLayout root holding seven repeated rows,
 * each a LinearLayout with a paired No and Yes ImageView, followed by a single TextView, 22 child
 * references in all. The two inflate overloads build the view tree and hand it to bind. bind
 * resolves every child in a fixed order and either returns a fully populated instance or throws
 * naming the first missing id. Callers read the public final fields directly, and the references
 * never change once the constructor sets them.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityWuliuCompanyDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same View object that was passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Row container for the first of the seven groups; rows 2 to 7 repeat the same pattern of one
   * LinearLayout plus a No and a Yes ImageView.
   */
  @NonNull
  public final LinearLayout tuikuanReason1;

  @NonNull
  public final ImageView tuikuanReason1No;

  @NonNull
  public final ImageView tuikuanReason1Yes;

  @NonNull
  public final LinearLayout tuikuanReason2;

  @NonNull
  public final ImageView tuikuanReason2No;

  @NonNull
  public final ImageView tuikuanReason2Yes;

  @NonNull
  public final LinearLayout tuikuanReason3;

  @NonNull
  public final ImageView tuikuanReason3No;

  @NonNull
  public final ImageView tuikuanReason3Yes;

  @NonNull
  public final LinearLayout tuikuanReason4;

  @NonNull
  public final ImageView tuikuanReason4No;

  @NonNull
  public final ImageView tuikuanReason4Yes;

  @NonNull
  public final LinearLayout tuikuanReason5;

  @NonNull
  public final ImageView tuikuanReason5No;

  @NonNull
  public final ImageView tuikuanReason5Yes;

  @NonNull
  public final LinearLayout tuikuanReason6;

  @NonNull
  public final ImageView tuikuanReason6No;

  @NonNull
  public final ImageView tuikuanReason6Yes;

  @NonNull
  public final LinearLayout tuikuanReason7;

  @NonNull
  public final ImageView tuikuanReason7No;

  @NonNull
  public final ImageView tuikuanReason7Yes;

  /**
   * The single TextView after the seven rows, looked up last in bind.
   */
  @NonNull
  public final TextView tuikuanReasonOk;

  /**
   * Private, so instances only come out of bind, which has already checked every argument for null
   * before this runs.
   */
  private ActivityWuliuCompanyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tuikuanReason1, @NonNull ImageView tuikuanReason1No,
      @NonNull ImageView tuikuanReason1Yes, @NonNull LinearLayout tuikuanReason2,
      @NonNull ImageView tuikuanReason2No, @NonNull ImageView tuikuanReason2Yes,
      @NonNull LinearLayout tuikuanReason3, @NonNull ImageView tuikuanReason3No,
      @NonNull ImageView tuikuanReason3Yes, @NonNull LinearLayout tuikuanReason4,
      @NonNull ImageView tuikuanReason4No, @NonNull ImageView tuikuanReason4Yes,
      @NonNull LinearLayout tuikuanReason5, @NonNull ImageView tuikuanReason5No,
      @NonNull ImageView tuikuanReason5Yes, @NonNull LinearLayout tuikuanReason6,
      @NonNull ImageView tuikuanReason6No, @NonNull ImageView tuikuanReason6Yes,
      @NonNull LinearLayout tuikuanReason7, @NonNull ImageView tuikuanReason7No,
      @NonNull ImageView tuikuanReason7Yes, @NonNull TextView tuikuanReasonOk) {
    this.rootView = rootView;
    this.tuikuanReason1 = tuikuanReason1;
    this.tuikuanReason1No = tuikuanReason1No;
    this.tuikuanReason1Yes = tuikuanReason1Yes;
    this.tuikuanReason2 = tuikuanReason2;
    this.tuikuanReason2No = tuikuanReason2No;
    this.tuikuanReason2Yes = tuikuanReason2Yes;
    this.tuikuanReason3 = tuikuanReason3;
    this.tuikuanReason3No = tuikuanReason3No;
    this.tuikuanReason3Yes = tuikuanReason3Yes;
    this.tuikuanReason4 = tuikuanReason4;
    this.tuikuanReason4No = tuikuanReason4No;
    this.tuikuanReason4Yes = tuikuanReason4Yes;
    this.tuikuanReason5 = tuikuanReason5;
    this.tuikuanReason5No = tuikuanReason5No;
    this.tuikuanReason5Yes = tuikuanReason5Yes;
    this.tuikuanReason6 = tuikuanReason6;
    this.tuikuanReason6No = tuikuanReason6No;
    this.tuikuanReason6Yes = tuikuanReason6Yes;
    this.tuikuanReason7 = tuikuanReason7;
    this.tuikuanReason7No = tuikuanReason7No;
    this.tuikuanReason7Yes = tuikuanReason7Yes;
    this.tuikuanReasonOk = tuikuanReasonOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, so callers can place the whole tree, for example
    // with setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityWuliuCompanyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliuCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself; parent, if
    // given, only shapes layout parameters, and attachment happens in the branch below.
    View root = inflater.inflate(R.layout.activity_wuliu_company_dialog, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliuCompanyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // Lookups run in field order: row 1 with its No and Yes images, then rows 2 through 7 the same
    // way, then tuikuan_reason_ok. If tuikuan_reason_3_no is absent, the first seven lookups
    // succeed and the eighth breaks out with id still holding R.id.tuikuan_reason_3_no. The
    // remaining fourteen are never tried.
    missingId: {
      id = R.id.tuikuan_reason_1;
      // findChildViewById searches among rootView's descendants. A view with this id but a
      // different class fails with ClassCastException at this assignment rather than coming back
      // as null.
      LinearLayout tuikuanReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason1 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_1_no;
      ImageView tuikuanReason1No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason1No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_1_yes;
      ImageView tuikuanReason1Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason1Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_2;
      LinearLayout tuikuanReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason2 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_2_no;
      ImageView tuikuanReason2No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason2No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_2_yes;
      ImageView tuikuanReason2Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason2Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_3;
      LinearLayout tuikuanReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason3 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_3_no;
      ImageView tuikuanReason3No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason3No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_3_yes;
      ImageView tuikuanReason3Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason3Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_4;
      LinearLayout tuikuanReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason4 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_4_no;
      ImageView tuikuanReason4No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason4No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_4_yes;
      ImageView tuikuanReason4Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason4Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_5;
      LinearLayout tuikuanReason5 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason5 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_5_no;
      ImageView tuikuanReason5No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason5No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_5_yes;
      ImageView tuikuanReason5Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason5Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_6;
      LinearLayout tuikuanReason6 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason6 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_6_no;
      ImageView tuikuanReason6No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason6No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_6_yes;
      ImageView tuikuanReason6Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason6Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_7;
      LinearLayout tuikuanReason7 = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason7 == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_7_no;
      ImageView tuikuanReason7No = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason7No == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_7_yes;
      ImageView tuikuanReason7Yes = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReason7Yes == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_ok;
      TextView tuikuanReasonOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonOk == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if the layout root is some other type.
      return new ActivityWuliuCompanyDialogBinding((FrameLayout) rootView, tuikuanReason1,
          tuikuanReason1No, tuikuanReason1Yes, tuikuanReason2, tuikuanReason2No, tuikuanReason2Yes,
          tuikuanReason3, tuikuanReason3No, tuikuanReason3Yes, tuikuanReason4, tuikuanReason4No,
          tuikuanReason4Yes, tuikuanReason5, tuikuanReason5No, tuikuanReason5Yes, tuikuanReason6,
          tuikuanReason6No, tuikuanReason6Yes, tuikuanReason7, tuikuanReason7No, tuikuanReason7Yes,
          tuikuanReasonOk);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
