/*
 * Holds typed references to the views of the activity_tianxie_xiangqing layout, so callers can
 * reach each view without repeated id lookups. A caller either inflates the layout through one of
 * the two inflate overloads or passes an already inflated tree to bind. Both routes end in bind,
 * which looks up every required child id under the root and hands the results to the private
 * constructor. If any listed id is absent, bind stops at the first one and throws a
 * NullPointerException naming that resource, so a binding object exists only when all of its views
 * were found. The root is cast to LinearLayout and returned by getRoot.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Implements ViewBinding, whose contract here is only getRoot. The class is final and its
 * constructor private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityTianxieXiangqingBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, kept private and exposed only through getRoot. bind
   * casts the root to LinearLayout, so a layout whose root is another class fails with
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor from a lookup in bind
   * that was checked for null, so callers can use it without null checks for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout bottomLin;

  @NonNull
  public final ImageView imgLoginReturn;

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

  /**
   * Declared as EditText, unlike its companion xiangqingCompanyAddressTv, so the layout must
   * declare an EditText or a subclass under this id for bind to succeed.
   */
  @NonNull
  public final EditText xiangqingCompanyAddress;

  /**
   * A separate TextView from the EditText field above; bind requires both ids to be present, and a
   * missing one fails the whole binding even if the other is found.
   */
  @NonNull
  public final TextView xiangqingCompanyAddressTv;

  @NonNull
  public final TextView xiangqingCompanyCity;

  @NonNull
  public final TextView xiangqingCompanyCityTv;

  /**
   * The second of the three EditText fields, alongside xiangqingCompanyAddress and
   * xiangqingSocialCreditCode; every other text field is a plain TextView.
   */
  @NonNull
  public final EditText xiangqingCompanyName;

  @NonNull
  public final TextView xiangqingCompanyNameTv;

  @NonNull
  public final TextView xiangqingDate;

  @NonNull
  public final TextView xiangqingDateTv;

  @NonNull
  public final TextView xiangqingDianpuAddress;

  @NonNull
  public final ImageView xiangqingDoorImg;

  /**
   * An ImageView looked up independently of xiangqingDoorImg; the two share a name prefix but bind
   * finds and checks each by its own id.
   */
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
  public final ImageView xiangqingLicenseNor;

  @NonNull
  public final ImageView xiangqingLicenseNorDel;

  /**
   * One of several LinearLayout fields below the root, typed as LinearLayout, so the layout must
   * declare a LinearLayout or a subclass under this id or the assignment in bind fails its cast.
   */
  @NonNull
  public final LinearLayout xiangqingLicenseNorLin;

  @NonNull
  public final TextView xiangqingLicenseTv;

  @NonNull
  public final LinearLayout xiangqingLicenseWuLin;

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
  public final TextView xiangqingShengji;

  @NonNull
  public final TextView xiangqingShgCity;

  @NonNull
  public final TextView xiangqingSign;

  /**
   * The third EditText field; like the other two, its value can be read back through getText by
   * whoever holds the binding.
   */
  @NonNull
  public final EditText xiangqingSocialCreditCode;

  @NonNull
  public final TextView xiangqingSocialCreditCodeTv;

  @NonNull
  public final TextView xiangqingTime;

  @NonNull
  public final ImageView xiangqingWuImg;

  @NonNull
  public final LinearLayout xiangqingWuLin;

  @NonNull
  public final TextView xiangqingXiugai;

  @NonNull
  public final TextView xiangqingYingyeQueren;

  @NonNull
  public final LinearLayout xiangqingYingyeQuerenLin;

  @NonNull
  public final TextView xiangqingYingyeXiugai;

  @NonNull
  public final LinearLayout xiangqingYingyeXiugaiLin;

  @NonNull
  public final ImageView xiangqingYouImg;

  @NonNull
  public final LinearLayout xiangqingYouLin;

  @NonNull
  public final TextView xiangqingZhifu;

  /**
   * Only bind calls this, and only after every lookup returned a non-null view, so no field is
   * ever null. Arguments are positional: many adjacent parameters share a type, such as the long
   * runs of TextView, so swapping two of them here or in bind would still compile yet wire the
   * wrong view to a field.
   */
  private ActivityTianxieXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLin, @NonNull ImageView imgLoginReturn, @NonNull ScrollView scroll,
      @NonNull TextView xiangqingBuyer, @NonNull TextView xiangqingBuyerAddress,
      @NonNull TextView xiangqingBuyerCity, @NonNull TextView xiangqingBuyerTel,
      @NonNull EditText xiangqingCompanyAddress, @NonNull TextView xiangqingCompanyAddressTv,
      @NonNull TextView xiangqingCompanyCity, @NonNull TextView xiangqingCompanyCityTv,
      @NonNull EditText xiangqingCompanyName, @NonNull TextView xiangqingCompanyNameTv,
      @NonNull TextView xiangqingDate, @NonNull TextView xiangqingDateTv,
      @NonNull TextView xiangqingDianpuAddress, @NonNull ImageView xiangqingDoorImg,
      @NonNull ImageView xiangqingDoorImgDel, @NonNull TextView xiangqingGoodName,
      @NonNull LinearLayout xiangqingGoumailibaoLin, @NonNull TextView xiangqingHouseArea,
      @NonNull TextView xiangqingHouseDate, @NonNull LinearLayout xiangqingHouseDateLin,
      @NonNull ImageView xiangqingHouseImg, @NonNull ImageView xiangqingHouseImgDel,
      @NonNull TextView xiangqingHouseOwner, @NonNull TextView xiangqingIdCard,
      @NonNull TextView xiangqingJianying, @NonNull ImageView xiangqingLicenseImg,
      @NonNull ImageView xiangqingLicenseImgDel, @NonNull ImageView xiangqingLicenseNor,
      @NonNull ImageView xiangqingLicenseNorDel, @NonNull LinearLayout xiangqingLicenseNorLin,
      @NonNull TextView xiangqingLicenseTv, @NonNull LinearLayout xiangqingLicenseWuLin,
      @NonNull TextView xiangqingMobile, @NonNull TextView xiangqingMoney,
      @NonNull TextView xiangqingNagDistance, @NonNull TextView xiangqingName,
      @NonNull TextView xiangqingSex, @NonNull TextView xiangqingShengji,
      @NonNull TextView xiangqingShgCity, @NonNull TextView xiangqingSign,
      @NonNull EditText xiangqingSocialCreditCode,
      @NonNull TextView xiangqingSocialCreditCodeTv, @NonNull TextView xiangqingTime,
      @NonNull ImageView xiangqingWuImg, @NonNull LinearLayout xiangqingWuLin,
      @NonNull TextView xiangqingXiugai, @NonNull TextView xiangqingYingyeQueren,
      @NonNull LinearLayout xiangqingYingyeQuerenLin, @NonNull TextView xiangqingYingyeXiugai,
      @NonNull LinearLayout xiangqingYingyeXiugaiLin, @NonNull ImageView xiangqingYouImg,
      @NonNull LinearLayout xiangqingYouLin, @NonNull TextView xiangqingZhifu) {
    this.rootView = rootView;
    // Each assignment stores a reference to a view that still lives in the tree under rootView, so
    // changes made through a field appear wherever that tree is displayed.
    this.bottomLin = bottomLin;
    this.imgLoginReturn = imgLoginReturn;
    this.scroll = scroll;
    this.xiangqingBuyer = xiangqingBuyer;
    this.xiangqingBuyerAddress = xiangqingBuyerAddress;
    this.xiangqingBuyerCity = xiangqingBuyerCity;
    this.xiangqingBuyerTel = xiangqingBuyerTel;
    this.xiangqingCompanyAddress = xiangqingCompanyAddress;
    this.xiangqingCompanyAddressTv = xiangqingCompanyAddressTv;
    this.xiangqingCompanyCity = xiangqingCompanyCity;
    this.xiangqingCompanyCityTv = xiangqingCompanyCityTv;
    this.xiangqingCompanyName = xiangqingCompanyName;
    this.xiangqingCompanyNameTv = xiangqingCompanyNameTv;
    this.xiangqingDate = xiangqingDate;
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
    this.xiangqingLicenseNor = xiangqingLicenseNor;
    this.xiangqingLicenseNorDel = xiangqingLicenseNorDel;
    this.xiangqingLicenseNorLin = xiangqingLicenseNorLin;
    this.xiangqingLicenseTv = xiangqingLicenseTv;
    this.xiangqingLicenseWuLin = xiangqingLicenseWuLin;
    this.xiangqingMobile = xiangqingMobile;
    this.xiangqingMoney = xiangqingMoney;
    this.xiangqingNagDistance = xiangqingNagDistance;
    this.xiangqingName = xiangqingName;
    this.xiangqingSex = xiangqingSex;
    this.xiangqingShengji = xiangqingShengji;
    this.xiangqingShgCity = xiangqingShgCity;
    this.xiangqingSign = xiangqingSign;
    this.xiangqingSocialCreditCode = xiangqingSocialCreditCode;
    this.xiangqingSocialCreditCodeTv = xiangqingSocialCreditCodeTv;
    this.xiangqingTime = xiangqingTime;
    this.xiangqingWuImg = xiangqingWuImg;
    this.xiangqingWuLin = xiangqingWuLin;
    this.xiangqingXiugai = xiangqingXiugai;
    this.xiangqingYingyeQueren = xiangqingYingyeQueren;
    this.xiangqingYingyeQuerenLin = xiangqingYingyeQuerenLin;
    this.xiangqingYingyeXiugai = xiangqingYingyeXiugai;
    this.xiangqingYingyeXiugaiLin = xiangqingYingyeXiugaiLin;
    this.xiangqingYouImg = xiangqingYouImg;
    this.xiangqingYouLin = xiangqingYouLin;
    this.xiangqingZhifu = xiangqingZhifu;
  }

  /**
   * Returns the LinearLayout stored from bind's cast of the root. It is the top of the tree that
   * contains the view behind every other field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout parameters for the root, so the caller must add the returned root to
   * a window or view itself.
   */
  @NonNull
  public static ActivityTianxieXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the inflater's own attach flag and, when attachToParent is true, adds
   * the root to parent afterwards. Passing parent still lets the inflater build the root's layout
   * parameters for that container. When attachToParent is true, parent must be non-null because
   * addView is called on it directly; the one-argument overload passes null with false, so that
   * branch is skipped.
   */
  @NonNull
  public static ActivityTianxieXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent. bind
    // needs that root both to search for children and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tianxie_xiangqing, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through the same checks as a tree handed to bind directly, so
    // inflate offers no looser path.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and whose descendants carry all 56 listed
   * ids, whether it came from inflate or was inflated elsewhere. It returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityTianxieXiangqingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives one exit for every failed lookup. The return inside is reached only
    // when all 56 lookups succeed, and any break lands after the block with id still holding the
    // failing resource.
    missingId: {
      // Lookups run in the same order as the constructor parameters. The order only decides which
      // id is reported when several are missing: if both bottom_lin and scroll were absent, only
      // bottom_lin would be named.
      id = R.id.bottom_lin;
      // findChildViewById searches below rootView for the id. Assigning its generic result to
      // LinearLayout is a cast, so a view of another class under this id throws ClassCastException
      // here rather than the NullPointerException at the end.
      LinearLayout bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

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

      // The target type here is EditText, so a plain TextView found under this id would fail the
      // cast even though the lookup itself succeeds.
      id = R.id.xiangqing_company_address;
      EditText xiangqingCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyAddress == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_address_tv;
      TextView xiangqingCompanyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyAddressTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_city;
      TextView xiangqingCompanyCity = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyCity == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_city_tv;
      TextView xiangqingCompanyCityTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyCityTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_name;
      EditText xiangqingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyName == null) {
        break missingId;
      }

      id = R.id.xiangqing_company_name_tv;
      TextView xiangqingCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.xiangqing_date;
      TextView xiangqingDate = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingDate == null) {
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

      // Container views are checked the same way as leaf views. A missing container stops binding
      // even if the views inside it would have been found.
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

      // The R.id constant keeps the mixed-case spelling idCard, so it must match the layout's id
      // exactly for this lookup to find the view.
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

      id = R.id.xiangqing_license_nor;
      ImageView xiangqingLicenseNor = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseNor == null) {
        break missingId;
      }

      id = R.id.xiangqing_license_nor_del;
      ImageView xiangqingLicenseNorDel = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseNorDel == null) {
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

      id = R.id.xiangqing_license_wu_lin;
      LinearLayout xiangqingLicenseWuLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingLicenseWuLin == null) {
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

      id = R.id.xiangqing_shengji;
      TextView xiangqingShengji = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingShengji == null) {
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

      // The last of the three EditText lookups, after xiangqing_company_address and
      // xiangqing_company_name; each is cast to EditText at its assignment.
      id = R.id.xiangqing_social_credit_code;
      EditText xiangqingSocialCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingSocialCreditCode == null) {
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

      id = R.id.xiangqing_wu_img;
      ImageView xiangqingWuImg = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingWuImg == null) {
        break missingId;
      }

      id = R.id.xiangqing_wu_lin;
      LinearLayout xiangqingWuLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingWuLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_xiugai;
      TextView xiangqingXiugai = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingXiugai == null) {
        break missingId;
      }

      id = R.id.xiangqing_yingye_queren;
      TextView xiangqingYingyeQueren = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYingyeQueren == null) {
        break missingId;
      }

      id = R.id.xiangqing_yingye_queren_lin;
      LinearLayout xiangqingYingyeQuerenLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYingyeQuerenLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_yingye_xiugai;
      TextView xiangqingYingyeXiugai = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYingyeXiugai == null) {
        break missingId;
      }

      id = R.id.xiangqing_yingye_xiugai_lin;
      LinearLayout xiangqingYingyeXiugaiLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYingyeXiugaiLin == null) {
        break missingId;
      }

      id = R.id.xiangqing_you_img;
      ImageView xiangqingYouImg = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYouImg == null) {
        break missingId;
      }

      id = R.id.xiangqing_you_lin;
      LinearLayout xiangqingYouLin = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingYouLin == null) {
        break missingId;
      }

      // This is the final required view. Only when this check also passes does control reach the
      // constructor call below.
      id = R.id.xiangqing_zhifu;
      TextView xiangqingZhifu = ViewBindings.findChildViewById(rootView, id);
      if (xiangqingZhifu == null) {
        break missingId;
      }

      // Reached only when every check has passed. The root's cast to LinearLayout is not checked
      // until this point, so a root of another class throws ClassCastException only after all 56
      // child lookups have succeeded. Arguments must stay aligned with the constructor's parameter
      // list.
      return new ActivityTianxieXiangqingBinding((LinearLayout) rootView, bottomLin, imgLoginReturn,
          scroll, xiangqingBuyer, xiangqingBuyerAddress, xiangqingBuyerCity, xiangqingBuyerTel,
          xiangqingCompanyAddress, xiangqingCompanyAddressTv, xiangqingCompanyCity,
          xiangqingCompanyCityTv, xiangqingCompanyName, xiangqingCompanyNameTv, xiangqingDate,
          xiangqingDateTv, xiangqingDianpuAddress, xiangqingDoorImg, xiangqingDoorImgDel,
          xiangqingGoodName, xiangqingGoumailibaoLin, xiangqingHouseArea, xiangqingHouseDate,
          xiangqingHouseDateLin, xiangqingHouseImg, xiangqingHouseImgDel, xiangqingHouseOwner,
          xiangqingIdCard, xiangqingJianying, xiangqingLicenseImg, xiangqingLicenseImgDel,
          xiangqingLicenseNor, xiangqingLicenseNorDel, xiangqingLicenseNorLin, xiangqingLicenseTv,
          xiangqingLicenseWuLin, xiangqingMobile, xiangqingMoney, xiangqingNagDistance,
          xiangqingName, xiangqingSex, xiangqingShengji, xiangqingShgCity, xiangqingSign,
          xiangqingSocialCreditCode, xiangqingSocialCreditCodeTv, xiangqingTime, xiangqingWuImg,
          xiangqingWuLin, xiangqingXiugai, xiangqingYingyeQueren, xiangqingYingyeQuerenLin,
          xiangqingYingyeXiugai, xiangqingYingyeXiugaiLin, xiangqingYouImg, xiangqingYouLin,
          xiangqingZhifu);
    }
    // Converts the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, so the message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind and of both
    // inflate overloads. For example, if the layout had no scroll view, the message would end with
    // the resource name of R.id.scroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
