/*
 * Holds typed references to the views of the dialog_store_date_period layout, so callers avoid
 * repeated id lookups. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up every required child by id in a fixed order and builds the instance through the
 * private constructor. Callers may also call bind directly on a tree they inflated themselves.
 * Every view field is final and set once, so a binding stays tied to the single tree it was built
 * from, whose root must be a LinearLayout.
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

import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class DialogStoreDatePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llWheelContainer;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartLabel;

  /**
   * The day, month and year wheels come from the com.contrarywind WheelView library; nothing here
   * fills or reads them, so setting their items and reading the chosen date is left to the code
   * that holds the binding.
   */
  @NonNull
  public final WheelView wheelviewDay;

  @NonNull
  public final WheelView wheelviewMonth;

  @NonNull
  public final WheelView wheelviewYear;

  /**
   * Receives views that bind has already checked for null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private DialogStoreDatePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llWheelContainer,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndLabel, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartLabel, @NonNull WheelView wheelviewDay,
      @NonNull WheelView wheelviewMonth, @NonNull WheelView wheelviewYear) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.llWheelContainer = llWheelContainer;
    this.tvEndDate = tvEndDate;
    this.tvEndLabel = tvEndLabel;
    this.tvStartDate = tvStartDate;
    this.tvStartLabel = tvStartLabel;
    this.wheelviewDay = wheelviewDay;
    this.wheelviewMonth = wheelviewMonth;
    this.wheelviewYear = wheelviewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not
    // attached, so the caller decides where it goes, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens separately below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_store_date_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogStoreDatePeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so when a break leaves the block id still holds the view
    // that was not found; only the first missing view in this order is reported, even if several
    // are absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_wheel_container;
      LinearLayout llWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWheelContainer == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_label;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.wheelview_day;
      WheelView wheelviewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewDay == null) {
        break missingId;
      }

      id = R.id.wheelview_month;
      WheelView wheelviewMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewMonth == null) {
        break missingId;
      }

      id = R.id.wheelview_year;
      WheelView wheelviewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // such as the root of a different layout.
      return new DialogStoreDatePeriodBinding((LinearLayout) rootView, btnConfirm, ivClose,
          llEndDate, llStartDate, llWheelContainer, tvEndDate, tvEndLabel, tvStartDate,
          tvStartLabel, wheelviewDay, wheelviewMonth, wheelviewYear);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so if only
    // the year wheel is absent the message ends in id/wheelview_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
