/*
 * Binds the views of the activity_quanbudingdan_item_item layout, an image, four TextViews and the
 * root LinearLayout, to typed public fields. inflate inflates the layout, attaches it only on
 * request and then calls bind. bind finds each child id in turn and throws a NullPointerException
 * naming the first one that is absent.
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
 * Every field is non-null once built, since only bind calls the private constructor, after every
 * check has passed.
 */
public final class ActivityQuanbudingdanItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemItemImg;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout itemItemLin;

  @NonNull
  public final TextView itemItemName;

  @NonNull
  public final TextView itemItemNum;

  @NonNull
  public final TextView itemItemPrice;

  @NonNull
  public final TextView itemItemStatus;

  private ActivityQuanbudingdanItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemItemImg, @NonNull LinearLayout itemItemLin,
      @NonNull TextView itemItemName, @NonNull TextView itemItemNum, @NonNull TextView itemItemPrice,
      @NonNull TextView itemItemStatus) {
    this.rootView = rootView;
    this.itemItemImg = itemItemImg;
    this.itemItemLin = itemItemLin;
    this.itemItemName = itemItemName;
    this.itemItemNum = itemItemNum;
    this.itemItemPrice = itemItemPrice;
    this.itemItemStatus = itemItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuanbudingdanItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanbudingdanItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind's argument the layout root; attachment happens next
    // if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quanbudingdan_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The earliest missing id in lookup order is the one reported; for example, if item_item_name
   * and item_item_price are both absent, the message names item_item_name.
   */
  @NonNull
  public static ActivityQuanbudingdanItemItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_item_img;
      ImageView itemItemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemItemImg == null) {
        break missingId;
      }

      // The root itself carries this view, so it is taken by casting the root rather than searched
      // for, and it can never be the missing one; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemItemLin = (LinearLayout) rootView;

      id = R.id.item_item_name;
      TextView itemItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemItemName == null) {
        break missingId;
      }

      id = R.id.item_item_num;
      TextView itemItemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemItemNum == null) {
        break missingId;
      }

      id = R.id.item_item_price;
      TextView itemItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemItemPrice == null) {
        break missingId;
      }

      id = R.id.item_item_status;
      TextView itemItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemItemStatus == null) {
        break missingId;
      }

      return new ActivityQuanbudingdanItemItemBinding((LinearLayout) rootView, itemItemImg,
          itemItemLin, itemItemName, itemItemNum, itemItemPrice, itemItemStatus);
    }
    // After a break, id still holds the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
