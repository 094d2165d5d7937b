/*
 * Binds the activity_goumailibao2_item layout, whose root is a LinearLayout holding eight required
 * views, five ImageViews and three TextViews, each looked up by id. inflate creates the tree and
 * always ends in bind, and bind either returns a binding with every field set or throws a
 * NullPointerException that names the first missing id in its lookup order. The fields are final,
 * so a binding keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityGoumailibao2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erciAdd;

  @NonNull
  public final ImageView erciImg;

  @NonNull
  public final TextView erciName;

  @NonNull
  public final TextView erciNewMoney;

  @NonNull
  public final TextView erciNum;

  @NonNull
  public final ImageView erciReduce;

  @NonNull
  public final ImageView erciWeixuan;

  @NonNull
  public final ImageView erciXuan;

  /**
   * Reachable only from bind; the argument order matches the order of the lookups there.
   */
  private ActivityGoumailibao2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView erciAdd, @NonNull ImageView erciImg, @NonNull TextView erciName,
      @NonNull TextView erciNewMoney, @NonNull TextView erciNum, @NonNull ImageView erciReduce,
      @NonNull ImageView erciWeixuan, @NonNull ImageView erciXuan) {
    this.rootView = rootView;
    this.erciAdd = erciAdd;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNewMoney = erciNewMoney;
    this.erciNum = erciNum;
    this.erciReduce = erciReduce;
    this.erciWeixuan = erciWeixuan;
    this.erciXuan = erciXuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoumailibao2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoumailibao2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes the root's layout params here; the addView below is
    // what attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goumailibao2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoumailibao2ItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw with id holding that view's id; for example, if
    // erci_add is present but erci_img is missing, the message names erci_img and erci_name is
    // never searched.
    missingId: {
      id = R.id.erci_add;
      ImageView erciAdd = ViewBindings.findChildViewById(rootView, id);
      if (erciAdd == null) {
        break missingId;
      }

      id = R.id.erci_img;
      ImageView erciImg = ViewBindings.findChildViewById(rootView, id);
      if (erciImg == null) {
        break missingId;
      }

      id = R.id.erci_name;
      TextView erciName = ViewBindings.findChildViewById(rootView, id);
      if (erciName == null) {
        break missingId;
      }

      id = R.id.erci_new_money;
      TextView erciNewMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciNewMoney == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, id);
      if (erciNum == null) {
        break missingId;
      }

      id = R.id.erci_reduce;
      ImageView erciReduce = ViewBindings.findChildViewById(rootView, id);
      if (erciReduce == null) {
        break missingId;
      }

      id = R.id.erci_weixuan;
      ImageView erciWeixuan = ViewBindings.findChildViewById(rootView, id);
      if (erciWeixuan == null) {
        break missingId;
      }

      id = R.id.erci_xuan;
      ImageView erciXuan = ViewBindings.findChildViewById(rootView, id);
      if (erciXuan == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the layout root is some other
      // view type.
      return new ActivityGoumailibao2ItemBinding((LinearLayout) rootView, erciAdd, erciImg,
          erciName, erciNewMoney, erciNum, erciReduce, erciWeixuan, erciXuan);
    }
    // The id is turned into a package:type/entry name so the message points at the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
