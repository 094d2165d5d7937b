/*
 * Holds typed references to the views of the activity_store_card_repurchase layout: a back
 * ImageView, an add LinearLayout, a TabLayout and a ViewPager2. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required id in turn and either builds
 * the binding through the private constructor or throws, naming the first id it could not find.
 * Callers then reach the views through the public fields and the root through getRoot. The class
 * only stores references; it links no tabs to the pager and sets no adapter.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvodor.zhenyuanqi.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 卡券复购
 * 门店端
 */

public final class ActivityStoreCardRepurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardRepurchaseBack;

  @NonNull
  public final LinearLayout linCardRepurchaseAdd;

  @NonNull
  public final TabLayout tabCardRepurchase;

  @NonNull
  public final ViewPager2 vpCardRepurchase;

  private ActivityStoreCardRepurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardRepurchaseBack, @NonNull LinearLayout linCardRepurchaseAdd,
      @NonNull TabLayout tabCardRepurchase, @NonNull ViewPager2 vpCardRepurchase) {
    this.rootView = rootView;
    this.ivCardRepurchaseBack = ivCardRepurchaseBack;
    this.linCardRepurchaseAdd = linCardRepurchaseAdd;
    this.tabCardRepurchase = tabCardRepurchase;
    this.vpCardRepurchase = vpCardRepurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCardRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCardRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, and the view is added by hand
    // afterwards, so the value handed to bind is the layout root rather than the parent. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_store_card_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCardRepurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup jumps out of this labeled block with id still holding the id it was
    // searching for. For example, if the back image and the add row are found but
    // tab_card_repurchase is not, the exception names tab_card_repurchase and no binding is
    // created.
    missingId: {
      id = R.id.iv_card_repurchase_back;
      ImageView ivCardRepurchaseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardRepurchaseBack == null) {
        break missingId;
      }

      id = R.id.lin_card_repurchase_add;
      LinearLayout linCardRepurchaseAdd = ViewBindings.findChildViewById(rootView, id);
      if (linCardRepurchaseAdd == null) {
        break missingId;
      }

      id = R.id.tab_card_repurchase;
      TabLayout tabCardRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (tabCardRepurchase == null) {
        break missingId;
      }

      id = R.id.vp_card_repurchase;
      ViewPager2 vpCardRepurchase = ViewBindings.findChildViewById(rootView, id);
      if (vpCardRepurchase == null) {
        break missingId;
      }

      return new ActivityStoreCardRepurchaseBinding((LinearLayout) rootView, ivCardRepurchaseBack,
          linCardRepurchaseAdd, tabCardRepurchase, vpCardRepurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
