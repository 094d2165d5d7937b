/*
 * Binds the video screen, whose player view is typed as CustomVideoPlayer, together with a back
 * image, a LinearLayout row and its text, another text view, a MultiStateView, a title text view
 * and a web view, all under a LinearLayout root. inflate feeds the root to bind, which checks
 * every id in order and stops at the first missing one. The root serves as linerlayoutParent. No
 * included layout is bound here, so every field is a view found directly under the root.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.utils.CustomVideoPlayer;
import com.evvodor.zhenyuanqi.view.MultiStateView;

public final class ActivityBusinessTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout downLine;

  @NonNull
  public final TextView downText;

  /**
   * Typed as CustomVideoPlayer, so callers get that class's methods directly, without casting.
   */
  @NonNull
  public final CustomVideoPlayer gsyVideo;

  @NonNull
  public final ImageView imgBack;

  /**
   * The root reused as a field; bind performs no lookup for it.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final TextView starText;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TextView titleConText;

  @NonNull
  public final WebView webView;

  private ActivityBusinessTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downLine, @NonNull TextView downText,
      @NonNull CustomVideoPlayer gsyVideo, @NonNull ImageView imgBack,
      @NonNull LinearLayout linerlayoutParent, @NonNull TextView starText,
      @NonNull MultiStateView stateView, @NonNull TextView titleConText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.downText = downText;
    this.gsyVideo = gsyVideo;
    this.imgBack = imgBack;
    this.linerlayoutParent = linerlayoutParent;
    this.starText = starText;
    this.stateView = stateView;
    this.titleConText = titleConText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so there are no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not the parent, is returned; when
    // requested, the root is attached by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypeVideoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.downLine;
      LinearLayout downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.downText;
      TextView downText = ViewBindings.findChildViewById(rootView, id);
      if (downText == null) {
        break missingId;
      }

      id = R.id.gsyVideo;
      CustomVideoPlayer gsyVideo = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Fills the field from the root with a cast, so this step has no null check; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.starText;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleConText;
      TextView titleConText = ViewBindings.findChildViewById(rootView, id);
      if (titleConText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ActivityBusinessTypeVideoBinding((LinearLayout) rootView, downLine, downText,
          gsyVideo, imgBack, linerlayoutParent, starText, stateView, titleConText, webView);
    }
    // For example, if imgBack is absent, the lookups stop there and the message names imgBack,
    // even if starText and webView are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
