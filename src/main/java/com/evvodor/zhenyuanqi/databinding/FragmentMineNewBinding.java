/*
 * Binds the fragment_mine_new layout, a FrameLayout root holding twenty-two required child views,
 * to final fields set once through the private constructor. inflate creates the tree and always
 * delegates to bind, and bind can also be called directly on a tree inflated elsewhere. Every id
 * is resolved before the constructor runs, so a returned binding holds no null view, and all the
 * fields belong to the tree that getRoot returns. Nothing is cached statically; each call creates
 * a new binding.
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

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the incoming view to that type; a layout with another
   * root type throws ClassCastException in bind rather than here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lineExit;

  @NonNull
  public final LinearLayout mineAll;

  @NonNull
  public final LinearLayout mineAsset;

  @NonNull
  public final TextView mineBalance;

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
  public final LinearLayout mineFw;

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
  public final ImageView mineSetting;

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

  private FragmentMineNewBinding(@NonNull FrameLayout rootView, @NonNull TextView lineExit,
      @NonNull LinearLayout mineAll, @NonNull LinearLayout mineAsset,
      @NonNull TextView mineBalance, @NonNull LinearLayout mineDaifahuo,
      @NonNull TextView mineDaifahuoNum, @NonNull LinearLayout mineDaifukuan,
      @NonNull TextView mineDaifukuanNum, @NonNull LinearLayout mineDaishouhuo,
      @NonNull TextView mineDaishouhuoNum, @NonNull LinearLayout mineFw,
      @NonNull ImageView mineHead, @NonNull LinearLayout mineLogin,
      @NonNull LinearLayout mineLoginNor, @NonNull TextView mineName,
      @NonNull RecyclerView mineRv, @NonNull ImageView mineSetting,
      @NonNull TextView mineTuikuanNum, @NonNull LinearLayout mineTuikuanshouhou,
      @NonNull LinearLayout mineVis, @NonNull LinearLayout mineYishouhuo,
      @NonNull TextView mineYishouhuoNum) {
    this.rootView = rootView;
    this.lineExit = lineExit;
    this.mineAll = mineAll;
    this.mineAsset = mineAsset;
    this.mineBalance = mineBalance;
    this.mineDaifahuo = mineDaifahuo;
    this.mineDaifahuoNum = mineDaifahuoNum;
    this.mineDaifukuan = mineDaifukuan;
    this.mineDaifukuanNum = mineDaifukuanNum;
    this.mineDaishouhuo = mineDaishouhuo;
    this.mineDaishouhuoNum = mineDaishouhuoNum;
    this.mineFw = mineFw;
    this.mineHead = mineHead;
    this.mineLogin = mineLogin;
    this.mineLoginNor = mineLoginNor;
    this.mineName = mineName;
    this.mineRv = mineRv;
    this.mineSetting = mineSetting;
    this.mineTuikuanNum = mineTuikuanNum;
    this.mineTuikuanshouhou = mineTuikuanshouhou;
    this.mineVis = mineVis;
    this.mineYishouhuo = mineYishouhuo;
    this.mineYishouhuoNum = mineYishouhuoNum;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, with the narrower type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root then gets no layout params from a container, which
   * matters if it is added to one later.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without attaching it. The manual addView below then attaches it, keeping
    // root as the layout's top view for bind.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent reaches addView and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the same order as the fields and stops at the first miss. For example, if
   * mine_asset and mine_setting are both absent, only mine_asset is reported, since it is checked
   * third and mine_setting seventeenth.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it is the one that failed.
    int id;
    missingId: {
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

      id = R.id.mine_asset;
      LinearLayout mineAsset = ViewBindings.findChildViewById(rootView, id);
      if (mineAsset == null) {
        break missingId;
      }

      id = R.id.mine_balance;
      TextView mineBalance = ViewBindings.findChildViewById(rootView, id);
      if (mineBalance == null) {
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

      id = R.id.mine_fw;
      LinearLayout mineFw = ViewBindings.findChildViewById(rootView, id);
      if (mineFw == null) {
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

      id = R.id.mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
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

      // Argument order must follow the constructor parameters exactly; many neighbouring
      // parameters share a type, so a swapped pair would compile and bind the wrong views.
      return new FragmentMineNewBinding((FrameLayout) rootView, lineExit, mineAll, mineAsset,
          mineBalance, mineDaifahuo, mineDaifahuoNum, mineDaifukuan, mineDaifukuanNum, mineDaishouhuo,
          mineDaishouhuoNum, mineFw, mineHead, mineLogin, mineLoginNor, mineName, mineRv, mineSetting,
          mineTuikuanNum, mineTuikuanshouhou, mineVis, mineYishouhuo, mineYishouhuoNum);
    }
    // Converts the failing id to its full resource name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
