/*
 * Binds the activity_zhifu layout to typed view references. inflate builds the tree from
 * R.layout.activity_zhifu and hands its root to bind. bind looks up nineteen child ids in a fixed
 * order and passes them with the root to the private constructor, but only if every one is found.
 * bind can also be called alone on a tree inflated elsewhere, provided its root is a FrameLayout.
 * The binding keeps nothing but these final references, so views added to or replaced in the tree
 * later are not reflected.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Instances come only from bind, since the constructor is private, so each public field has passed
 * bind's null check and needs no further check before use.
 */
public final class ActivityZhifuBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose FrameLayout return type narrows the View of ViewBinding so
   * callers get the layout class without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field mirrors one id of activity_zhifu and is declared in the same order in which
   * bind looks the ids up.
   */
  @NonNull
  public final ImageView zhifuFenpiImg;

  @NonNull
  public final LinearLayout zhifuFenpiLin;

  @NonNull
  public final TextView zhifuFenpiTv;

  @NonNull
  public final TextView zhifuFenpiTv2;

  @NonNull
  public final ImageView zhifuFenpiXuanzhong;

  /**
   * The only EditText among the fields; because it is typed as such, its text can be read and
   * changed without a cast.
   */
  @NonNull
  public final EditText zhifuMoneyEdt;

  @NonNull
  public final LinearLayout zhifuMoneyLin;

  @NonNull
  public final TextView zhifuMoneyTishi;

  @NonNull
  public final TextView zhifuOk1;

  @NonNull
  public final TextView zhifuOk2;

  @NonNull
  public final LinearLayout zhifuOkLin1;

  @NonNull
  public final LinearLayout zhifuOkLin2;

  @NonNull
  public final ImageView zhifuQuankuanImg;

  @NonNull
  public final LinearLayout zhifuQuankuanLin;

  @NonNull
  public final TextView zhifuQuankuanTv;

  @NonNull
  public final ImageView zhifuQuankuanXuanzhong;

  @NonNull
  public final TextView zhifuTishi;

  @NonNull
  public final TextView zhifuWeifu;

  @NonNull
  public final TextView zhifuYifu;

  /**
   * Stores each reference as given. Many parameters share a type, so only the argument order in
   * bind's call keeps each field on its own view, and a swap there would compile unnoticed.
   */
  private ActivityZhifuBinding(@NonNull FrameLayout rootView, @NonNull ImageView zhifuFenpiImg,
      @NonNull LinearLayout zhifuFenpiLin, @NonNull TextView zhifuFenpiTv,
      @NonNull TextView zhifuFenpiTv2, @NonNull ImageView zhifuFenpiXuanzhong,
      @NonNull EditText zhifuMoneyEdt, @NonNull LinearLayout zhifuMoneyLin,
      @NonNull TextView zhifuMoneyTishi, @NonNull TextView zhifuOk1, @NonNull TextView zhifuOk2,
      @NonNull LinearLayout zhifuOkLin1, @NonNull LinearLayout zhifuOkLin2,
      @NonNull ImageView zhifuQuankuanImg, @NonNull LinearLayout zhifuQuankuanLin,
      @NonNull TextView zhifuQuankuanTv, @NonNull ImageView zhifuQuankuanXuanzhong,
      @NonNull TextView zhifuTishi, @NonNull TextView zhifuWeifu, @NonNull TextView zhifuYifu) {
    this.rootView = rootView;
    this.zhifuFenpiImg = zhifuFenpiImg;
    this.zhifuFenpiLin = zhifuFenpiLin;
    this.zhifuFenpiTv = zhifuFenpiTv;
    this.zhifuFenpiTv2 = zhifuFenpiTv2;
    this.zhifuFenpiXuanzhong = zhifuFenpiXuanzhong;
    this.zhifuMoneyEdt = zhifuMoneyEdt;
    this.zhifuMoneyLin = zhifuMoneyLin;
    this.zhifuMoneyTishi = zhifuMoneyTishi;
    this.zhifuOk1 = zhifuOk1;
    this.zhifuOk2 = zhifuOk2;
    this.zhifuOkLin1 = zhifuOkLin1;
    this.zhifuOkLin2 = zhifuOkLin2;
    this.zhifuQuankuanImg = zhifuQuankuanImg;
    this.zhifuQuankuanLin = zhifuQuankuanLin;
    this.zhifuQuankuanTv = zhifuQuankuanTv;
    this.zhifuQuankuanXuanzhong = zhifuQuankuanXuanzhong;
    this.zhifuTishi = zhifuTishi;
    this.zhifuWeifu = zhifuWeifu;
    this.zhifuYifu = zhifuYifu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityZhifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so parent only supplies layout params and the
    // inflater returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_zhifu, parent, false);
    // With a true flag the root is added here by hand; a null parent at this point throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZhifuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.zhifu_fenpi_img;
      ImageView zhifuFenpiImg = ViewBindings.findChildViewById(rootView, id);
      if (zhifuFenpiImg == null) {
        break missingId;
      }

      id = R.id.zhifu_fenpi_lin;
      LinearLayout zhifuFenpiLin = ViewBindings.findChildViewById(rootView, id);
      if (zhifuFenpiLin == null) {
        break missingId;
      }

      id = R.id.zhifu_fenpi_tv;
      TextView zhifuFenpiTv = ViewBindings.findChildViewById(rootView, id);
      if (zhifuFenpiTv == null) {
        break missingId;
      }

      id = R.id.zhifu_fenpi_tv2;
      TextView zhifuFenpiTv2 = ViewBindings.findChildViewById(rootView, id);
      if (zhifuFenpiTv2 == null) {
        break missingId;
      }

      id = R.id.zhifu_fenpi_xuanzhong;
      ImageView zhifuFenpiXuanzhong = ViewBindings.findChildViewById(rootView, id);
      if (zhifuFenpiXuanzhong == null) {
        break missingId;
      }

      // Example: if zhifu_money_edt is absent, the five earlier lookups succeed, id becomes
      // R.id.zhifu_money_edt, the null check breaks, and the thirteen ids after it are never
      // looked up.
      id = R.id.zhifu_money_edt;
      EditText zhifuMoneyEdt = ViewBindings.findChildViewById(rootView, id);
      if (zhifuMoneyEdt == null) {
        break missingId;
      }

      id = R.id.zhifu_money_lin;
      LinearLayout zhifuMoneyLin = ViewBindings.findChildViewById(rootView, id);
      if (zhifuMoneyLin == null) {
        break missingId;
      }

      id = R.id.zhifu_money_tishi;
      TextView zhifuMoneyTishi = ViewBindings.findChildViewById(rootView, id);
      if (zhifuMoneyTishi == null) {
        break missingId;
      }

      id = R.id.zhifu_ok1;
      TextView zhifuOk1 = ViewBindings.findChildViewById(rootView, id);
      if (zhifuOk1 == null) {
        break missingId;
      }

      id = R.id.zhifu_ok2;
      TextView zhifuOk2 = ViewBindings.findChildViewById(rootView, id);
      if (zhifuOk2 == null) {
        break missingId;
      }

      id = R.id.zhifu_ok_lin1;
      LinearLayout zhifuOkLin1 = ViewBindings.findChildViewById(rootView, id);
      if (zhifuOkLin1 == null) {
        break missingId;
      }

      id = R.id.zhifu_ok_lin2;
      LinearLayout zhifuOkLin2 = ViewBindings.findChildViewById(rootView, id);
      if (zhifuOkLin2 == null) {
        break missingId;
      }

      id = R.id.zhifu_quankuan_img;
      ImageView zhifuQuankuanImg = ViewBindings.findChildViewById(rootView, id);
      if (zhifuQuankuanImg == null) {
        break missingId;
      }

      id = R.id.zhifu_quankuan_lin;
      LinearLayout zhifuQuankuanLin = ViewBindings.findChildViewById(rootView, id);
      if (zhifuQuankuanLin == null) {
        break missingId;
      }

      id = R.id.zhifu_quankuan_tv;
      TextView zhifuQuankuanTv = ViewBindings.findChildViewById(rootView, id);
      if (zhifuQuankuanTv == null) {
        break missingId;
      }

      id = R.id.zhifu_quankuan_xuanzhong;
      ImageView zhifuQuankuanXuanzhong = ViewBindings.findChildViewById(rootView, id);
      if (zhifuQuankuanXuanzhong == null) {
        break missingId;
      }

      id = R.id.zhifu_tishi;
      TextView zhifuTishi = ViewBindings.findChildViewById(rootView, id);
      if (zhifuTishi == null) {
        break missingId;
      }

      id = R.id.zhifu_weifu;
      TextView zhifuWeifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifuWeifu == null) {
        break missingId;
      }

      id = R.id.zhifu_yifu;
      TextView zhifuYifu = ViewBindings.findChildViewById(rootView, id);
      if (zhifuYifu == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast throws
      // ClassCastException if bind was given a root that is not a FrameLayout.
      return new ActivityZhifuBinding((FrameLayout) rootView, zhifuFenpiImg, zhifuFenpiLin,
          zhifuFenpiTv, zhifuFenpiTv2, zhifuFenpiXuanzhong, zhifuMoneyEdt, zhifuMoneyLin,
          zhifuMoneyTishi, zhifuOk1, zhifuOk2, zhifuOkLin1, zhifuOkLin2, zhifuQuankuanImg,
          zhifuQuankuanLin, zhifuQuankuanTv, zhifuQuankuanXuanzhong, zhifuTishi, zhifuWeifu,
          zhifuYifu);
    }
    // Turns the failing id into its full name, e.g. "com.evvodor.zhenyuanqi:id/zhifu_ok1" when
    // zhifu_ok1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets bind's result stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
