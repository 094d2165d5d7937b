/*
 * Binds the activity_live_share1 layout, a FrameLayout root, to a TextView, two ImageViews and a
 * LinearLayout held as public final fields. Both inflate overloads route to bind, which searches
 * beneath the root for each id in turn and throws on the first absent one, so a returned binding
 * always has every field set.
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

public final class ActivityLiveShare1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView; a view with this id of another class makes bind throw ClassCastException
   * rather than report a missing id.
   */
  @NonNull
  public final TextView liveShareClose;

  @NonNull
  public final ImageView liveShareImg;

  @NonNull
  public final ImageView liveShareImgDownload;

  @NonNull
  public final LinearLayout liveShareWxfreiend;

  private ActivityLiveShare1Binding(@NonNull FrameLayout rootView,
      @NonNull TextView liveShareClose, @NonNull ImageView liveShareImg,
      @NonNull ImageView liveShareImgDownload, @NonNull LinearLayout liveShareWxfreiend) {
    this.rootView = rootView;
    this.liveShareClose = liveShareClose;
    this.liveShareImg = liveShareImg;
    this.liveShareImgDownload = liveShareImgDownload;
    this.liveShareWxfreiend = liveShareWxfreiend;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveShare1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs in order to
    // find the children beneath it.
    View root = inflater.inflate(R.layout.activity_live_share1, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveShare1Binding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.live_share_close;
      // Lookup order is close, img, download, wxfreiend; if live_share_img and
      // live_share_wxfreiend are both missing, only live_share_img is reported.
      TextView liveShareClose = ViewBindings.findChildViewById(rootView, id);
      if (liveShareClose == null) {
        break missingId;
      }

      id = R.id.live_share_img;
      ImageView liveShareImg = ViewBindings.findChildViewById(rootView, id);
      if (liveShareImg == null) {
        break missingId;
      }

      id = R.id.live_share_img_download;
      ImageView liveShareImgDownload = ViewBindings.findChildViewById(rootView, id);
      if (liveShareImgDownload == null) {
        break missingId;
      }

      id = R.id.live_share_wxfreiend;
      LinearLayout liveShareWxfreiend = ViewBindings.findChildViewById(rootView, id);
      if (liveShareWxfreiend == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new ActivityLiveShare1Binding((FrameLayout) rootView, liveShareClose, liveShareImg,
          liveShareImgDownload, liveShareWxfreiend);
    }
    // The message ends with a name such as "com.evvodor.zhenyuanqi:id/live_share_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
