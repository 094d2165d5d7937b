/*
 * Wraps the fragment_repurchase_record layout in a typed field: a ScrollView root holding one
 * RecyclerView. inflate inflates the layout and hands its root to bind. bind either returns a
 * binding holding the RecyclerView it found or throws naming that id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * 复购记录
 */
public final class FragmentRepurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvRepurchaseRecordList;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private FragmentRepurchaseRecordBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvRepurchaseRecordList) {
    this.rootView = rootView;
    this.rvRepurchaseRecordList = rvRepurchaseRecordList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_repurchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepurchaseRecordBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the exception below can only name rv_repurchase_record_list. On
    // success the cast throws ClassCastException if the root is not a ScrollView.
    missingId: {
      id = R.id.rv_repurchase_record_list;
      RecyclerView rvRepurchaseRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRepurchaseRecordList == null) {
        break missingId;
      }

      return new FragmentRepurchaseRecordBinding((ScrollView) rootView, rvRepurchaseRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
