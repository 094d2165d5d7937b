/*
 * Binds a balance screen layout under a LinearLayout root to typed fields: three text views named
 * as buttons, a back image, a RecyclerView and two more text views. Callers obtain an instance
 * from inflate, or from bind on an existing view. bind searches for all seven children by id in a
 * fixed order and builds the binding only when every one is found. A layout that lacks any of them
 * throws a NullPointerException naming the first missing id, so no field on a returned binding is
 * ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityMyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRecharge, btnWithdraw and btnWithdrawBalance are typed as TextView, so only TextView
   * methods are available on them.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnWithdrawBalance;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvBalanceDetail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRechargeRecord;

  private ActivityMyBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRecharge,
      @NonNull TextView btnWithdraw, @NonNull TextView btnWithdrawBalance,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvBalanceDetail,
      @NonNull TextView tvBalance, @NonNull TextView tvRechargeRecord) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawBalance = btnWithdrawBalance;
    this.ivBack = ivBack;
    this.rvBalanceDetail = rvBalanceDetail;
    this.tvBalance = tvBalance;
    this.tvRechargeRecord = tvRechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run from btn_recharge to tv_recharge_record. If rv_balance_detail is missing, the
    // first four lookups succeed and the break leaves id set to R.id.rv_balance_detail. tv_balance
    // is then never searched.
    missingId: {
      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_balance;
      TextView btnWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_balance_detail;
      RecyclerView rvBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_record;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMyBalanceBinding((LinearLayout) rootView, btnRecharge, btnWithdraw,
          btnWithdrawBalance, ivBack, rvBalanceDetail, tvBalance, tvRechargeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
