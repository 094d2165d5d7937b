/*
 * Holds typed references to the nine child views of the fragment_main_item layout, with a
 * LinearLayout root. The call path is the same as for other bindings: the one-argument inflate
 * delegates to the three-argument inflate, which delegates to bind. bind looks up each child in a
 * fixed order and builds the binding through the private constructor only when all of them are
 * found. Otherwise it throws, naming the first absent ID.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * Instances are created only by bind, so every public field is non-null and fixed for the lifetime
 * of the binding.
 */
public final class FragmentMainItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainDingdanShifukuan;

  @NonNull
  public final LinearLayout mainDingdanxinxiLin;

  @NonNull
  public final TextView mainDingdanxinxiMoney;

  @NonNull
  public final TextView mainDingdanxinxiNum;

  @NonNull
  public final LinearLayout mainDingdanxinxiOnclick;

  /**
   * A nested list view that this class only locates. Any adapter or layout manager for it has to
   * be attached by the caller.
   */
  @NonNull
  public final RecyclerView mainDingdanxinxiRv;

  @NonNull
  public final LinearLayout mainDingdanzhuangtaiLin;

  @NonNull
  public final TextView mainDingdanzhuangtaiTv;

  @NonNull
  public final LinearLayout shifukuanLin;

  /**
   * Does no checks of its own and relies on bind having found every argument. The parameters
   * follow the field order.
   */
  private FragmentMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainDingdanShifukuan, @NonNull LinearLayout mainDingdanxinxiLin,
      @NonNull TextView mainDingdanxinxiMoney, @NonNull TextView mainDingdanxinxiNum,
      @NonNull LinearLayout mainDingdanxinxiOnclick, @NonNull RecyclerView mainDingdanxinxiRv,
      @NonNull LinearLayout mainDingdanzhuangtaiLin, @NonNull TextView mainDingdanzhuangtaiTv,
      @NonNull LinearLayout shifukuanLin) {
    this.rootView = rootView;
    this.mainDingdanShifukuan = mainDingdanShifukuan;
    this.mainDingdanxinxiLin = mainDingdanxinxiLin;
    this.mainDingdanxinxiMoney = mainDingdanxinxiMoney;
    this.mainDingdanxinxiNum = mainDingdanxinxiNum;
    this.mainDingdanxinxiOnclick = mainDingdanxinxiOnclick;
    this.mainDingdanxinxiRv = mainDingdanxinxiRv;
    this.mainDingdanzhuangtaiLin = mainDingdanzhuangtaiLin;
    this.mainDingdanzhuangtaiTv = mainDingdanzhuangtaiTv;
    this.shifukuanLin = shifukuanLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes take no effect
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the returned view is the layout root, not
    // the parent. Attaching is then done below when requested.
    View root = inflater.inflate(R.layout.fragment_main_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainItemBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    // A break leaves id set to the view that was not found, and control skips to the throw. Views
    // checked after that one are never looked up.
    missingId: {
      id = R.id.main_dingdan_shifukuan;
      // The result is cast to TextView at this assignment, so a different view class under this ID
      // raises ClassCastException rather than the missing-view error.
      TextView mainDingdanShifukuan = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanShifukuan == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_lin;
      LinearLayout mainDingdanxinxiLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiLin == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_money;
      TextView mainDingdanxinxiMoney = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiMoney == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_num;
      TextView mainDingdanxinxiNum = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiNum == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_onclick;
      LinearLayout mainDingdanxinxiOnclick = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiOnclick == null) {
        break missingId;
      }

      id = R.id.main_dingdanxinxi_rv;
      RecyclerView mainDingdanxinxiRv = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanxinxiRv == null) {
        break missingId;
      }

      id = R.id.main_dingdanzhuangtai_lin;
      LinearLayout mainDingdanzhuangtaiLin = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanzhuangtaiLin == null) {
        break missingId;
      }

      id = R.id.main_dingdanzhuangtai_tv;
      TextView mainDingdanzhuangtaiTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDingdanzhuangtaiTv == null) {
        break missingId;
      }

      id = R.id.shifukuan_lin;
      LinearLayout shifukuanLin = ViewBindings.findChildViewById(rootView, id);
      if (shifukuanLin == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed. A root of another class
      // therefore fails here with ClassCastException.
      return new FragmentMainItemBinding((LinearLayout) rootView, mainDingdanShifukuan,
          mainDingdanxinxiLin, mainDingdanxinxiMoney, mainDingdanxinxiNum, mainDingdanxinxiOnclick,
          mainDingdanxinxiRv, mainDingdanzhuangtaiLin, mainDingdanzhuangtaiTv, shifukuanLin);
    }
    // Converts the numeric ID into its package:id/name form for the message. This call can itself
    // throw Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing required view, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
