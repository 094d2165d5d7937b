/*
 * Binds the views of the activity_shenhe_xiangqing layout to typed public fields. Both inflate
 * methods build the tree from that layout and pass its root to bind, which can also be called on
 * its own for a tree inflated elsewhere. bind searches below the root for 43 ids in a fixed order
 * and stops at the first id it cannot find, throwing with that id's resource name. Otherwise it
 * hands every view, plus the root cast to LinearLayout, to the private constructor. The finished
 * object only holds these references.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The constructor is private and only bind calls it. So every instance holds views that were all
 * found in one tree, and none of its final fields can be null.
 */
public final class ActivityShenheXiangqingBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. bind obtains it by casting the view it was given, so
   * it is the same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so a reference
   * read from a field stays the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout bohuiLin;

  @NonNull
  public final TextView bohuiTv;

  @NonNull
  public final LinearLayout chushenLin;

  @NonNull
  public final TextView chushenTv;

  @NonNull
  public final LinearLayout fushenLin;

  @NonNull
  public final TextView fushenTv;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * Any views that sit inside this ScrollView in the layout are still bound as direct fields here.
   * The lookup in bind searches descendants at any depth, not only immediate children.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView xiangqingBuyer;

  @NonNull
  public final TextView xiangqingBuyerAddress;

  @NonNull
  public final TextView xiangqingBuyerCity;

  @NonNull
  public final TextView xiangqingBuyerTel;

  @NonNull
  public final TextView xiangqingCompanyAddressTv;

  @NonNull
  public final TextView xiangqingCompanyCityTv;

  @NonNull
  public final TextView xiangqingCompanyNameTv;

  @NonNull
  public final TextView xiangqingDateTv;

  @NonNull
  public final TextView xiangqingDianpuAddress;

  @NonNull
  public final ImageView xiangqingDoorImg;

  @NonNull
  public final ImageView xiangqingDoorImgDel;

  @NonNull
  public final TextView xiangqingGoodName;

  @NonNull
  public final LinearLayout xiangqingGoumailibaoLin;

  @NonNull
  public final TextView xiangqingHouseArea;

  @NonNull
  public final TextView xiangqingHouseDate;

  @NonNull
  public final LinearLayout xiangqingHouseDateLin;

  @NonNull
  public final ImageView xiangqingHouseImg;

  @NonNull
  public final ImageView xiangqingHouseImgDel;

  @NonNull
  public final TextView xiangqingHouseOwner;

  @NonNull
  public final TextView xiangqingIdCard;

  @NonNull
  public final TextView xiangqingJianying;

  @NonNull
  public final ImageView xiangqingLicenseImg;

  @NonNull
  public final ImageView xiangqingLicenseImgDel;

  @NonNull
  public final LinearLayout xiangqingLicenseNorLin;

  @NonNull
  public final TextView xiangqingLicenseTv;

  @NonNull
  public final TextView xiangqingMobile;

  @NonNull
  public final TextView xiangqingMoney;

  @NonNull
  public final TextView xiangqingNagDistance;

  @NonNull
  public final TextView xiangqingName;

  @NonNull
  public final TextView xiangqingSex;

  @NonNull
  public final TextView xiangqingShgCity;

  @NonNull
  public final TextView xiangqingSign;

  @NonNull
  public final TextView xiangqingSocialCreditCodeTv;

  @NonNull
  public final TextView xiangqingTime;

  /**
   * This is the last field, and its id is also the last one bind checks. So if only this view is
   * missing, all 42 earlier lookups have already succeeded before the exception is thrown.
   */
  @NonNull
  public final LinearLayout xiangqingYingyeXiugaiLin;

  /**
   * Takes the root and the 43 views in the same order as the fields are declared and as bind looks
   * them up. It does no checking of its own and depends on bind to pass only views that were
   * found.
   */
  private ActivityShenheXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bohuiLin, @NonNull TextView bohuiTv, @NonNull LinearLayout chushenLin,
      @NonNull TextView chushenTv, @NonNull LinearLayout fushenLin, @NonNull TextView fushenTv,
      @NonNull ImageView imgLoginReturn, @NonNull ScrollView scroll,
      @NonNull TextView xiangqingBuyer, @NonNull TextView xiangqingBuyerAddress,
      @NonNull TextView xiangqingBuyerCity, @NonNull TextView xiangqingBuyerTel,
      @NonNull TextView xiangqingCompanyAddressTv, @NonNull TextView xiangqingCompanyCityTv,
      @NonNull TextView xiangqingCompanyNameTv, @NonNull TextView xiangqingDateTv,
      @NonNull TextView xiangqingDianpuAddress, @NonNull ImageView xiangqingDoorImg,
      @NonNull ImageView xiangqingDoorImgDel, @NonNull TextView xiangqingGoodName,
      @NonNull LinearLayout xiangqingGoumailibaoLin, @NonNull TextView xiangqingHouseArea,
      @NonNull TextView xiangqingHouseDate, @NonNull LinearLayout xiangqingHouseDateLin,
      @NonNull ImageView xiangqingHouseImg, @NonNull ImageView xiangqingHouseImgDel,
      @NonNull TextView xiangqingHouseOwner, @NonNull TextView xiangqingIdCard,
      @NonNull TextView xiangqingJianying, @NonNull ImageView xiangqingLicenseImg,
      @NonNull ImageView xiangqingLicenseImgDel, @NonNull LinearLayout xiangqingLicenseNorLin,
      @NonNull TextView xiangqingLicenseTv, @NonNull TextView xiangqingMobile,
      @NonNull TextView xiangqingMoney, @NonNull TextView xiangqingNagDistance,
      @NonNull TextView xiangqingName, @NonNull TextView xiangqingSex,
      @NonNull TextView xiangqingShgCity, @NonNull TextView xiangqingSign,
      @NonNull TextView xiangqingSocialCreditCodeTv, @NonNull TextView xiangqingTime,
      @NonNull LinearLayout xiangqingYingyeXiugaiLin) {
    this.rootView = rootView;
    this.bohuiLin = bohuiLin;
    this.bohuiTv = bohuiTv;
    this.chushenLin = chushenLin;
    this.chushenTv = chushenTv;
    this.fushenLin = fushenLin;
    this.fushenTv = fushenTv;
    this.imgLoginReturn = imgLoginReturn;
    this.scroll = scroll;
    this.xiangqingBuyer = xiangqingBuyer;
    this.xiangqingBuyerAddress = xiangqingBuyerAddress;
    this.xiangqingBuyerCity = xiangqingBuyerCity;
    this.xiangqingBuyerTel = xiangqingBuyerTel;
    this.xiangqingCompanyAddressTv = xiangqingCompanyAddressTv;
    this.xiangqingCompanyCityTv = xiangqingCompanyCityTv;
    this.xiangqingCompanyNameTv = xiangqingCompanyNameTv;
    this.xiangqingDateTv = xiangqingDateTv;
    this.xiangqingDianpuAddress = xiangqingDianpuAddress;
    this.xiangqingDoorImg = xiangqingDoorImg;
    this.xiangqingDoorImgDel = xiangqingDoorImgDel;
    this.xiangqingGoodName = xiangqingGoodName;
    this.xiangqingGoumailibaoLin = xiangqingGoumailibaoLin;
    this.xiangqingHouseArea = xiangqingHouseArea;
    this.xiangqingHouseDate = xiangqingHouseDate;
    this.xiangqingHouseDateLin = xiangqingHouseDateLin;
    this.xiangqingHouseImg = xiangqingHouseImg;
    this.xiangqingHouseImgDel = xiangqingHouseImgDel;
    this.xiangqingHouseOwner = xiangqingHouseOwner;
    this.xiangqingIdCard = xiangqingIdCard;
    this.xiangqingJianying = xiangqingJianying;
    this.xiangqingLicenseImg = xiangqingLicenseImg;
    this.xiangqingLicenseImgDel = xiangqingLicenseImgDel;
    this.xiangqingLicenseNorLin = xiangqingLicenseNorLin;
    this.xiangqingLicenseTv = xiangqingLicenseTv;
    this.xiangqingMobile = xiangqingMobile;
    this.xiangqingMoney = xiangqingMoney;
    this.xiangqingNagDistance = xiangqingNagDistance;
    this.xiangqingName = xiangqingName;
    this.xiangqingSex = xiangqingSex;
    this.xiangqingShgCity = xiangqingShgCity;
    this.xiangqingSign = xiangqingSign;
    this.xiangqingSocialCreditCodeTv = xiangqingSocialCreditCodeTv;
    this.xiangqingTime = xiangqingTime;
    this.xiangqingYingyeXiugaiLin = xiangqingYingyeXiugaiLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenheXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the root is inflated without layout parameters
    // from any container, and nothing is attached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenheXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the new root. A non-null parent is still passed so the root's layout parameters
    // are generated for that parent's type.
    View root = inflater.inflate(R.layout.activity_shenhe_xiangqing, parent, false);
    // The root is attached by hand only when asked, after inflation, so attachToParent true
    // requires a non-null parent. With false, the parent only shapes the layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView, which must hold all 43 ids somewhere under it. On
   * success it wraps them all in a new binding. On the first missing id it throws
   * NullPointerException instead of returning null or a partial object.
   */
  @NonNull
  public static ActivityShenheXiangqingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only a full pass through every check reaches the return inside this labelled block; any
    // break skips the rest and lands on the error lines after it.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing,
      // since only the first missing one in this sequence reaches the exception. For example, if
      // bohui_lin and xiangqing_time are both absent, only bohui_lin is named.
      id = R.id.bohui_lin;
      LinearLayout bohuiLin = ViewBindings.findChildViewById(rootView, id);
      if (bohuiLin == null) {
        break missingId;
      }

      id = R.id.bohui_tv;
      TextView bohuiTv = ViewBindings.findChildViewById(rootView, id);
      if (bohuiTv == null) {
        break missingId;
      }

      id = R.id.chushen_lin;
      LinearLayout chushenLin = ViewBindings.findChildViewById(rootView, id);
      if (chushenLin == null) {
        break missingId;
      }

      id = R.id.chushen_tv;
      TextView chushenTv = ViewBindings.findChildViewById(rootView, id);
      if (chushenTv == null) {
        break missingId;
      }

      id = R.id.fushen_lin;
      LinearLayout fushenLin = ViewBindings.findChildViewById(rootView, id);
      if (fushenLin == null) {
        break missingId;
      }

      id = R.id.fushen_tv;
      TextView fushenTv = ViewBindings.findChildViewById(rootView, id);
      if (fushenTv == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      // findChildViewById looks through the children of rootView and their descendants but not
      // rootView itself. So a root whose own id is scroll would not satisfy this check.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.xiangqing_buyer;
      TextView xiangqingBuyer = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingBuyer == null) {
        break missingId;
      }

      id = R.id.xiangqing_buyer_address;
      TextView xiangqingBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingBuyerAddress == null) {
        break missingId;
      }

      id = R.id.xiangqing_buyer_city;
      TextView xiangqingBuyerCity = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingBuyerCity == null) {
        break missingId;
      }

      id = R.id.xiangqing_buyer_tel;
      TextView xiangqingBuyerTel = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingBuyerTel == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_address_tv;
      TextView xiangqingCompanyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyAddressTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_city_tv;
      TextView xiangqingCompanyCityTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyCityTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_name_tv;
      TextView xiangqingCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_date_tv;
      TextView xiangqingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingDateTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_dianpu_address;
      TextView xiangqingDianpuAddress = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingDianpuAddress == null) {
        break missingId;
      }

      // Each found view is assigned to a typed local. If the layout held a different view class
      // under this id, the assignment would throw ClassCastException rather than take the
      // missing-id path.
      id = R.id.xiangqing_door_img;
      ImageView xiangqingDoorImg = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingDoorImg == null) {
        break missingId;
      }

      id = R.id.xiangqing_door_img_del;
      ImageView xiangqingDoorImgDel = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingDoorImgDel == null) {
        break missingId;
      }

      id = R.id.xiangqing_good_name;
      TextView xiangqingGoodName = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingGoodName == null) {
        break missingId;
      }

      id = R.id.xiangqing_goumailibao_lin;
      LinearLayout xiangqingGoumailibaoLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingGoumailibaoLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_area;
      TextView xiangqingHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseArea == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_date;
      TextView xiangqingHouseDate = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseDate == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_date_lin;
      LinearLayout xiangqingHouseDateLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseDateLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_img;
      ImageView xiangqingHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseImg == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_img_del;
      ImageView xiangqingHouseImgDel = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseImgDel == null) {
        break missingId;
      }

      id = R.id.xiangqing_house_owner;
      TextView xiangqingHouseOwner = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingHouseOwner == null) {
        break missingId;
      }

      // The resource entry name keeps its mixed case as xiangqing_idCard while the field is
      // xiangqingIdCard. When this lookup fails, the message shows the resource entry name, not
      // the field name.
      id = R.id.xiangqing_idCard;
      TextView xiangqingIdCard = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingIdCard == null) {
        break missingId;
      }

      id = R.id.xiangqing_jianying;
      TextView xiangqingJianying = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingJianying == null) {
        break missingId;
      }

      id = R.id.xiangqing_license_img;
      ImageView xiangqingLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseImg == null) {
        break missingId;
      }

      id = R.id.xiangqing_license_img_del;
      ImageView xiangqingLicenseImgDel = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseImgDel == null) {
        break missingId;
      }

      id = R.id.xiangqing_license_nor_lin;
      LinearLayout xiangqingLicenseNorLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseNorLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_license_tv;
      TextView xiangqingLicenseTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_mobile;
      TextView xiangqingMobile = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingMobile == null) {
        break missingId;
      }

      id = R.id.xiangqing_money;
      TextView xiangqingMoney = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingMoney == null) {
        break missingId;
      }

      // Every check here has the same shape: set id, look the view up, break on null. A new
      // required view therefore needs one more such step, plus a field, a constructor parameter
      // and an argument in the matching position.
      id = R.id.xiangqing_nag_distance;
      TextView xiangqingNagDistance = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingNagDistance == null) {
        break missingId;
      }

      id = R.id.xiangqing_name;
      TextView xiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingName == null) {
        break missingId;
      }

      id = R.id.xiangqing_sex;
      TextView xiangqingSex = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingSex == null) {
        break missingId;
      }

      id = R.id.xiangqing_shg_city;
      TextView xiangqingShgCity = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingShgCity == null) {
        break missingId;
      }

      id = R.id.xiangqing_sign;
      TextView xiangqingSign = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingSign == null) {
        break missingId;
      }

      id = R.id.xiangqing_social_credit_code_tv;
      TextView xiangqingSocialCreditCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingSocialCreditCodeTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_time;
      TextView xiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingTime == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 43 locals are non-null, which the
      // constructor call below relies on.
      id = R.id.xiangqing_yingye_xiugai_lin;
      LinearLayout xiangqingYingyeXiugaiLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYingyeXiugaiLin == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout, so a different root class
      // fails here with ClassCastException even though every child was found. Arguments follow the
      // constructor's parameter order, and since many share the type TextView, a swap would
      // compile yet bind fields to the wrong views.
      return new ActivityShenheXiangqingBinding((LinearLayout) rootView, bohuiLin, bohuiTv,
          chushenLin, chushenTv, fushenLin, fushenTv, imgLoginReturn, scroll, xiangqingBuyer,
          xiangqingBuyerAddress, xiangqingBuyerCity, xiangqingBuyerTel, xiangqingCompanyAddressTv,
          xiangqingCompanyCityTv, xiangqingCompanyNameTv, xiangqingDateTv, xiangqingDianpuAddress,
          xiangqingDoorImg, xiangqingDoorImgDel, xiangqingGoodName, xiangqingGoumailibaoLin,
          xiangqingHouseArea, xiangqingHouseDate, xiangqingHouseDateLin, xiangqingHouseImg,
          xiangqingHouseImgDel, xiangqingHouseOwner, xiangqingIdCard, xiangqingJianying,
          xiangqingLicenseImg, xiangqingLicenseImgDel, xiangqingLicenseNorLin, xiangqingLicenseTv,
          xiangqingMobile, xiangqingMoney, xiangqingNagDistance, xiangqingName, xiangqingSex,
          xiangqingShgCity, xiangqingSign, xiangqingSocialCreditCodeTv, xiangqingTime,
          xiangqingYingyeXiugaiLin);
    }
    // Reached only through a break, so id is the first required id not found. getResourceName
    // turns it into a "package:type/entry" string, for example one ending in id/xiangqing_time.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying that name after the fixed prefix, so
    // callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
