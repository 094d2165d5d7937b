/*
 * Holds typed references to 39 child views of the activity_wanshanxinxi layout, plus its
 * LinearLayout root. The inflate overloads build the tree and pass the root to bind. bind searches
 * for each child id in a fixed order. It returns a fully populated instance only when every child
 * is found; otherwise it throws, naming the first absent id. Every view field is public final and
 * is assigned once in the private constructor. Each field name is its layout id with underscores
 * turned to camel case, so renaming an id in the layout means renaming the field and its R.id
 * reference here too.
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
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ActivityWanshanxinxiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of the 39 child fields, the EditText ones hold the layout's editable inputs, and the TextView
   * and ImageView fields are read-only display types unless cast.
   */
  @NonNull
  public final EditText dianpuAddress;

  @NonNull
  public final TextView dianpuCity;

  @NonNull
  public final ImageView dianpuDoor;

  @NonNull
  public final ImageView dianpuHouse;

  @NonNull
  public final EditText dianpuHouseArea;

  @NonNull
  public final LinearLayout dianpuLin;

  @NonNull
  public final EditText dianpuNagDistance;

  @NonNull
  public final TextView dianpuNext2;

  @NonNull
  public final LinearLayout dianpuNext2Lin;

  @NonNull
  public final ImageView dianpuNo;

  @NonNull
  public final EditText dianpuShenghuoguanArea;

  @NonNull
  public final ImageView dianpuYes;

  @NonNull
  public final TextView dianpuZhengming;

  @NonNull
  public final ImageView dianpuZiyou;

  @NonNull
  public final ImageView dianpuZulin;

  @NonNull
  public final LinearLayout dianpuZulinLin;

  @NonNull
  public final EditText dianpuZulinTime;

  /**
   * Spelled exactly like its id dinapu_zulin_time_lin, not like the dianpu fields above; renaming
   * the id in the layout alone leaves R.id.dinapu_zulin_time_lin below unresolved.
   */
  @NonNull
  public final LinearLayout dinapuZulinTimeLin;

  @NonNull
  public final LinearLayout hasYingyezhizhao;

  @NonNull
  public final LinearLayout houseZiyou;

  @NonNull
  public final LinearLayout houseZulin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout jianyingNo;

  @NonNull
  public final LinearLayout jianyingYes;

  @NonNull
  public final LinearLayout noYingyezhizhao;

  /**
   * The id is the bare word scroll, so R.id.scroll can be shared with other layouts; bind only
   * searches under this root, so that sharing does not matter here.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText yingyeAddress;

  @NonNull
  public final TextView yingyeCity;

  @NonNull
  public final EditText yingyeCode;

  @NonNull
  public final TextView yingyeDate;

  @NonNull
  public final ImageView yingyeLicense;

  @NonNull
  public final LinearLayout yingyeLin;

  @NonNull
  public final EditText yingyeName;

  @NonNull
  public final TextView yingyeNext3;

  @NonNull
  public final LinearLayout yingyeNext3Lin;

  @NonNull
  public final LinearLayout yingyeShenming;

  @NonNull
  public final ImageView yingyeYou;

  /**
   * Spelled like its id yinngye_wu, and keeps that spelling in the lookup below.
   */
  @NonNull
  public final ImageView yinngyeWu;

  @NonNull
  public final LinearLayout yyzzWu;

  /**
   * Takes the 39 children in field order, and bind must pass them in that same order. Many
   * neighbours share a type, for example several ImageView parameters in a row, so swapping two of
   * them still compiles but wires each field to the wrong view.
   */
  private ActivityWanshanxinxiBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dianpuAddress, @NonNull TextView dianpuCity,
      @NonNull ImageView dianpuDoor, @NonNull ImageView dianpuHouse,
      @NonNull EditText dianpuHouseArea, @NonNull LinearLayout dianpuLin,
      @NonNull EditText dianpuNagDistance, @NonNull TextView dianpuNext2,
      @NonNull LinearLayout dianpuNext2Lin, @NonNull ImageView dianpuNo,
      @NonNull EditText dianpuShenghuoguanArea, @NonNull ImageView dianpuYes,
      @NonNull TextView dianpuZhengming, @NonNull ImageView dianpuZiyou,
      @NonNull ImageView dianpuZulin, @NonNull LinearLayout dianpuZulinLin,
      @NonNull EditText dianpuZulinTime, @NonNull LinearLayout dinapuZulinTimeLin,
      @NonNull LinearLayout hasYingyezhizhao, @NonNull LinearLayout houseZiyou,
      @NonNull LinearLayout houseZulin, @NonNull ImageView imgLoginReturn,
      @NonNull LinearLayout jianyingNo, @NonNull LinearLayout jianyingYes,
      @NonNull LinearLayout noYingyezhizhao, @NonNull ScrollView scroll,
      @NonNull EditText yingyeAddress, @NonNull TextView yingyeCity,
      @NonNull EditText yingyeCode, @NonNull TextView yingyeDate,
      @NonNull ImageView yingyeLicense, @NonNull LinearLayout yingyeLin,
      @NonNull EditText yingyeName, @NonNull TextView yingyeNext3,
      @NonNull LinearLayout yingyeNext3Lin, @NonNull LinearLayout yingyeShenming,
      @NonNull ImageView yingyeYou, @NonNull ImageView yinngyeWu, @NonNull LinearLayout yyzzWu) {
    this.rootView = rootView;
    this.dianpuAddress = dianpuAddress;
    this.dianpuCity = dianpuCity;
    this.dianpuDoor = dianpuDoor;
    this.dianpuHouse = dianpuHouse;
    this.dianpuHouseArea = dianpuHouseArea;
    this.dianpuLin = dianpuLin;
    this.dianpuNagDistance = dianpuNagDistance;
    this.dianpuNext2 = dianpuNext2;
    this.dianpuNext2Lin = dianpuNext2Lin;
    this.dianpuNo = dianpuNo;
    this.dianpuShenghuoguanArea = dianpuShenghuoguanArea;
    this.dianpuYes = dianpuYes;
    this.dianpuZhengming = dianpuZhengming;
    this.dianpuZiyou = dianpuZiyou;
    this.dianpuZulin = dianpuZulin;
    this.dianpuZulinLin = dianpuZulinLin;
    this.dianpuZulinTime = dianpuZulinTime;
    this.dinapuZulinTimeLin = dinapuZulinTimeLin;
    this.hasYingyezhizhao = hasYingyezhizhao;
    this.houseZiyou = houseZiyou;
    this.houseZulin = houseZulin;
    this.imgLoginReturn = imgLoginReturn;
    this.jianyingNo = jianyingNo;
    this.jianyingYes = jianyingYes;
    this.noYingyezhizhao = noYingyezhizhao;
    this.scroll = scroll;
    this.yingyeAddress = yingyeAddress;
    this.yingyeCity = yingyeCity;
    this.yingyeCode = yingyeCode;
    this.yingyeDate = yingyeDate;
    this.yingyeLicense = yingyeLicense;
    this.yingyeLin = yingyeLin;
    this.yingyeName = yingyeName;
    this.yingyeNext3 = yingyeNext3;
    this.yingyeNext3Lin = yingyeNext3Lin;
    this.yingyeShenming = yingyeShenming;
    this.yingyeYou = yingyeYou;
    this.yinngyeWu = yinngyeWu;
    this.yyzzWu = yyzzWu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once and never replaced.
    return rootView;
  }

  @NonNull
  public static ActivityWanshanxinxiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWanshanxinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; the optional attach happens below by hand.
    View root = inflater.inflate(R.layout.activity_wanshanxinxi, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWanshanxinxiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from inside this labeled block skips the return and falls through to the throw after
    // it; only the return at the end leaves the method normally.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which id is
      // reported. For example, if both dianpu_city and yyzz_wu are absent, the lookup for
      // dianpu_city fails first and its name is reported.
      id = R.id.dianpu_address;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. If rootView is not a ViewGroup, every lookup returns null, so dianpu_address is
      // the id reported.
      EditText dianpuAddress = ViewBindings.findChildViewById(rootView, id);
      if (dianpuAddress == null) {
        break missingId;
      }

      id = R.id.dianpu_city;
      // The lookup is generic and the type is checked on assignment, so a view with this id that
      // is not a TextView throws ClassCastException instead of the missing-view error.
      TextView dianpuCity = ViewBindings.findChildViewById(rootView, id);
      if (dianpuCity == null) {
        break missingId;
      }

      id = R.id.dianpu_door;
      ImageView dianpuDoor = ViewBindings.findChildViewById(rootView, id);
      if (dianpuDoor == null) {
        break missingId;
      }

      id = R.id.dianpu_house;
      ImageView dianpuHouse = ViewBindings.findChildViewById(rootView, id);
      if (dianpuHouse == null) {
        break missingId;
      }

      id = R.id.dianpu_house_area;
      EditText dianpuHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (dianpuHouseArea == null) {
        break missingId;
      }

      id = R.id.dianpu_lin;
      // If two descendants share this id, the one under the earlier direct child of the root is
      // taken.
      LinearLayout dianpuLin = ViewBindings.findChildViewById(rootView, id);
      if (dianpuLin == null) {
        break missingId;
      }

      id = R.id.dianpu_nag_distance;
      EditText dianpuNagDistance = ViewBindings.findChildViewById(rootView, id);
      if (dianpuNagDistance == null) {
        break missingId;
      }

      id = R.id.dianpu_next2;
      TextView dianpuNext2 = ViewBindings.findChildViewById(rootView, id);
      if (dianpuNext2 == null) {
        break missingId;
      }

      id = R.id.dianpu_next2_lin;
      LinearLayout dianpuNext2Lin = ViewBindings.findChildViewById(rootView, id);
      if (dianpuNext2Lin == null) {
        break missingId;
      }

      id = R.id.dianpu_no;
      ImageView dianpuNo = ViewBindings.findChildViewById(rootView, id);
      if (dianpuNo == null) {
        break missingId;
      }

      id = R.id.dianpu_shenghuoguan_area;
      EditText dianpuShenghuoguanArea = ViewBindings.findChildViewById(rootView, id);
      if (dianpuShenghuoguanArea == null) {
        break missingId;
      }

      id = R.id.dianpu_yes;
      ImageView dianpuYes = ViewBindings.findChildViewById(rootView, id);
      if (dianpuYes == null) {
        break missingId;
      }

      id = R.id.dianpu_zhengming;
      TextView dianpuZhengming = ViewBindings.findChildViewById(rootView, id);
      if (dianpuZhengming == null) {
        break missingId;
      }

      id = R.id.dianpu_ziyou;
      ImageView dianpuZiyou = ViewBindings.findChildViewById(rootView, id);
      if (dianpuZiyou == null) {
        break missingId;
      }

      id = R.id.dianpu_zulin;
      ImageView dianpuZulin = ViewBindings.findChildViewById(rootView, id);
      if (dianpuZulin == null) {
        break missingId;
      }

      id = R.id.dianpu_zulin_lin;
      LinearLayout dianpuZulinLin = ViewBindings.findChildViewById(rootView, id);
      if (dianpuZulinLin == null) {
        break missingId;
      }

      id = R.id.dianpu_zulin_time;
      EditText dianpuZulinTime = ViewBindings.findChildViewById(rootView, id);
      if (dianpuZulinTime == null) {
        break missingId;
      }

      // Uses the dinapu spelling; a layout id spelled dianpu_zulin_time_lin would not match it.
      id = R.id.dinapu_zulin_time_lin;
      LinearLayout dinapuZulinTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (dinapuZulinTimeLin == null) {
        break missingId;
      }

      id = R.id.has_yingyezhizhao;
      LinearLayout hasYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (hasYingyezhizhao == null) {
        break missingId;
      }

      id = R.id.house_ziyou;
      LinearLayout houseZiyou = ViewBindings.findChildViewById(rootView, id);
      if (houseZiyou == null) {
        break missingId;
      }

      id = R.id.house_zulin;
      LinearLayout houseZulin = ViewBindings.findChildViewById(rootView, id);
      if (houseZulin == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.jianying_no;
      LinearLayout jianyingNo = ViewBindings.findChildViewById(rootView, id);
      if (jianyingNo == null) {
        break missingId;
      }

      id = R.id.jianying_yes;
      LinearLayout jianyingYes = ViewBindings.findChildViewById(rootView, id);
      if (jianyingYes == null) {
        break missingId;
      }

      id = R.id.no_yingyezhizhao;
      LinearLayout noYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (noYingyezhizhao == null) {
        break missingId;
      }

      // Views nested inside this ScrollView are still found by the other lookups, because the
      // search descends through every child.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.yingye_address;
      EditText yingyeAddress = ViewBindings.findChildViewById(rootView, id);
      if (yingyeAddress == null) {
        break missingId;
      }

      id = R.id.yingye_city;
      TextView yingyeCity = ViewBindings.findChildViewById(rootView, id);
      if (yingyeCity == null) {
        break missingId;
      }

      id = R.id.yingye_code;
      EditText yingyeCode = ViewBindings.findChildViewById(rootView, id);
      if (yingyeCode == null) {
        break missingId;
      }

      id = R.id.yingye_date;
      TextView yingyeDate = ViewBindings.findChildViewById(rootView, id);
      if (yingyeDate == null) {
        break missingId;
      }

      id = R.id.yingye_license;
      ImageView yingyeLicense = ViewBindings.findChildViewById(rootView, id);
      if (yingyeLicense == null) {
        break missingId;
      }

      id = R.id.yingye_lin;
      LinearLayout yingyeLin = ViewBindings.findChildViewById(rootView, id);
      if (yingyeLin == null) {
        break missingId;
      }

      id = R.id.yingye_name;
      EditText yingyeName = ViewBindings.findChildViewById(rootView, id);
      if (yingyeName == null) {
        break missingId;
      }

      id = R.id.yingye_next3;
      TextView yingyeNext3 = ViewBindings.findChildViewById(rootView, id);
      if (yingyeNext3 == null) {
        break missingId;
      }

      id = R.id.yingye_next3_lin;
      LinearLayout yingyeNext3Lin = ViewBindings.findChildViewById(rootView, id);
      if (yingyeNext3Lin == null) {
        break missingId;
      }

      id = R.id.yingye_shenming;
      LinearLayout yingyeShenming = ViewBindings.findChildViewById(rootView, id);
      if (yingyeShenming == null) {
        break missingId;
      }

      id = R.id.yingye_you;
      ImageView yingyeYou = ViewBindings.findChildViewById(rootView, id);
      if (yingyeYou == null) {
        break missingId;
      }

      // Uses the yinngye spelling, unlike the neighbouring yingye ids.
      id = R.id.yinngye_wu;
      ImageView yinngyeWu = ViewBindings.findChildViewById(rootView, id);
      if (yinngyeWu == null) {
        break missingId;
      }

      // Last of the 39 lookups; the return below is reached only when every one was non-null.
      id = R.id.yyzz_wu;
      LinearLayout yyzzWu = ViewBindings.findChildViewById(rootView, id);
      if (yyzzWu == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a different ViewGroup root holding
      // all 39 children throws ClassCastException here. The argument order must match the
      // constructor's parameter order exactly.
      return new ActivityWanshanxinxiBinding((LinearLayout) rootView, dianpuAddress, dianpuCity,
          dianpuDoor, dianpuHouse, dianpuHouseArea, dianpuLin, dianpuNagDistance, dianpuNext2,
          dianpuNext2Lin, dianpuNo, dianpuShenghuoguanArea, dianpuYes, dianpuZhengming, dianpuZiyou,
          dianpuZulin, dianpuZulinLin, dianpuZulinTime, dinapuZulinTimeLin, hasYingyezhizhao,
          houseZiyou, houseZulin, imgLoginReturn, jianyingNo, jianyingYes, noYingyezhizhao, scroll,
          yingyeAddress, yingyeCity, yingyeCode, yingyeDate, yingyeLicense, yingyeLin, yingyeName,
          yingyeNext3, yingyeNext3Lin, yingyeShenming, yingyeYou, yinngyeWu, yyzzWu);
    }
    // getResourceName gives the full package:type/entry form, ending for example in :id/yyzz_wu,
    // which is clearer in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing child always ends in this NullPointerException carrying
    // the id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
