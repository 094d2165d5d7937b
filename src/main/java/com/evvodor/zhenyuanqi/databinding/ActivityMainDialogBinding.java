/*
 * Binds the activity_main_dialog layout, a FrameLayout root holding a WebView, two TextViews, a
 * LinearLayout and two ImageViews, to public fields. Construction goes through bind, which needs
 * all six children present and throws naming the first missing one, so holders of a binding can
 * use every field without null checks.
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

public final class ActivityMainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is kept; the binding sets no WebView settings or content, leaving that to
   * whoever uses it.
   */
  @NonNull
  public final WebView contentWb;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogOk;

  /**
   * xieyiLin and the two ImageViews after it are separate lookups, so each must carry its own ID
   * in the layout even if nested inside one another.
   */
  @NonNull
  public final LinearLayout xieyiLin;

  @NonNull
  public final ImageView xieyiNo;

  @NonNull
  public final ImageView xieyiOk;

  private ActivityMainDialogBinding(@NonNull FrameLayout rootView, @NonNull WebView contentWb,
      @NonNull TextView dialogClose, @NonNull TextView dialogOk, @NonNull LinearLayout xieyiLin,
      @NonNull ImageView xieyiNo, @NonNull ImageView xieyiOk) {
    this.rootView = rootView;
    this.contentWb = contentWb;
    this.dialogClose = dialogClose;
    this.dialogOk = dialogOk;
    this.xieyiLin = xieyiLin;
    this.xieyiNo = xieyiNo;
    this.xieyiOk = xieyiOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields the layout's own root while still letting
    // the inflater size it for that parent.
    View root = inflater.inflate(R.layout.activity_main_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run content_wb, dialog_close, dialog_ok, xieyi_lin, xieyi_no, xieyi_ok; the first
    // null breaks out with id still set to that entry.
    missingId: {
      id = R.id.content_wb;
      WebView contentWb = ViewBindings.findChildViewById(rootView, id);
      if (contentWb == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      TextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.xieyi_lin;
      LinearLayout xieyiLin = ViewBindings.findChildViewById(rootView, id);
      if (xieyiLin == null) {
        break missingId;
      }

      id = R.id.xieyi_no;
      ImageView xieyiNo = ViewBindings.findChildViewById(rootView, id);
      if (xieyiNo == null) {
        break missingId;
      }

      id = R.id.xieyi_ok;
      ImageView xieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (xieyiOk == null) {
        break missingId;
      }

      return new ActivityMainDialogBinding((FrameLayout) rootView, contentWb, dialogClose, dialogOk,
          xieyiLin, xieyiNo, xieyiOk);
    }
    // Building the name from the saved id gives a message that points to the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
