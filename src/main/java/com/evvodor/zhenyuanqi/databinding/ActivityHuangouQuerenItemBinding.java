/*
 * Binds the activity_huangou_queren_item layout, a LinearLayout root with five children: one image
 * and four text views. The five ids it requires also appear in the larger activity_huangou_queren
 * binding. Inflating and binding work the same way there: either inflate overload hands the new
 * root to bind, and bind returns a binding only when every id is found.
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

public final class ActivityHuangouQuerenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erciImg;

  @NonNull
  public final TextView erciName;

  @NonNull
  public final TextView erciNum;

  @NonNull
  public final TextView huangouJifen;

  @NonNull
  public final TextView huangouMoney;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityHuangouQuerenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView erciImg, @NonNull TextView erciName, @NonNull TextView erciNum,
      @NonNull TextView huangouJifen, @NonNull TextView huangouMoney) {
    this.rootView = rootView;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNum = erciNum;
    this.huangouJifen = huangouJifen;
    this.huangouMoney = huangouMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuangouQuerenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangouQuerenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root; attaching, if requested, is done
    // separately in the next step.
    View root = inflater.inflate(R.layout.activity_huangou_queren_item, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks erci_img, erci_name, erci_num, huangou_jifen and huangou_money in that order, and
   * reports only the first one missing.
   */
  @NonNull
  public static ActivityHuangouQuerenItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.erci_img;
      ImageView erciImg = ViewBindings.findChildViewById(rootView, id);
      if (erciImg == null) {
        break missingId;
      }

      id = R.id.erci_name;
      TextView erciName = ViewBindings.findChildViewById(rootView, id);
      if (erciName == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, id);
      if (erciNum == null) {
        break missingId;
      }

      id = R.id.huangou_jifen;
      TextView huangouJifen = ViewBindings.findChildViewById(rootView, id);
      if (huangouJifen == null) {
        break missingId;
      }

      id = R.id.huangou_money;
      TextView huangouMoney = ViewBindings.findChildViewById(rootView, id);
      if (huangouMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a missing child
      // is reported before a wrong root type.
      return new ActivityHuangouQuerenItemBinding((LinearLayout) rootView, erciImg, erciName,
          erciNum, huangouJifen, huangouMoney);
    }
    // Builds the exception text from the resource name of the id that failed, for example one
    // ending in id/huangou_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
