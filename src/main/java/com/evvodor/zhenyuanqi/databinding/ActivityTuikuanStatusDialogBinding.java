/*
 * Binds the activity_tuikuan_status_dialog layout to typed fields: a FrameLayout root containing a
 * text view and two LinearLayout rows, each with its own pair of no and yes image views. inflate
 * creates the view tree and optionally adds it to a parent. bind then resolves the seven children
 * by id, one after another. The instance is constructed only when every lookup succeeds. If any
 * view is absent, a NullPointerException names the first one missing in lookup order.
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

/**
 * A view binding for layouts that don't use any <code>include</code> tags.
 */
public final class ActivityTuikuanStatusDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to FrameLayout, so the layout's root must be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tuikuanOk;

  /**
   * Row views come as a container followed by its no and yes icons, and the same pattern repeats
   * for row 2.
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

  private ActivityTuikuanStatusDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tuikuanOk, @NonNull LinearLayout tuikuanReason1,
      @NonNull ImageView tuikuanReason1No, @NonNull ImageView tuikuanReason1Yes,
      @NonNull LinearLayout tuikuanReason2, @NonNull ImageView tuikuanReason2No,
      @NonNull ImageView tuikuanReason2Yes) {
    this.rootView = rootView;
    this.tuikuanOk = tuikuanOk;
    this.tuikuanReason1 = tuikuanReason1;
    this.tuikuanReason1No = tuikuanReason1No;
    this.tuikuanReason1Yes = tuikuanReason1Yes;
    this.tuikuanReason2 = tuikuanReason2;
    this.tuikuanReason2No = tuikuanReason2No;
    this.tuikuanReason2Yes = tuikuanReason2Yes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added explicitly, so
    // bind always receives the inflated root rather than the parent. A true flag therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuikuan_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block as soon as a lookup returns null, leaving id set to the
    // missing view's id for the error path below.
    missingId: {
      id = R.id.tuikuan_ok;
      // Children are searched among rootView's descendants. The order of these lookups decides
      // which id is reported when several are missing.
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_1;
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

      // Example: if tuikuan_reason_2 is absent, the four earlier lookups succeed, the break
      // happens here, and the exception names tuikuan_reason_2. The two row-2 icons are never
      // looked up.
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

      // All seven views were found at this point. The cast makes a non-FrameLayout root fail with
      // ClassCastException instead.
      return new ActivityTuikuanStatusDialogBinding((FrameLayout) rootView, tuikuanOk,
          tuikuanReason1, tuikuanReason1No, tuikuanReason1Yes, tuikuanReason2, tuikuanReason2No,
          tuikuanReason2Yes);
    }
    // Converts the numeric id of the first missing view into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
