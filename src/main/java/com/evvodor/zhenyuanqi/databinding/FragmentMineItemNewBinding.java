/*
 * Binds the fragment_mine_item_new layout to its LinearLayout root and four required child views.
 * Creation goes through inflate and then bind, or through bind alone on an existing tree. bind
 * checks the ids in a fixed order and stops at the first one not found, throwing instead of
 * returning a partial binding. The fields are final and set only by the private constructor.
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

public final class FragmentMineItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final LinearLayout mineLin;

  @NonNull
  public final TextView mineNum;

  @NonNull
  public final TextView mineTv;

  private FragmentMineItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineImg,
      @NonNull LinearLayout mineLin, @NonNull TextView mineNum, @NonNull TextView mineTv) {
    this.rootView = rootView;
    this.mineImg = mineImg;
    this.mineLin = mineLin;
    this.mineNum = mineNum;
    this.mineTv = mineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the returned root
    // has no layout params from any container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup returning null counts as a missing required view, so a tree lacking any of mine_img,
   * mine_lin, mine_num or mine_tv cannot produce a binding.
   */
  @NonNull
  public static FragmentMineItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_img;
      ImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_lin;
      LinearLayout mineLin = ViewBindings.findChildViewById(rootView, id);
      if (mineLin == null) {
        break missingId;
      }

      id = R.id.mine_num;
      TextView mineNum = ViewBindings.findChildViewById(rootView, id);
      if (mineNum == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      return new FragmentMineItemNewBinding((LinearLayout) rootView, mineImg, mineLin, mineNum,
          mineTv);
    }
    // Builds the message from the resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
