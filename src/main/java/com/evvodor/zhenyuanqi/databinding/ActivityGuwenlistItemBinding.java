/*
 * Wraps one activity_guwenlist_item layout. inflate builds the tree, and bind resolves eight
 * required child views in a fixed order. bind then either returns them together with the root
 * LinearLayout or throws for the first one missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityGuwenlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight view fields are public final and set only through bind, so none is null on a
   * returned binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout orderLin;

  @NonNull
  public final TextView pingjia;

  @NonNull
  public final LinearLayout pingjiaLin;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the field and lookup order. TextViews swapped here would still compile, so
   * edit all three places together.
   */
  private ActivityGuwenlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull LinearLayout orderLin, @NonNull TextView pingjia,
      @NonNull LinearLayout pingjiaLin, @NonNull TextView status, @NonNull TextView tel,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.orderLin = orderLin;
    this.pingjia = pingjia;
    this.pingjiaLin = pingjiaLin;
    this.status = status;
    this.tel = tel;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuwenlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuwenlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a given parent supplies layout parameters only. Attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guwenlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on break it names the first absent view. For example,
    // a layout with every view except status fails at the sixth step and reports status, never
    // checking tel or time.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_lin;
      LinearLayout orderLin = ViewBindings.findChildViewById(rootView, id);
      if (orderLin == null) {
        break missingId;
      }

      id = R.id.pingjia;
      TextView pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.pingjia_lin;
      LinearLayout pingjiaLin = ViewBindings.findChildViewById(rootView, id);
      if (pingjiaLin == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGuwenlistItemBinding((LinearLayout) rootView, address, name, orderLin,
          pingjia, pingjiaLin, status, tel, time);
    }
    // The resource name of the missing id goes into the message. getResourceName itself throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
