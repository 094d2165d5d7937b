/*
 * Gives typed access to the item_store_referral layout: a LinearLayout root and five TextViews for
 * the referrer and referred names, a count, a rate and a reward. inflate produces the root and
 * forwards it to bind, which can also be called on a root inflated elsewhere. bind requires all
 * five TextViews to exist under the root before it builds an instance, so every public field is
 * non-null once an instance exists.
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

public final class ItemStoreReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReferralCount;

  @NonNull
  public final TextView tvReferralRate;

  @NonNull
  public final TextView tvReferralReward;

  @NonNull
  public final TextView tvReferredName;

  @NonNull
  public final TextView tvReferrerName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemStoreReferralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReferralCount, @NonNull TextView tvReferralRate,
      @NonNull TextView tvReferralReward, @NonNull TextView tvReferredName,
      @NonNull TextView tvReferrerName) {
    this.rootView = rootView;
    this.tvReferralCount = tvReferralCount;
    this.tvReferralRate = tvReferralRate;
    this.tvReferralReward = tvReferralReward;
    this.tvReferredName = tvReferredName;
    this.tvReferrerName = tvReferrerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params, so prefer the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the check below, so bind always
    // receives the layout's own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_store_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. If tv_referral_rate and tv_referrer_name are both
    // absent, the exception names tv_referral_rate, and the later ids are never searched.
    missingId: {
      id = R.id.tv_referral_count;
      TextView tvReferralCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCount == null) {
        break missingId;
      }

      id = R.id.tv_referral_rate;
      TextView tvReferralRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralRate == null) {
        break missingId;
      }

      id = R.id.tv_referral_reward;
      TextView tvReferralReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralReward == null) {
        break missingId;
      }

      id = R.id.tv_referred_name;
      TextView tvReferredName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredName == null) {
        break missingId;
      }

      id = R.id.tv_referrer_name;
      TextView tvReferrerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerName == null) {
        break missingId;
      }

      return new ItemStoreReferralBinding((LinearLayout) rootView, tvReferralCount, tvReferralRate,
          tvReferralReward, tvReferredName, tvReferrerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
