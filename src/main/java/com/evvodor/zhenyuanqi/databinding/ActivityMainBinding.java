/*
 * Binds the activity_main layout, whose LinearLayout root holds a FrameLayout named
 * fragmentContainer, a LinearLayout named mainAll and five parallel groups labelled live, main,
 * mine, product and video, each made of an ImageView, a LinearLayout and a TextView. inflate
 * creates the view tree and hands its root to bind, which looks up all seventeen children by ID
 * and either returns a binding with every field set or throws naming the first ID it could not
 * find. Callers then reach the views through the public final fields instead of repeated lookups.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view looked up like the others; the binding only holds the reference and puts
   * nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainAll;

  /**
   * The fields from here on come in sets of three per group, image, row and text, ordered
   * alphabetically by group name, which is also the order bind checks them in.
   */
  @NonNull
  public final ImageView mainLiveImg;

  @NonNull
  public final LinearLayout mainLiveLin;

  @NonNull
  public final TextView mainLiveTv;

  @NonNull
  public final ImageView mainMainImg;

  @NonNull
  public final LinearLayout mainMainLin;

  @NonNull
  public final TextView mainMainTv;

  @NonNull
  public final ImageView mainMineImg;

  @NonNull
  public final LinearLayout mainMineLin;

  @NonNull
  public final TextView mainMineTv;

  @NonNull
  public final ImageView mainProductImg;

  @NonNull
  public final LinearLayout mainProductLin;

  @NonNull
  public final TextView mainProductTv;

  @NonNull
  public final ImageView mainVideoImg;

  @NonNull
  public final LinearLayout mainVideoLin;

  @NonNull
  public final TextView mainVideoTv;

  /**
   * Stores each reference once; as all fields are final, the binding stays pointed at the same
   * views for its whole life even if the tree changes later.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout mainAll,
      @NonNull ImageView mainLiveImg, @NonNull LinearLayout mainLiveLin, @NonNull TextView mainLiveTv,
      @NonNull ImageView mainMainImg, @NonNull LinearLayout mainMainLin, @NonNull TextView mainMainTv,
      @NonNull ImageView mainMineImg, @NonNull LinearLayout mainMineLin, @NonNull TextView mainMineTv,
      @NonNull ImageView mainProductImg, @NonNull LinearLayout mainProductLin,
      @NonNull TextView mainProductTv, @NonNull ImageView mainVideoImg,
      @NonNull LinearLayout mainVideoLin, @NonNull TextView mainVideoTv) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainAll = mainAll;
    this.mainLiveImg = mainLiveImg;
    this.mainLiveLin = mainLiveLin;
    this.mainLiveTv = mainLiveTv;
    this.mainMainImg = mainMainImg;
    this.mainMainLin = mainMainLin;
    this.mainMainTv = mainMainTv;
    this.mainMineImg = mainMineImg;
    this.mainMineLin = mainMineLin;
    this.mainMineTv = mainMineTv;
    this.mainProductImg = mainProductImg;
    this.mainProductLin = mainProductLin;
    this.mainProductTv = mainProductTv;
    this.mainVideoImg = mainVideoImg;
    this.mainVideoLin = mainVideoLin;
    this.mainVideoTv = mainVideoTv;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed more narrowly than the ViewBinding
   * interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while leaving attachment off keeps the return value equal to
    // the layout root, which is what bind expects; with attachToRoot true the inflater would
    // return the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent fails at addView, so this combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seventeen guarded lookups share one exit; each sets id before searching so that the code
    // after the block knows which lookup failed.
    missingId: {
      id = R.id.fragment_container;
      // The result is cast to the declared field type by generic inference; a view with a matching
      // ID but a different class would raise ClassCastException here rather than return null.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_all;
      LinearLayout mainAll = ViewBindings.findChildViewById(rootView, id);
      if (mainAll == null) {
        break missingId;
      }

      id = R.id.main_live_img;
      ImageView mainLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveImg == null) {
        break missingId;
      }

      id = R.id.main_live_lin;
      LinearLayout mainLiveLin = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveLin == null) {
        break missingId;
      }

      id = R.id.main_live_tv;
      TextView mainLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveTv == null) {
        break missingId;
      }

      id = R.id.main_main_img;
      ImageView mainMainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainMainImg == null) {
        break missingId;
      }

      id = R.id.main_main_lin;
      LinearLayout mainMainLin = ViewBindings.findChildViewById(rootView, id);
      if (mainMainLin == null) {
        break missingId;
      }

      id = R.id.main_main_tv;
      TextView mainMainTv = ViewBindings.findChildViewById(rootView, id);
      if (mainMainTv == null) {
        break missingId;
      }

      id = R.id.main_mine_img;
      ImageView mainMineImg = ViewBindings.findChildViewById(rootView, id);
      if (mainMineImg == null) {
        break missingId;
      }

      id = R.id.main_mine_lin;
      LinearLayout mainMineLin = ViewBindings.findChildViewById(rootView, id);
      if (mainMineLin == null) {
        break missingId;
      }

      id = R.id.main_mine_tv;
      TextView mainMineTv = ViewBindings.findChildViewById(rootView, id);
      if (mainMineTv == null) {
        break missingId;
      }

      id = R.id.main_product_img;
      ImageView mainProductImg = ViewBindings.findChildViewById(rootView, id);
      if (mainProductImg == null) {
        break missingId;
      }

      id = R.id.main_product_lin;
      LinearLayout mainProductLin = ViewBindings.findChildViewById(rootView, id);
      if (mainProductLin == null) {
        break missingId;
      }

      id = R.id.main_product_tv;
      TextView mainProductTv = ViewBindings.findChildViewById(rootView, id);
      if (mainProductTv == null) {
        break missingId;
      }

      id = R.id.main_video_img;
      ImageView mainVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoImg == null) {
        break missingId;
      }

      id = R.id.main_video_lin;
      LinearLayout mainVideoLin = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoLin == null) {
        break missingId;
      }

      id = R.id.main_video_tv;
      TextView mainVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoTv == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups returned null; the root must itself be a
      // LinearLayout for this cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, fragmentContainer, mainAll,
          mainLiveImg, mainLiveLin, mainLiveTv, mainMainImg, mainMainLin, mainMainTv, mainMineImg,
          mainMineLin, mainMineTv, mainProductImg, mainProductLin, mainProductTv, mainVideoImg,
          mainVideoLin, mainVideoTv);
    }
    // For instance, if main_video_tv is absent, all sixteen earlier lookups pass, id is left at
    // R.id.main_video_tv, and the exception message ends with its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
