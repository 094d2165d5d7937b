/*
 * Binds the activity_store_referral layout: a LinearLayout root holding a back ImageView and a
 * RecyclerView. Both inflate overloads create the tree detached, add it to a parent when asked,
 * and pass it to bind. bind throws a NullPointerException naming the first of the two ids it
 * cannot find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityStoreReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReferralBack;

  @NonNull
  public final RecyclerView rvReferralList;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ActivityStoreReferralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReferralBack, @NonNull RecyclerView rvReferralList) {
    this.rootView = rootView;
    this.ivReferralBack = ivReferralBack;
    this.rvReferralList = rvReferralList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens in the next step,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreReferralBinding bind(@NonNull View rootView) {
    int id;
    // iv_referral_back is checked before rv_referral_list, so when both are absent the error names
    // iv_referral_back.
    missingId: {
      id = R.id.iv_referral_back;
      ImageView ivReferralBack = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralBack == null) {
        break missingId;
      }

      id = R.id.rv_referral_list;
      RecyclerView rvReferralList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups.
      return new ActivityStoreReferralBinding((LinearLayout) rootView, ivReferralBack,
          rvReferralList);
    }
    // The id left from the failed lookup is turned into its resource name, so the message states
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
