/*
 * Maps the jingxihuangou layout onto typed references. bind finds the two erci text views, the
 * return and top-background images and the libao RecyclerView under a LinearLayout root. inflate
 * is a thin front end that creates the tree first and then binds it. The resulting object is
 * immutable, so views are changed through these references rather than by replacing fields.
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

public final class ActivityJingxihuangouBinding implements ViewBinding {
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

  private ActivityJingxihuangouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView erciMoney, @NonNull TextView erciTijiao,
      @NonNull ImageView imgLoginReturn, @NonNull RecyclerView libaoList,
      @NonNull ImageView mainTopBg) {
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
    return rootView;
  }

  @NonNull
  public static ActivityJingxihuangouBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching. The root's layout_* attributes are
    // therefore not turned into layout parameters until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingxihuangouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jingxihuangou, parent, false);
    // Inflating with false and then attaching here adds the root exactly once. A null parent at
    // this point throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingxihuangouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are five lookups in a fixed order, and the first null ends the block with id naming
    // that view. For example, if libao_list is missing after three hits, libao_list is reported
    // even when main_top_bg is also absent.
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

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // every child has already been found.
      return new ActivityJingxihuangouBinding((LinearLayout) rootView, erciMoney, erciTijiao,
          imgLoginReturn, libaoList, mainTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
