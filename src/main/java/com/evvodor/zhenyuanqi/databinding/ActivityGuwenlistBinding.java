/*
 * Wraps the activity_guwenlist layout and exposes its 21 required child views as public final
 * fields. inflate builds the tree and passes it to bind, which looks each id up in a fixed order.
 * bind then either returns a fully populated binding or throws for the first view it cannot find.
 * getRoot returns the root LinearLayout.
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

public final class ActivityGuwenlistBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the LinearLayout that bind cast it
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields prefixed all, daifahuo, daifukuan, daishouhuo and yishouhuo each come as a
   * LinearLayout ending in Lin plus TextViews ending in Line and Tv; shenqing has only Lin and Tv.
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
  public final TextView guwenNum;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout shenqingLin;

  @NonNull
  public final TextView shenqingTv;

  @NonNull
  public final LinearLayout yishouhuoLin;

  @NonNull
  public final TextView yishouhuoLine;

  @NonNull
  public final TextView yishouhuoTv;

  /**
   * Parameters are sorted by field name, in the same order as the fields and as the lookups in
   * bind. Keep all three in step when adding a view, because swapping two parameters of the same
   * type still compiles.
   */
  private ActivityGuwenlistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLin,
      @NonNull TextView allLine, @NonNull TextView allTv, @NonNull LinearLayout daifahuoLin,
      @NonNull TextView daifahuoLine, @NonNull TextView daifahuoTv,
      @NonNull LinearLayout daifukuanLin, @NonNull TextView daifukuanLine,
      @NonNull TextView daifukuanTv, @NonNull LinearLayout daishouhuoLin,
      @NonNull TextView daishouhuoLine, @NonNull TextView daishouhuoTv,
      @NonNull TextView guwenNum, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout shenqingLin, @NonNull TextView shenqingTv,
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
    this.guwenNum = guwenNum;
    this.imgLoginReturn = imgLoginReturn;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.shenqingLin = shenqingLin;
    this.shenqingTv = shenqingTv;
    this.yishouhuoLin = yishouhuoLin;
    this.yishouhuoLine = yishouhuoLine;
    this.yishouhuoTv = yishouhuoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuwenlistBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuwenlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a given parent only provides layout parameters. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guwenlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // at the first view that was not found, and later ids are never checked. For example, if
    // all_lin and all_line exist but all_tv does not, the third step breaks and the error names
    // all_tv.
    missingId: {
      id = R.id.all_lin;
      // A null result, meaning nothing under rootView carries this id, is the only thing that
      // leaves the block early.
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

      id = R.id.guwen_num;
      TextView guwenNum = ViewBindings.findChildViewById(rootView, id);
      if (guwenNum == null) {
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
      // The lookup's return type is inferred from this variable. A view with this id but of
      // another class therefore fails here with ClassCastException instead of the missing-view
      // error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shenqing_lin;
      LinearLayout shenqingLin = ViewBindings.findChildViewById(rootView, id);
      if (shenqingLin == null) {
        break missingId;
      }

      id = R.id.shenqing_tv;
      TextView shenqingTv = ViewBindings.findChildViewById(rootView, id);
      if (shenqingTv == null) {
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

      // This line is reached only when all 21 lookups succeeded. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityGuwenlistBinding((LinearLayout) rootView, allLin, allLine, allTv,
          daifahuoLin, daifahuoLine, daifahuoTv, daifukuanLin, daifukuanLine, daifukuanTv,
          daishouhuoLin, daishouhuoLine, daishouhuoTv, guwenNum, imgLoginReturn, recycleView,
          refreshLayout, shenqingLin, shenqingTv, yishouhuoLin, yishouhuoLine, yishouhuoTv);
    }
    // getResourceName turns the remembered id into its package:type/entry form for the message.
    // The failure surfaces as an unchecked NullPointerException, so callers are not forced to
    // handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
