/*
 * Binds the dialog_set_unkown_permission_layout layout, whose root is a RelativeLayout, holding
 * two required TextViews. Callers go through an inflate overload or call bind on an existing view.
 * bind finds cancel_tv, then set_tv, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Unlike the other bindings in this package, the root type here is RelativeLayout, and getRoot
 * returns it as such.
 */
public final class DialogSetUnkownPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView setTv;

  private DialogSetUnkownPermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView setTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.setTv = setTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetUnkownPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetUnkownPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_unkown_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetUnkownPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If cancel_tv resolves but set_tv does not, the break leaves id at R.id.set_tv and the
    // message names it.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other type throws ClassCastException at this
      // cast.
      return new DialogSetUnkownPermissionLayoutBinding((RelativeLayout) rootView, cancelTv, setTv);
    }
    // Looks up the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
