/*
 * Gives typed access to the views of the activity_queren layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and then hand its root to bind, and code holding an
 * already inflated root can call bind directly. bind looks up twenty-six child views by resource
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find, so an
 * instance exists only when every view was found. All fields are final and set once by the private
 * constructor, so a binding keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * A viewbinding for the {@code activity_queren.xml} layout file.
 */
public final class ActivityQuerenBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView dkYu;

  @NonNull
  public final TextView goumaiAddressCity;

  @NonNull
  public final LinearLayout goumaiAddressLin;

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
  public final LinearLayout goumaiHmLin;

  @NonNull
  public final TextView goumaiHmMax;

  /**
   * Not the same view as goumaiHmMax: this field comes from ID goumai_hmmax and that one from
   * goumai_hm_max, so the two names differ only in one capital letter.
   */
  @NonNull
  public final TextView goumaiHmmax;

  @NonNull
  public final TextView goumaiHmmaxTv;

  @NonNull
  public final TextView goumaiName;

  @NonNull
  public final TextView goumaiNext;

  @NonNull
  public final TextView goumaiTel;

  @NonNull
  public final TextView goumaiYunfei;

  @NonNull
  public final TextView hmYu;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView qrName;

  @NonNull
  public final TextView qrNewMoney;

  @NonNull
  public final TextView qrOldMoney;

  @NonNull
  public final ImageView reduce;

  /**
   * Only bind calls this, and only after every lookup returned a view, which is what makes the
   * NonNull annotations hold; the argument order in bind must match this list exactly, since many
   * parameters share the type TextView and a swap would still compile.
   */
  private ActivityQuerenBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull TextView dkYu, @NonNull TextView goumaiAddressCity,
      @NonNull LinearLayout goumaiAddressLin, @NonNull TextView goumaiAddressXiangxi,
      @NonNull TextView goumaiAllMoney, @NonNull TextView goumaiDkAll,
      @NonNull LinearLayout goumaiDkLin, @NonNull TextView goumaiDkmax,
      @NonNull TextView goumaiDkmaxTv, @NonNull LinearLayout goumaiHmLin,
      @NonNull TextView goumaiHmMax, @NonNull TextView goumaiHmmax, @NonNull TextView goumaiHmmaxTv,
      @NonNull TextView goumaiName, @NonNull TextView goumaiNext, @NonNull TextView goumaiTel,
      @NonNull TextView goumaiYunfei, @NonNull TextView hmYu, @NonNull ImageView imgLoginReturn,
      @NonNull TextView num, @NonNull ImageView qrImg, @NonNull TextView qrName,
      @NonNull TextView qrNewMoney, @NonNull TextView qrOldMoney, @NonNull ImageView reduce) {
    this.rootView = rootView;
    this.add = add;
    this.dkYu = dkYu;
    this.goumaiAddressCity = goumaiAddressCity;
    this.goumaiAddressLin = goumaiAddressLin;
    this.goumaiAddressXiangxi = goumaiAddressXiangxi;
    this.goumaiAllMoney = goumaiAllMoney;
    this.goumaiDkAll = goumaiDkAll;
    this.goumaiDkLin = goumaiDkLin;
    this.goumaiDkmax = goumaiDkmax;
    this.goumaiDkmaxTv = goumaiDkmaxTv;
    this.goumaiHmLin = goumaiHmLin;
    this.goumaiHmMax = goumaiHmMax;
    this.goumaiHmmax = goumaiHmmax;
    this.goumaiHmmaxTv = goumaiHmmaxTv;
    this.goumaiName = goumaiName;
    this.goumaiNext = goumaiNext;
    this.goumaiTel = goumaiTel;
    this.goumaiYunfei = goumaiYunfei;
    this.hmYu = hmYu;
    this.imgLoginReturn = imgLoginReturn;
    this.num = num;
    this.qrImg = qrImg;
    this.qrName = qrName;
    this.qrNewMoney = qrNewMoney;
    this.qrOldMoney = qrOldMoney;
    this.reduce = reduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, as the ViewBinding contract requires.
    return rootView;
  }

  @NonNull
  public static ActivityQuerenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so it can build layout
    // params for the root. Attaching, when asked for, is done by hand below, and then parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_queren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing any required ID fails right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityQuerenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still holding
    // the ID that was just searched for; reaching the end of the block means all lookups
    // succeeded. For example, if the first six views are found but goumai_dk_all is not, the break
    // happens with id equal to R.id.goumai_dk_all and the nineteen lookups after it are never
    // made.
    missingId: {
      // id is set before each lookup, not after, so that on a break it names the view that was
      // missing rather than the last one found.
      id = R.id.add;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID; its result is cast to the declared type, so a view with this ID but another class
      // fails with ClassCastException instead of the missing-view error.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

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
      LinearLayout goumaiAddressLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiAddressLin == null) {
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

      id = R.id.goumai_hm_lin;
      LinearLayout goumaiHmLin = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmLin == null) {
        break missingId;
      }

      id = R.id.goumai_hm_max;
      TextView goumaiHmMax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmMax == null) {
        break missingId;
      }

      id = R.id.goumai_hmmax;
      TextView goumaiHmmax = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmmax == null) {
        break missingId;
      }

      id = R.id.goumai_hmmax_tv;
      TextView goumaiHmmaxTv = ViewBindings.findChildViewById(rootView, id);
      if (goumaiHmmaxTv == null) {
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

      id = R.id.goumai_yunfei;
      TextView goumaiYunfei = ViewBindings.findChildViewById(rootView, id);
      if (goumaiYunfei == null) {
        break missingId;
      }

      id = R.id.hm_yu;
      TextView hmYu = ViewBindings.findChildViewById(rootView, id);
      if (hmYu == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qr_name;
      TextView qrName = ViewBindings.findChildViewById(rootView, id);
      if (qrName == null) {
        break missingId;
      }

      id = R.id.qr_new_money;
      TextView qrNewMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrNewMoney == null) {
        break missingId;
      }

      id = R.id.qr_old_money;
      TextView qrOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (qrOldMoney == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the cast fails with
      // ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityQuerenBinding((LinearLayout) rootView, add, dkYu, goumaiAddressCity,
          goumaiAddressLin, goumaiAddressXiangxi, goumaiAllMoney, goumaiDkAll, goumaiDkLin,
          goumaiDkmax, goumaiDkmaxTv, goumaiHmLin, goumaiHmMax, goumaiHmmax, goumaiHmmaxTv,
          goumaiName, goumaiNext, goumaiTel, goumaiYunfei, hmYu, imgLoginReturn, num, qrImg, qrName,
          qrNewMoney, qrOldMoney, reduce);
    }
    // Turns the failed ID into its full resource name in package:type/entry form, so the message
    // ends in something like id/reduce rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
