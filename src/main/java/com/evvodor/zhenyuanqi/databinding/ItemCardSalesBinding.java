/*
 * Binds the item_card_sales layout, exposing four TextViews under a LinearLayout root. Both
 * inflate overloads inflate without attaching through the inflater, optionally add the root to the
 * parent, then call bind. bind resolves card name, sales amount, sales count and use rate in that
 * order, and constructs the binding only if all four are present.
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

public final class ItemCardSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvUseRate;

  private ItemCardSalesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardName,
      @NonNull TextView tvSalesAmount, @NonNull TextView tvSalesCount,
      @NonNull TextView tvUseRate) {
    this.rootView = rootView;
    this.tvCardName = tvCardName;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesCount = tvSalesCount;
    this.tvUseRate = tvUseRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only provides layout params, and attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.item_card_sales, parent, false);
    // A true flag with a null parent cannot be honoured, because addView is invoked on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSalesBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // For example, a layout lacking both tv_sales_count and tv_use_rate breaks out at the third
    // lookup with id equal to R.id.tv_sales_count, so only that one is reported.
    missingId: {
      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_sales_amount;
      TextView tvSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      id = R.id.tv_sales_count;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tv_use_rate;
      TextView tvUseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the four lookups, so a wrong root type surfaces
      // only once every child was found.
      return new ItemCardSalesBinding((LinearLayout) rootView, tvCardName, tvSalesAmount,
          tvSalesCount, tvUseRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
