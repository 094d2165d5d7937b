/*
 * Wraps the dialog_card_select layout in an object holding its root and four named child views: an
 * ImageView, a ListView, a ProgressBar and a TextView. Both inflate overloads inflate the layout
 * and hand the result to bind, which resolves the four views in order. bind returns a binding only
 * if every view is found, and otherwise throws a NullPointerException naming the missing ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class DialogCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ListView lvDialogList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogCardSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull ListView lvDialogList, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.lvDialogList = lvDialogList;
    this.pbLoading = pbLoading;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point; attaching happens separately so the
    // binding is built the same way in both cases. A null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id left at the view that was not
    // found. If iv_dialog_close and lv_dialog_list resolve but pb_loading does not, the message
    // names pb_loading.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.lv_dialog_list;
      ListView lvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (lvDialogList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one, or a
      // ClassCastException is thrown.
      return new DialogCardSelectBinding((LinearLayout) rootView, ivDialogClose, lvDialogList,
          pbLoading, tvDialogTitle);
    }
    // The numeric ID is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
