/*
 * Holds typed references to the views of the activity_tuikuan_choose_goods layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind finds five child
 * views by id and hands them, with the root, to the private constructor. bind throws instead of
 * returning a partial binding, so every field of an instance is set.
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

public final class ActivityTuikuanChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView erciMoney;

  @NonNull
  public final TextView erciTijiao;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView libaoList;

  @NonNull
  public final ImageView mainTopBg;

  /**
   * Reached only from bind, once all five lookups have found a view.
   */
  private ActivityTuikuanChooseGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView erciMoney, @NonNull TextView erciTijiao, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView libaoList, @NonNull ImageView mainTopBg) {
    this.rootView = rootView;
    this.erciMoney = erciMoney;
    this.erciTijiao = erciTijiao;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
    this.mainTopBg = mainTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the layout's own root view, which bind expects; the parent,
    // if any, only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_tuikuan_choose_goods, parent, false);
    // Passing true with a null parent fails here, since addView needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanChooseGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: if libao_list is absent, the block exits with id equal to R.id.libao_list,
    // main_top_bg is never looked up, and the message names libao_list.
    missingId: {
      id = R.id.erci_money;
      TextView erciMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciMoney == null) {
        break missingId;
      }

      id = R.id.erci_tijiao;
      TextView erciTijiao = ViewBindings.findChildViewById(rootView, id);
      if (erciTijiao == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      id = R.id.main_top_bg;
      ImageView mainTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mainTopBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityTuikuanChooseGoodsBinding((LinearLayout) rootView, erciMoney, erciTijiao,
          imgLoginReturn, libaoList, mainTopBg);
    }
    // The id left by the labeled block is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
