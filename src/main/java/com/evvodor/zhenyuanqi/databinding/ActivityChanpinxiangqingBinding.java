/*
 * Binds the views of the R.layout.activity_chanpinxiangqing layout to typed final fields so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order, casts the root
 * to LinearLayout, and passes everything to the private constructor. Once built, the object only
 * holds references and never changes. If any of the fourteen child views is absent, bind throws
 * instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.youth.banner.Banner;

public final class ActivityChanpinxiangqingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts rootView to that class;
   * other code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor with a view that bind found under
   * rootView, so none of them is null once bind has returned.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView chanpinxiangqingRw;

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
  public final ImageView imgLoginReturn;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final ConstraintLayout infoCons;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pvText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor just stores the references and does no checks of its own.
   */
  private ActivityChanpinxiangqingBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView chanpinxiangqingRw, @NonNull LinearLayout chanpinxiangqingShangpinLin,
      @NonNull TextView chanpinxiangqingShangpinLine, @NonNull TextView chanpinxiangqingShangpinTv,
      @NonNull LinearLayout chanpinxiangqingXiangqingLin,
      @NonNull TextView chanpinxiangqingXiangqingLine,
      @NonNull TextView chanpinxiangqingXiangqingTv, @NonNull ImageView imgLoginReturn,
      @NonNull TextView indicatorText, @NonNull ConstraintLayout infoCons,
      @NonNull TextView moneyText, @NonNull TextView nameText, @NonNull TextView pvText) {
    this.rootView = rootView;
    this.banner = banner;
    this.chanpinxiangqingRw = chanpinxiangqingRw;
    this.chanpinxiangqingShangpinLin = chanpinxiangqingShangpinLin;
    this.chanpinxiangqingShangpinLine = chanpinxiangqingShangpinLine;
    this.chanpinxiangqingShangpinTv = chanpinxiangqingShangpinTv;
    this.chanpinxiangqingXiangqingLin = chanpinxiangqingXiangqingLin;
    this.chanpinxiangqingXiangqingLine = chanpinxiangqingXiangqingLine;
    this.chanpinxiangqingXiangqingTv = chanpinxiangqingXiangqingTv;
    this.imgLoginReturn = imgLoginReturn;
    this.indicatorText = indicatorText;
    this.infoCons = infoCons;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.pvText = pvText;
  }

  /**
   * Returns the same root on every call, with the narrower LinearLayout type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityChanpinxiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityChanpinxiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately keeps the returned view as the layout root rather
    // than parent, which is the view bind must receive and cast; parent, when given, still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_chanpinxiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds these ids; rootView must be a LinearLayout
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityChanpinxiangqingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, and id always holds the id being
    // searched. For example, if banner is found but chanpinxiangqing_rw is not, id equals
    // R.id.chanpinxiangqing_rw at the break, the remaining twelve lookups are skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.banner;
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

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityChanpinxiangqingBinding((LinearLayout) rootView, banner,
          chanpinxiangqingRw, chanpinxiangqingShangpinLin, chanpinxiangqingShangpinLine,
          chanpinxiangqingShangpinTv, chanpinxiangqingXiangqingLin, chanpinxiangqingXiangqingLine,
          chanpinxiangqingXiangqingTv, imgLoginReturn, indicatorText, infoCons, moneyText, nameText,
          pvText);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // com.evvodor.zhenyuanqi:id/banner, so the view the layout lacks can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
