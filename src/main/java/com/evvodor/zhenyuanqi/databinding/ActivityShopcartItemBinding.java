/*
 * Gives typed access to the nine views of the activity_shopcart_item layout, five ImageViews and
 * four TextViews, all with erci-prefixed IDs. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each view by ID in field-declaration order, then builds the
 * binding through the private constructor. Any missing view stops bind with a NullPointerException
 * naming its ID, so no instance exists with a null field.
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

public final class ActivityShopcartItemBinding implements ViewBinding {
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

  /**
   * Private; bind is the single way in, and it supplies the root as a LinearLayout plus the nine
   * views it found.
   */
  private ActivityShopcartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView erciAdd,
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
  public static ActivityShopcartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent; the root's layout parameters are then not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attach set to false lets the inflater build layout parameters from
    // that parent without adding the view, which suits containers that add children themselves.
    // The explicit addView below covers the attachToParent case.
    View root = inflater.inflate(R.layout.activity_shopcart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks to the code after this block. Because id is set just before each
    // lookup, it then holds the ID of the view that was missing.
    missingId: {
      // Order matters only for the error: with both erci_add and erci_xuan absent, erci_add is the
      // one reported.
      id = R.id.erci_add;
      ImageView erciAdd = ViewBindings.findChildViewById(rootView, R.id.erci_add);
      if (erciAdd == null) {
        break missingId;
      }

      id = R.id.erci_img;
      ImageView erciImg = ViewBindings.findChildViewById(rootView, R.id.erci_img);
      if (erciImg == null) {
        break missingId;
      }

      id = R.id.erci_name;
      TextView erciName = ViewBindings.findChildViewById(rootView, R.id.erci_name);
      if (erciName == null) {
        break missingId;
      }

      id = R.id.erci_new_money;
      TextView erciNewMoney = ViewBindings.findChildViewById(rootView, R.id.erci_new_money);
      if (erciNewMoney == null) {
        break missingId;
      }

      id = R.id.erci_num;
      TextView erciNum = ViewBindings.findChildViewById(rootView, R.id.erci_num);
      if (erciNum == null) {
        break missingId;
      }

      id = R.id.erci_old_money;
      TextView erciOldMoney = ViewBindings.findChildViewById(rootView, R.id.erci_old_money);
      if (erciOldMoney == null) {
        break missingId;
      }

      id = R.id.erci_reduce;
      ImageView erciReduce = ViewBindings.findChildViewById(rootView, R.id.erci_reduce);
      if (erciReduce == null) {
        break missingId;
      }

      id = R.id.erci_weixuan;
      ImageView erciWeixuan = ViewBindings.findChildViewById(rootView, R.id.erci_weixuan);
      if (erciWeixuan == null) {
        break missingId;
      }

      id = R.id.erci_xuan;
      ImageView erciXuan = ViewBindings.findChildViewById(rootView, R.id.erci_xuan);
      if (erciXuan == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityShopcartItemBinding((LinearLayout) rootView, erciAdd, erciImg, erciName,
          erciNewMoney, erciNum, erciOldMoney, erciReduce, erciWeixuan, erciXuan);
    }
    // Resolves the failed numeric ID to its resource name so the exception message shows the ID as
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
