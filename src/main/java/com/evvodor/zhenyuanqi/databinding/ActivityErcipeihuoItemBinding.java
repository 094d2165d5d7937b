/*
 * Wraps the views of the activity_ercipeihuo_item layout in one object so callers reach them
 * through typed final fields instead of repeated lookups. The inflate methods build the view tree
 * and pass its root to bind. bind looks up each required child by ID and either returns the filled
 * binding or throws, naming the first ID it could not find. The binding only holds references to
 * views and keeps no other state.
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

public final class ActivityErcipeihuoItemBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * LinearLayout, so this is that same object.
   */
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
  public final TextView erciOldMoney;

  @NonNull
  public final ImageView erciReduce;

  @NonNull
  public final ImageView erciWeixuan;

  @NonNull
  public final ImageView erciXuan;

  private ActivityErcipeihuoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView erciAdd,
      @NonNull ImageView erciImg, @NonNull TextView erciName, @NonNull TextView erciNewMoney,
      @NonNull TextView erciNum, @NonNull TextView erciOldMoney, @NonNull ImageView erciReduce,
      @NonNull ImageView erciWeixuan, @NonNull ImageView erciXuan) {
    this.rootView = rootView;
    this.erciAdd = erciAdd;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNewMoney = erciNewMoney;
    this.erciNum = erciNum;
    this.erciOldMoney = erciOldMoney;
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
  public static ActivityErcipeihuoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is not added anywhere and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcipeihuoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent still supplies
    // layout parameters, and the returned View is the layout root rather than the parent, so bind
    // receives the right view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_ercipeihuo_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcipeihuoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view's ID in the order below. All nine child views are required.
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

      id = R.id.erci_old_money;
      TextView erciOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (erciOldMoney == null) {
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

      // rootView must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityErcipeihuoItemBinding((LinearLayout) rootView, erciAdd, erciImg, erciName,
          erciNewMoney, erciNum, erciOldMoney, erciReduce, erciWeixuan, erciXuan);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message. The failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
