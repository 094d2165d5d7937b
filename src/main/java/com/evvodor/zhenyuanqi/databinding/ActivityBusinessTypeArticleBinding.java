/*
 * Gathers the article screen's views into one object built on a LinearLayout root: a custom scroll
 * view, a web view, a recycler, several text views, a plain divider view, a constraint container
 * and an included title bar. Both inflate overloads end in bind, which checks each id in a fixed
 * order, stops at the first one not found under the root and throws with its resource name. The
 * root also fills linerlayoutParent, and the included title is exposed as its own nested binding
 * rather than as a view. Every field is final and is set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.view.MyScrollView;

public final class ActivityBusinessTypeArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout libCon;

  @NonNull
  public final TextView libNumText;

  @NonNull
  public final RecyclerView libRecycle;

  @NonNull
  public final TextView libTitleText;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View lineTitle;

  /**
   * Same instance as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final TextView numText;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleContentText;

  /**
   * Nested binding for the included title bar, built in bind from the container found under
   * R.id.titleLayout.
   */
  @NonNull
  public final IncludeTitleNormalBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityBusinessTypeArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout libCon, @NonNull TextView libNumText,
      @NonNull RecyclerView libRecycle, @NonNull TextView libTitleText, @NonNull View lineTitle,
      @NonNull LinearLayout linerlayoutParent, @NonNull TextView numText,
      @NonNull MyScrollView scrollView, @NonNull TextView timeText,
      @NonNull TextView titleContentText, @NonNull IncludeTitleNormalBinding titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.libCon = libCon;
    this.libNumText = libNumText;
    this.libRecycle = libRecycle;
    this.libTitleText = libTitleText;
    this.lineTitle = lineTitle;
    this.linerlayoutParent = linerlayoutParent;
    this.numText = numText;
    this.scrollView = scrollView;
    this.timeText = timeText;
    this.titleContentText = titleContentText;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessTypeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessTypeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that the inflated layout's own root is returned; attaching is done
    // separately below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_type_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessTypeArticleBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.libCon;
      ConstraintLayout libCon = ViewBindings.findChildViewById(rootView, id);
      if (libCon == null) {
        break missingId;
      }

      id = R.id.libNumText;
      TextView libNumText = ViewBindings.findChildViewById(rootView, id);
      if (libNumText == null) {
        break missingId;
      }

      id = R.id.libRecycle;
      RecyclerView libRecycle = ViewBindings.findChildViewById(rootView, id);
      if (libRecycle == null) {
        break missingId;
      }

      id = R.id.libTitleText;
      TextView libTitleText = ViewBindings.findChildViewById(rootView, id);
      if (libTitleText == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check here. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleContentText;
      TextView titleContentText = ViewBindings.findChildViewById(rootView, id);
      if (titleContentText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the included layout right after its container is found and before webView is looked
      // up, so anything this call throws surfaces ahead of the webView check.
      IncludeTitleNormalBinding binding_titleLayout = IncludeTitleNormalBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each argument is non-null.
      return new ActivityBusinessTypeArticleBinding((LinearLayout) rootView, libCon, libNumText,
          libRecycle, libTitleText, lineTitle, linerlayoutParent, numText, scrollView, timeText,
          titleContentText, binding_titleLayout, webView);
    }
    // Only the first gap in the lookup order is reported: if numText and webView are both absent,
    // the lookups stop at numText and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
