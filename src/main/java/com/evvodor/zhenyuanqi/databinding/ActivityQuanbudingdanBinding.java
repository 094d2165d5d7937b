/*
 * Binds the views of the activity_quanbudingdan layout to typed public fields, so callers reach
 * them without lookups of their own. Both inflate methods end in bind, and bind can also be called
 * directly on an already inflated root. bind looks up every required child id in a fixed order and
 * builds an instance only when all of them are found. The first absent id stops it with a
 * NullPointerException that names that id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after every lookup has returned a view.
 */
public final class ActivityQuanbudingdanBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in groups sharing a prefix (all, daifahuo, daifukuan, daishouhuo, yishouhuo);
   * each group is a LinearLayout plus two TextViews, found under ids ending in _lin, _line and
   * _tv.
   */
  @NonNull
  public final LinearLayout allLin;

  @NonNull
  public final TextView allLine;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final LinearLayout daifahuoLin;

  @NonNull
  public final TextView daifahuoLine;

  @NonNull
  public final TextView daifahuoTv;

  @NonNull
  public final LinearLayout daifukuanLin;

  @NonNull
  public final TextView daifukuanLine;

  @NonNull
  public final TextView daifukuanTv;

  @NonNull
  public final LinearLayout daishouhuoLin;

  @NonNull
  public final TextView daishouhuoLine;

  @NonNull
  public final TextView daishouhuoTv;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout yishouhuoLin;

  @NonNull
  public final TextView yishouhuoLine;

  @NonNull
  public final TextView yishouhuoTv;

  /**
   * Only stores references; all null checks happen in bind before this runs.
   */
  private ActivityQuanbudingdanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLin,
      @NonNull TextView allLine, @NonNull TextView allTv, @NonNull LinearLayout daifahuoLin,
      @NonNull TextView daifahuoLine, @NonNull TextView daifahuoTv, @NonNull LinearLayout daifukuanLin,
      @NonNull TextView daifukuanLine, @NonNull TextView daifukuanTv, @NonNull LinearLayout daishouhuoLin,
      @NonNull TextView daishouhuoLine, @NonNull TextView daishouhuoTv, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout yishouhuoLin, @NonNull TextView yishouhuoLine,
      @NonNull TextView yishouhuoTv) {
    this.rootView = rootView;
    this.allLin = allLin;
    this.allLine = allLine;
    this.allTv = allTv;
    this.daifahuoLin = daifahuoLin;
    this.daifahuoLine = daifahuoLine;
    this.daifahuoTv = daifahuoTv;
    this.daifukuanLin = daifukuanLin;
    this.daifukuanLine = daifukuanLine;
    this.daifukuanTv = daifukuanTv;
    this.daishouhuoLin = daishouhuoLin;
    this.daishouhuoLine = daishouhuoLine;
    this.daishouhuoTv = daishouhuoTv;
    this.imgLoginReturn = imgLoginReturn;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.yishouhuoLin = yishouhuoLin;
    this.yishouhuoLine = yishouhuoLine;
    this.yishouhuoTv = yishouhuoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was handed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityQuanbudingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuanbudingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a given parent still
    // supplies layout parameters; attaching separately below makes bind receive the layout's own
    // root rather than the parent that inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_quanbudingdan, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so when several ids are absent only the first is reported; for
   * example, if all_tv and recycleView are both missing, the message names all_tv. The root must
   * be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityQuanbudingdanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.all_lin;
      LinearLayout allLin = ViewBindings.findChildViewById(rootView, id);
      if (allLin == null) {
        break missingId;
      }

      id = R.id.all_line;
      TextView allLine = ViewBindings.findChildViewById(rootView, id);
      if (allLine == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.daifahuo_lin;
      LinearLayout daifahuoLin = ViewBindings.findChildViewById(rootView, id);
      if (daifahuoLin == null) {
        break missingId;
      }

      id = R.id.daifahuo_line;
      TextView daifahuoLine = ViewBindings.findChildViewById(rootView, id);
      if (daifahuoLine == null) {
        break missingId;
      }

      id = R.id.daifahuo_tv;
      TextView daifahuoTv = ViewBindings.findChildViewById(rootView, id);
      if (daifahuoTv == null) {
        break missingId;
      }

      id = R.id.daifukuan_lin;
      LinearLayout daifukuanLin = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanLin == null) {
        break missingId;
      }

      id = R.id.daifukuan_line;
      TextView daifukuanLine = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanLine == null) {
        break missingId;
      }

      id = R.id.daifukuan_tv;
      TextView daifukuanTv = ViewBindings.findChildViewById(rootView, id);
      if (daifukuanTv == null) {
        break missingId;
      }

      id = R.id.daishouhuo_lin;
      LinearLayout daishouhuoLin = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoLin == null) {
        break missingId;
      }

      id = R.id.daishouhuo_line;
      TextView daishouhuoLine = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoLine == null) {
        break missingId;
      }

      id = R.id.daishouhuo_tv;
      TextView daishouhuoTv = ViewBindings.findChildViewById(rootView, id);
      if (daishouhuoTv == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.yishouhuo_lin;
      LinearLayout yishouhuoLin = ViewBindings.findChildViewById(rootView, id);
      if (yishouhuoLin == null) {
        break missingId;
      }

      id = R.id.yishouhuo_line;
      TextView yishouhuoLine = ViewBindings.findChildViewById(rootView, id);
      if (yishouhuoLine == null) {
        break missingId;
      }

      id = R.id.yishouhuo_tv;
      TextView yishouhuoTv = ViewBindings.findChildViewById(rootView, id);
      if (yishouhuoTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ActivityQuanbudingdanBinding((LinearLayout) rootView, allLin, allLine, allTv,
          daifahuoLin, daifahuoLine, daifahuoTv, daifukuanLin, daifukuanLine, daifukuanTv,
          daishouhuoLin, daishouhuoLine, daishouhuoTv, imgLoginReturn, recycleView, refreshLayout,
          yishouhuoLin, yishouhuoLine, yishouhuoTv);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message shows which view is missing; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
