/*
 * Provides typed fields for the activity_store_home layout: two LinearLayout and RecyclerView
 * pairs named message and work, plus the store's head image, name and address. Either inflate
 * overload creates the view tree and hands its root to bind. bind finds the seven children one by
 * one and builds the binding only if all are present. The binding fills in no text, image or list
 * content; it only exposes the views, and getRoot returns the root LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * 门店首页
 */

public final class ActivityStoreHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * messageLin and messageRv, like workLin and workRv below, are looked up independently. Nothing
   * here ties a list to its container or sets visibility.
   */
  @NonNull
  public final LinearLayout messageLin;

  /**
   * Like workRv, it renders no items until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final TextView storeAddress;

  /**
   * An ImageView with no image loaded by this class; storeName and storeAddress likewise start
   * with whatever text the layout gives them.
   */
  @NonNull
  public final ImageView storeHead;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout workLin;

  @NonNull
  public final RecyclerView workRv;

  private ActivityStoreHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageLin, @NonNull RecyclerView messageRv,
      @NonNull TextView storeAddress, @NonNull ImageView storeHead, @NonNull TextView storeName,
      @NonNull LinearLayout workLin, @NonNull RecyclerView workRv) {
    this.rootView = rootView;
    this.messageLin = messageLin;
    this.messageRv = messageRv;
    this.storeAddress = storeAddress;
    this.storeHead = storeHead;
    this.storeName = storeName;
    this.workLin = workLin;
    this.workRv = workRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false. The root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to create layout params while inflating; attachment happens in the
    // addView call below. Passing true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups stop at the first miss. For example, with message_lin and message_rv
    // present but store_address absent, the exception names store_address, and store_head,
    // store_name, work_lin and work_rv are never searched.
    missingId: {
      id = R.id.message_lin;
      LinearLayout messageLin = ViewBindings.findChildViewById(rootView, id);
      if (messageLin == null) {
        break missingId;
      }

      id = R.id.message_rv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_head;
      ImageView storeHead = ViewBindings.findChildViewById(rootView, id);
      if (storeHead == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.work_lin;
      LinearLayout workLin = ViewBindings.findChildViewById(rootView, id);
      if (workLin == null) {
        break missingId;
      }

      id = R.id.work_rv;
      RecyclerView workRv = ViewBindings.findChildViewById(rootView, id);
      if (workRv == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityStoreHomeBinding((LinearLayout) rootView, messageLin, messageRv,
          storeAddress, storeHead, storeName, workLin, workRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
