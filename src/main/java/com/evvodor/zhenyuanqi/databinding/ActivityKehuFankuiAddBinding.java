/*
 * Binds the activity_kehu_fankui_add layout to typed final fields: an ImageView, an EditText, two
 * TextViews, a RecyclerView and several LinearLayout and FrameLayout containers. The inflate
 * methods build the view tree and hand its root to bind. bind looks up each required child by ID
 * in a fixed order, takes the root itself as linerlayoutParent, and calls the private constructor
 * only when all lookups succeeded. On the first missing ID bind throws with that ID's resource
 * name, so a partially filled binding is never returned.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityKehuFankuiAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout clickFr;

  @NonNull
  public final LinearLayout clickLin;

  @NonNull
  public final EditText fankuiAddDesc;

  @NonNull
  public final LinearLayout fankuiAddImgLin;

  @NonNull
  public final TextView fankuiAddOk;

  @NonNull
  public final TextView fankuiAddTime;

  @NonNull
  public final LinearLayout fankuiAddTimeLin;

  @NonNull
  public final LinearLayout linerlayoutParent;

  /**
   * A plain androidx RecyclerView, unlike the SwipeRecyclerView list fields of
   * ActivityKehuAddBinding; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvPictures;

  private ActivityKehuFankuiAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout clickFr, @NonNull LinearLayout clickLin,
      @NonNull EditText fankuiAddDesc, @NonNull LinearLayout fankuiAddImgLin,
      @NonNull TextView fankuiAddOk, @NonNull TextView fankuiAddTime,
      @NonNull LinearLayout fankuiAddTimeLin, @NonNull LinearLayout linerlayoutParent,
      @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clickFr = clickFr;
    this.clickLin = clickLin;
    this.fankuiAddDesc = fankuiAddDesc;
    this.fankuiAddImgLin = fankuiAddImgLin;
    this.fankuiAddOk = fankuiAddOk;
    this.fankuiAddTime = fankuiAddTime;
    this.fankuiAddTimeLin = fankuiAddTimeLin;
    this.linerlayoutParent = linerlayoutParent;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKehuFankuiAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuFankuiAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens below so that bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kehu_fankui_add, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKehuFankuiAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.click_fr;
      FrameLayout clickFr = ViewBindings.findChildViewById(rootView, id);
      if (clickFr == null) {
        break missingId;
      }

      id = R.id.click_lin;
      LinearLayout clickLin = ViewBindings.findChildViewById(rootView, id);
      if (clickLin == null) {
        break missingId;
      }

      id = R.id.fankui_add_desc;
      EditText fankuiAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (fankuiAddDesc == null) {
        break missingId;
      }

      id = R.id.fankui_add_img_lin;
      LinearLayout fankuiAddImgLin = ViewBindings.findChildViewById(rootView, id);
      if (fankuiAddImgLin == null) {
        break missingId;
      }

      id = R.id.fankui_add_ok;
      TextView fankuiAddOk = ViewBindings.findChildViewById(rootView, id);
      if (fankuiAddOk == null) {
        break missingId;
      }

      id = R.id.fankui_add_time;
      TextView fankuiAddTime = ViewBindings.findChildViewById(rootView, id);
      if (fankuiAddTime == null) {
        break missingId;
      }

      id = R.id.fankui_add_time_lin;
      LinearLayout fankuiAddTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (fankuiAddTimeLin == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, so it is the same LinearLayout that getRoot
      // returns; a root of another type throws ClassCastException here rather than the
      // missing-view exception.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      // Searched last: if only rv_pictures is absent, all earlier views were found, id holds
      // R.id.rv_pictures at the break, and the message names rv_pictures.
      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root is cast a second time for
      // the rootView slot.
      return new ActivityKehuFankuiAddBinding((LinearLayout) rootView, btnBack, clickFr, clickLin,
          fankuiAddDesc, fankuiAddImgLin, fankuiAddOk, fankuiAddTime, fankuiAddTimeLin,
          linerlayoutParent, rvPictures);
    }
    // id holds the ID whose lookup failed; the exception thrown next is unchecked, so bind and
    // inflate declare no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
