/*
 * Binds the activity_huangouzhuanqu layout, whose LinearLayout root must contain a back image and
 * a RecyclerView. Callers reach both through the two public fields. inflate builds the tree and
 * passes it to bind, which checks both ids before constructing the binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityHuangouzhuanquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView libaoList;

  private ActivityHuangouzhuanquBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull RecyclerView libaoList) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuangouzhuanquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangouzhuanquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment is the separate step below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_huangouzhuanqu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * img_login_return is checked first and libao_list second. If both are missing, the exception
   * names img_login_return.
   */
  @NonNull
  public static ActivityHuangouzhuanquBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Reached only with both views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityHuangouzhuanquBinding((LinearLayout) rootView, imgLoginReturn, libaoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
