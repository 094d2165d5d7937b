/*
 * Wraps the fragment_shoppingcart_item layout in typed fields: a LinearLayout row holding a
 * CheckBox, an EditText, text views and image views. inflate passes the inflated root to bind.
 * bind finds ten children by id in a fixed order and reuses the root itself as shopCartLin. It
 * then builds the binding, or throws naming the first id it could not find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Unlike the other bindings here, one public field, shopCartLin, is the root view itself rather
 * than a child. That field and getRoot therefore return the same object.
 */
public final class FragmentShoppingcartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox shopCarItemCheckbox;

  @NonNull
  public final TextView shopCarItemColor;

  /**
   * Bound from the id shop_car_item_editNum, whose capital N is kept in the field name. Renaming
   * the id in the layout means updating the lookup in bind as well.
   */
  @NonNull
  public final EditText shopCarItemEditNum;

  @NonNull
  public final TextView shopCarItemGoods;

  @NonNull
  public final ImageView shopCarItemImage;

  @NonNull
  public final ImageView shopCarItemMin;

  @NonNull
  public final TextView shopCarItemReal;

  @NonNull
  public final ImageView shopCarItemSum;

  @NonNull
  public final TextView shopCarItemTitle;

  @NonNull
  public final ImageView shopCarItemVip;

  /**
   * Holds the same object as rootView. A change to it, such as its visibility or background,
   * applies to the whole row.
   */
  @NonNull
  public final LinearLayout shopCartLin;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Several parameters
   * share a type, so argument order at the call in bind must match this list.
   */
  private FragmentShoppingcartItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox shopCarItemCheckbox, @NonNull TextView shopCarItemColor,
      @NonNull EditText shopCarItemEditNum, @NonNull TextView shopCarItemGoods,
      @NonNull ImageView shopCarItemImage, @NonNull ImageView shopCarItemMin,
      @NonNull TextView shopCarItemReal, @NonNull ImageView shopCarItemSum,
      @NonNull TextView shopCarItemTitle, @NonNull ImageView shopCarItemVip,
      @NonNull LinearLayout shopCartLin) {
    this.rootView = rootView;
    this.shopCarItemCheckbox = shopCarItemCheckbox;
    this.shopCarItemColor = shopCarItemColor;
    this.shopCarItemEditNum = shopCarItemEditNum;
    this.shopCarItemGoods = shopCarItemGoods;
    this.shopCarItemImage = shopCarItemImage;
    this.shopCarItemMin = shopCarItemMin;
    this.shopCarItemReal = shopCarItemReal;
    this.shopCarItemSum = shopCarItemSum;
    this.shopCarItemTitle = shopCarItemTitle;
    this.shopCarItemVip = shopCarItemVip;
    this.shopCartLin = shopCartLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself. With attachToParent true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shoppingcart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingcartItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit, with id still set to that lookup's
    // id. For example, if shop_car_item_min and shop_car_item_vip were both missing, the search
    // stops at shop_car_item_min, the sixth lookup. Only shop_car_item_min is reported.
    missingId: {
      id = R.id.shop_car_item_checkbox;
      CheckBox shopCarItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemCheckbox == null) {
        break missingId;
      }

      id = R.id.shop_car_item_color;
      TextView shopCarItemColor = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemColor == null) {
        break missingId;
      }

      id = R.id.shop_car_item_editNum;
      EditText shopCarItemEditNum = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemEditNum == null) {
        break missingId;
      }

      id = R.id.shop_car_item_goods;
      TextView shopCarItemGoods = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemGoods == null) {
        break missingId;
      }

      id = R.id.shop_car_item_image;
      ImageView shopCarItemImage = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemImage == null) {
        break missingId;
      }

      id = R.id.shop_car_item_min;
      ImageView shopCarItemMin = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemMin == null) {
        break missingId;
      }

      id = R.id.shop_car_item_real;
      TextView shopCarItemReal = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemReal == null) {
        break missingId;
      }

      id = R.id.shop_car_item_sum;
      ImageView shopCarItemSum = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemSum == null) {
        break missingId;
      }

      id = R.id.shop_car_item_title;
      TextView shopCarItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemTitle == null) {
        break missingId;
      }

      id = R.id.shop_car_item_vip;
      ImageView shopCarItemVip = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemVip == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. The cast throws ClassCastException if
      // the row's root is not a LinearLayout, and this happens only after all ten lookups have
      // passed.
      LinearLayout shopCartLin = (LinearLayout) rootView;

      return new FragmentShoppingcartItemBinding((LinearLayout) rootView, shopCarItemCheckbox,
          shopCarItemColor, shopCarItemEditNum, shopCarItemGoods, shopCarItemImage, shopCarItemMin,
          shopCarItemReal, shopCarItemSum, shopCarItemTitle, shopCarItemVip, shopCartLin);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
