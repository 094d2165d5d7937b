/*
 * Gives typed access to the views of the activity_shenqingliucheng_new layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds six child views by ID in a
 * fixed order and hands them, with the root cast to LinearLayout, to the private constructor. If
 * any lookup comes back null, bind stops there and throws a NullPointerException naming that ID,
 * so a returned binding has every field filled.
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

public final class ActivityShenqingliuchengNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeLin;

  @NonNull
  public final TextView lijishenqing;

  @NonNull
  public final ImageView mainChangeImg;

  @NonNull
  public final TextView mainChangeTv;

  @NonNull
  public final ImageView shenqingHead;

  @NonNull
  public final TextView shenqingName;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityShenqingliuchengNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeLin, @NonNull TextView lijishenqing,
      @NonNull ImageView mainChangeImg, @NonNull TextView mainChangeTv,
      @NonNull ImageView shenqingHead, @NonNull TextView shenqingName) {
    this.rootView = rootView;
    this.changeLin = changeLin;
    this.lijishenqing = lijishenqing;
    this.mainChangeImg = mainChangeImg;
    this.mainChangeTv = mainChangeTv;
    this.shenqingHead = shenqingHead;
    this.shenqingName = shenqingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenqingliuchengNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenqingliuchengNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root, not the
    // parent. Attaching happens separately below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_shenqingliucheng_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenqingliuchengNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below. id is
    // assigned before every lookup, so it names the view that failed.
    missingId: {
      id = R.id.change_lin;
      LinearLayout changeLin = ViewBindings.findChildViewById(rootView, R.id.change_lin);
      if (changeLin == null) {
        break missingId;
      }

      id = R.id.lijishenqing;
      TextView lijishenqing = ViewBindings.findChildViewById(rootView, R.id.lijishenqing);
      if (lijishenqing == null) {
        break missingId;
      }

      id = R.id.main_change_img;
      ImageView mainChangeImg = ViewBindings.findChildViewById(rootView, R.id.main_change_img);
      if (mainChangeImg == null) {
        break missingId;
      }

      id = R.id.main_change_tv;
      TextView mainChangeTv = ViewBindings.findChildViewById(rootView, R.id.main_change_tv);
      if (mainChangeTv == null) {
        break missingId;
      }

      id = R.id.shenqing_head;
      ImageView shenqingHead = ViewBindings.findChildViewById(rootView, R.id.shenqing_head);
      if (shenqingHead == null) {
        break missingId;
      }

      id = R.id.shenqing_name;
      TextView shenqingName = ViewBindings.findChildViewById(rootView, R.id.shenqing_name);
      if (shenqingName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout's top element is
      // a LinearLayout.
      return new ActivityShenqingliuchengNewBinding((LinearLayout) rootView, changeLin,
          lijishenqing, mainChangeImg, mainChangeTv, shenqingHead, shenqingName);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/change_lin, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
