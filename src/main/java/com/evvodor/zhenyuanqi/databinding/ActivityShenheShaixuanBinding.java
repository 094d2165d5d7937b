/*
 * Binds the activity_shenhe_shaixuan layout to seven typed fields under a LinearLayout root: three
 * EditTexts, two TextViews, an ImageView and a LinearLayout. inflate creates the layout root and
 * passes it to bind. bind resolves the children by resource ID one after another and reports the
 * first absent one through a NullPointerException. Only a complete set reaches the private
 * constructor, so every field is non-null on any binding returned.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityShenheShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText shaixuanChushen;

  @NonNull
  public final LinearLayout shaixuanCityLin;

  @NonNull
  public final TextView shaixuanCityTv;

  @NonNull
  public final EditText shaixuanName;

  @NonNull
  public final TextView shaixuanOk;

  @NonNull
  public final EditText shaixuanTel;

  private ActivityShenheShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull EditText shaixuanChushen,
      @NonNull LinearLayout shaixuanCityLin, @NonNull TextView shaixuanCityTv,
      @NonNull EditText shaixuanName, @NonNull TextView shaixuanOk, @NonNull EditText shaixuanTel) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.shaixuanChushen = shaixuanChushen;
    this.shaixuanCityLin = shaixuanCityLin;
    this.shaixuanCityTv = shaixuanCityTv;
    this.shaixuanName = shaixuanName;
    this.shaixuanOk = shaixuanOk;
    this.shaixuanTel = shaixuanTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenheShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenheShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind must receive.
    // Passing parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_shenhe_shaixuan, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenheShaixuanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.shaixuan_chushen;
      // The view with this ID must be an EditText or a subclass. A plain TextView with this ID
      // throws ClassCastException on assignment.
      EditText shaixuanChushen = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanChushen == null) {
        break missingId;
      }

      id = R.id.shaixuan_city_lin;
      LinearLayout shaixuanCityLin = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanCityLin == null) {
        break missingId;
      }

      id = R.id.shaixuan_city_tv;
      TextView shaixuanCityTv = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanCityTv == null) {
        break missingId;
      }

      id = R.id.shaixuan_name;
      EditText shaixuanName = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanName == null) {
        break missingId;
      }

      id = R.id.shaixuan_ok;
      TextView shaixuanOk = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanOk == null) {
        break missingId;
      }

      id = R.id.shaixuan_tel;
      EditText shaixuanTel = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanTel == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The root cast assumes a LinearLayout
      // root.
      return new ActivityShenheShaixuanBinding((LinearLayout) rootView, imgLoginReturn,
          shaixuanChushen, shaixuanCityLin, shaixuanCityTv, shaixuanName, shaixuanOk, shaixuanTel);
    }
    // id holds the ID that failed, for example R.id.shaixuan_tel if only that view is absent, as
    // it was the last one assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
