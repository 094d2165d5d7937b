/*
 * Binds the activity_goumailibao_item layout, a LinearLayout root with seven required views: three
 * ImageViews, three TextViews and a nested LinearLayout. inflate creates the view tree from that
 * layout and hands its root to bind, which looks up each view by id in a fixed order and stops at
 * the first one absent, throwing a NullPointerException with its resource name. A binding is built
 * only once all seven are found, and its final fields then keep those views.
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

public final class ActivityGoumailibaoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goumaiGoodImg;

  @NonNull
  public final TextView goumaiGoodMoney;

  @NonNull
  public final TextView goumaiGoodName;

  @NonNull
  public final ImageView goumaiImgAdd;

  @NonNull
  public final ImageView goumaiImgReduce;

  @NonNull
  public final TextView goumaiNum;

  /**
   * Typed as LinearLayout, so the num_line view in the layout must be a LinearLayout for bind to
   * succeed; any other type fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout numLine;

  private ActivityGoumailibaoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goumaiGoodImg, @NonNull TextView goumaiGoodMoney,
      @NonNull TextView goumaiGoodName, @NonNull ImageView goumaiImgAdd,
      @NonNull ImageView goumaiImgReduce, @NonNull TextView goumaiNum,
      @NonNull LinearLayout numLine) {
    this.rootView = rootView;
    this.goumaiGoodImg = goumaiGoodImg;
    this.goumaiGoodMoney = goumaiGoodMoney;
    this.goumaiGoodName = goumaiGoodName;
    this.goumaiImgAdd = goumaiImgAdd;
    this.goumaiImgReduce = goumaiImgReduce;
    this.goumaiNum = goumaiNum;
    this.numLine = numLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoumailibaoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoumailibaoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; the view is added by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_goumailibao_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoumailibaoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If two views are missing, say goumai_num and num_line, only goumai_num is reported, since it
    // is looked up first and its break skips the rest.
    missingId: {
      id = R.id.goumai_good_img;
      ImageView goumaiGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (goumaiGoodImg == null) {
        break missingId;
      }

      id = R.id.goumai_good_money;
      TextView goumaiGoodMoney = ViewBindings.findChildViewById(rootView, id);
      if (goumaiGoodMoney == null) {
        break missingId;
      }

      id = R.id.goumai_good_name;
      TextView goumaiGoodName = ViewBindings.findChildViewById(rootView, id);
      if (goumaiGoodName == null) {
        break missingId;
      }

      id = R.id.goumai_img_add;
      ImageView goumaiImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (goumaiImgAdd == null) {
        break missingId;
      }

      id = R.id.goumai_img_reduce;
      ImageView goumaiImgReduce = ViewBindings.findChildViewById(rootView, id);
      if (goumaiImgReduce == null) {
        break missingId;
      }

      id = R.id.goumai_num;
      TextView goumaiNum = ViewBindings.findChildViewById(rootView, id);
      if (goumaiNum == null) {
        break missingId;
      }

      id = R.id.num_line;
      LinearLayout numLine = ViewBindings.findChildViewById(rootView, id);
      if (numLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all seven views are known to be non-null
      // here.
      return new ActivityGoumailibaoItemBinding((LinearLayout) rootView, goumaiGoodImg,
          goumaiGoodMoney, goumaiGoodName, goumaiImgAdd, goumaiImgReduce, goumaiNum, numLine);
    }
    // Reached only after a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
