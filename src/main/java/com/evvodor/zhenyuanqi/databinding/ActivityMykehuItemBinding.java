/*
 * Gives typed access to the image and three text views of one activity_mykehu_item layout, whose
 * top view must be a LinearLayout. inflate builds the tree, and bind checks the four children in
 * field order; the holder is created only when all of them exist.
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

public final class ActivityMykehuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kehuItemImg;

  @NonNull
  public final TextView kehuItemName;

  @NonNull
  public final TextView kehuItemNum;

  @NonNull
  public final TextView kehuItemPhone;

  private ActivityMykehuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView kehuItemImg,
      @NonNull TextView kehuItemName, @NonNull TextView kehuItemNum,
      @NonNull TextView kehuItemPhone) {
    this.rootView = rootView;
    this.kehuItemImg = kehuItemImg;
    this.kehuItemName = kehuItemName;
    this.kehuItemNum = kehuItemNum;
    this.kehuItemPhone = kehuItemPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMykehuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMykehuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because it only shapes layout parameters. Adding happens below, so
    // bind always gets the item's own top view.
    View root = inflater.inflate(R.layout.activity_mykehu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMykehuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order. If both kehu_item_name and kehu_item_phone are absent, id still
    // holds kehu_item_name when the break happens, so only that one is reported.
    missingId: {
      id = R.id.kehu_item_img;
      ImageView kehuItemImg = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemImg == null) {
        break missingId;
      }

      id = R.id.kehu_item_name;
      TextView kehuItemName = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemName == null) {
        break missingId;
      }

      id = R.id.kehu_item_num;
      TextView kehuItemNum = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemNum == null) {
        break missingId;
      }

      id = R.id.kehu_item_phone;
      TextView kehuItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (kehuItemPhone == null) {
        break missingId;
      }

      return new ActivityMykehuItemBinding((LinearLayout) rootView, kehuItemImg, kehuItemName,
          kehuItemNum, kehuItemPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
