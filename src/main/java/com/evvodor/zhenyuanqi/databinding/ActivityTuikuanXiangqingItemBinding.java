/*
 * Holds typed references to the root LinearLayout and the four children of
 * R.layout.activity_tuikuan_xiangqing_item, obtained through inflate, which delegates to bind, or
 * through bind directly. bind looks up item_item_img, item_item_name, item_item_num and
 * item_item_price in that order. It either builds the object with all four non-null or throws
 * naming the first one missing; nothing here sets content.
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

public final class ActivityTuikuanXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemItemImg;

  @NonNull
  public final TextView itemItemName;

  @NonNull
  public final TextView itemItemNum;

  @NonNull
  public final TextView itemItemPrice;

  private ActivityTuikuanXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemItemImg, @NonNull TextView itemItemName,
      @NonNull TextView itemItemNum, @NonNull TextView itemItemPrice) {
    this.rootView = rootView;
    this.itemItemImg = itemItemImg;
    this.itemItemName = itemItemName;
    this.itemItemNum = itemItemNum;
    this.itemItemPrice = itemItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned instead of the parent. A non-null parent
    // still supplies layout params, while attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tuikuan_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanXiangqingItemBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id already holds the failing lookup's ID and control skips to the throw. If
    // item_item_num is absent, the first two lookups pass and the message names item_item_num.
    missingId: {
      id = R.id.item_item_img;
      ImageView itemItemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemItemImg == null) {
        break missingId;
      }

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

      return new ActivityTuikuanXiangqingItemBinding((LinearLayout) rootView, itemItemImg,
          itemItemName, itemItemNum, itemItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
