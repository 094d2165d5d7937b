/*
 * Binds the activity_wodejifen layout to ten typed child views plus its LinearLayout root. Both
 * inflate overloads end in bind, which looks up each child id in a fixed order. bind then builds
 * the instance, or throws naming the first absent id. Two children are a RecyclerView and a
 * SmartRefreshLayout, so both libraries must be on the classpath for this class to load.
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

public final class ActivityWodejifenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ActivityWanshanxinxiBinding also looks up img_login_return. Each binding searches only under
   * its own root, so the shared id does not clash.
   */
  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView jifenAll;

  @NonNull
  public final LinearLayout jifenGuize;

  @NonNull
  public final TextView jifenGuoqi;

  @NonNull
  public final TextView jifenIn;

  @NonNull
  public final TextView jifenKeyong;

  @NonNull
  public final TextView jifenOut;

  @NonNull
  public final RecyclerView jifenRv;

  @NonNull
  public final TextView jifenShangyue;

  /**
   * Its id is written in camel case, refreshLayout, unlike the underscore ids here, so the field
   * name and the id are identical.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Six TextView parameters sit side by side, so swapping two in bind's call still compiles but
   * binds the wrong views; keep the order aligned with the fields.
   */
  private ActivityWodejifenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull TextView jifenAll,
      @NonNull LinearLayout jifenGuize, @NonNull TextView jifenGuoqi, @NonNull TextView jifenIn,
      @NonNull TextView jifenKeyong, @NonNull TextView jifenOut, @NonNull RecyclerView jifenRv,
      @NonNull TextView jifenShangyue, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.jifenAll = jifenAll;
    this.jifenGuize = jifenGuize;
    this.jifenGuoqi = jifenGuoqi;
    this.jifenIn = jifenIn;
    this.jifenKeyong = jifenKeyong;
    this.jifenOut = jifenOut;
    this.jifenRv = jifenRv;
    this.jifenShangyue = jifenShangyue;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodejifenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams, which suits a root
    // handed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodejifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the layout's own root comes back; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wodejifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodejifenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups follow alphabetical field order. For example, if both jifen_in and refreshLayout are
    // absent, jifen_in is reported because its lookup fails first.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.jifen_all;
      TextView jifenAll = ViewBindings.findChildViewById(rootView, id);
      if (jifenAll == null) {
        break missingId;
      }

      id = R.id.jifen_guize;
      LinearLayout jifenGuize = ViewBindings.findChildViewById(rootView, id);
      if (jifenGuize == null) {
        break missingId;
      }

      id = R.id.jifen_guoqi;
      TextView jifenGuoqi = ViewBindings.findChildViewById(rootView, id);
      if (jifenGuoqi == null) {
        break missingId;
      }

      id = R.id.jifen_in;
      TextView jifenIn = ViewBindings.findChildViewById(rootView, id);
      if (jifenIn == null) {
        break missingId;
      }

      id = R.id.jifen_keyong;
      TextView jifenKeyong = ViewBindings.findChildViewById(rootView, id);
      if (jifenKeyong == null) {
        break missingId;
      }

      id = R.id.jifen_out;
      TextView jifenOut = ViewBindings.findChildViewById(rootView, id);
      if (jifenOut == null) {
        break missingId;
      }

      id = R.id.jifen_rv;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment,
      // not the missing-view message.
      RecyclerView jifenRv = ViewBindings.findChildViewById(rootView, id);
      if (jifenRv == null) {
        break missingId;
      }

      id = R.id.jifen_shangyue;
      TextView jifenShangyue = ViewBindings.findChildViewById(rootView, id);
      if (jifenShangyue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten children are found.
      return new ActivityWodejifenBinding((LinearLayout) rootView, imgLoginReturn, jifenAll,
          jifenGuize, jifenGuoqi, jifenIn, jifenKeyong, jifenOut, jifenRv, jifenShangyue,
          refreshLayout);
    }
    // id holds the last assigned lookup, which is the one that returned null; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
