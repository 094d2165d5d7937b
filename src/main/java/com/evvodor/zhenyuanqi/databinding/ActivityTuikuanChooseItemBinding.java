/*
 * Holds typed references to the views of the activity_tuikuan_choose_item layout, whose root is a
 * LinearLayout. inflate builds the tree and bind fills in six child views found by id. A caller
 * that inflated the layout some other way can pass that root straight to bind. An instance exists
 * only when all six views were found, because bind throws on the first one missing.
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

public final class ActivityTuikuanChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuikuanImg;

  @NonNull
  public final LinearLayout tuikuanLin;

  @NonNull
  public final TextView tuikuanName;

  @NonNull
  public final TextView tuikuanNum;

  @NonNull
  public final ImageView tuikuanWeixuan;

  @NonNull
  public final ImageView tuikuanXuan;

  /**
   * Private, so bind is the only path that creates an instance, and only with non-null views.
   */
  private ActivityTuikuanChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tuikuanImg, @NonNull LinearLayout tuikuanLin, @NonNull TextView tuikuanName,
      @NonNull TextView tuikuanNum, @NonNull ImageView tuikuanWeixuan, @NonNull ImageView tuikuanXuan) {
    this.rootView = rootView;
    this.tuikuanImg = tuikuanImg;
    this.tuikuanLin = tuikuanLin;
    this.tuikuanName = tuikuanName;
    this.tuikuanNum = tuikuanNum;
    this.tuikuanWeixuan = tuikuanWeixuan;
    this.tuikuanXuan = tuikuanXuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTuikuanChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuikuanChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent;
    // attaching is done below only when asked.
    View root = inflater.inflate(R.layout.activity_tuikuan_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuikuanChooseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Example: if tuikuan_name is absent, the block exits with id equal to R.id.tuikuan_name.
    // tuikuan_num, tuikuan_weixuan and tuikuan_xuan are then never searched.
    missingId: {
      id = R.id.tuikuan_img;
      // Returns null when no view beneath rootView carries this id.
      ImageView tuikuanImg = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanImg == null) {
        break missingId;
      }

      id = R.id.tuikuan_lin;
      LinearLayout tuikuanLin = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanLin == null) {
        break missingId;
      }

      id = R.id.tuikuan_name;
      TextView tuikuanName = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanName == null) {
        break missingId;
      }

      id = R.id.tuikuan_num;
      TextView tuikuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanNum == null) {
        break missingId;
      }

      id = R.id.tuikuan_weixuan;
      ImageView tuikuanWeixuan = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanWeixuan == null) {
        break missingId;
      }

      id = R.id.tuikuan_xuan;
      ImageView tuikuanXuan = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanXuan == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTuikuanChooseItemBinding((LinearLayout) rootView, tuikuanImg, tuikuanLin,
          tuikuanName, tuikuanNum, tuikuanWeixuan, tuikuanXuan);
    }
    // Resolves the id of the first missing view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
