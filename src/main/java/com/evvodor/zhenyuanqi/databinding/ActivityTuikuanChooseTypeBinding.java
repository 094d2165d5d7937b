/*
 * Holds typed references to the views of the activity_tuikuan_choose_type layout, whose root is a
 * LinearLayout. inflate creates the tree with attachToRoot false, optionally adds it to a parent,
 * and then calls bind. bind searches seven child views by id in a fixed order. It either hands all
 * of them to the private constructor or throws naming the first one it could not find. Because
 * every field is final and assigned only there, a binding never holds a null view.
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

public final class ActivityTuikuanChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dingdanxiangqingChanpinmiaoshuLin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  @NonNull
  public final LinearLayout tuihuotuikuanLin;

  @NonNull
  public final LinearLayout tuikuanLin;

  @NonNull
  public final RecyclerView tuikuanOrderList;

  @NonNull
  public final TextView tuikuanShifukuan;

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private ActivityTuikuanChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dingdanxiangqingChanpinmiaoshuLin, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull LinearLayout tuihuotuikuanLin,
      @NonNull LinearLayout tuikuanLin, @NonNull RecyclerView tuikuanOrderList,
      @NonNull TextView tuikuanShifukuan) {
    this.rootView = rootView;
    this.dingdanxiangqingChanpinmiaoshuLin = dingdanxiangqingChanpinmiaoshuLin;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.tuihuotuikuanLin = tuihuotuikuanLin;
    this.tuikuanLin = tuikuanLin;
    this.tuikuanOrderList = tuikuanOrderList;
    this.tuikuanShifukuan = tuikuanShifukuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the layout's own root, not the parent; the parent
    // only provides layout params here.
    View root = inflater.inflate(R.layout.activity_tuikuan_choose_type, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanChooseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: if tuikuan_order_list is absent, the block exits with id equal to
    // R.id.tuikuan_order_list, tuikuan_shifukuan is never looked up, and the message names
    // tuikuan_order_list.
    missingId: {
      id = R.id.dingdanxiangqing_chanpinmiaoshu_lin;
      // findChildViewById looks only beneath rootView and returns null when nothing has the id.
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

      id = R.id.tuihuotuikuan_lin;
      LinearLayout tuihuotuikuanLin = ViewBindings.findChildViewById(rootView, id);
      if (tuihuotuikuanLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_lin;
      LinearLayout tuikuanLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_order_list;
      RecyclerView tuikuanOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOrderList == null) {
        break missingId;
      }

      id = R.id.tuikuan_shifukuan;
      TextView tuikuanShifukuan = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanShifukuan == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new ActivityTuikuanChooseTypeBinding((LinearLayout) rootView,
          dingdanxiangqingChanpinmiaoshuLin, imgLoginReturn, mainTopBg, tuihuotuikuanLin,
          tuikuanLin, tuikuanOrderList, tuikuanShifukuan);
    }
    // Maps the id left by the block to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
