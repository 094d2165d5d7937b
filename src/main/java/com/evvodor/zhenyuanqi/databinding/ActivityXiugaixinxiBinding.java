/*
 * Gives typed access to the child widgets of the activity_xiugaixinxi layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the layout and pass its root to
 * bind. Bind looks up each child by resource ID in one fixed order, then either throws on the
 * first absent view or hands all of them to the private constructor. The object keeps only final
 * references, so it describes the tree as found when it was bound, and getRoot gives back the
 * LinearLayout at the top. A layout whose root is not a LinearLayout, or that lacks any looked-up
 * ID, cannot be bound.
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
 * Only bind creates instances, because the constructor is private; the non-null marks on the
 * public fields hold because bind returns nothing until every lookup has produced a view.
 */
public final class ActivityXiugaixinxiBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to LinearLayout, kept private and exposed through getRoot
   * so the ViewBinding contract always sees the same root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all run in the same ID order. The
   * constructor is positional, so adding or removing a view means changing all three together;
   * swapping two arguments of the same widget type would still compile but bind the wrong widget.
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
  public final LinearLayout gerenLin;

  @NonNull
  public final ImageView gerenMan;

  @NonNull
  public final EditText gerenMobile;

  @NonNull
  public final EditText gerenName;

  @NonNull
  public final TextView gerenNext1;

  @NonNull
  public final LinearLayout gerenNext1Lin;

  @NonNull
  public final EditText gerenShenfenzheng;

  @NonNull
  public final TextView gerenTime;

  @NonNull
  public final TextView gerenType;

  @NonNull
  public final ImageView gerenWoman;

  @NonNull
  public final LinearLayout hasYingyezhizhao;

  @NonNull
  public final LinearLayout houseZiyou;

  @NonNull
  public final LinearLayout houseZulin;

  /**
   * ActivityYouhuiBinding also looks up this same ID, so both layouts must declare a view with
   * img_login_return for either binding to succeed.
   */
  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout jianyingNo;

  @NonNull
  public final LinearLayout jianyingYes;

  @NonNull
  public final LinearLayout noYingyezhizhao;

  /**
   * The only ScrollView among the fields; it sits below the root LinearLayout rather than being
   * the root, so getRoot never returns it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final LinearLayout sexWoman;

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
   * Stores the references and checks nothing; bind has already rejected every null lookup before
   * calling it, and no other code in this class calls it.
   */
  private ActivityXiugaixinxiBinding(@NonNull LinearLayout rootView, @NonNull EditText dianpuAddress,
      @NonNull TextView dianpuCity, @NonNull ImageView dianpuDoor, @NonNull ImageView dianpuHouse,
      @NonNull EditText dianpuHouseArea, @NonNull LinearLayout dianpuLin,
      @NonNull EditText dianpuNagDistance, @NonNull TextView dianpuNext2,
      @NonNull LinearLayout dianpuNext2Lin, @NonNull ImageView dianpuNo,
      @NonNull EditText dianpuShenghuoguanArea, @NonNull ImageView dianpuYes,
      @NonNull TextView dianpuZhengming, @NonNull ImageView dianpuZiyou,
      @NonNull ImageView dianpuZulin, @NonNull LinearLayout dianpuZulinLin,
      @NonNull EditText dianpuZulinTime, @NonNull LinearLayout dinapuZulinTimeLin,
      @NonNull LinearLayout gerenLin, @NonNull ImageView gerenMan, @NonNull EditText gerenMobile,
      @NonNull EditText gerenName, @NonNull TextView gerenNext1,
      @NonNull LinearLayout gerenNext1Lin, @NonNull EditText gerenShenfenzheng,
      @NonNull TextView gerenTime, @NonNull TextView gerenType, @NonNull ImageView gerenWoman,
      @NonNull LinearLayout hasYingyezhizhao, @NonNull LinearLayout houseZiyou,
      @NonNull LinearLayout houseZulin, @NonNull ImageView imgLoginReturn,
      @NonNull LinearLayout jianyingNo, @NonNull LinearLayout jianyingYes,
      @NonNull LinearLayout noYingyezhizhao, @NonNull ScrollView scroll,
      @NonNull LinearLayout sexMan, @NonNull LinearLayout sexWoman,
      @NonNull EditText yingyeAddress, @NonNull TextView yingyeCity, @NonNull EditText yingyeCode,
      @NonNull TextView yingyeDate, @NonNull ImageView yingyeLicense,
      @NonNull LinearLayout yingyeLin, @NonNull EditText yingyeName, @NonNull TextView yingyeNext3,
      @NonNull LinearLayout yingyeNext3Lin, @NonNull LinearLayout yingyeShenming,
      @NonNull ImageView yingyeYou, @NonNull ImageView yinngyeWu, @NonNull LinearLayout yyzzWu) {
    // Each argument lands in the field of the same name, as the same object, with nothing wrapped
    // or copied.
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
    this.gerenLin = gerenLin;
    this.gerenMan = gerenMan;
    this.gerenMobile = gerenMobile;
    this.gerenName = gerenName;
    this.gerenNext1 = gerenNext1;
    this.gerenNext1Lin = gerenNext1Lin;
    this.gerenShenfenzheng = gerenShenfenzheng;
    this.gerenTime = gerenTime;
    this.gerenType = gerenType;
    this.gerenWoman = gerenWoman;
    this.hasYingyezhizhao = hasYingyezhizhao;
    this.houseZiyou = houseZiyou;
    this.houseZulin = houseZulin;
    this.imgLoginReturn = imgLoginReturn;
    this.jianyingNo = jianyingNo;
    this.jianyingYes = jianyingYes;
    this.noYingyezhizhao = noYingyezhizhao;
    this.scroll = scroll;
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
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
   * Returns the same LinearLayout on every call, namely the view bind received; with the inflate
   * overloads that is the freshly inflated layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have nothing to be
   * resolved against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityXiugaixinxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, and the parent's type decides which
   * LayoutParams the root is given.
   */
  @NonNull
  public static ActivityXiugaixinxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout root rather than the
    // parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.activity_xiugaixinxi, parent, false);
    // Passing true with a null parent fails here with a NullPointerException; with a parent, the
    // root is added before binding, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any expected ID is absent below rootView, and
   * ClassCastException if rootView is not a LinearLayout or a found view is not its declared
   * widget type.
   */
  @NonNull
  public static ActivityXiugaixinxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for failure: each step stores the ID in id before
    // searching, so a break leaves id naming the view that was missing. For example, with
    // dianpu_address present and dianpu_city absent, the second lookup breaks with id equal to
    // R.id.dianpu_city, and no later ID is searched.
    missingId: {
      id = R.id.dianpu_address;
      // findChildViewById returns a generic View subtype, so this assignment is an unchecked cast
      // to EditText. A view with this ID but of another class throws ClassCastException instead of
      // taking the missing-view path.
      EditText dianpuAddress = ViewBindings.findChildViewById(rootView, id);
      if (dianpuAddress == null) {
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

      id = R.id.geren_lin;
      LinearLayout gerenLin = ViewBindings.findChildViewById(rootView, id);
      if (gerenLin == null) {
        break missingId;
      }

      id = R.id.geren_man;
      ImageView gerenMan = ViewBindings.findChildViewById(rootView, id);
      if (gerenMan == null) {
        break missingId;
      }

      id = R.id.geren_mobile;
      EditText gerenMobile = ViewBindings.findChildViewById(rootView, id);
      if (gerenMobile == null) {
        break missingId;
      }

      id = R.id.geren_name;
      EditText gerenName = ViewBindings.findChildViewById(rootView, id);
      if (gerenName == null) {
        break missingId;
      }

      id = R.id.geren_next1;
      TextView gerenNext1 = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1 == null) {
        break missingId;
      }

      id = R.id.geren_next1_lin;
      LinearLayout gerenNext1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1Lin == null) {
        break missingId;
      }

      id = R.id.geren_shenfenzheng;
      EditText gerenShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (gerenShenfenzheng == null) {
        break missingId;
      }

      id = R.id.geren_time;
      TextView gerenTime = ViewBindings.findChildViewById(rootView, id);
      if (gerenTime == null) {
        break missingId;
      }

      id = R.id.geren_type;
      TextView gerenType = ViewBindings.findChildViewById(rootView, id);
      if (gerenType == null) {
        break missingId;
      }

      id = R.id.geren_woman;
      ImageView gerenWoman = ViewBindings.findChildViewById(rootView, id);
      if (gerenWoman == null) {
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

      // This lookup expects a ScrollView, so the layout must give R.id.scroll to that class or a
      // subclass of it.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sex_man;
      LinearLayout sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      LinearLayout sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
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

      // This is the last lookup; reaching the return below means every earlier check passed, so
      // the constructor never receives null.
      id = R.id.yyzz_wu;
      LinearLayout yyzzWu = ViewBindings.findChildViewById(rootView, id);
      if (yyzzWu == null) {
        break missingId;
      }

      // The cast is the only check on the root's type, and it comes after all the lookups. A root
      // that is not a LinearLayout still goes through every search before failing with
      // ClassCastException.
      return new ActivityXiugaixinxiBinding((LinearLayout) rootView, dianpuAddress, dianpuCity,
          dianpuDoor, dianpuHouse, dianpuHouseArea, dianpuLin, dianpuNagDistance, dianpuNext2,
          dianpuNext2Lin, dianpuNo, dianpuShenghuoguanArea, dianpuYes, dianpuZhengming, dianpuZiyou,
          dianpuZulin, dianpuZulinLin, dianpuZulinTime, dinapuZulinTimeLin, gerenLin, gerenMan,
          gerenMobile, gerenName, gerenNext1, gerenNext1Lin, gerenShenfenzheng, gerenTime,
          gerenType, gerenWoman, hasYingyezhizhao, houseZiyou, houseZulin, imgLoginReturn, jianyingNo,
          jianyingYes, noYingyezhizhao, scroll, sexMan, sexWoman, yingyeAddress, yingyeCity,
          yingyeCode, yingyeDate, yingyeLicense, yingyeLin, yingyeName, yingyeNext3, yingyeNext3Lin,
          yingyeShenming, yingyeYou, yinngyeWu, yyzzWu);
    }
    // Reached only through a break; getResourceName turns the stored ID into its full package,
    // type and entry name for the message. The local String may share the label's name because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent view; any further missing IDs go unreported until
    // that one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
