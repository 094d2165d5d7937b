/*
 * Binds the activity_fankui layout to typed fields: two EditText views, an ImageView, a
 * RecyclerView and a TextView under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves every child by ID and either builds the binding through the private
 * constructor or throws, so a returned instance never has a null view field.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityFankuiBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fankuiTel;

  @NonNull
  public final EditText fankuiText;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tuikuanOk;

  private ActivityFankuiBinding(@NonNull LinearLayout rootView, @NonNull EditText fankuiTel,
      @NonNull EditText fankuiText, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView rvPictures, @NonNull TextView tuikuanOk) {
    this.rootView = rootView;
    this.fankuiTel = fankuiTel;
    this.fankuiText = fankuiText;
    this.imgLoginReturn = imgLoginReturn;
    this.rvPictures = rvPictures;
    this.tuikuanOk = tuikuanOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFankuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFankuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects. The parent is used only for layout parameters unless attachToParent asks for
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fankui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFankuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that a break leaves it naming the first absent view,
    // checked in the order fankui_tel, fankui_text, img_login_return, rv_pictures, tuikuan_ok.
    missingId: {
      id = R.id.fankui_tel;
      EditText fankuiTel = ViewBindings.findChildViewById(rootView, id);
      if (fankuiTel == null) {
        break missingId;
      }

      id = R.id.fankui_text;
      EditText fankuiText = ViewBindings.findChildViewById(rootView, id);
      if (fankuiText == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tuikuan_ok;
      TextView tuikuanOk = ViewBindings.findChildViewById(rootView, id);
      if (tuikuanOk == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new ActivityFankuiBinding((LinearLayout) rootView, fankuiTel, fankuiText,
          imgLoginReturn, rvPictures, tuikuanOk);
    }
    // The numeric ID is turned into its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
