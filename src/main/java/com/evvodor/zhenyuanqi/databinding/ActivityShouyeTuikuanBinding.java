/*
 * Gives typed access to the single required view, img_login_return, of the activity_shouye_tuikuan
 * layout. The inflate overloads inflate the layout and call bind. bind returns a binding only if
 * that view is found and throws a NullPointerException naming its ID otherwise.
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

public final class ActivityShouyeTuikuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  private ActivityShouyeTuikuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouyeTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouyeTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; attaching to parent is done below when
    // requested.
    View root = inflater.inflate(R.layout.activity_shouye_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouyeTuikuanBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path after the labeled block can name it; with one
    // lookup it can only be img_login_return.
    int id;
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, R.id.img_login_return);
      if (imgLoginReturn == null) {
        break missingId;
      }

      return new ActivityShouyeTuikuanBinding((LinearLayout) rootView, imgLoginReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
