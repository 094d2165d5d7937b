/*
 * Binds a list item layout with ten required children to typed fields: three image views, two
 * inner LinearLayouts and five text views. inflate produces the view tree and bind resolves the
 * children one by one, keeping in id the one it is searching for. The private constructor is
 * called only after all ten are found, so every field of a built binding is non-null. A layout
 * lacking any one of them throws rather than returning a partial binding.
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

public final class ActivityMiddleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendShouqing;

  @NonNull
  public final LinearLayout linRecommend;

  /**
   * Held as an ImageView, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout tvLin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  /**
   * Stores the views as given. It is reachable only from bind, which has already checked that each
   * one is non-null.
   */
  private ActivityMiddleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivRecommendShouqing,
      @NonNull LinearLayout linRecommend, @NonNull ImageView tvAdd, @NonNull TextView tvDesc,
      @NonNull LinearLayout tvLin, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOld) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.ivRecommendShouqing = ivRecommendShouqing;
    this.linRecommend = linRecommend;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvLin = tvLin;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent. When attachToParent is true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_middle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The search order follows the field order, from iv_recommend to tv_price_old. If tv_add and
    // tv_price are both absent, the lookup stops at tv_add and tv_price is never searched.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_recommend_shouqing;
      ImageView ivRecommendShouqing = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendShouqing == null) {
        break missingId;
      }

      id = R.id.lin_recommend;
      LinearLayout linRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linRecommend == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_lin;
      LinearLayout tvLin = ViewBindings.findChildViewById(rootView, id);
      if (tvLin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout,
      // even though all ten children were already found.
      return new ActivityMiddleItemBinding((LinearLayout) rootView, ivRecommend,
          ivRecommendShouqing, linRecommend, tvAdd, tvDesc, tvLin, tvName, tvNum, tvPrice,
          tvPriceOld);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
