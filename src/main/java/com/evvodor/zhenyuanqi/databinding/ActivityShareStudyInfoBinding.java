/*
 * Binds the activity_share_study_info layout to nine typed fields: seven children found by
 * resource ID, plus linerlayoutParent, which is the root itself. bind walks the IDs in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException with that name.
 * Only a full set reaches the private constructor. inflate supplies bind with the layout root,
 * optionally adding it to a parent afterwards.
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

public final class ActivityShareStudyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView cancelView;

  /**
   * Holds the same object as rootView. bind assigns the root view here rather than searching for a
   * child, so no lookup can fail for it.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final LinearLayout qqLine;

  @NonNull
  public final LinearLayout saveLine;

  @NonNull
  public final ImageView shareQRCodeImg;

  @NonNull
  public final TextView sharedText;

  @NonNull
  public final LinearLayout wxLine;

  @NonNull
  public final LinearLayout wxPLine;

  private ActivityShareStudyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView cancelView, @NonNull LinearLayout linerlayoutParent,
      @NonNull LinearLayout qqLine, @NonNull LinearLayout saveLine,
      @NonNull ImageView shareQRCodeImg, @NonNull TextView sharedText, @NonNull LinearLayout wxLine,
      @NonNull LinearLayout wxPLine) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cancelView = cancelView;
    this.linerlayoutParent = linerlayoutParent;
    this.qqLine = qqLine;
    this.saveLine = saveLine;
    this.shareQRCodeImg = shareQRCodeImg;
    this.sharedText = sharedText;
    this.wxLine = wxLine;
    this.wxPLine = wxPLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareStudyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs both for
    // the child lookups and as linerlayoutParent. The optional attach follows.
    View root = inflater.inflate(R.layout.activity_share_study_info, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareStudyInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly. id keeps the cancelView value
      // and no break can occur on this step. A root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.qqLine;
      LinearLayout qqLine = ViewBindings.findChildViewById(rootView, id);
      if (qqLine == null) {
        break missingId;
      }

      id = R.id.saveLine;
      LinearLayout saveLine = ViewBindings.findChildViewById(rootView, id);
      if (saveLine == null) {
        break missingId;
      }

      id = R.id.shareQRCodeImg;
      ImageView shareQRCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (shareQRCodeImg == null) {
        break missingId;
      }

      id = R.id.sharedText;
      TextView sharedText = ViewBindings.findChildViewById(rootView, id);
      if (sharedText == null) {
        break missingId;
      }

      id = R.id.wxLine;
      LinearLayout wxLine = ViewBindings.findChildViewById(rootView, id);
      if (wxLine == null) {
        break missingId;
      }

      id = R.id.wxPLine;
      LinearLayout wxPLine = ViewBindings.findChildViewById(rootView, id);
      if (wxPLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linerlayoutParent, so getRoot() ==
      // linerlayoutParent holds for every binding.
      return new ActivityShareStudyInfoBinding((LinearLayout) rootView, bgImg, cancelView,
          linerlayoutParent, qqLine, saveLine, shareQRCodeImg, sharedText, wxLine, wxPLine);
    }
    // Only the first missing ID is named, e.g. "com.evvodor.zhenyuanqi:id/qqLine" when qqLine is
    // absent even if wxLine is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
