/*
 * Gives typed, non-null references to the views of the activity_uplevel_next layout. Either
 * inflate overload builds the view tree from that layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find; if all
 * are found, it hands them to the private constructor. The resulting object holds only those final
 * references plus the root, which getRoot returns.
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
 * Turns off warnings for the whole class in tools that honor this annotation; it has no effect at
 * runtime.
 */
@SuppressWarnings("ALL")
public final class ActivityUplevelNextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind passes only
   * references it has checked for null, so readers can use them without null checks. They point at
   * the live views in the inflated tree, so setting text or listeners on them changes what that
   * tree shows.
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
   * The declared type is enforced when bind assigns the generic lookup result: a view that has
   * this id but is not a ScrollView makes that assignment throw ClassCastException rather than
   * yield null. The same holds for every other field and its declared type.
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

  @NonNull
  public final ImageView yinngyeWu;

  @NonNull
  public final LinearLayout yyzzWu;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. The parameter order must match the argument order at the end of bind, since many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityUplevelNextBinding(@NonNull LinearLayout rootView, @NonNull EditText dianpuAddress,
      @NonNull TextView dianpuCity, @NonNull ImageView dianpuDoor, @NonNull ImageView dianpuHouse,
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
      @NonNull EditText yingyeAddress, @NonNull TextView yingyeCity, @NonNull EditText yingyeCode,
      @NonNull TextView yingyeDate, @NonNull ImageView yingyeLicense,
      @NonNull LinearLayout yingyeLin, @NonNull EditText yingyeName,
      @NonNull TextView yingyeNext3, @NonNull LinearLayout yingyeNext3Lin,
      @NonNull LinearLayout yingyeShenming, @NonNull ImageView yingyeYou,
      @NonNull ImageView yinngyeWu, @NonNull LinearLayout yyzzWu) {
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

  /**
   * ViewBinding declares getRoot as returning View; this override narrows the return type to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into layout parameters; the three-argument form is the one to use when the view goes into a
   * known ViewGroup.
   */
  @NonNull
  public static ActivityUplevelNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityUplevelNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from the
    // parent's type, but attachToRoot stays false: with true, inflate returns the parent rather
    // than the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_uplevel_next, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout parameters built during
      // inflation.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached; its lookups only search below root, so
    // attaching does not change what is found.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout with these ids somewhere beneath it. Lookups run in
   * field order, so when several views are missing only the first one in that order is reported
   * and the rest are never checked.
   */
  @NonNull
  public static ActivityUplevelNextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.dianpu_address;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing there has this id; the result's type comes from the variable it is
      // assigned to.
      EditText dianpuAddress = ViewBindings.findChildViewById(rootView, id);
      if (dianpuAddress == null) {
        // Leaving the labeled block skips every remaining lookup and the constructor call, so
        // control continues at the exception code after the block with id unchanged.
        break missingId;
      }

      id = R.id.dianpu_city;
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

      // Views nested inside this ScrollView are found by their own lookups too, since the search
      // goes through every level below rootView, not just its direct children.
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

      id = R.id.yinngye_wu;
      ImageView yinngyeWu = ViewBindings.findChildViewById(rootView, id);
      if (yinngyeWu == null) {
        break missingId;
      }

      id = R.id.yyzz_wu;
      LinearLayout yyzzWu = ViewBindings.findChildViewById(rootView, id);
      if (yyzzWu == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires rootView itself to be a
      // LinearLayout; a root of another class throws ClassCastException here even though all
      // children were found.
      return new ActivityUplevelNextBinding((LinearLayout) rootView, dianpuAddress, dianpuCity,
          dianpuDoor, dianpuHouse, dianpuHouseArea, dianpuLin, dianpuNagDistance, dianpuNext2,
          dianpuNext2Lin, dianpuNo, dianpuShenghuoguanArea, dianpuYes, dianpuZhengming, dianpuZiyou,
          dianpuZulin, dianpuZulinLin, dianpuZulinTime, dinapuZulinTimeLin, hasYingyezhizhao,
          houseZiyou, houseZulin, imgLoginReturn, jianyingNo, jianyingYes, noYingyezhizhao, scroll,
          yingyeAddress, yingyeCity, yingyeCode, yingyeDate, yingyeLicense, yingyeLin, yingyeName,
          yingyeNext3, yingyeNext3Lin, yingyeShenming, yingyeYou, yinngyeWu, yyzzWu);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, if no view with id dianpu_city exists under the root, id still equals
    // R.id.dianpu_city here and the name ends in id/dianpu_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller binding a tree that lacks a required view fails
    // at once rather than receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
