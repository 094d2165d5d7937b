/*
 * Binds the activity_huiyi layout and exposes nine child views of its LinearLayout root: three
 * LinearLayouts, four TextViews and two ImageViews. The fields are set only through bind, whether
 * bind is reached from inflate or called directly. bind requires every id to be present and throws
 * on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityHuiyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changciLin;

  @NonNull
  public final TextView changciTv;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout numLin;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout pictureLin;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is bind, which passes nine views it has already found and checked
   * for null.
   */
  private ActivityHuiyiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changciLin,
      @NonNull TextView changciTv, @NonNull ImageView imgLoginReturn, @NonNull TextView name,
      @NonNull LinearLayout numLin, @NonNull TextView numTv, @NonNull ImageView picture,
      @NonNull LinearLayout pictureLin, @NonNull TextView title) {
    this.rootView = rootView;
    this.changciLin = changciLin;
    this.changciTv = changciTv;
    this.imgLoginReturn = imgLoginReturn;
    this.name = name;
    this.numLin = numLin;
    this.numTv = numTv;
    this.picture = picture;
    this.pictureLin = pictureLin;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuiyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuiyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root even when a parent is
    // given; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_huiyi, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine ids in the order below and stops at the first failure. For example, if
   * picture and title are both missing, the exception names picture, because title is checked
   * last.
   */
  @NonNull
  public static ActivityHuiyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.changci_lin;
      LinearLayout changciLin = ViewBindings.findChildViewById(rootView, id);
      if (changciLin == null) {
        break missingId;
      }

      id = R.id.changci_tv;
      TextView changciTv = ViewBindings.findChildViewById(rootView, id);
      if (changciTv == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num_lin;
      LinearLayout numLin = ViewBindings.findChildViewById(rootView, id);
      if (numLin == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.picture_lin;
      LinearLayout pictureLin = ViewBindings.findChildViewById(rootView, id);
      if (pictureLin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityHuiyiBinding((LinearLayout) rootView, changciLin, changciTv, imgLoginReturn,
          name, numLin, numTv, picture, pictureLin, title);
    }
    // Names the missing view through its resource name rather than its numeric id, for example one
    // ending in id/changci_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
