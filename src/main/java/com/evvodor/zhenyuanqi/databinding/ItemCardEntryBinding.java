/*
 * Binds the item_card_entry layout under a LinearLayout root: two EditText inputs, two
 * LinearLayout rows, three TextViews and an ImageView. Callers get an instance from either inflate
 * overload or from bind on an existing view, and both paths end in bind. bind looks the eight
 * children up by id in declaration order. It fails with a NullPointerException naming the first
 * missing one. Each camelCase field pairs with the snake_case id made of the same words.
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

/**
 * 卡录入
 */
public final class ItemCardEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemain;

  @NonNull
  public final LinearLayout linCardTypeRow;

  @NonNull
  public final LinearLayout linValidityRow;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final ImageView tvDeleteCard;

  @NonNull
  public final TextView tvValidity;

  private ItemCardEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etRemain, @NonNull LinearLayout linCardTypeRow,
      @NonNull LinearLayout linValidityRow, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCardType, @NonNull ImageView tvDeleteCard, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemain = etRemain;
    this.linCardTypeRow = linCardTypeRow;
    this.linValidityRow = linValidityRow;
    this.tvCardTitle = tvCardTitle;
    this.tvCardType = tvCardType;
    this.tvDeleteCard = tvDeleteCard;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_card_entry, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardEntryBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // The eight lookups run in order, and id always holds the child just tried, so a break reports
    // exactly that one. For example, if et_remain is missing, et_amount was already found, the
    // block is left at the second lookup, the message names et_remain, and the other six ids are
    // never looked up.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remain;
      EditText etRemain = ViewBindings.findChildViewById(rootView, id);
      if (etRemain == null) {
        break missingId;
      }

      id = R.id.lin_card_type_row;
      LinearLayout linCardTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (linCardTypeRow == null) {
        break missingId;
      }

      id = R.id.lin_validity_row;
      LinearLayout linValidityRow = ViewBindings.findChildViewById(rootView, id);
      if (linValidityRow == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      ImageView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only with all eight references non-null. The cast of the root to LinearLayout
      // happens here, after the lookups.
      return new ItemCardEntryBinding((LinearLayout) rootView, etAmount, etRemain, linCardTypeRow,
          linValidityRow, tvCardTitle, tvCardType, tvDeleteCard, tvValidity);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
