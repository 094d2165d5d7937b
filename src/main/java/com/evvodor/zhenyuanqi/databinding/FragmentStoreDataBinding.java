/*
 * Turns the fragment_store_data layout into typed view references. Both inflate overloads build
 * the tree and pass its root to bind, which looks up ten required child views by id and hands them
 * to the private constructor. Every instance therefore comes from a tree whose root is a
 * ScrollView and in which all ten views were found. A missing view makes bind throw before any
 * object is created, so a binding is never half filled.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentStoreDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDataContent;

  @NonNull
  public final PieChart pieChartRevenue;

  @NonNull
  public final TextView tvCardRevenue;

  @NonNull
  public final TextView tvCustomerTraffic;

  @NonNull
  public final TextView tvNewCustomers;

  @NonNull
  public final TextView tvOldCustomers;

  @NonNull
  public final TextView tvProductRevenue;

  @NonNull
  public final TextView tvPurchaseRate;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvVisitRate;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentStoreDataBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDataContent, @NonNull PieChart pieChartRevenue,
      @NonNull TextView tvCardRevenue, @NonNull TextView tvCustomerTraffic,
      @NonNull TextView tvNewCustomers, @NonNull TextView tvOldCustomers,
      @NonNull TextView tvProductRevenue, @NonNull TextView tvPurchaseRate,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvVisitRate) {
    this.rootView = rootView;
    this.llDataContent = llDataContent;
    this.pieChartRevenue = pieChartRevenue;
    this.tvCardRevenue = tvCardRevenue;
    this.tvCustomerTraffic = tvCustomerTraffic;
    this.tvNewCustomers = tvNewCustomers;
    this.tvOldCustomers = tvOldCustomers;
    this.tvProductRevenue = tvProductRevenue;
    this.tvPurchaseRate = tvPurchaseRate;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvVisitRate = tvVisitRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater uses parent only to build the root's layout
    // params and returns the layout's root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_store_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDataBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
    // For example, if tv_card_revenue is absent, the first two lookups succeed, id holds
    // R.id.tv_card_revenue, and the remaining seven lookups are never tried.
    missingId: {
      id = R.id.ll_data_content;
      // findChildViewById searches below rootView rather than matching rootView itself, and yields
      // null when no descendant has the id.
      LinearLayout llDataContent = ViewBindings.findChildViewById(rootView, id);
      if (llDataContent == null) {
        break missingId;
      }

      id = R.id.pie_chart_revenue;
      PieChart pieChartRevenue = ViewBindings.findChildViewById(rootView, id);
      if (pieChartRevenue == null) {
        break missingId;
      }

      id = R.id.tv_card_revenue;
      TextView tvCardRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardRevenue == null) {
        break missingId;
      }

      id = R.id.tv_customer_traffic;
      TextView tvCustomerTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTraffic == null) {
        break missingId;
      }

      id = R.id.tv_new_customers;
      TextView tvNewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomers == null) {
        break missingId;
      }

      id = R.id.tv_old_customers;
      TextView tvOldCustomers = ViewBindings.findChildViewById(rootView, id);
      if (tvOldCustomers == null) {
        break missingId;
      }

      id = R.id.tv_product_revenue;
      TextView tvProductRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRevenue == null) {
        break missingId;
      }

      id = R.id.tv_purchase_rate;
      TextView tvPurchaseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseRate == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_visit_rate;
      TextView tvVisitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentStoreDataBinding((ScrollView) rootView, llDataContent, pieChartRevenue,
          tvCardRevenue, tvCustomerTraffic, tvNewCustomers, tvOldCustomers, tvProductRevenue,
          tvPurchaseRate, tvTotalRevenue, tvVisitRate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
