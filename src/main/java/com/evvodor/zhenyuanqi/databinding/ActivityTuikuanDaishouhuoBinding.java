/*
 * Wraps the activity_tuikuan_daishouhuo layout, exposing its root LinearLayout and twelve child
 * views as final fields. Both inflate overloads funnel into bind, which resolves each child by id
 * in declaration order and builds the binding only when every one is found. The first missing view
 * turns into a NullPointerException carrying that id's resource name, so the layout must keep all
 * twelve ids with matching view classes.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Only stores references; text, listeners and the RecyclerView adapter are left to the code that
 * uses the binding.
 */
public final class ActivityTuikuanDaishouhuoBinding implements ViewBinding {
  /**
   * Same object that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final TextView dingdanxiangqingMiaoshu;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final EditText tuikuanMiaoshu;

  @NonNull
  public final TextView tuikuanMoney;

  @NonNull
  public final TextView tuikuanMoneyBm;

  @NonNull
  public final TextView tuikuanOk;

  @NonNull
  public final LinearLayout tuikuanReasonLin;

  @NonNull
  public final TextView tuikuanReasonTv;

  @NonNull
  public final LinearLayout tuikuanStatusLin;

  @NonNull
  public final TextView tuikuanStatusTv;

  /**
   * Reachable only through bind, which passes these twelve views after checking each is non-null.
   */
  private ActivityTuikuanDaishouhuoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin,
      @NonNull TextView dingdanxiangqingMiaoshu, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView rvPictures, @NonNull EditText tuikuanMiaoshu,
      @NonNull TextView tuikuanMoney, @NonNull TextView tuikuanMoneyBm,
      @NonNull TextView tuikuanOk, @NonNull LinearLayout tuikuanReasonLin,
      @NonNull TextView tuikuanReasonTv, @NonNull LinearLayout tuikuanStatusLin,
      @NonNull TextView tuikuanStatusTv) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.dingdanxiangqingMiaoshu = dingdanxiangqingMiaoshu;
    this.imgLoginReturn = imgLoginReturn;
    this.rvPictures = rvPictures;
    this.tuikuanMiaoshu = tuikuanMiaoshu;
    this.tuikuanMoney = tuikuanMoney;
    this.tuikuanMoneyBm = tuikuanMoneyBm;
    this.tuikuanOk = tuikuanOk;
    this.tuikuanReasonLin = tuikuanReasonLin;
    this.tuikuanReasonTv = tuikuanReasonTv;
    this.tuikuanStatusLin = tuikuanStatusLin;
    this.tuikuanStatusTv = tuikuanStatusTv;
  }

  /**
   * Gives callers the root as a LinearLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attachment, so the caller
   * attaches the root itself.
   */
  @NonNull
  public static ActivityTuikuanDaishouhuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanDaishouhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself; when parent is non-null it is
    // used only to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_tuikuan_daishouhuo, parent, false);
    // A true flag with a null parent reaches addView on null, so callers pass a parent whenever
    // they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a LinearLayout, checked only once all twelve lookups pass.
   */
  @NonNull
  public static ActivityTuikuanDaishouhuoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the statement after the block can name the view that
      // failed. Example: if rv_pictures is absent, the first three lookups succeed and the message
      // names rv_pictures.
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // The result is cast to the declared type, so a view with this id but another class raises
      // ClassCastException here.
      LinearLayout dingdanxiangqingChanpinmiaoshuLin = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingChanpinmiaoshuLin == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_miaoshu;
      TextView dingdanxiangqingMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingMiaoshu == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tuikuan_miaoshu;
      EditText tuikuanMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMiaoshu == null) {
        break missingId;
      }

      id = R.id.tuikuan_money;
      TextView tuikuanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMoney == null) {
        break missingId;
      }

      id = R.id.tuikuan_money_bm;
      TextView tuikuanMoneyBm = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanMoneyBm == null) {
        break missingId;
      }

      id = R.id.tuikuan_ok;
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_lin;
      LinearLayout tuikuanReasonLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_reason_tv;
      TextView tuikuanReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanReasonTv == null) {
        break missingId;
      }

      id = R.id.tuikuan_status_lin;
      LinearLayout tuikuanStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanStatusLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_status_tv;
      TextView tuikuanStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanStatusTv == null) {
        break missingId;
      }

      return new ActivityTuikuanDaishouhuoBinding((LinearLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, dingdanxiangqingMiaoshu, imgLoginReturn, rvPictures,
          tuikuanMiaoshu, tuikuanMoney, tuikuanMoneyBm, tuikuanOk, tuikuanReasonLin,
          tuikuanReasonTv, tuikuanStatusLin, tuikuanStatusTv);
    }
    // Turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
