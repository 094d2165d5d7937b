/*
 * Binds the activity_live_choujiang_guize layout, a LinearLayout root with two ImageViews. inflate
 * creates the tree and calls bind. bind finds btn_back and guize_img by ID and uses the root
 * itself as linerlayoutParent. If a child is missing, it throws and names the first absent ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityLiveChoujiangGuizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView guizeImg;

  @NonNull
  public final LinearLayout linerlayoutParent;

  /**
   * Private; bind calls it only after both ImageViews are found, and passes the same root object
   * twice.
   */
  private ActivityLiveChoujiangGuizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView guizeImg,
      @NonNull LinearLayout linerlayoutParent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guizeImg = guizeImg;
    this.linerlayoutParent = linerlayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChoujiangGuizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChoujiangGuizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent supplies layout parameters without attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_live_choujiang_guize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChoujiangGuizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing ID; if btn_back is
    // absent, guize_img is never checked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guize_img;
      ImageView guizeImg = ViewBindings.findChildViewById(rootView, id);
      if (guizeImg == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants, so the root is cast directly; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      return new ActivityLiveChoujiangGuizeBinding((LinearLayout) rootView, btnBack, guizeImg,
          linerlayoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
