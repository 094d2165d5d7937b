/*
 * Binds the image-type screen: a Banner carousel, a RecyclerView with the id bannerIndicator, a
 * MultiStateView, a text view, a web view and an included title bar, all under a LinearLayout
 * root. inflate produces the root and passes it to bind, which resolves each id in order and
 * throws NullPointerException naming the first id that is absent. The root is reused as
 * linerlayoutParent, and the title bar is wrapped in its own binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.youth.banner.Banner;

public final class ActivityBusinessTypeImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A RecyclerView of its own, looked up separately from banner.
   */
  @NonNull
  public final RecyclerView bannerIndicator;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final TextView titleContText;

  /**
   * Wrapper from IncludeTitleNormalBinding.bind over the view found with R.id.titleLayout.
   */
  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityBusinessTypeImgBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView bannerIndicator, @NonNull LinearLayout linerlayoutParent,
      @NonNull MultiStateView stateView, @NonNull TextView titleContText,
      @NonNull IncludeTitleNormalBinding titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.linerlayoutParent = linerlayoutParent;
    this.stateView = stateView;
    this.titleContText = titleContText;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout's root, which bind
    // requires; when attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_business_type_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypeImgBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      RecyclerView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      // Casts the root rather than searching for it, so this step cannot trigger the missing-view
      // path; it fails with ClassCastException on a non-LinearLayout root.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.stateView;
      MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleContText;
      TextView titleContText = ViewBindings.findChildViewById(rootView, id);
      if (titleContText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the found title container immediately, before webView is resolved.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBusinessTypeImgBinding((LinearLayout) rootView, banner, bannerIndicator,
          linerlayoutParent, stateView, titleContText, binding_titleLayout, webView);
    }
    // id still holds the value assigned just before the failed lookup; for example, a layout
    // without stateView reports stateView even when later views such as webView are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
