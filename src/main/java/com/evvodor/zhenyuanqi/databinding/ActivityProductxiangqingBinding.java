/*
 * Gives typed access to twenty-two views of the activity_productxiangqing layout under a
 * LinearLayout root: a Banner, a RecyclerView, LinearLayouts, a FrameLayout, a ConstraintLayout,
 * ImageViews and many TextViews. inflate builds the tree, and bind resolves each view by ID in
 * declaration order. It stops at the first absent view with a NullPointerException that names it.
 * The holder is built only when all twenty-two lookups succeed, so every public field is non-null
 * and fixed for the holder's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.youth.banner.Banner;

public final class ActivityProductxiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner class comes from the com.youth.banner library. If the view with this ID is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView chanpinxiangqingRw;

  /**
   * The three Shangpin fields have the same shape as the three Xiangqing fields below: a
   * LinearLayout and two TextViews each, all looked up separately.
   */
  @NonNull
  public final LinearLayout chanpinxiangqingShangpinLin;

  @NonNull
  public final TextView chanpinxiangqingShangpinLine;

  @NonNull
  public final TextView chanpinxiangqingShangpinTv;

  @NonNull
  public final LinearLayout chanpinxiangqingXiangqingLin;

  @NonNull
  public final TextView chanpinxiangqingXiangqingLine;

  @NonNull
  public final TextView chanpinxiangqingXiangqingTv;

  @NonNull
  public final LinearLayout detailsBottomLin;

  @NonNull
  public final ImageView detailsShoppingCart;

  @NonNull
  public final TextView goumai;

  @NonNull
  public final TextView goumaiOld;

  /**
   * img_login_return is also used in activity_password and activity_product. Each binding searches
   * only its own tree, so the shared name causes no clash.
   */
  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * indicatorText, infoCons, moneyText, nameText and pvText are camelCase IDs, so their R.id names
   * keep that case, while the other IDs here are snake_case.
   */
  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ConstraintLayout infoCons;

  @NonNull
  public final TextView intoCart;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pvText;

  /**
   * shoppingCartFra, shoppingCartNum and shoppingCartNumBg are three independent lookups; bind
   * does not check that one contains another.
   */
  @NonNull
  public final FrameLayout shoppingCartFra;

  @NonNull
  public final TextView shoppingCartNum;

  @NonNull
  public final LinearLayout shoppingCartNumBg;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. With many views of
   * the same type, swapping two arguments of one type still compiles but binds the wrong views.
   */
  private ActivityProductxiangqingBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView chanpinxiangqingRw,
      @NonNull LinearLayout chanpinxiangqingShangpinLin,
      @NonNull TextView chanpinxiangqingShangpinLine,
      @NonNull TextView chanpinxiangqingShangpinTv,
      @NonNull LinearLayout chanpinxiangqingXiangqingLin,
      @NonNull TextView chanpinxiangqingXiangqingLine,
      @NonNull TextView chanpinxiangqingXiangqingTv, @NonNull LinearLayout detailsBottomLin,
      @NonNull ImageView detailsShoppingCart, @NonNull TextView goumai,
      @NonNull TextView goumaiOld, @NonNull ImageView imgLoginReturn,
      @NonNull TextView indicatorText, @NonNull ConstraintLayout infoCons,
      @NonNull TextView intoCart, @NonNull TextView moneyText, @NonNull TextView nameText,
      @NonNull TextView pvText, @NonNull FrameLayout shoppingCartFra,
      @NonNull TextView shoppingCartNum, @NonNull LinearLayout shoppingCartNumBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.chanpinxiangqingRw = chanpinxiangqingRw;
    this.chanpinxiangqingShangpinLin = chanpinxiangqingShangpinLin;
    this.chanpinxiangqingShangpinLine = chanpinxiangqingShangpinLine;
    this.chanpinxiangqingShangpinTv = chanpinxiangqingShangpinTv;
    this.chanpinxiangqingXiangqingLin = chanpinxiangqingXiangqingLin;
    this.chanpinxiangqingXiangqingLine = chanpinxiangqingXiangqingLine;
    this.chanpinxiangqingXiangqingTv = chanpinxiangqingXiangqingTv;
    this.detailsBottomLin = detailsBottomLin;
    this.detailsShoppingCart = detailsShoppingCart;
    this.goumai = goumai;
    this.goumaiOld = goumaiOld;
    this.imgLoginReturn = imgLoginReturn;
    this.indicatorText = indicatorText;
    this.infoCons = infoCons;
    this.intoCart = intoCart;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.pvText = pvText;
    this.shoppingCartFra = shoppingCartFra;
    this.shoppingCartNum = shoppingCartNum;
    this.shoppingCartNumBg = shoppingCartNumBg;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductxiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductxiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so root is the inflated top view and not parent. parent
    // may be null when attachToParent is false, but a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_productxiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductxiangqingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup overwrites id before searching, and a null result leaves this block at once
    // without searching later views. For example, if goumai_old and pvText are both absent, the
    // eleven lookups before goumai_old succeed, id is goumai_old at the break, and only that ID is
    // reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views inside rootView. A view of a different class under
      // this ID makes the generic assignment throw ClassCastException instead of taking the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_rw;
      RecyclerView chanpinxiangqingRw = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingRw == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_shangpin_lin;
      LinearLayout chanpinxiangqingShangpinLin = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingShangpinLin == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_shangpin_line;
      TextView chanpinxiangqingShangpinLine = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingShangpinLine == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_shangpin_tv;
      TextView chanpinxiangqingShangpinTv = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingShangpinTv == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_xiangqing_lin;
      LinearLayout chanpinxiangqingXiangqingLin = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingXiangqingLin == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_xiangqing_line;
      TextView chanpinxiangqingXiangqingLine = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingXiangqingLine == null) {
        break missingId;
      }

      id = R.id.chanpinxiangqing_xiangqing_tv;
      TextView chanpinxiangqingXiangqingTv = ViewBindings.findChildViewById(rootView, id);
      if (chanpinxiangqingXiangqingTv == null) {
        break missingId;
      }

      id = R.id.details_bottom_lin;
      LinearLayout detailsBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (detailsBottomLin == null) {
        break missingId;
      }

      id = R.id.details_shopping_cart;
      ImageView detailsShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (detailsShoppingCart == null) {
        break missingId;
      }

      id = R.id.goumai;
      TextView goumai = ViewBindings.findChildViewById(rootView, id);
      if (goumai == null) {
        break missingId;
      }

      id = R.id.goumai_old;
      TextView goumaiOld = ViewBindings.findChildViewById(rootView, id);
      if (goumaiOld == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.indicatorText;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.infoCons;
      ConstraintLayout infoCons = ViewBindings.findChildViewById(rootView, id);
      if (infoCons == null) {
        break missingId;
      }

      id = R.id.into_cart;
      TextView intoCart = ViewBindings.findChildViewById(rootView, id);
      if (intoCart == null) {
        break missingId;
      }

      id = R.id.moneyText;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pvText;
      TextView pvText = ViewBindings.findChildViewById(rootView, id);
      if (pvText == null) {
        break missingId;
      }

      id = R.id.shopping_cart_fra;
      FrameLayout shoppingCartFra = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartFra == null) {
        break missingId;
      }

      id = R.id.shopping_cart_num;
      TextView shoppingCartNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNum == null) {
        break missingId;
      }

      id = R.id.shopping_cart_num_bg;
      LinearLayout shoppingCartNumBg = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartNumBg == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. The root cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ActivityProductxiangqingBinding((LinearLayout) rootView, banner,
          chanpinxiangqingRw, chanpinxiangqingShangpinLin, chanpinxiangqingShangpinLine,
          chanpinxiangqingShangpinTv, chanpinxiangqingXiangqingLin, chanpinxiangqingXiangqingLine,
          chanpinxiangqingXiangqingTv, detailsBottomLin, detailsShoppingCart, goumai, goumaiOld,
          imgLoginReturn, indicatorText, infoCons, intoCart, moneyText, nameText, pvText,
          shoppingCartFra, shoppingCartNum, shoppingCartNumBg);
    }
    // Runs only after a break, so id is always one of the twenty-two IDs above; getResourceName
    // renders it as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
