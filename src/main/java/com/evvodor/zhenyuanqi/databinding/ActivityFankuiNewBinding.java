/*
 * Binds the activity_fankui_new layout with the same field names and types as
 * ActivityFankuiBinding, but inflates its own layout resource. inflate builds the tree and passes
 * the root to bind. bind resolves each of the five children by ID and returns a fully populated
 * binding, or throws with the resource name of the first child it cannot find.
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

public final class ActivityFankuiNewBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind, returned unchanged by getRoot.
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

  private ActivityFankuiNewBinding(@NonNull LinearLayout rootView, @NonNull EditText fankuiTel,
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
  public static ActivityFankuiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root that is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFankuiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind can cast it. The parent
    // only lends layout parameters here.
    View root = inflater.inflate(R.layout.activity_fankui_new, parent, false);
    // This path calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFankuiNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. Because id is set before each search, the ID left in id
    // after a break is the one reported.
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

      // The root is not searched for but cast, so the layout's top-level view must be a
      // LinearLayout or this throws ClassCastException.
      return new ActivityFankuiNewBinding((LinearLayout) rootView, fankuiTel, fankuiText,
          imgLoginReturn, rvPictures, tuikuanOk);
    }
    // getResourceName converts the int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
