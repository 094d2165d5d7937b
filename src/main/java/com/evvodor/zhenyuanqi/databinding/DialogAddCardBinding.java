/*
 * Binds the dialog_add_card layout, a LinearLayout root holding four EditText inputs, the
 * ivDialogCardClose ImageView and two TextViews. Both inflate overloads end in bind, which looks
 * up the seven ids in turn and constructs the binding only once all of them are found. If any id
 * is missing, bind throws naming the first one it misses. Callers read or fill the inputs through
 * the public fields and display getRoot().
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

public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardPrice;

  @NonNull
  public final EditText etTotalSessions;

  @NonNull
  public final EditText etValidDays;

  @NonNull
  public final ImageView ivDialogCardClose;

  @NonNull
  public final TextView tvDialogCardSave;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private: instances come only from bind, which has already rejected any null view, so the
   * constructor stores the references unchecked.
   */
  private DialogAddCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardName,
      @NonNull EditText etCardPrice, @NonNull EditText etTotalSessions,
      @NonNull EditText etValidDays, @NonNull ImageView ivDialogCardClose,
      @NonNull TextView tvDialogCardSave, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etCardName = etCardName;
    this.etCardPrice = etCardPrice;
    this.etTotalSessions = etTotalSessions;
    this.etValidDays = etValidDays;
    this.ivDialogCardClose = ivDialogCardClose;
    this.tvDialogCardSave = tvDialogCardSave;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes from the XML are not applied. Pass a parent to
   * the other overload to keep them.
   */
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate. When attachToParent is true, the root is added by addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If et_card_price and et_valid_days were both absent, the exception
   * would name et_card_price, since it is checked first and the break skips the rest.
   */
  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so that its id can be reported.
    int id;
    missingId: {
      id = R.id.et_card_name;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_price;
      EditText etCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardPrice == null) {
        break missingId;
      }

      id = R.id.et_total_sessions;
      EditText etTotalSessions = ViewBindings.findChildViewById(rootView, id);
      if (etTotalSessions == null) {
        break missingId;
      }

      id = R.id.et_valid_days;
      EditText etValidDays = ViewBindings.findChildViewById(rootView, id);
      if (etValidDays == null) {
        break missingId;
      }

      id = R.id.iv_dialog_card_close;
      ImageView ivDialogCardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCardClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_card_save;
      TextView tvDialogCardSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCardSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogAddCardBinding((LinearLayout) rootView, etCardName, etCardPrice,
          etTotalSessions, etValidDays, ivDialogCardClose, tvDialogCardSave, tvDialogTitle);
    }
    // id holds the failed lookup's id here because each step assigns id before searching.
    // getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
