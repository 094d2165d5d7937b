/*
 * Binds the item_consume_log layout, holding four TextViews for card name, date, status and
 * technician under a LinearLayout root. Inflation produces a detached root, which is optionally
 * added to the parent, and bind then resolves the children by id in that order. A binding is
 * constructed only once all four views are found. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class ItemConsumeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsumeCardName;

  @NonNull
  public final TextView tvConsumeDate;

  @NonNull
  public final TextView tvConsumeStatus;

  @NonNull
  public final TextView tvConsumeTechnician;

  private ItemConsumeLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsumeCardName, @NonNull TextView tvConsumeDate,
      @NonNull TextView tvConsumeStatus, @NonNull TextView tvConsumeTechnician) {
    this.rootView = rootView;
    this.tvConsumeCardName = tvConsumeCardName;
    this.tvConsumeDate = tvConsumeDate;
    this.tvConsumeStatus = tvConsumeStatus;
    this.tvConsumeTechnician = tvConsumeTechnician;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only lends layout params to the root.
    View root = inflater.inflate(R.layout.item_consume_log, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumeLogBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // Lookups stop at the first null. For example, if tv_consume_date is absent, id equals
    // R.id.tv_consume_date when the block is left, and the status and technician views are not
    // searched.
    missingId: {
      id = R.id.tv_consume_card_name;
      TextView tvConsumeCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeCardName == null) {
        break missingId;
      }

      id = R.id.tv_consume_date;
      TextView tvConsumeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDate == null) {
        break missingId;
      }

      id = R.id.tv_consume_status;
      TextView tvConsumeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeStatus == null) {
        break missingId;
      }

      id = R.id.tv_consume_technician;
      TextView tvConsumeTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTechnician == null) {
        break missingId;
      }

      return new ItemConsumeLogBinding((LinearLayout) rootView, tvConsumeCardName, tvConsumeDate,
          tvConsumeStatus, tvConsumeTechnician);
    }
    // getResourceName turns the id into its readable resource name. It throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
