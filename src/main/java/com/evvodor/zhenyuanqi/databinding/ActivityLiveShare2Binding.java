/*
 * Binds the activity_live_share2 layout, a LinearLayout root, to nine views: two TextViews, two
 * ImageViews and five LinearLayouts, one of which is the root itself. Inflation goes through the
 * three-argument inflate, which inflates detached, optionally adds the view to parent and calls
 * bind. bind looks up eight ids beneath the root in a fixed order, takes the ninth field straight
 * from the root, and throws NullPointerException naming the first id not found.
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

public final class ActivityLiveShare2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jdDetailsFenxiangText;

  /**
   * Same object as getRoot(); bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final TextView liveShareClose;

  @NonNull
  public final LinearLayout liveShareCropView;

  @NonNull
  public final LinearLayout liveShareDownload;

  @NonNull
  public final ImageView liveShareErweima;

  @NonNull
  public final ImageView liveShareImg;

  @NonNull
  public final LinearLayout liveShareWxfreiend;

  @NonNull
  public final LinearLayout liveShareWxpengyouquan;

  /**
   * Parameter order has to match bind's final call; rootView and linerlayoutParent receive the
   * same view.
   */
  private ActivityLiveShare2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView jdDetailsFenxiangText, @NonNull LinearLayout linerlayoutParent,
      @NonNull TextView liveShareClose, @NonNull LinearLayout liveShareCropView,
      @NonNull LinearLayout liveShareDownload, @NonNull ImageView liveShareErweima,
      @NonNull ImageView liveShareImg, @NonNull LinearLayout liveShareWxfreiend,
      @NonNull LinearLayout liveShareWxpengyouquan) {
    this.rootView = rootView;
    this.jdDetailsFenxiangText = jdDetailsFenxiangText;
    this.linerlayoutParent = linerlayoutParent;
    this.liveShareClose = liveShareClose;
    this.liveShareCropView = liveShareCropView;
    this.liveShareDownload = liveShareDownload;
    this.liveShareErweima = liveShareErweima;
    this.liveShareImg = liveShareImg;
    this.liveShareWxfreiend = liveShareWxfreiend;
    this.liveShareWxpengyouquan = liveShareWxpengyouquan;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_live_share2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShare2Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.jd_details_fenxiang_text;
      // A break from any check skips the constructor call entirely, so no partly filled binding is
      // ever returned.
      TextView jdDetailsFenxiangText = ViewBindings.findChildViewById(rootView, id);
      if (jdDetailsFenxiangText == null) {
        break missingId;
      }

      // The root cannot be missing, so this step needs no id or null check and never changes which
      // id an error reports.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.live_share_close;
      TextView liveShareClose = ViewBindings.findChildViewById(rootView, id);
      if (liveShareClose == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the reported name would be
      // "com.evvodor.zhenyuanqi:id/live_share_cropView".
      id = R.id.live_share_cropView;
      LinearLayout liveShareCropView = ViewBindings.findChildViewById(rootView, id);
      if (liveShareCropView == null) {
        break missingId;
      }

      id = R.id.live_share_download;
      LinearLayout liveShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (liveShareDownload == null) {
        break missingId;
      }

      id = R.id.live_share_erweima;
      ImageView liveShareErweima = ViewBindings.findChildViewById(rootView, id);
      if (liveShareErweima == null) {
        break missingId;
      }

      id = R.id.live_share_img;
      // The lookup only searches beneath this root, so views with the same id in other inflated
      // layouts are not found here.
      ImageView liveShareImg = ViewBindings.findChildViewById(rootView, id);
      if (liveShareImg == null) {
        break missingId;
      }

      id = R.id.live_share_wxfreiend;
      LinearLayout liveShareWxfreiend = ViewBindings.findChildViewById(rootView, id);
      if (liveShareWxfreiend == null) {
        break missingId;
      }

      id = R.id.live_share_wxpengyouquan;
      LinearLayout liveShareWxpengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (liveShareWxpengyouquan == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root of another type fails here
      // with ClassCastException.
      return new ActivityLiveShare2Binding((LinearLayout) rootView, jdDetailsFenxiangText,
          linerlayoutParent, liveShareClose, liveShareCropView, liveShareDownload,
          liveShareErweima, liveShareImg, liveShareWxfreiend, liveShareWxpengyouquan);
    }
    // Example: if only live_share_wxpengyouquan is missing, the seven earlier lookups pass and the
    // message ends with "com.evvodor.zhenyuanqi:id/live_share_wxpengyouquan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
