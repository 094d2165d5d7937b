/*
 * Holds typed references to the views of the fragment_main layout, so callers can reach each child
 * without searching by ID again. Calls run from the one-argument inflate to the three-argument
 * inflate, then to bind, then to the private constructor. bind looks up every required child by ID
 * in a fixed order. It then either builds the binding or throws, naming the first ID it could not
 * find. All fields are final and set once in the constructor, and the root must be a FrameLayout
 * because bind casts it to one.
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

/**
 * Implements ViewBinding so getRoot can hand back the root. Instances come only from bind, because
 * the constructor is private and the inflate methods go through bind.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to FrameLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before
   * construction whenever any lookup returns null.
   */
  @NonNull
  public final LinearLayout mainChangeLin;

  @NonNull
  public final LinearLayout mainDianpuBohuiLin;

  @NonNull
  public final TextView mainDianpuBohuiTitle;

  @NonNull
  public final TextView mainDianpuBohuiTv;

  @NonNull
  public final LinearLayout mainDianpuBottomLin;

  @NonNull
  public final LinearLayout mainDianpuLin;

  @NonNull
  public final TextView mainDianpuName;

  @NonNull
  public final TextView mainDianpuQuxiao;

  @NonNull
  public final TextView mainDianpuShengji;

  @NonNull
  public final TextView mainDianpuTime;

  @NonNull
  public final TextView mainDianpuWeifu;

  @NonNull
  public final LinearLayout mainDianpuWeifuLin;

  @NonNull
  public final TextView mainDianpuXiugai;

  @NonNull
  public final TextView mainDianpuXiugaipingzheng;

  @NonNull
  public final TextView mainDianpuYifu;

  @NonNull
  public final LinearLayout mainDianpuYifuLin;

  @NonNull
  public final LinearLayout mainDianpuzhuangtaiLin;

  @NonNull
  public final TextView mainDianpuzhuangtaiTv;

  @NonNull
  public final LinearLayout mainDingdanxinxiLin;

  /**
   * bind only locates this list view. Nothing in this class sets an adapter or layout manager on
   * it, so the caller must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView mainDingdanxinxiRv;

  @NonNull
  public final LinearLayout mainExitLin;

  @NonNull
  public final ImageView mainGoumai;

  @NonNull
  public final ImageView mainHead;

  @NonNull
  public final ImageView mainHouse;

  @NonNull
  public final ImageView mainHuangou;

  @NonNull
  public final ImageView mainHuodong;

  @NonNull
  public final ImageView mainList;

  @NonNull
  public final TextView mainName;

  @NonNull
  public final ImageView mainTongguo;

  @NonNull
  public final ImageView mainXiangqing;

  /**
   * Takes its arguments in the same order as the field declarations and does no null checks of its
   * own. bind calls it only after every lookup has succeeded, and a call that swaps two views of
   * the same type would still compile.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mainChangeLin,
      @NonNull LinearLayout mainDianpuBohuiLin, @NonNull TextView mainDianpuBohuiTitle,
      @NonNull TextView mainDianpuBohuiTv, @NonNull LinearLayout mainDianpuBottomLin,
      @NonNull LinearLayout mainDianpuLin, @NonNull TextView mainDianpuName,
      @NonNull TextView mainDianpuQuxiao, @NonNull TextView mainDianpuShengji,
      @NonNull TextView mainDianpuTime, @NonNull TextView mainDianpuWeifu,
      @NonNull LinearLayout mainDianpuWeifuLin, @NonNull TextView mainDianpuXiugai,
      @NonNull TextView mainDianpuXiugaipingzheng, @NonNull TextView mainDianpuYifu,
      @NonNull LinearLayout mainDianpuYifuLin, @NonNull LinearLayout mainDianpuzhuangtaiLin,
      @NonNull TextView mainDianpuzhuangtaiTv, @NonNull LinearLayout mainDingdanxinxiLin,
      @NonNull RecyclerView mainDingdanxinxiRv, @NonNull LinearLayout mainExitLin,
      @NonNull ImageView mainGoumai, @NonNull ImageView mainHead, @NonNull ImageView mainHouse,
      @NonNull ImageView mainHuangou, @NonNull ImageView mainHuodong, @NonNull ImageView mainList,
      @NonNull TextView mainName, @NonNull ImageView mainTongguo, @NonNull ImageView mainXiangqing) {
    this.rootView = rootView;
    this.mainChangeLin = mainChangeLin;
    this.mainDianpuBohuiLin = mainDianpuBohuiLin;
    this.mainDianpuBohuiTitle = mainDianpuBohuiTitle;
    this.mainDianpuBohuiTv = mainDianpuBohuiTv;
    this.mainDianpuBottomLin = mainDianpuBottomLin;
    this.mainDianpuLin = mainDianpuLin;
    this.mainDianpuName = mainDianpuName;
    this.mainDianpuQuxiao = mainDianpuQuxiao;
    this.mainDianpuShengji = mainDianpuShengji;
    this.mainDianpuTime = mainDianpuTime;
    this.mainDianpuWeifu = mainDianpuWeifu;
    this.mainDianpuWeifuLin = mainDianpuWeifuLin;
    this.mainDianpuXiugai = mainDianpuXiugai;
    this.mainDianpuXiugaipingzheng = mainDianpuXiugaipingzheng;
    this.mainDianpuYifu = mainDianpuYifu;
    this.mainDianpuYifuLin = mainDianpuYifuLin;
    this.mainDianpuzhuangtaiLin = mainDianpuzhuangtaiLin;
    this.mainDianpuzhuangtaiTv = mainDianpuzhuangtaiTv;
    this.mainDingdanxinxiLin = mainDingdanxinxiLin;
    this.mainDingdanxinxiRv = mainDingdanxinxiRv;
    this.mainExitLin = mainExitLin;
    this.mainGoumai = mainGoumai;
    this.mainHead = mainHead;
    this.mainHouse = mainHouse;
    this.mainHuangou = mainHuangou;
    this.mainHuodong = mainHuodong;
    this.mainList = mainList;
    this.mainName = mainName;
    this.mainTongguo = mainTongguo;
    this.mainXiangqing = mainXiangqing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout instance on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build LayoutParams from. The root's
    // layout_width and layout_height attributes take no effect until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would then search and cast
    // the wrong view. The parent is still passed so that the root gets LayoutParams matching that
    // container.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, when requested, before bind runs. A missing child therefore throws
    // only after the view is already in the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose subtree holds all the required IDs. The FrameLayout
   * cast happens only after every lookup succeeds, so a root of another class fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    // A break from this labelled block skips the return and falls through to the throw. The lookup
    // order decides which ID is reported. For example, if main_change_lin is found but
    // main_dianpu_bohui_lin is not, id still holds main_dianpu_bohui_lin at the break, and only
    // that name appears in the message even if later views are also absent.
    missingId: {
      id = R.id.main_change_lin;
      // findChildViewById searches below rootView. Its result is cast to the declared type at this
      // assignment, so a view of another class under this ID fails with ClassCastException instead
      // of being reported as missing.
      LinearLayout mainChangeLin = ViewBindings.findChildViewById(rootView, id);
      if (mainChangeLin == null) {
        break missingId;
      }

      id = R.id.main_dianpu_bohui_lin;
      LinearLayout mainDianpuBohuiLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuBohuiLin == null) {
        break missingId;
      }

      id = R.id.main_dianpu_bohui_title;
      TextView mainDianpuBohuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuBohuiTitle == null) {
        break missingId;
      }

      id = R.id.main_dianpu_bohui_tv;
      TextView mainDianpuBohuiTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuBohuiTv == null) {
        break missingId;
      }

      id = R.id.main_dianpu_bottom_lin;
      LinearLayout mainDianpuBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuBottomLin == null) {
        break missingId;
      }

      id = R.id.main_dianpu_lin;
      LinearLayout mainDianpuLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuLin == null) {
        break missingId;
      }

      id = R.id.main_dianpu_name;
      TextView mainDianpuName = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuName == null) {
        break missingId;
      }

      id = R.id.main_dianpu_quxiao;
      TextView mainDianpuQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuQuxiao == null) {
        break missingId;
      }

      id = R.id.main_dianpu_shengji;
      TextView mainDianpuShengji = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuShengji == null) {
        break missingId;
      }

      id = R.id.main_dianpu_time;
      TextView mainDianpuTime = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuTime == null) {
        break missingId;
      }

      id = R.id.main_dianpu_weifu;
      TextView mainDianpuWeifu = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuWeifu == null) {
        break missingId;
      }

      id = R.id.main_dianpu_weifu_lin;
      LinearLayout mainDianpuWeifuLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuWeifuLin == null) {
        break missingId;
      }

      id = R.id.main_dianpu_xiugai;
      TextView mainDianpuXiugai = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuXiugai == null) {
        break missingId;
      }

      id = R.id.main_dianpu_xiugaipingzheng;
      TextView mainDianpuXiugaipingzheng = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuXiugaipingzheng == null) {
        break missingId;
      }

      id = R.id.main_dianpu_yifu;
      TextView mainDianpuYifu = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuYifu == null) {
        break missingId;
      }

      id = R.id.main_dianpu_yifu_lin;
      LinearLayout mainDianpuYifuLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuYifuLin == null) {
        break missingId;
      }

      id = R.id.main_dianpuzhuangtai_lin;
      LinearLayout mainDianpuzhuangtaiLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuzhuangtaiLin == null) {
        break missingId;
      }

      id = R.id.main_dianpuzhuangtai_tv;
      TextView mainDianpuzhuangtaiTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDianpuzhuangtaiTv == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_lin;
      LinearLayout mainDingdanxinxiLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiLin == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_rv;
      // Declared as RecyclerView, so this ID must belong to a RecyclerView or one of its
      // subclasses in the layout, or the assignment fails with a cast error.
      RecyclerView mainDingdanxinxiRv = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiRv == null) {
        break missingId;
      }

      id = R.id.main_exit_lin;
      LinearLayout mainExitLin = ViewBindings.findChildViewById(rootView, id);
      if (mainExitLin == null) {
        break missingId;
      }

      id = R.id.main_goumai;
      ImageView mainGoumai = ViewBindings.findChildViewById(rootView, id);
      if (mainGoumai == null) {
        break missingId;
      }

      id = R.id.main_head;
      ImageView mainHead = ViewBindings.findChildViewById(rootView, id);
      if (mainHead == null) {
        break missingId;
      }

      id = R.id.main_house;
      ImageView mainHouse = ViewBindings.findChildViewById(rootView, id);
      if (mainHouse == null) {
        break missingId;
      }

      id = R.id.main_huangou;
      ImageView mainHuangou = ViewBindings.findChildViewById(rootView, id);
      if (mainHuangou == null) {
        break missingId;
      }

      id = R.id.main_huodong;
      ImageView mainHuodong = ViewBindings.findChildViewById(rootView, id);
      if (mainHuodong == null) {
        break missingId;
      }

      id = R.id.main_list;
      ImageView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.main_name;
      TextView mainName = ViewBindings.findChildViewById(rootView, id);
      if (mainName == null) {
        break missingId;
      }

      id = R.id.main_tongguo;
      ImageView mainTongguo = ViewBindings.findChildViewById(rootView, id);
      if (mainTongguo == null) {
        break missingId;
      }

      id = R.id.main_xiangqing;
      ImageView mainXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (mainXiangqing == null) {
        break missingId;
      }

      // Reached only when all the lookups have found a view. rootView is cast here, and the found
      // views are passed in the constructor's parameter order.
      return new FragmentMainBinding((FrameLayout) rootView, mainChangeLin, mainDianpuBohuiLin,
          mainDianpuBohuiTitle, mainDianpuBohuiTv, mainDianpuBottomLin, mainDianpuLin,
          mainDianpuName, mainDianpuQuxiao, mainDianpuShengji, mainDianpuTime, mainDianpuWeifu,
          mainDianpuWeifuLin, mainDianpuXiugai, mainDianpuXiugaipingzheng, mainDianpuYifu,
          mainDianpuYifuLin, mainDianpuzhuangtaiLin, mainDianpuzhuangtaiTv, mainDingdanxinxiLin,
          mainDingdanxinxiRv, mainExitLin, mainGoumai, mainHead, mainHouse, mainHuangou, mainHuodong,
          mainList, mainName, mainTongguo, mainXiangqing);
    }
    // getResourceName turns the numeric ID into a readable name in the form package:id/name. It
    // throws Resources.NotFoundException if the ID is not a resource in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that lacks a
    // required view fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
