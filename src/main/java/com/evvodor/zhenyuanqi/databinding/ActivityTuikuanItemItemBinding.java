/*
 * Wraps the activity_tuikuan_item_item layout: a root LinearLayout holding one ImageView and three
 * TextViews. inflate produces the tree and bind resolves the four children by id in order,
 * returning a binding only if all are found and otherwise throwing a NullPointerException that
 * names the first missing id.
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

public final class ActivityTuikuanItemItemBinding implements ViewBinding {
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

  /**
   * Private; the only caller is bind, after all four lookups succeed.
   */
  private ActivityTuikuanItemItemBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTuikuanItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityTuikuanItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root, keeping it a LinearLayout for bind.
    View root = inflater.inflate(R.layout.activity_tuikuan_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-id case, a rootView that is not a LinearLayout ends in ClassCastException
   * after the lookups.
   */
  @NonNull
  public static ActivityTuikuanItemItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is recorded first so a failed lookup leaves it naming this view; if item_item_img
      // is absent, it is reported before the three TextViews are tried.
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

      return new ActivityTuikuanItemItemBinding((LinearLayout) rootView, itemItemImg, itemItemName,
          itemItemNum, itemItemPrice);
    }
    // Maps the failed integer id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
