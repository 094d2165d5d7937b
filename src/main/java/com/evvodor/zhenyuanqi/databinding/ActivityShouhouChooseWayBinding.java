/*
 * Gives typed access to four views of the activity_shouhou_choose_way layout: a RecyclerView, two
 * ImageViews and a LinearLayout. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves each view by ID before the private constructor runs. If a view is missing, it
 * throws a NullPointerException naming the first missing ID instead of returning a partial
 * binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityShouhouChooseWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dingdanxiangqingOrderList;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final ImageView mainTopBg;

  @NonNull
  public final LinearLayout mineJifen;

  /**
   * Only bind calls this, passing the root cast to LinearLayout and the four views it found.
   */
  private ActivityShouhouChooseWayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dingdanxiangqingOrderList, @NonNull ImageView imgLoginReturn,
      @NonNull ImageView mainTopBg, @NonNull LinearLayout mineJifen) {
    this.rootView = rootView;
    this.dingdanxiangqingOrderList = dingdanxiangqingOrderList;
    this.imgLoginReturn = imgLoginReturn;
    this.mainTopBg = mainTopBg;
    this.mineJifen = mineJifen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouhouChooseWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouhouChooseWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's own root. The addView below handles
    // attachToParent, and bind always gets that root.
    View root = inflater.inflate(R.layout.activity_shouhou_choose_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouhouChooseWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to the exception code after this block, with id still holding
    // the ID just tried, for example R.id.mine_jifen if only the last lookup failed.
    missingId: {
      id = R.id.dingdanxiangqing_order_list;
      RecyclerView dingdanxiangqingOrderList = ViewBindings.findChildViewById(rootView, R.id.dingdanxiangqing_order_list);
      if (dingdanxiangqingOrderList == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, R.id.img_login_return);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.main_top_bg;
      ImageView mainTopBg = ViewBindings.findChildViewById(rootView, R.id.main_top_bg);
      if (mainTopBg == null) {
        break missingId;
      }

      id = R.id.mine_jifen;
      LinearLayout mineJifen = ViewBindings.findChildViewById(rootView, R.id.mine_jifen);
      if (mineJifen == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast needs the top element to be a
      // LinearLayout.
      return new ActivityShouhouChooseWayBinding((LinearLayout) rootView, dingdanxiangqingOrderList,
          imgLoginReturn, mainTopBg, mineJifen);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
