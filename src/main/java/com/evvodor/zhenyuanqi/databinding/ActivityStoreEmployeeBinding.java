/*
 * Wraps the activity_store_employee layout, which has a search EditText, a back ImageView, a
 * RecyclerView list and an add TextView, in typed fields. inflate builds the tree and passes it to
 * bind. bind finds each of the four ids and then calls the private constructor, or throws a
 * NullPointerException naming the first id not found.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * 店员列表
 * 门店端
 */

public final class ActivityStoreEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmployeeSearch;

  @NonNull
  public final ImageView ivEmployeeBack;

  /**
   * Displays nothing until a layout manager and an adapter are attached; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final TextView tvEmployeeAdd;

  private ActivityStoreEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEmployeeSearch, @NonNull ImageView ivEmployeeBack,
      @NonNull RecyclerView rvEmployeeList, @NonNull TextView tvEmployeeAdd) {
    this.rootView = rootView;
    this.etEmployeeSearch = etEmployeeSearch;
    this.ivEmployeeBack = ivEmployeeBack;
    this.rvEmployeeList = rvEmployeeList;
    this.tvEmployeeAdd = tvEmployeeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so root is the layout's top view. When
    // attachToParent is true, the view is added manually, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreEmployeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in field order, and id keeps the one being searched for. For example, if
    // rv_employee_list is missing, the search stops there, tv_employee_add is never checked, and
    // the message names rv_employee_list.
    missingId: {
      id = R.id.et_employee_search;
      EditText etEmployeeSearch = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeSearch == null) {
        break missingId;
      }

      id = R.id.iv_employee_back;
      ImageView ivEmployeeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployeeBack == null) {
        break missingId;
      }

      id = R.id.rv_employee_list;
      RecyclerView rvEmployeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeList == null) {
        break missingId;
      }

      id = R.id.tv_employee_add;
      TextView tvEmployeeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeAdd == null) {
        break missingId;
      }

      // Casting here assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityStoreEmployeeBinding((LinearLayout) rootView, etEmployeeSearch,
          ivEmployeeBack, rvEmployeeList, tvEmployeeAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
