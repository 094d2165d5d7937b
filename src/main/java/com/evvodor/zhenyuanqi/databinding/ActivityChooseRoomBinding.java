/*
 * Binds the fourteen child views of R.layout.activity_choose_room to final fields of a binding
 * whose root is a FrameLayout. These are buttons, radio buttons and a RadioGroup, edit texts,
 * labels and a RecyclerView. inflate creates the tree and passes it to bind, which looks up each
 * required id in a fixed order. bind then either hands every found view to the private constructor
 * or throws, naming the first id it could not find. The result holds references only and is never
 * changed afterwards.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityChooseRoomBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout because bind casts rootView to that class; other code reaches it
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * The four radio buttons are bound as independent fields; bind checks only that each id exists
   * under rootView, not which RadioGroup holds it.
   */
  @NonNull
  public final RadioButton baseLive;

  @NonNull
  public final RadioButton buxianType;

  @NonNull
  public final Button createRoomBtn;

  @NonNull
  public final RadioButton dianzhangType;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RadioButton linkmicLive;

  @NonNull
  public final RadioGroup liveGroup;

  @NonNull
  public final TextView liveroomNoticeTips;

  /**
   * liveroomTips and liveroomTitle are EditText fields, so their current text is read from the
   * views themselves; the binding keeps no copy of it.
   */
  @NonNull
  public final EditText liveroomTips;

  @NonNull
  public final EditText liveroomTitle;

  @NonNull
  public final TextView liveroomTitleTips;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView toTitleTextView;

  /**
   * Private; only bind calls it, after finding each of the fourteen views, so the arguments are
   * stored without further checks.
   */
  private ActivityChooseRoomBinding(@NonNull FrameLayout rootView, @NonNull Button backBtn,
      @NonNull RadioButton baseLive, @NonNull RadioButton buxianType,
      @NonNull Button createRoomBtn, @NonNull RadioButton dianzhangType,
      @NonNull LinearLayout lin, @NonNull RadioButton linkmicLive, @NonNull RadioGroup liveGroup,
      @NonNull TextView liveroomNoticeTips, @NonNull EditText liveroomTips,
      @NonNull EditText liveroomTitle, @NonNull TextView liveroomTitleTips,
      @NonNull RecyclerView rvPictures, @NonNull TextView toTitleTextView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baseLive = baseLive;
    this.buxianType = buxianType;
    this.createRoomBtn = createRoomBtn;
    this.dianzhangType = dianzhangType;
    this.lin = lin;
    this.linkmicLive = linkmicLive;
    this.liveGroup = liveGroup;
    this.liveroomNoticeTips = liveroomNoticeTips;
    this.liveroomTips = liveroomTips;
    this.liveroomTitle = liveroomTitle;
    this.liveroomTitleTips = liveroomTitleTips;
    this.rvPictures = rvPictures;
    this.toTitleTextView = toTitleTextView;
  }

  /**
   * Returns the same FrameLayout on every call, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no parent layout params are applied and the root stays detached.
   */
  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs for its FrameLayout cast; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_choose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view containing these ids; rootView must be a FrameLayout or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityChooseRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first miss. For example, if back_btn and
    // base_live are found but buxian_type is missing, id is R.id.buxian_type at the break, the
    // eleven later lookups do not run, and the message names buxian_type.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.base_live;
      RadioButton baseLive = ViewBindings.findChildViewById(rootView, id);
      if (baseLive == null) {
        break missingId;
      }

      id = R.id.buxian_type;
      RadioButton buxianType = ViewBindings.findChildViewById(rootView, id);
      if (buxianType == null) {
        break missingId;
      }

      id = R.id.create_room_btn;
      Button createRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (createRoomBtn == null) {
        break missingId;
      }

      id = R.id.dianzhang_type;
      RadioButton dianzhangType = ViewBindings.findChildViewById(rootView, id);
      if (dianzhangType == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linkmic_live;
      RadioButton linkmicLive = ViewBindings.findChildViewById(rootView, id);
      if (linkmicLive == null) {
        break missingId;
      }

      id = R.id.live_group;
      RadioGroup liveGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.liveroom_notice_tips;
      TextView liveroomNoticeTips = ViewBindings.findChildViewById(rootView, id);
      if (liveroomNoticeTips == null) {
        break missingId;
      }

      id = R.id.liveroom_tips;
      EditText liveroomTips = ViewBindings.findChildViewById(rootView, id);
      if (liveroomTips == null) {
        break missingId;
      }

      id = R.id.liveroom_title;
      EditText liveroomTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveroomTitle == null) {
        break missingId;
      }

      id = R.id.liveroom_title_tips;
      TextView liveroomTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (liveroomTitleTips == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.toTitleTextView;
      TextView toTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fourteen arguments are non-null.
      return new ActivityChooseRoomBinding((FrameLayout) rootView, backBtn, baseLive, buxianType,
          createRoomBtn, dianzhangType, lin, linkmicLive, liveGroup, liveroomNoticeTips,
          liveroomTips, liveroomTitle, liveroomTitleTips, rvPictures, toTitleTextView);
    }
    // Reached only via break. The message names the resource, e.g. com.evvodor.zhenyuanqi:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
