/*
 * Holds typed references to the views of the activity_tuikuan_chakan_wuliu layout, whose root is a
 * FrameLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * eleven child views by id and passes them, with the root, to the private constructor. A caller
 * that already has the inflated tree can call bind directly. Every field is final and set once,
 * and bind throws rather than return a partly filled binding, so an instance always describes one
 * complete tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityTuikuanChakanWuliuBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final LinearLayout tuikuanReasonLin;

  @NonNull
  public final RecyclerView tuikuanXiangqingPictureRv;

  @NonNull
  public final TextView wuliuCompany;

  @NonNull
  public final LinearLayout wuliuCompanyLin;

  @NonNull
  public final TextView wuliuMiaoshu;

  @NonNull
  public final TextView wuliuNum;

  @NonNull
  public final TextView wuliuTel;

  /**
   * Only bind calls this, and only after every lookup has found a view, so none of the arguments
   * is null.
   */
  private ActivityTuikuanChakanWuliuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull RecyclerView orderList,
      @NonNull LinearLayout tuikuanReasonLin, @NonNull RecyclerView tuikuanXiangqingPictureRv,
      @NonNull TextView wuliuCompany, @NonNull LinearLayout wuliuCompanyLin,
      @NonNull TextView wuliuMiaoshu, @NonNull TextView wuliuNum, @NonNull TextView wuliuTel) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.orderList = orderList;
    this.tuikuanReasonLin = tuikuanReasonLin;
    this.tuikuanXiangqingPictureRv = tuikuanXiangqingPictureRv;
    this.wuliuCompany = wuliuCompany;
    this.wuliuCompanyLin = wuliuCompanyLin;
    this.wuliuMiaoshu = wuliuMiaoshu;
    this.wuliuNum = wuliuNum;
    this.wuliuTel = wuliuTel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanChakanWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanChakanWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done by hand below. That way root is always the layout's own
    // root and never the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_tuikuan_chakan_wuliu, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanChakanWuliuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if wuliu_company is
    // absent, the block exits with id equal to R.id.wuliu_company, and the four views after it are
    // never searched.
    missingId: {
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id.
      LinearLayout dingdanxiangqingChanpinmiaoshuLin = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingChanpinmiaoshuLin == null) {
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

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_lin;
      LinearLayout tuikuanReasonLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_xiangqing_picture_rv;
      RecyclerView tuikuanXiangqingPictureRv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXiangqingPictureRv == null) {
        break missingId;
      }

      id = R.id.wuliu_company;
      TextView wuliuCompany = ViewBindings.findChildViewById(rootView, id);
      if (wuliuCompany == null) {
        break missingId;
      }

      id = R.id.wuliu_company_lin;
      LinearLayout wuliuCompanyLin = ViewBindings.findChildViewById(rootView, id);
      if (wuliuCompanyLin == null) {
        break missingId;
      }

      id = R.id.wuliu_miaoshu;
      TextView wuliuMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (wuliuMiaoshu == null) {
        break missingId;
      }

      id = R.id.wuliu_num;
      TextView wuliuNum = ViewBindings.findChildViewById(rootView, id);
      if (wuliuNum == null) {
        break missingId;
      }

      id = R.id.wuliu_tel;
      TextView wuliuTel = ViewBindings.findChildViewById(rootView, id);
      if (wuliuTel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTuikuanChakanWuliuBinding((FrameLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, imgLoginReturn, mainTopBg, orderList, tuikuanReasonLin,
          tuikuanXiangqingPictureRv, wuliuCompany, wuliuCompanyLin, wuliuMiaoshu, wuliuNum,
          wuliuTel);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
