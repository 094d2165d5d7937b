/*
 * Gives typed access to the three child views of the activity_youhui layout. The inflate overloads
 * build the layout, and bind looks up each ID in order, throwing on the first absent one, before
 * wrapping the views together with their LinearLayout root.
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

public final class ActivityYouhuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView tuikuanOk;

  @NonNull
  public final EditText youhui;

  private ActivityYouhuiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginReturn,
      @NonNull TextView tuikuanOk, @NonNull EditText youhui) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.tuikuanOk = tuikuanOk;
    this.youhui = youhui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attachToParent true
    // then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_youhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouhuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID first, so a break leaves id naming the missing view. With
    // img_login_return present and tuikuan_ok absent, the message names tuikuan_ok and youhui is
    // never searched.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.tuikuan_ok;
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      id = R.id.youhui;
      EditText youhui = ViewBindings.findChildViewById(rootView, id);
      if (youhui == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of activity_youhui is not a
      // LinearLayout.
      return new ActivityYouhuiBinding((LinearLayout) rootView, imgLoginReturn, tuikuanOk, youhui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
