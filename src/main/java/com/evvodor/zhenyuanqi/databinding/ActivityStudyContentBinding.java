/*
 * Binds the activity_study_content layout: a LinearLayout root that also serves as
 * linerlayoutParent, a MultiStateView, a com.tencent.smtt.sdk WebView, and a ConstraintLayout with
 * an ImageView and a TextView. bind casts the root first, then resolves stateView, webView,
 * zanCon, zanImg and zanText in that order. It throws a NullPointerException naming the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityStudyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final MultiStateView stateView;

  /**
   * This field's type is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so a
   * view of another class under this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout zanCon;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final TextView zanText;

  /**
   * Private; bind calls it only after all five child lookups succeed.
   */
  private ActivityStudyContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerlayoutParent, @NonNull MultiStateView stateView,
      @NonNull WebView webView, @NonNull ConstraintLayout zanCon, @NonNull ImageView zanImg,
      @NonNull TextView zanText) {
    this.rootView = rootView;
    this.linerlayoutParent = linerlayoutParent;
    this.stateView = stateView;
    this.webView = webView;
    this.zanCon = zanCon;
    this.zanImg = zanImg;
    this.zanText = zanText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root; attaching is done by hand in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of any missing-view check.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.zanCon;
      ConstraintLayout zanCon = ViewBindings.findChildViewById(rootView, id);
      if (zanCon == null) {
        break missingId;
      }

      id = R.id.zanImg;
      ImageView zanImg = ViewBindings.findChildViewById(rootView, id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.zanText;
      TextView zanText = ViewBindings.findChildViewById(rootView, id);
      if (zanText == null) {
        break missingId;
      }

      // rootView and linerlayoutParent receive the same object.
      return new ActivityStudyContentBinding((LinearLayout) rootView, linerlayoutParent, stateView,
          webView, zanCon, zanImg, zanText);
    }
    // The id from the last lookup, the one that returned null, becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
