/*
 * Gives typed access to the views of the activity_store_customer layout: a search EditText, back
 * and filter-arrow images, a filter row, a tag row inside a horizontal scroller, a RecyclerView
 * and four TextViews. inflate creates the tree and hands it to bind. bind resolves all eleven ids
 * before calling the private constructor, so a binding never exists with some fields unset. A
 * layout lacking any of these ids fails in bind with a NullPointerException naming the missing id.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * 客户列表
 * 门店端
 */

public final class ActivityStoreCustomerBinding implements ViewBinding {
  /**
   * Every field is public final and assigned once in the private constructor, so a binding can
   * only come from bind or inflate, and its references never change afterwards.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomerSearch;

  @NonNull
  public final ImageView ivCustomerBack;

  @NonNull
  public final ImageView ivFilterArrow;

  @NonNull
  public final LinearLayout linCustomerFilter;

  @NonNull
  public final LinearLayout linCustomerTags;

  /**
   * Despite the lin prefix, this field is a HorizontalScrollView, which accepts only a single
   * direct child. Code that expects a LinearLayout here will not compile against this type.
   */
  @NonNull
  public final HorizontalScrollView linCustomerTagsWrapper;

  /**
   * Shows no rows until a layout manager and an adapter are set on it; the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvCustomerList;

  @NonNull
  public final TextView tvCustomerAdd;

  @NonNull
  public final TextView tvCustomerImport;

  @NonNull
  public final TextView tvCustomerTagTitle;

  @NonNull
  public final TextView tvFilterText;

  private ActivityStoreCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomerSearch, @NonNull ImageView ivCustomerBack,
      @NonNull ImageView ivFilterArrow, @NonNull LinearLayout linCustomerFilter,
      @NonNull LinearLayout linCustomerTags,
      @NonNull HorizontalScrollView linCustomerTagsWrapper,
      @NonNull RecyclerView rvCustomerList, @NonNull TextView tvCustomerAdd,
      @NonNull TextView tvCustomerImport, @NonNull TextView tvCustomerTagTitle,
      @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.etCustomerSearch = etCustomerSearch;
    this.ivCustomerBack = ivCustomerBack;
    this.ivFilterArrow = ivFilterArrow;
    this.linCustomerFilter = linCustomerFilter;
    this.linCustomerTags = linCustomerTags;
    this.linCustomerTagsWrapper = linCustomerTagsWrapper;
    this.rvCustomerList = rvCustomerList;
    this.tvCustomerAdd = tvCustomerAdd;
    this.tvCustomerImport = tvCustomerImport;
    this.tvCustomerTagTitle = tvCustomerTagTitle;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root is not yet in
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping the flag false lets the inflater build layout params for
    // the root without attaching it. attachToParent then decides separately whether addView is
    // called, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the fields, and the first miss ends the search. For
    // example, if et_customer_search is present but iv_customer_back is absent, the error names
    // iv_customer_back even when later ids are also missing.
    missingId: {
      id = R.id.et_customer_search;
      EditText etCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerSearch == null) {
        break missingId;
      }

      id = R.id.iv_customer_back;
      ImageView ivCustomerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerBack == null) {
        break missingId;
      }

      id = R.id.iv_filter_arrow;
      ImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.lin_customer_filter;
      LinearLayout linCustomerFilter = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerFilter == null) {
        break missingId;
      }

      id = R.id.lin_customer_tags;
      LinearLayout linCustomerTags = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerTags == null) {
        break missingId;
      }

      id = R.id.lin_customer_tags_wrapper;
      HorizontalScrollView linCustomerTagsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerTagsWrapper == null) {
        break missingId;
      }

      id = R.id.rv_customer_list;
      RecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.tv_customer_add;
      TextView tvCustomerAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAdd == null) {
        break missingId;
      }

      id = R.id.tv_customer_import;
      TextView tvCustomerImport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerImport == null) {
        break missingId;
      }

      id = R.id.tv_customer_tag_title;
      TextView tvCustomerTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a LinearLayout. Otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new ActivityStoreCustomerBinding((LinearLayout) rootView, etCustomerSearch,
          ivCustomerBack, ivFilterArrow, linCustomerFilter, linCustomerTags,
          linCustomerTagsWrapper, rvCustomerList, tvCustomerAdd, tvCustomerImport,
          tvCustomerTagTitle, tvFilterText);
    }
    // Turns the numeric id left by the failed lookup into its package:type/entry resource name, so
    // the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
