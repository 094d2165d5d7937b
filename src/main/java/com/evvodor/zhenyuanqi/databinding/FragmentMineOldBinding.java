/*
 * Wraps the views of R.layout.fragment_mine_old in one object, with a typed, non-null field for
 * each looked-up view, so callers can reach each view without their own findViewById calls and
 * casts. Either inflate overload inflates the layout and hands the root to bind. bind can also be
 * called directly on a root that was inflated elsewhere. It resolves every id under the root in a
 * fixed sequence, passes all results to the private constructor, and throws a NullPointerException
 * naming the first id it cannot find. Once built, the object holds no other state and does no
 * further lookups.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Because the constructor is private, instances are only made inside bind, so a caller gets either
 * a fully populated binding or an exception, never a partly filled one.
 */
public final class FragmentMineOldBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed through getRoot; it is the same view object bind
   * received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, so it points at the same
   * view for the life of the binding. Each field name is the camel-case form of the id bind looks
   * it up by, here R.id.erweima_line.
   */
  @NonNull
  public final TextView erweimaLine;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgHuangou;

  @NonNull
  public final ImageView imgJifen;

  @NonNull
  public final ImageView imgZhudian;

  @NonNull
  public final ImageView imgZhuxiao;

  @NonNull
  public final TextView lineExit;

  @NonNull
  public final TextView lineFankui;

  @NonNull
  public final TextView lineGuanyu;

  @NonNull
  public final TextView lineHuangou;

  @NonNull
  public final TextView lineHuiyi;

  @NonNull
  public final TextView lineJifen;

  @NonNull
  public final TextView lineKefu;

  @NonNull
  public final TextView lineTuihuanhuo;

  @NonNull
  public final TextView lineZhudian;

  @NonNull
  public final TextView lineZhuxiao;

  @NonNull
  public final LinearLayout mineAll;

  @NonNull
  public final LinearLayout mineDaifahuo;

  /**
   * This TextView is found by its own id, R.id.mine_daifahuo_num, in a lookup separate from the
   * LinearLayout mineDaifahuo, so bind does not depend on one being nested in the other.
   */
  @NonNull
  public final TextView mineDaifahuoNum;

  @NonNull
  public final LinearLayout mineDaifukuan;

  @NonNull
  public final TextView mineDaifukuanNum;

  @NonNull
  public final LinearLayout mineDaishouhuo;

  @NonNull
  public final TextView mineDaishouhuoNum;

  @NonNull
  public final LinearLayout mineErweima;

  @NonNull
  public final ImageView mineErweimaImg;

  @NonNull
  public final LinearLayout mineExit;

  @NonNull
  public final LinearLayout mineFankui;

  @NonNull
  public final LinearLayout mineGuanyu;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final LinearLayout mineHuangou;

  @NonNull
  public final LinearLayout mineHuiyi;

  @NonNull
  public final ImageView mineHuiyiImg;

  @NonNull
  public final LinearLayout mineJifen;

  @NonNull
  public final LinearLayout mineKefu;

  @NonNull
  public final LinearLayout mineLogin;

  /**
   * mineLoginNor is looked up separately from mineLogin, under R.id.mine_login_nor; both are
   * required, so the layout must contain both ids.
   */
  @NonNull
  public final LinearLayout mineLoginNor;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final LinearLayout minePassword;

  @NonNull
  public final ImageView minePasswordImg;

  @NonNull
  public final LinearLayout mineShiming;

  @NonNull
  public final ImageView mineShimingImg;

  @NonNull
  public final LinearLayout mineTuihuanhuo;

  /**
   * This field is looked up by R.id.mine_tuikuan_num. Unlike the other ...Num TextViews, its name
   * does not repeat the name of a LinearLayout field (the nearby one is mineTuikuanshouhou), so
   * trace it to the layout by its id, not by a name pattern.
   */
  @NonNull
  public final TextView mineTuikuanNum;

  @NonNull
  public final LinearLayout mineTuikuanshouhou;

  @NonNull
  public final LinearLayout mineVis;

  @NonNull
  public final LinearLayout mineYinsi;

  @NonNull
  public final LinearLayout mineYishouhuo;

  @NonNull
  public final TextView mineYishouhuoNum;

  @NonNull
  public final LinearLayout mineYouhui;

  @NonNull
  public final ImageView mineYouhuiImg;

  @NonNull
  public final LinearLayout mineZhudian;

  @NonNull
  public final LinearLayout mineZhuxiao;

  @NonNull
  public final TextView passwordLine;

  @NonNull
  public final TextView shimingLine;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView youhuiLine;

  /**
   * This constructor receives the root and every looked-up view in the order the fields are
   * declared. This parameter list and the argument list in bind must stay aligned: many
   * neighbouring parameters share a type, so a swap would still compile but bind the wrong view to
   * a field.
   */
  private FragmentMineOldBinding(@NonNull FrameLayout rootView, @NonNull TextView erweimaLine,
      @NonNull ImageView imgExit, @NonNull ImageView imgHuangou, @NonNull ImageView imgJifen,
      @NonNull ImageView imgZhudian, @NonNull ImageView imgZhuxiao, @NonNull TextView lineExit,
      @NonNull TextView lineFankui, @NonNull TextView lineGuanyu, @NonNull TextView lineHuangou,
      @NonNull TextView lineHuiyi, @NonNull TextView lineJifen, @NonNull TextView lineKefu,
      @NonNull TextView lineTuihuanhuo, @NonNull TextView lineZhudian,
      @NonNull TextView lineZhuxiao, @NonNull LinearLayout mineAll,
      @NonNull LinearLayout mineDaifahuo, @NonNull TextView mineDaifahuoNum,
      @NonNull LinearLayout mineDaifukuan, @NonNull TextView mineDaifukuanNum,
      @NonNull LinearLayout mineDaishouhuo, @NonNull TextView mineDaishouhuoNum,
      @NonNull LinearLayout mineErweima, @NonNull ImageView mineErweimaImg,
      @NonNull LinearLayout mineExit, @NonNull LinearLayout mineFankui,
      @NonNull LinearLayout mineGuanyu, @NonNull ImageView mineHead,
      @NonNull LinearLayout mineHuangou, @NonNull LinearLayout mineHuiyi,
      @NonNull ImageView mineHuiyiImg, @NonNull LinearLayout mineJifen,
      @NonNull LinearLayout mineKefu, @NonNull LinearLayout mineLogin,
      @NonNull LinearLayout mineLoginNor, @NonNull TextView mineName,
      @NonNull LinearLayout minePassword, @NonNull ImageView minePasswordImg,
      @NonNull LinearLayout mineShiming, @NonNull ImageView mineShimingImg,
      @NonNull LinearLayout mineTuihuanhuo, @NonNull TextView mineTuikuanNum,
      @NonNull LinearLayout mineTuikuanshouhou, @NonNull LinearLayout mineVis,
      @NonNull LinearLayout mineYinsi, @NonNull LinearLayout mineYishouhuo,
      @NonNull TextView mineYishouhuoNum, @NonNull LinearLayout mineYouhui,
      @NonNull ImageView mineYouhuiImg, @NonNull LinearLayout mineZhudian,
      @NonNull LinearLayout mineZhuxiao, @NonNull TextView passwordLine,
      @NonNull TextView shimingLine, @NonNull TextView tvJifen, @NonNull TextView youhuiLine) {
    // There are no null checks here because bind only reaches this constructor after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.erweimaLine = erweimaLine;
    this.imgExit = imgExit;
    this.imgHuangou = imgHuangou;
    this.imgJifen = imgJifen;
    this.imgZhudian = imgZhudian;
    this.imgZhuxiao = imgZhuxiao;
    this.lineExit = lineExit;
    this.lineFankui = lineFankui;
    this.lineGuanyu = lineGuanyu;
    this.lineHuangou = lineHuangou;
    this.lineHuiyi = lineHuiyi;
    this.lineJifen = lineJifen;
    this.lineKefu = lineKefu;
    this.lineTuihuanhuo = lineTuihuanhuo;
    this.lineZhudian = lineZhudian;
    this.lineZhuxiao = lineZhuxiao;
    this.mineAll = mineAll;
    this.mineDaifahuo = mineDaifahuo;
    this.mineDaifahuoNum = mineDaifahuoNum;
    this.mineDaifukuan = mineDaifukuan;
    this.mineDaifukuanNum = mineDaifukuanNum;
    this.mineDaishouhuo = mineDaishouhuo;
    this.mineDaishouhuoNum = mineDaishouhuoNum;
    this.mineErweima = mineErweima;
    this.mineErweimaImg = mineErweimaImg;
    this.mineExit = mineExit;
    this.mineFankui = mineFankui;
    this.mineGuanyu = mineGuanyu;
    this.mineHead = mineHead;
    this.mineHuangou = mineHuangou;
    this.mineHuiyi = mineHuiyi;
    this.mineHuiyiImg = mineHuiyiImg;
    this.mineJifen = mineJifen;
    this.mineKefu = mineKefu;
    this.mineLogin = mineLogin;
    this.mineLoginNor = mineLoginNor;
    this.mineName = mineName;
    this.minePassword = minePassword;
    this.minePasswordImg = minePasswordImg;
    this.mineShiming = mineShiming;
    this.mineShimingImg = mineShimingImg;
    this.mineTuihuanhuo = mineTuihuanhuo;
    this.mineTuikuanNum = mineTuikuanNum;
    this.mineTuikuanshouhou = mineTuikuanshouhou;
    this.mineVis = mineVis;
    this.mineYinsi = mineYinsi;
    this.mineYishouhuo = mineYishouhuo;
    this.mineYishouhuoNum = mineYishouhuoNum;
    this.mineYouhui = mineYouhui;
    this.mineYouhuiImg = mineYouhuiImg;
    this.mineZhudian = mineZhudian;
    this.mineZhuxiao = mineZhuxiao;
    this.passwordLine = passwordLine;
    this.shimingLine = shimingLine;
    this.tvJifen = tvJifen;
    this.youhuiLine = youhuiLine;
  }

  /**
   * The ViewBinding return type is narrowed to FrameLayout, so callers can use FrameLayout methods
   * without a cast, since bind already cast the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment. With a null parent, the inflater has
   * nothing to build layout params from, so the layout_ attributes on the layout's root element
   * are not turned into layout params.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // adding the view. Attaching is done below, so the view returned here is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_mine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind; if attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view. rootView must be a FrameLayout and must
   * contain a view for each id; the lookups run in a fixed order and stop at the first one that
   * finds nothing.
   */
  @NonNull
  public static FragmentMineOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces a chain of nested ifs. Each failed lookup breaks out to the shared
    // error path after the block, while full success returns from inside it, so the code after the
    // block runs only on failure.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if erweima_line is found but img_exit is not, id equals R.id.img_exit when
      // control reaches the error path.
      id = R.id.erweima_line;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The generic result is checked against the declared type on assignment, so a view
      // of another class under this id fails with a ClassCastException instead of the missing-view
      // error.
      TextView erweimaLine = ViewBindings.findChildViewById(rootView, id);
      if (erweimaLine == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_huangou;
      ImageView imgHuangou = ViewBindings.findChildViewById(rootView, id);
      if (imgHuangou == null) {
        break missingId;
      }

      id = R.id.img_jifen;
      ImageView imgJifen = ViewBindings.findChildViewById(rootView, id);
      if (imgJifen == null) {
        break missingId;
      }

      id = R.id.img_zhudian;
      ImageView imgZhudian = ViewBindings.findChildViewById(rootView, id);
      if (imgZhudian == null) {
        break missingId;
      }

      id = R.id.img_zhuxiao;
      ImageView imgZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (imgZhuxiao == null) {
        break missingId;
      }

      id = R.id.line_exit;
      TextView lineExit = ViewBindings.findChildViewById(rootView, id);
      if (lineExit == null) {
        break missingId;
      }

      id = R.id.line_fankui;
      TextView lineFankui = ViewBindings.findChildViewById(rootView, id);
      if (lineFankui == null) {
        break missingId;
      }

      id = R.id.line_guanyu;
      TextView lineGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (lineGuanyu == null) {
        break missingId;
      }

      id = R.id.line_huangou;
      TextView lineHuangou = ViewBindings.findChildViewById(rootView, id);
      if (lineHuangou == null) {
        break missingId;
      }

      id = R.id.line_huiyi;
      TextView lineHuiyi = ViewBindings.findChildViewById(rootView, id);
      if (lineHuiyi == null) {
        break missingId;
      }

      id = R.id.line_jifen;
      TextView lineJifen = ViewBindings.findChildViewById(rootView, id);
      if (lineJifen == null) {
        break missingId;
      }

      id = R.id.line_kefu;
      TextView lineKefu = ViewBindings.findChildViewById(rootView, id);
      if (lineKefu == null) {
        break missingId;
      }

      id = R.id.line_tuihuanhuo;
      TextView lineTuihuanhuo = ViewBindings.findChildViewById(rootView, id);
      if (lineTuihuanhuo == null) {
        break missingId;
      }

      id = R.id.line_zhudian;
      TextView lineZhudian = ViewBindings.findChildViewById(rootView, id);
      if (lineZhudian == null) {
        break missingId;
      }

      id = R.id.line_zhuxiao;
      TextView lineZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (lineZhuxiao == null) {
        break missingId;
      }

      // The lookups run in the alphabetical order of the field names, moving here from the img_
      // and line_ ids to the mine_ ids. This order decides which id is reported when several are
      // missing.
      id = R.id.mine_all;
      LinearLayout mineAll = ViewBindings.findChildViewById(rootView, id);
      if (mineAll == null) {
        break missingId;
      }

      id = R.id.mine_daifahuo;
      LinearLayout mineDaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (mineDaifahuo == null) {
        break missingId;
      }

      id = R.id.mine_daifahuo_num;
      TextView mineDaifahuoNum = ViewBindings.findChildViewById(rootView, id);
      if (mineDaifahuoNum == null) {
        break missingId;
      }

      id = R.id.mine_daifukuan;
      LinearLayout mineDaifukuan = ViewBindings.findChildViewById(rootView, id);
      if (mineDaifukuan == null) {
        break missingId;
      }

      id = R.id.mine_daifukuan_num;
      TextView mineDaifukuanNum = ViewBindings.findChildViewById(rootView, id);
      if (mineDaifukuanNum == null) {
        break missingId;
      }

      id = R.id.mine_daishouhuo;
      LinearLayout mineDaishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (mineDaishouhuo == null) {
        break missingId;
      }

      id = R.id.mine_daishouhuo_num;
      TextView mineDaishouhuoNum = ViewBindings.findChildViewById(rootView, id);
      if (mineDaishouhuoNum == null) {
        break missingId;
      }

      id = R.id.mine_erweima;
      LinearLayout mineErweima = ViewBindings.findChildViewById(rootView, id);
      if (mineErweima == null) {
        break missingId;
      }

      id = R.id.mine_erweima_img;
      ImageView mineErweimaImg = ViewBindings.findChildViewById(rootView, id);
      if (mineErweimaImg == null) {
        break missingId;
      }

      id = R.id.mine_exit;
      LinearLayout mineExit = ViewBindings.findChildViewById(rootView, id);
      if (mineExit == null) {
        break missingId;
      }

      id = R.id.mine_fankui;
      LinearLayout mineFankui = ViewBindings.findChildViewById(rootView, id);
      if (mineFankui == null) {
        break missingId;
      }

      id = R.id.mine_guanyu;
      LinearLayout mineGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (mineGuanyu == null) {
        break missingId;
      }

      id = R.id.mine_head;
      ImageView mineHead = ViewBindings.findChildViewById(rootView, id);
      if (mineHead == null) {
        break missingId;
      }

      id = R.id.mine_huangou;
      LinearLayout mineHuangou = ViewBindings.findChildViewById(rootView, id);
      if (mineHuangou == null) {
        break missingId;
      }

      id = R.id.mine_huiyi;
      LinearLayout mineHuiyi = ViewBindings.findChildViewById(rootView, id);
      if (mineHuiyi == null) {
        break missingId;
      }

      id = R.id.mine_huiyi_img;
      ImageView mineHuiyiImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHuiyiImg == null) {
        break missingId;
      }

      id = R.id.mine_jifen;
      LinearLayout mineJifen = ViewBindings.findChildViewById(rootView, id);
      if (mineJifen == null) {
        break missingId;
      }

      id = R.id.mine_kefu;
      LinearLayout mineKefu = ViewBindings.findChildViewById(rootView, id);
      if (mineKefu == null) {
        break missingId;
      }

      id = R.id.mine_login;
      LinearLayout mineLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineLogin == null) {
        break missingId;
      }

      id = R.id.mine_login_nor;
      LinearLayout mineLoginNor = ViewBindings.findChildViewById(rootView, id);
      if (mineLoginNor == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_password;
      LinearLayout minePassword = ViewBindings.findChildViewById(rootView, id);
      if (minePassword == null) {
        break missingId;
      }

      id = R.id.mine_password_img;
      ImageView minePasswordImg = ViewBindings.findChildViewById(rootView, id);
      if (minePasswordImg == null) {
        break missingId;
      }

      id = R.id.mine_shiming;
      LinearLayout mineShiming = ViewBindings.findChildViewById(rootView, id);
      if (mineShiming == null) {
        break missingId;
      }

      id = R.id.mine_shiming_img;
      ImageView mineShimingImg = ViewBindings.findChildViewById(rootView, id);
      if (mineShimingImg == null) {
        break missingId;
      }

      id = R.id.mine_tuihuanhuo;
      LinearLayout mineTuihuanhuo = ViewBindings.findChildViewById(rootView, id);
      if (mineTuihuanhuo == null) {
        break missingId;
      }

      id = R.id.mine_tuikuan_num;
      TextView mineTuikuanNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTuikuanNum == null) {
        break missingId;
      }

      id = R.id.mine_tuikuanshouhou;
      LinearLayout mineTuikuanshouhou = ViewBindings.findChildViewById(rootView, id);
      if (mineTuikuanshouhou == null) {
        break missingId;
      }

      id = R.id.mine_vis;
      LinearLayout mineVis = ViewBindings.findChildViewById(rootView, id);
      if (mineVis == null) {
        break missingId;
      }

      id = R.id.mine_yinsi;
      LinearLayout mineYinsi = ViewBindings.findChildViewById(rootView, id);
      if (mineYinsi == null) {
        break missingId;
      }

      id = R.id.mine_yishouhuo;
      LinearLayout mineYishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (mineYishouhuo == null) {
        break missingId;
      }

      id = R.id.mine_yishouhuo_num;
      TextView mineYishouhuoNum = ViewBindings.findChildViewById(rootView, id);
      if (mineYishouhuoNum == null) {
        break missingId;
      }

      id = R.id.mine_youhui;
      LinearLayout mineYouhui = ViewBindings.findChildViewById(rootView, id);
      if (mineYouhui == null) {
        break missingId;
      }

      id = R.id.mine_youhui_img;
      ImageView mineYouhuiImg = ViewBindings.findChildViewById(rootView, id);
      if (mineYouhuiImg == null) {
        break missingId;
      }

      id = R.id.mine_zhudian;
      LinearLayout mineZhudian = ViewBindings.findChildViewById(rootView, id);
      if (mineZhudian == null) {
        break missingId;
      }

      id = R.id.mine_zhuxiao;
      LinearLayout mineZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mineZhuxiao == null) {
        break missingId;
      }

      id = R.id.password_line;
      TextView passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.shiming_line;
      TextView shimingLine = ViewBindings.findChildViewById(rootView, id);
      if (shimingLine == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      // youhui_line is the last lookup, so it is reported as missing only when every earlier id
      // was found.
      id = R.id.youhui_line;
      TextView youhuiLine = ViewBindings.findChildViewById(rootView, id);
      if (youhuiLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // passes all lookups first and then fails here with a ClassCastException.
      return new FragmentMineOldBinding((FrameLayout) rootView, erweimaLine, imgExit, imgHuangou,
          imgJifen, imgZhudian, imgZhuxiao, lineExit, lineFankui, lineGuanyu, lineHuangou, lineHuiyi,
          lineJifen, lineKefu, lineTuihuanhuo, lineZhudian, lineZhuxiao, mineAll, mineDaifahuo,
          mineDaifahuoNum, mineDaifukuan, mineDaifukuanNum, mineDaishouhuo, mineDaishouhuoNum,
          mineErweima, mineErweimaImg, mineExit, mineFankui, mineGuanyu, mineHead, mineHuangou,
          mineHuiyi, mineHuiyiImg, mineJifen, mineKefu, mineLogin, mineLoginNor, mineName,
          minePassword, minePasswordImg, mineShiming, mineShimingImg, mineTuihuanhuo, mineTuikuanNum,
          mineTuikuanshouhou, mineVis, mineYinsi, mineYishouhuo, mineYishouhuoNum, mineYouhui,
          mineYouhuiImg, mineZhudian, mineZhuxiao, passwordLine, shimingLine, tvJifen, youhuiLine);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the message
    // names the view instead of showing a number. Reusing missingId as a String name is legal
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind; in the img_exit
    // example above, the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
