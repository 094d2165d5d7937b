/*
 * Binds one jingxihuangou item row. bind resolves seven views, including the erci_weixuan and
 * erci_xuan images, and wraps them with the LinearLayout root. inflate creates the row from
 * R.layout.activity_jingxihuangou_item before binding it. Both image fields exist on every
 * binding, so showing or hiding either one is left to the code that uses it.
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

public final class ActivityJingxihuangouItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView erciImg;

  @NonNull
  public final TextView erciName;

  @NonNull
  public final TextView erciNewMoney;

  @NonNull
  public final TextView erciNum;

  @NonNull
  public final ImageView erciWeixuan;

  @NonNull
  public final ImageView erciXuan;

  @NonNull
  public final LinearLayout readDescLin;

  private ActivityJingxihuangouItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView erciImg, @NonNull TextView erciName, @NonNull TextView erciNewMoney,
      @NonNull TextView erciNum, @NonNull ImageView erciWeixuan, @NonNull ImageView erciXuan,
      @NonNull LinearLayout readDescLin) {
    this.rootView = rootView;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNewMoney = erciNewMoney;
    this.erciNum = erciNum;
    this.erciWeixuan = erciWeixuan;
    this.erciXuan = erciXuan;
    this.readDescLin = readDescLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingxihuangouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingxihuangouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only lends its layout parameters. Adding the view
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.activity_jingxihuangou_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingxihuangouItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. A row missing only erci_xuan passes five lookups, breaks on the
    // sixth with id set to erci_xuan, and never reaches read_desc_lin.
    missingId: {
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

      // A view found under this id that is not an ImageView fails the assignment with
      // ClassCastException instead of producing null.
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

      id = R.id.read_desc_lin;
      LinearLayout readDescLin = ViewBindings.findChildViewById(rootView, id);
      if (readDescLin == null) {
        break missingId;
      }

      // The constructor receives only references already checked as non-null. The cast still
      // requires the row's root to be a LinearLayout.
      return new ActivityJingxihuangouItemBinding((LinearLayout) rootView, erciImg, erciName,
          erciNewMoney, erciNum, erciWeixuan, erciXuan, readDescLin);
    }
    // id can only be one of the seven ids above, and it is the one whose lookup failed, so the
    // NullPointerException message names a single missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
