/*
 * Binds the activity_huangouzhuanqu_item layout, whose root is a FrameLayout rather than a
 * LinearLayout. Six children are exposed: one image, four text views and an inner LinearLayout.
 * inflate and bind cooperate the same way as in the other bindings: the root is inflated detached,
 * optionally added to a parent, then searched for each required id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityHuangouzhuanquItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView huangouImg;

  @NonNull
  public final TextView huangouJifen;

  @NonNull
  public final TextView huangouMoney;

  @NonNull
  public final TextView huangouName;

  @NonNull
  public final TextView huangouOk;

  /**
   * Exposed as LinearLayout, so bind needs a view of that type under this id.
   */
  @NonNull
  public final LinearLayout newHomeTuijianBgLin;

  private ActivityHuangouzhuanquItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView huangouImg, @NonNull TextView huangouJifen,
      @NonNull TextView huangouMoney, @NonNull TextView huangouName, @NonNull TextView huangouOk,
      @NonNull LinearLayout newHomeTuijianBgLin) {
    this.rootView = rootView;
    this.huangouImg = huangouImg;
    this.huangouJifen = huangouJifen;
    this.huangouMoney = huangouMoney;
    this.huangouName = huangouName;
    this.huangouOk = huangouOk;
    this.newHomeTuijianBgLin = newHomeTuijianBgLin;
  }

  /**
   * Typed as FrameLayout to match the cast in bind; code that expects a LinearLayout root from
   * this binding would not compile.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuangouzhuanquItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuangouzhuanquItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the FrameLayout itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_huangouzhuanqu_item, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six ids are checked in the order huangou_img, huangou_jifen, huangou_money, huangou_name,
   * huangou_ok, new_home_tuijian_bg_lin. The earliest missing one is reported; for example, an
   * absent huangou_ok is reported even if new_home_tuijian_bg_lin is also absent.
   */
  @NonNull
  public static ActivityHuangouzhuanquItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.huangou_img;
      ImageView huangouImg = ViewBindings.findChildViewById(rootView, id);
      if (huangouImg == null) {
        break missingId;
      }

      id = R.id.huangou_jifen;
      TextView huangouJifen = ViewBindings.findChildViewById(rootView, id);
      if (huangouJifen == null) {
        break missingId;
      }

      id = R.id.huangou_money;
      TextView huangouMoney = ViewBindings.findChildViewById(rootView, id);
      if (huangouMoney == null) {
        break missingId;
      }

      id = R.id.huangou_name;
      TextView huangouName = ViewBindings.findChildViewById(rootView, id);
      if (huangouName == null) {
        break missingId;
      }

      id = R.id.huangou_ok;
      TextView huangouOk = ViewBindings.findChildViewById(rootView, id);
      if (huangouOk == null) {
        break missingId;
      }

      id = R.id.new_home_tuijian_bg_lin;
      LinearLayout newHomeTuijianBgLin = ViewBindings.findChildViewById(rootView, id);
      if (newHomeTuijianBgLin == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all six lookups succeed.
      return new ActivityHuangouzhuanquItemBinding((FrameLayout) rootView, huangouImg,
          huangouJifen, huangouMoney, huangouName, huangouOk, newHomeTuijianBgLin);
    }
    // Resolves the failed id to its resource name, so the exception reads like "Missing required
    // view with ID: ...:id/huangou_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
