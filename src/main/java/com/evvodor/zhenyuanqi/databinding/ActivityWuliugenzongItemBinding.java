/*
 * Binds the activity_wuliugenzong_item layout, a LinearLayout root with one ImageView and two
 * TextViews. Either inflate overload builds the tree and passes it to bind. bind finds the three
 * children in field order and returns a populated instance, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ActivityWuliugenzongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dingdanxiangqingPicture;

  @NonNull
  public final TextView wuliugenzongInf;

  @NonNull
  public final TextView wuliugenzongTime;

  private ActivityWuliugenzongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dingdanxiangqingPicture, @NonNull TextView wuliugenzongInf,
      @NonNull TextView wuliugenzongTime) {
    this.rootView = rootView;
    this.dingdanxiangqingPicture = dingdanxiangqingPicture;
    this.wuliugenzongInf = wuliugenzongInf;
    this.wuliugenzongTime = wuliugenzongTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuliugenzongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliugenzongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so bind always receives the inflated layout root
    // itself. Passing parent still lets it supply layout parameters, and a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_wuliugenzong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliugenzongItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    // If dingdanxiangqing_picture is present but wuliugenzong_inf is missing, the block exits at
    // the second lookup with id set to R.id.wuliugenzong_inf, and wuliugenzong_time is never
    // checked.
    missingId: {
      id = R.id.dingdanxiangqing_picture;
      ImageView dingdanxiangqingPicture = ViewBindings.findChildViewById(rootView, id);
      if (dingdanxiangqingPicture == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_inf;
      TextView wuliugenzongInf = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongInf == null) {
        break missingId;
      }

      id = R.id.wuliugenzong_time;
      TextView wuliugenzongTime = ViewBindings.findChildViewById(rootView, id);
      if (wuliugenzongTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityWuliugenzongItemBinding((LinearLayout) rootView, dingdanxiangqingPicture,
          wuliugenzongInf, wuliugenzongTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
