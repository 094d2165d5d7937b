/*
 * Binds the activity_shangpinxiangqing_item layout, with two TextViews and an ImageView, to public
 * fields. inflate loads the layout with attachToRoot false and passes the root to bind. bind
 * resolves each child by ID and constructs the binding only when all three are found. getRoot
 * returns the same LinearLayout that bind received, so the binding and the inflated view tree
 * share one root.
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

public final class ActivityShangpinxiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dingdanxiangqingName;

  @NonNull
  public final TextView dingdanxiangqingNum;

  @NonNull
  public final ImageView dingdanxiangqingPicture;

  private ActivityShangpinxiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dingdanxiangqingName, @NonNull TextView dingdanxiangqingNum,
      @NonNull ImageView dingdanxiangqingPicture) {
    this.rootView = rootView;
    this.dingdanxiangqingName = dingdanxiangqingName;
    this.dingdanxiangqingNum = dingdanxiangqingNum;
    this.dingdanxiangqingPicture = dingdanxiangqingPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangpinxiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangpinxiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's third argument stays false even when attaching. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shangpinxiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangpinxiangqingItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.dingdanxiangqing_name;
      TextView dingdanxiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingName == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_num;
      TextView dingdanxiangqingNum = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingNum == null) {
        break missingId;
      }

      id = R.id.dingdanxiangqing_picture;
      ImageView dingdanxiangqingPicture = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingPicture == null) {
        break missingId;
      }

      // All three views exist here, so the binding is created with non-null fields. The root cast
      // fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShangpinxiangqingItemBinding((LinearLayout) rootView,
          dingdanxiangqingName, dingdanxiangqingNum, dingdanxiangqingPicture);
    }
    // getResourceName gives the package:type/name form, e.g.
    // "com.evvodor.zhenyuanqi:id/dingdanxiangqing_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
