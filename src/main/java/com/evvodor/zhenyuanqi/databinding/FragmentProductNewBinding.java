/*
 * Wraps the fragment_product_new layout in typed public fields: a LinearLayout root holding a
 * Banner, an EditText, two RecyclerViews, a SmartRefreshLayout and several text, image and
 * linear-layout views. The inflate overloads inflate the layout and pass the root to bind. bind
 * finds twelve children by id in a fixed order. It either builds the binding with all of them or
 * throws an exception naming the first id it could not find.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * 商品
 */
public final class FragmentProductNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor. It keeps pointing at a
   * view of the single tree this binding was made from, so code holding the binding must not
   * outlive that tree.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ImageView jingxuan;

  @NonNull
  public final ImageView peijian;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView shoppingCartNum;

  @NonNull
  public final LinearLayout shoppingCartNumBg;

  @NonNull
  public final RecyclerView titleRv;

  @NonNull
  public final ImageView toolbarTabthree;

  @NonNull
  public final LinearLayout zhuanquLin;

  /**
   * Private, reached only from bind once all twelve lookups have returned non-null views. The
   * argument order here must match the order of the call in bind, since several parameters share a
   * type and a swap would still compile.
   */
  private FragmentProductNewBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull ImageView jingxuan, @NonNull ImageView peijian, @NonNull RecyclerView productRv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEdt,
      @NonNull TextView searchTv, @NonNull TextView shoppingCartNum,
      @NonNull LinearLayout shoppingCartNumBg, @NonNull RecyclerView titleRv,
      @NonNull ImageView toolbarTabthree, @NonNull LinearLayout zhuanquLin) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.jingxuan = jingxuan;
    this.peijian = peijian;
    this.productRv = productRv;
    this.refreshLayout = refreshLayout;
    this.searchEdt = searchEdt;
    this.searchTv = searchTv;
    this.shoppingCartNum = shoppingCartNum;
    this.shoppingCartNumBg = shoppingCartNumBg;
    this.titleRv = titleRv;
    this.toolbarTabthree = toolbarTabthree;
    this.zhuanquLin = zhuanquLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself rather than the
    // parent. When attaching is requested, it is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_product_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a shared exit: any null lookup breaks out with id still holding that
    // lookup's id. For example, if both search_edt and title_rv were missing, the search stops at
    // search_edt, which is the sixth lookup. Only search_edt is reported, and title_rv is never
    // checked.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.jingxuan;
      ImageView jingxuan = ViewBindings.findChildViewById(rootView, id);
      if (jingxuan == null) {
        break missingId;
      }

      id = R.id.peijian;
      ImageView peijian = ViewBindings.findChildViewById(rootView, id);
      if (peijian == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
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

      id = R.id.title_rv;
      RecyclerView titleRv = ViewBindings.findChildViewById(rootView, id);
      if (titleRv == null) {
        break missingId;
      }

      id = R.id.toolbar_tabthree;
      ImageView toolbarTabthree = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTabthree == null) {
        break missingId;
      }

      id = R.id.zhuanqu_lin;
      LinearLayout zhuanquLin = ViewBindings.findChildViewById(rootView, id);
      if (zhuanquLin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentProductNewBinding((LinearLayout) rootView, bannerHome, jingxuan, peijian,
          productRv, refreshLayout, searchEdt, searchTv, shoppingCartNum, shoppingCartNumBg, titleRv,
          toolbarTabthree, zhuanquLin);
    }
    // getResourceName returns the full package:type/entry name. A missing title_rv is therefore
    // reported with a name ending in id/title_rv, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
