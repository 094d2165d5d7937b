/*
 * Binds the activity_agree_webview layout to typed fields: a LinearLayout root holding an
 * ImageView, a WebView, a ProgressBar and a TextView. inflate builds the tree and hands it to
 * bind, which looks up each child by ID and throws if one is absent. The constructor only stores
 * the references.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityAgreeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final WebView contentWb;

  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView titleAgree;

  private ActivityAgreeWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull WebView contentWb, @NonNull LinearLayout linerlayoutParent,
      @NonNull ProgressBar progressbar, @NonNull TextView titleAgree) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentWb = contentWb;
    this.linerlayoutParent = linerlayoutParent;
    this.progressbar = progressbar;
    this.titleAgree = titleAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is the inflated view itself
    // while the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_agree_webview, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the ID of the lookup that failed, and the code after the block turns it
    // into a resource name.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_wb;
      WebView contentWb = ViewBindings.findChildViewById(rootView, id);
      if (contentWb == null) {
        break missingId;
      }

      // linerlayoutParent is the root itself, taken by cast rather than by lookup. It therefore
      // cannot be missing and leaves id unchanged, and it ends up as the same object as rootView.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title_agree;
      TextView titleAgree = ViewBindings.findChildViewById(rootView, id);
      if (titleAgree == null) {
        break missingId;
      }

      return new ActivityAgreeWebviewBinding((LinearLayout) rootView, btnBack, contentWb,
          linerlayoutParent, progressbar, titleAgree);
    }
    // Example: a layout lacking R.id.progressbar passes the first two lookups and the cast, then
    // breaks at the third, so the message names the progressbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
