/*
 * Gives typed access to two ImageViews, a RecyclerView and a TextView from the activity_product
 * layout, under a LinearLayout root. inflate builds the tree, and bind looks each one up by ID in
 * field order, throwing a NullPointerException for the first one absent. A holder is built only
 * when all four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final RecyclerView libaoList;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productTitle;

  /**
   * Private, so only bind creates a holder, and only after all four lookups returned a view.
   */
  private ActivityProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView libaoList, @NonNull ImageView productImg,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
    this.productImg = productImg;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root is always the inflated top view and parent only
    // supplies layout parameters. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_login_return is also an ID in activity_password. Each binding searches only its own
      // tree, so the shared name causes no clash.
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new ActivityProductBinding((LinearLayout) rootView, imgLoginReturn, libaoList,
          productImg, productTitle);
    }
    // The message names only the first absent view. For example, with libao_list and product_title
    // both gone, it ends in id/libao_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
