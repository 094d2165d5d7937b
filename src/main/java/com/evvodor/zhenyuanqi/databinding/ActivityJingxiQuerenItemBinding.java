/*
 * Holds the views of one jingxi queren item row. inflate creates
 * R.layout.activity_jingxi_queren_item, and bind looks up erci_img, the three erci text views and
 * read_desc_lin, storing them beside the LinearLayout root. A binding is tied to the single view
 * tree it was built from, so another row needs its own call to bind or inflate.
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

public final class ActivityJingxiQuerenItemBinding implements ViewBinding {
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
  public final LinearLayout readDescLin;

  private ActivityJingxiQuerenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView erciImg, @NonNull TextView erciName, @NonNull TextView erciNewMoney,
      @NonNull TextView erciNum, @NonNull LinearLayout readDescLin) {
    this.rootView = rootView;
    this.erciImg = erciImg;
    this.erciName = erciName;
    this.erciNewMoney = erciNewMoney;
    this.erciNum = erciNum;
    this.readDescLin = readDescLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingxiQuerenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingxiQuerenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent false, the caller must
    // add the returned root itself.
    View root = inflater.inflate(R.layout.activity_jingxi_queren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingxiQuerenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // absent. For example, a missing erci_num ends the block after three successful lookups, and
    // read_desc_lin is never checked.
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

      id = R.id.read_desc_lin;
      LinearLayout readDescLin = ViewBindings.findChildViewById(rootView, id);
      if (readDescLin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all five
      // child lookups have succeeded.
      return new ActivityJingxiQuerenItemBinding((LinearLayout) rootView, erciImg, erciName,
          erciNewMoney, erciNum, readDescLin);
    }
    // This line is reached only by a break, so the name looked up here is always that of the first
    // required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
