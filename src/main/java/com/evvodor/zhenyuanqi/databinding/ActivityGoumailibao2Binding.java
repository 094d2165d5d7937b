/*
 * Binds the activity_goumailibao2 layout: inflate builds the view tree from it, and bind looks up
 * twenty child views by id and keeps each in a final field beside the root LinearLayout. The
 * lookups run one after another, and the first that finds nothing stops the search and ends in a
 * NullPointerException carrying that view's resource name, so a returned binding always holds
 * every view. Its fields cover the twelve ids that ActivityGoumailibaoBinding binds, using the
 * same R.id constants, plus eight more such as dk_yu, the goumai_dk views and rv_pictures.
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

public final class ActivityGoumailibao2Binding implements ViewBinding {
  /**
   * Root of the inflated layout; returned by getRoot and never replaced after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dkYu;

  @NonNull
  public final TextView goumaiAddressCity;

  @NonNull
  public final LinearLayout goumaiAddressLin;

  @NonNull
  public final ImageView goumaiAddressTianjiaImg;

  @NonNull
  public final TextView goumaiAddressTianjiaTv;

  @NonNull
  public final TextView goumaiAddressXiangxi;

  @NonNull
  public final TextView goumaiAllMoney;

  @NonNull
  public final TextView goumaiDkAll;

  @NonNull
  public final LinearLayout goumaiDkLin;

  @NonNull
  public final TextView goumaiDkmax;

  @NonNull
  public final TextView goumaiDkmaxTv;

  @NonNull
  public final LinearLayout goumaiLevelLin;

  @NonNull
  public final TextView goumaiLevelXuyao;

  @NonNull
  public final TextView goumaiLevelYimai;

  @NonNull
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * Both RecyclerView fields are handed over as found; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView libaoList;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Private, and bind is the only caller; it passes arguments in the order the fields are
   * declared, so adding a view means changing the field, this signature and the call in bind
   * together.
   */
  private ActivityGoumailibao2Binding(@NonNull LinearLayout rootView, @NonNull TextView dkYu,
      @NonNull TextView goumaiAddressCity, @NonNull LinearLayout goumaiAddressLin,
      @NonNull ImageView goumaiAddressTianjiaImg, @NonNull TextView goumaiAddressTianjiaTv,
      @NonNull TextView goumaiAddressXiangxi, @NonNull TextView goumaiAllMoney,
      @NonNull TextView goumaiDkAll, @NonNull LinearLayout goumaiDkLin,
      @NonNull TextView goumaiDkmax, @NonNull TextView goumaiDkmaxTv,
      @NonNull LinearLayout goumaiLevelLin, @NonNull TextView goumaiLevelXuyao,
      @NonNull TextView goumaiLevelYimai, @NonNull TextView goumaiName, @NonNull TextView goumaiNext,
      @NonNull TextView goumaiTel, @NonNull ImageView imgLoginReturn,
      @NonNull RecyclerView libaoList, @NonNull RecyclerView rvPictures) {
    this.rootView = rootView;
    this.dkYu = dkYu;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressTianjiaImg = goumaiAddressTianjiaImg;
    this.goumaiAddressTianjiaTv = goumaiAddressTianjiaTv;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiDkAll = goumaiDkAll;
    this.goumaiDkLin = goumaiDkLin;
    this.goumaiDkmax = goumaiDkmax;
    this.goumaiDkmaxTv = goumaiDkmaxTv;
    this.goumaiLevelLin = goumaiLevelLin;
    this.goumaiLevelXuyao = goumaiLevelXuyao;
    this.goumaiLevelYimai = goumaiLevelYimai;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.imgLoginReturn = imgLoginReturn;
    this.libaoList = libaoList;
    this.rvPictures = rvPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so LayoutInflater has no parent from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityGoumailibao2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoumailibao2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to make layout params;
    // the explicit addView below does the attaching and throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_goumailibao2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoumailibao2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still set to the lookup that failed; only when all
    // twenty lookups succeed does control reach the return inside the block.
    missingId: {
      // Lookups go in this fixed order, so if several views are missing the message names the
      // earliest one here, for example dk_yu before goumai_next.
      id = R.id.dk_yu;
      TextView dkYu = ViewBindings.findChildViewById(rootView, id);
      if (dkYu == null) {
        break missingId;
      }

      id = R.id.goumai_address_city;
      TextView goumaiAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressCity == null) {
        break missingId;
      }

      id = R.id.goumai_address_lin;
      // findChildViewById hands back the view through an unchecked cast to the declared type, so a
      // goumai_address_lin view that is not a LinearLayout gives a ClassCastException at this
      // assignment instead of the missing-view message.
      LinearLayout goumaiAddressLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressLin == null) {
        break missingId;
      }

      id = R.id.goumai_address_tianjia_img;
      ImageView goumaiAddressTianjiaImg = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressTianjiaImg == null) {
        break missingId;
      }

      id = R.id.goumai_address_tianjia_tv;
      TextView goumaiAddressTianjiaTv = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressTianjiaTv == null) {
        break missingId;
      }

      id = R.id.goumai_address_xiangxi;
      TextView goumaiAddressXiangxi = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressXiangxi == null) {
        break missingId;
      }

      id = R.id.goumai_all_money;
      TextView goumaiAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAllMoney == null) {
        break missingId;
      }

      id = R.id.goumai_dk_all;
      TextView goumaiDkAll = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkAll == null) {
        break missingId;
      }

      id = R.id.goumai_dk_lin;
      LinearLayout goumaiDkLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkLin == null) {
        break missingId;
      }

      id = R.id.goumai_dkmax;
      TextView goumaiDkmax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkmax == null) {
        break missingId;
      }

      id = R.id.goumai_dkmax_tv;
      TextView goumaiDkmaxTv = ViewBindings.findChildViewById(rootView, id);
      if (goumaiDkmaxTv == null) {
        break missingId;
      }

      id = R.id.goumai_level_lin;
      LinearLayout goumaiLevelLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelLin == null) {
        break missingId;
      }

      id = R.id.goumai_level_xuyao;
      TextView goumaiLevelXuyao = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelXuyao == null) {
        break missingId;
      }

      id = R.id.goumai_level_yimai;
      TextView goumaiLevelYimai = ViewBindings.findChildViewById(rootView, id);
      if (goumaiLevelYimai == null) {
        break missingId;
      }

      id = R.id.goumai_name;
      TextView goumaiName = ViewBindings.findChildViewById(rootView, id);
      if (goumaiName == null) {
        break missingId;
      }

      id = R.id.goumai_next;
      TextView goumaiNext = ViewBindings.findChildViewById(rootView, id);
      if (goumaiNext == null) {
        break missingId;
      }

      id = R.id.goumai_tel;
      TextView goumaiTel = ViewBindings.findChildViewById(rootView, id);
      if (goumaiTel == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.libao_list;
      RecyclerView libaoList = ViewBindings.findChildViewById(rootView, id);
      if (libaoList == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // Every argument here is non-null because each lookup above breaks out on null; the cast
      // requires the layout's root to be a LinearLayout.
      return new ActivityGoumailibao2Binding((LinearLayout) rootView, dkYu, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressTianjiaImg, goumaiAddressTianjiaTv, goumaiAddressXiangxi,
          goumaiAllMoney, goumaiDkAll, goumaiDkLin, goumaiDkmax, goumaiDkmaxTv, goumaiLevelLin,
          goumaiLevelXuyao, goumaiLevelYimai, goumaiName, goumaiNext, goumaiTel, imgLoginReturn,
          libaoList, rvPictures);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
