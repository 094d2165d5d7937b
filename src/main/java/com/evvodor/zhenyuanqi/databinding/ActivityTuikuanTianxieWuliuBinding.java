/*
 * Binds the activity_tuikuan_tianxie_wuliu layout, whose FrameLayout root holds twelve typed child
 * views. These are two RecyclerViews, three EditTexts, two TextViews, two ImageViews and three
 * LinearLayouts. The inflate overloads produce the view tree, attach it to a parent only when
 * asked, and always finish through bind. bind checks the twelve ids in a fixed sequence and builds
 * the instance only when every one resolves. Otherwise it throws a NullPointerException with the
 * resource name of the first id it could not find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * A view binding for layouts that don't use any <code>include</code> tags.
 */
public final class ActivityTuikuanTianxieWuliuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to FrameLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  /**
   * Both RecyclerView fields carry only the view. Adapters and layout managers are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tuikuanOk;

  @NonNull
  public final RecyclerView tuikuanOrderList;

  @NonNull
  public final LinearLayout tuikuanReasonLin;

  @NonNull
  public final LinearLayout wuliuCompanyLin;

  @NonNull
  public final TextView wuliuCompanyTv;

  /**
   * The three EditText fields are exposed directly, so callers read and write their text through
   * these references.
   */
  @NonNull
  public final EditText wuliuMiaoshu;

  @NonNull
  public final EditText wuliuNum;

  @NonNull
  public final EditText wuliuTel;

  private ActivityTuikuanTianxieWuliuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull RecyclerView rvPictures, @NonNull TextView tuikuanOk,
      @NonNull RecyclerView tuikuanOrderList, @NonNull LinearLayout tuikuanReasonLin,
      @NonNull LinearLayout wuliuCompanyLin, @NonNull TextView wuliuCompanyTv,
      @NonNull EditText wuliuMiaoshu, @NonNull EditText wuliuNum, @NonNull EditText wuliuTel) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.rvPictures = rvPictures;
    this.tuikuanOk = tuikuanOk;
    this.tuikuanOrderList = tuikuanOrderList;
    this.tuikuanReasonLin = tuikuanReasonLin;
    this.wuliuCompanyLin = wuliuCompanyLin;
    this.wuliuCompanyTv = wuliuCompanyTv;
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
  public static ActivityTuikuanTianxieWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanTianxieWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the optional addView below does it instead. This keeps the
    // value passed to bind equal to the inflated root. Without it, attaching inflation would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_tuikuan_tianxie_wuliu, parent, false);
    // Requesting attachment requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanTianxieWuliuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips construction. id keeps the value assigned just
    // before the failed lookup, so the message below names exactly that view.
    missingId: {
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // Each lookup searches rootView's descendants and yields null when the id is not present in
      // this tree.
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

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // tuikuan_ok and tuikuan_reason_lin use the same id names as the other bindings. Each lookup
      // is confined to this rootView, so the same id in another inflated layout is not matched.
      id = R.id.tuikuan_ok;
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      id = R.id.tuikuan_order_list;
      RecyclerView tuikuanOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOrderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_lin;
      LinearLayout tuikuanReasonLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonLin == null) {
        break missingId;
      }

      id = R.id.wuliu_company_lin;
      LinearLayout wuliuCompanyLin = ViewBindings.findChildViewById(rootView, id);
      if (wuliuCompanyLin == null) {
        break missingId;
      }

      id = R.id.wuliu_company_tv;
      TextView wuliuCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (wuliuCompanyTv == null) {
        break missingId;
      }

      id = R.id.wuliu_miaoshu;
      EditText wuliuMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (wuliuMiaoshu == null) {
        break missingId;
      }

      id = R.id.wuliu_num;
      EditText wuliuNum = ViewBindings.findChildViewById(rootView, id);
      if (wuliuNum == null) {
        break missingId;
      }

      // This is the last required view. Example: if only wuliu_tel is missing, eleven lookups
      // succeed, the break happens here, and the message names wuliu_tel.
      id = R.id.wuliu_tel;
      EditText wuliuTel = ViewBindings.findChildViewById(rootView, id);
      if (wuliuTel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The FrameLayout cast then applies to
      // the root.
      return new ActivityTuikuanTianxieWuliuBinding((FrameLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, imgLoginReturn, mainTopBg, rvPictures, tuikuanOk,
          tuikuanOrderList, tuikuanReasonLin, wuliuCompanyLin, wuliuCompanyTv, wuliuMiaoshu,
          wuliuNum, wuliuTel);
    }
    // getResourceName maps the numeric id to its full resource name, so the exception text ends
    // with the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
