/*
 * Binds the dialog_add_consumption_type layout: a LinearLayout root holding three ImageViews, the
 * linOptionArea LinearLayout and the tvDialogNext TextView. inflate creates the tree and always
 * passes it to bind. bind resolves the five ids in a fixed order and constructs the binding only
 * if none is missing. Otherwise it throws an exception naming the first absent id.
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

public final class DialogAddConsumptionTypeBinding implements ViewBinding {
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

  /**
   * Private; bind has already ensured each view is non-null before calling it.
   */
  private DialogAddConsumptionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardIcon, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivProductIcon, @NonNull LinearLayout linOptionArea,
      @NonNull TextView tvDialogNext) {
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
  public static DialogAddConsumptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddConsumptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. Attaching relies on addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_consumption_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_dialog_close and tv_dialog_next are both missing, the message names iv_dialog_close,
   * because it is checked earlier and the break ends the search.
   */
  @NonNull
  public static DialogAddConsumptionTypeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so that its id can be reported.
    int id;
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

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout.
      return new DialogAddConsumptionTypeBinding((LinearLayout) rootView, ivCardIcon, ivDialogClose,
          ivProductIcon, linOptionArea, tvDialogNext);
    }
    // id still holds the last attempted lookup, so getResourceName reports the id that actually
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
