/*
 * Binds the activity_business_choujiang_dialog layout, a FrameLayout root with sixteen child
 * views, so callers reach each one through a final field. Construction runs from inflate to bind
 * to the private constructor: inflate builds the tree, bind resolves every child by ID in one
 * fixed order and aborts on the first one not found, and the constructor stores the references.
 * The children fall into groups by prefix (button, goods, hongbao and result parts, plus
 * dialogGuize and dialogTime), yet the binding treats all of them alike as required views.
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

public final class ActivityBusinessChoujiangDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogBtnBg;

  @NonNull
  public final TextView dialogBtnText1;

  @NonNull
  public final TextView dialogBtnText2;

  @NonNull
  public final ImageView dialogGoodsImg;

  /**
   * The three fields ending in Lin are typed as LinearLayout, so the layout must declare those IDs
   * on LinearLayout elements for the assignments in bind to hold.
   */
  @NonNull
  public final LinearLayout dialogGoodsLin;

  @NonNull
  public final TextView dialogGoodsName;

  @NonNull
  public final TextView dialogGoodsNum;

  @NonNull
  public final TextView dialogGoodsPrice;

  @NonNull
  public final TextView dialogGoodsPriceOld;

  @NonNull
  public final ImageView dialogGuize;

  @NonNull
  public final LinearLayout dialogHongbaoLin;

  @NonNull
  public final TextView dialogHongbaoNumber;

  @NonNull
  public final ImageView dialogResultImg;

  @NonNull
  public final LinearLayout dialogResultLin;

  @NonNull
  public final TextView dialogResultText;

  @NonNull
  public final TextView dialogTime;

  private ActivityBusinessChoujiangDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogBtnBg, @NonNull TextView dialogBtnText1,
      @NonNull TextView dialogBtnText2, @NonNull ImageView dialogGoodsImg,
      @NonNull LinearLayout dialogGoodsLin, @NonNull TextView dialogGoodsName,
      @NonNull TextView dialogGoodsNum, @NonNull TextView dialogGoodsPrice,
      @NonNull TextView dialogGoodsPriceOld, @NonNull ImageView dialogGuize,
      @NonNull LinearLayout dialogHongbaoLin, @NonNull TextView dialogHongbaoNumber,
      @NonNull ImageView dialogResultImg, @NonNull LinearLayout dialogResultLin,
      @NonNull TextView dialogResultText, @NonNull TextView dialogTime) {
    this.rootView = rootView;
    this.dialogBtnBg = dialogBtnBg;
    this.dialogBtnText1 = dialogBtnText1;
    this.dialogBtnText2 = dialogBtnText2;
    this.dialogGoodsImg = dialogGoodsImg;
    this.dialogGoodsLin = dialogGoodsLin;
    this.dialogGoodsName = dialogGoodsName;
    this.dialogGoodsNum = dialogGoodsNum;
    this.dialogGoodsPrice = dialogGoodsPrice;
    this.dialogGoodsPriceOld = dialogGoodsPriceOld;
    this.dialogGuize = dialogGuize;
    this.dialogHongbaoLin = dialogHongbaoLin;
    this.dialogHongbaoNumber = dialogHongbaoNumber;
    this.dialogResultImg = dialogResultImg;
    this.dialogResultLin = dialogResultLin;
    this.dialogResultText = dialogResultText;
    this.dialogTime = dialogTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessChoujiangDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog root is created detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessChoujiangDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but inflate never attaches to it.
    // Attaching is done by the addView below, so root stays the FrameLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_business_choujiang_dialog, parent, false);
    // Setting attachToParent with a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessChoujiangDialogBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in field order, and id is reassigned just before each one. After a
    // break, id names the first view not found, and the views after it are never searched.
    missingId: {
      id = R.id.dialog_btn_bg;
      ImageView dialogBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnBg == null) {
        break missingId;
      }

      id = R.id.dialog_btn_text1;
      TextView dialogBtnText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnText1 == null) {
        break missingId;
      }

      id = R.id.dialog_btn_text2;
      TextView dialogBtnText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnText2 == null) {
        break missingId;
      }

      id = R.id.dialog_goods_img;
      ImageView dialogGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsImg == null) {
        break missingId;
      }

      id = R.id.dialog_goods_lin;
      LinearLayout dialogGoodsLin = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsLin == null) {
        break missingId;
      }

      id = R.id.dialog_goods_name;
      TextView dialogGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsName == null) {
        break missingId;
      }

      id = R.id.dialog_goods_num;
      TextView dialogGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsNum == null) {
        break missingId;
      }

      id = R.id.dialog_goods_price;
      TextView dialogGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsPrice == null) {
        break missingId;
      }

      id = R.id.dialog_goods_price_old;
      TextView dialogGoodsPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (dialogGoodsPriceOld == null) {
        break missingId;
      }

      id = R.id.dialog_guize;
      ImageView dialogGuize = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuize == null) {
        break missingId;
      }

      id = R.id.dialog_hongbao_lin;
      LinearLayout dialogHongbaoLin = ViewBindings.findChildViewById(rootView, id);
      if (dialogHongbaoLin == null) {
        break missingId;
      }

      id = R.id.dialog_hongbao_number;
      TextView dialogHongbaoNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogHongbaoNumber == null) {
        break missingId;
      }

      id = R.id.dialog_result_img;
      ImageView dialogResultImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultImg == null) {
        break missingId;
      }

      id = R.id.dialog_result_lin;
      LinearLayout dialogResultLin = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultLin == null) {
        break missingId;
      }

      id = R.id.dialog_result_text;
      TextView dialogResultText = ViewBindings.findChildViewById(rootView, id);
      if (dialogResultText == null) {
        break missingId;
      }

      id = R.id.dialog_time;
      TextView dialogTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root to be
      // a FrameLayout.
      return new ActivityBusinessChoujiangDialogBinding((FrameLayout) rootView, dialogBtnBg,
          dialogBtnText1, dialogBtnText2, dialogGoodsImg, dialogGoodsLin, dialogGoodsName,
          dialogGoodsNum, dialogGoodsPrice, dialogGoodsPriceOld, dialogGuize, dialogHongbaoLin,
          dialogHongbaoNumber, dialogResultImg, dialogResultLin, dialogResultText, dialogTime);
    }
    // Example: if dialog_goods_price_old were missing, the eight lookups before it succeed and the
    // ninth breaks with id set to R.id.dialog_goods_price_old. The exception message then ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
