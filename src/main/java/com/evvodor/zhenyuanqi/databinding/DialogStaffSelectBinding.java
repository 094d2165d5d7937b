/*
 * Holds the views of the dialog_staff_select layout: a GridView, an ImageView, a ProgressBar and a
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and pass it to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves the four IDs in a
 * fixed order and builds the binding only when each is found. The first missing ID stops the
 * lookups and raises a NullPointerException with its resource name.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * All view references are fixed at construction, and construction happens only after bind has
 * found every view.
 */
public final class DialogStaffSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvDialogList;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogStaffSelectBinding(@NonNull LinearLayout rootView, @NonNull GridView gvDialogList,
      @NonNull ImageView ivDialogClose, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.gvDialogList = gvDialogList;
    this.ivDialogClose = ivDialogClose;
    this.pbLoading = pbLoading;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and the manual addView
    // below attaches it only on request. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_staff_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStaffSelectBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; after a failed lookup it identifies the missing view.
    int id;
    // Any null lookup breaks to the throw below. If gv_dialog_list resolves but iv_dialog_close
    // does not, id stays R.id.iv_dialog_close and pb_loading and tv_dialog_title are not looked
    // up.
    missingId: {
      id = R.id.gv_dialog_list;
      GridView gvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (gvDialogList == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogStaffSelectBinding((LinearLayout) rootView, gvDialogList, ivDialogClose,
          pbLoading, tvDialogTitle);
    }
    // Resolving the ID to its name gives the exception a readable identifier instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
