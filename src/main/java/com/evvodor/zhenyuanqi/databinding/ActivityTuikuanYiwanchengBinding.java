/*
 * Binds R.layout.activity_tuikuan_yiwancheng, whose root LinearLayout must contain five children:
 * one LinearLayout, one TextView, one RecyclerView and two ImageViews. The inflate pair inflates
 * the layout and passes the root to bind. bind finds each child by ID, throws at the first absent
 * one, and otherwise calls the private constructor, so every public field is non-null. It reuses
 * the IDs img_login_return, main_top_bg and dingdanxiangqing_chanpinmiaoshu_lin that
 * ActivityTuikuanXiangqingBinding also looks up, but each class resolves them only within the tree
 * it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityTuikuanYiwanchengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final TextView dingdanxiangqingMiaoshu;

  /**
   * Only a reference: no adapter or layout manager is set on this RecyclerView here.
   */
  @NonNull
  public final RecyclerView dingdanxiangqingOrderList;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  private ActivityTuikuanYiwanchengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin,
      @NonNull TextView dingdanxiangqingMiaoshu,
      @NonNull RecyclerView dingdanxiangqingOrderList, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.dingdanxiangqingMiaoshu = dingdanxiangqingMiaoshu;
    this.dingdanxiangqingOrderList = dingdanxiangqingOrderList;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanYiwanchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the root to parent after inflation, which requires parent to be
   * non-null. Either way, the returned binding's root is the inflated view, not parent.
   */
  @NonNull
  public static ActivityTuikuanYiwanchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuikuan_yiwancheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException naming
   * the first absent ID in the order checked below. For example, a tree lacking only
   * dingdanxiangqing_order_list reports that ID after two successful lookups.
   */
  @NonNull
  public static ActivityTuikuanYiwanchengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      LinearLayout dingdanxiangqingChanpinmiaoshuLin = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingChanpinmiaoshuLin == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_miaoshu;
      TextView dingdanxiangqingMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingMiaoshu == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_order_list;
      RecyclerView dingdanxiangqingOrderList = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingOrderList == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.main_top_bg;
      ImageView mainTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBg == null) {
        break missingId;
      }

      return new ActivityTuikuanYiwanchengBinding((LinearLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, dingdanxiangqingMiaoshu, dingdanxiangqingOrderList,
          imgLoginReturn, mainTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
