/*
 * Binds the newer video layout: the same set of ids and the same lookup order as the
 * CustomVideoPlayer-based video binding, except that gsyVideo is a FrameLayout. inflate creates
 * the LinearLayout root and hands it to bind, which finds each view by id, throws on the first
 * absent one, and reuses the root as linerlayoutParent. All fields are final and set once through
 * the private constructor.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;

public final class ActivityBusinessVideoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downLine;

  @NonNull
  public final TextView downText;

  /**
   * A FrameLayout here, so callers see only a container with FrameLayout methods; code that needs
   * player methods must get them some other way.
   */
  @NonNull
  public final FrameLayout gsyVideo;

  @NonNull
  public final ImageView imgBack;

  /**
   * The root itself, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final TextView starText;

  /**
   * Found by id under the root like the other children, not derived from the root.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TextView titleConText;

  @NonNull
  public final WebView webView;

  private ActivityBusinessVideoNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downLine, @NonNull TextView downText, @NonNull FrameLayout gsyVideo,
      @NonNull ImageView imgBack, @NonNull LinearLayout linerlayoutParent,
      @NonNull TextView starText, @NonNull MultiStateView stateView, @NonNull TextView titleConText,
      @NonNull WebView webView) {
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
  public static ActivityBusinessVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind; attaching, if requested,
    // happens in the next step and fails when parent is null.
    View root = inflater.inflate(R.layout.activity_business_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessVideoNewBinding bind(@NonNull View rootView) {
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
      // The lookup only checks that a view with this id exists and treats it as a FrameLayout; a
      // view of an unrelated type under this id fails at this assignment with ClassCastException.
      FrameLayout gsyVideo = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideo == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Cast from the root with no null check; a root of another type throws ClassCastException.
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

      // Every reference passed here was checked non-null above.
      return new ActivityBusinessVideoNewBinding((LinearLayout) rootView, downLine, downText,
          gsyVideo, imgBack, linerlayoutParent, starText, stateView, titleConText, webView);
    }
    // For example, with both downText and titleConText missing, the lookups stop at downText, and
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
