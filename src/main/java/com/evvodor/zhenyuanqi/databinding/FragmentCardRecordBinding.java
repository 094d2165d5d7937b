/*
 * Binds the fragment_card_record layout: a ScrollView root holding a single required RecyclerView.
 * Both inflate overloads call bind, which either returns a binding with the list or throws naming
 * its id.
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

public final class FragmentCardRecordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The list is only exposed here; setting its adapter and layout manager is up to the code that
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvCardRecordList;

  private FragmentCardRecordBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvCardRecordList) {
    this.rootView = rootView;
    this.rvCardRecordList = rvCardRecordList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, for example for a fragment that returns getRoot as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so a parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id ever reported is rv_card_record_list.
    missingId: {
      id = R.id.rv_card_record_list;
      RecyclerView rvCardRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardRecordList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView.
      return new FragmentCardRecordBinding((ScrollView) rootView, rvCardRecordList);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
