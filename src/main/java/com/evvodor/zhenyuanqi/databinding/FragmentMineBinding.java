/*
 * Wraps one inflated fragment_mine layout and exposes its required child views as final fields, so
 * callers reach them without repeated id lookups. A binding comes from inflate, which creates the
 * view tree and then hands it to bind, or straight from bind for a tree inflated elsewhere. The
 * constructor is private, so bind is the only place instances are made. bind resolves every
 * required id under the root before constructing anything, so a binding either holds all twenty
 * views or is never returned. The fields never change after construction and point into the same
 * tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the incoming
   * view to FrameLayout, so a layout whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final TextView lineExit;

  @NonNull
  public final LinearLayout mineAll;

  @NonNull
  public final LinearLayout mineDaifahuo;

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
  public final LinearLayout mineExit;

  @NonNull
  public final ImageView mineHead;

  @NonNull
  public final LinearLayout mineLogin;

  @NonNull
  public final LinearLayout mineLoginNor;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RecyclerView mineRv;

  @NonNull
  public final TextView mineTuikuanNum;

  @NonNull
  public final LinearLayout mineTuikuanshouhou;

  @NonNull
  public final LinearLayout mineVis;

  @NonNull
  public final LinearLayout mineYishouhuo;

  @NonNull
  public final TextView mineYishouhuoNum;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgExit,
      @NonNull TextView lineExit, @NonNull LinearLayout mineAll,
      @NonNull LinearLayout mineDaifahuo, @NonNull TextView mineDaifahuoNum,
      @NonNull LinearLayout mineDaifukuan, @NonNull TextView mineDaifukuanNum,
      @NonNull LinearLayout mineDaishouhuo, @NonNull TextView mineDaishouhuoNum,
      @NonNull LinearLayout mineExit, @NonNull ImageView mineHead,
      @NonNull LinearLayout mineLogin, @NonNull LinearLayout mineLoginNor,
      @NonNull TextView mineName, @NonNull RecyclerView mineRv, @NonNull TextView mineTuikuanNum,
      @NonNull LinearLayout mineTuikuanshouhou, @NonNull LinearLayout mineVis,
      @NonNull LinearLayout mineYishouhuo, @NonNull TextView mineYishouhuoNum) {
    this.rootView = rootView;
    this.imgExit = imgExit;
    this.lineExit = lineExit;
    this.mineAll = mineAll;
    this.mineDaifahuo = mineDaifahuo;
    this.mineDaifahuoNum = mineDaifahuoNum;
    this.mineDaifukuan = mineDaifukuan;
    this.mineDaifukuanNum = mineDaifukuanNum;
    this.mineDaishouhuo = mineDaishouhuo;
    this.mineDaishouhuoNum = mineDaishouhuoNum;
    this.mineExit = mineExit;
    this.mineHead = mineHead;
    this.mineLogin = mineLogin;
    this.mineLoginNor = mineLoginNor;
    this.mineName = mineName;
    this.mineRv = mineRv;
    this.mineTuikuanNum = mineTuikuanNum;
    this.mineTuikuanshouhou = mineTuikuanshouhou;
    this.mineVis = mineVis;
    this.mineYishouhuo = mineYishouhuo;
    this.mineYishouhuoNum = mineYishouhuoNum;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers needing FrameLayout methods
   * on the root skip a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * use the three-argument form when the eventual container is known.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true. The parent still
    // supplies layout params for the root, and attaching is done by hand below, so inflate returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true reaches this call and fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still names the id that came back
    // null.
    int id;
    // A break leaves this labeled block, skips the constructor and lands on the exception below;
    // the block itself only exits normally through its return. Lookups run in a fixed order and
    // stop at the first miss: if mine_head and mine_rv were both absent, the message would name
    // mine_head only.
    missingId: {
      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.line_exit;
      TextView lineExit = ViewBindings.findChildViewById(rootView, id);
      if (lineExit == null) {
        break missingId;
      }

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

      id = R.id.mine_exit;
      LinearLayout mineExit = ViewBindings.findChildViewById(rootView, id);
      if (mineExit == null) {
        break missingId;
      }

      id = R.id.mine_head;
      ImageView mineHead = ViewBindings.findChildViewById(rootView, id);
      if (mineHead == null) {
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

      id = R.id.mine_rv;
      RecyclerView mineRv = ViewBindings.findChildViewById(rootView, id);
      if (mineRv == null) {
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's,
      // since several neighbours share a type and a swap would still compile.
      return new FragmentMineBinding((FrameLayout) rootView, imgExit, lineExit, mineAll,
          mineDaifahuo, mineDaifahuoNum, mineDaifukuan, mineDaifukuanNum, mineDaishouhuo,
          mineDaishouhuoNum, mineExit, mineHead, mineLogin, mineLoginNor, mineName, mineRv,
          mineTuikuanNum, mineTuikuanshouhou, mineVis, mineYishouhuo, mineYishouhuoNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
