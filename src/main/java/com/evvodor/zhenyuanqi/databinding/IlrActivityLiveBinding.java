/*
 * Turns the ilr_activity_live layout into typed references to its 22 required child views under a
 * RelativeLayout root. These are plain ImageView, TextView, LinearLayout and FrameLayout widgets
 * together with six component views, two from the app's zb package and four imported. Both inflate
 * overloads end in bind, which checks the ids one by one in a fixed order and only then calls the
 * private constructor, so every field of a returned instance is non-null. The first absent id
 * aborts bind with a NullPointerException that names it, and no instance is created.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.aliinteraction.uikit.component.LiveBottomComponent;
import com.aliyun.aliinteraction.uikit.component.LiveStopComponent;
import com.aliyun.auibarrage.LiveBarrageComponent;
import com.aliyun.auiplayerkit.LivePlayerComponent;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.zb.LiveInputComponent;
import com.evvodor.zhenyuanqi.zb.LiveRenderComponent;

public final class IlrActivityLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivRecommendShouqing;

  @NonNull
  public final LinearLayout linRecommend;

  @NonNull
  public final FrameLayout liveChoujiangFrame;

  @NonNull
  public final TextView liveChoujiangTime;

  @NonNull
  public final LinearLayout liveCreateLin;

  /**
   * Component views keep their own classes as field types, so callers reach their methods without
   * casting.
   */
  @NonNull
  public final LiveInputComponent liveInputComponent;

  @NonNull
  public final FrameLayout liveLingquanFrame;

  @NonNull
  public final TextView liveQuan;

  @NonNull
  public final LiveRenderComponent liveRenderComponent;

  @NonNull
  public final FrameLayout liveShopcartFrame;

  @NonNull
  public final FrameLayout liveSignFrame;

  @NonNull
  public final LiveStopComponent liveStopComponent;

  @NonNull
  public final LiveBottomComponent roomBottomLayout;

  @NonNull
  public final LinearLayout roomHeaderLayout;

  @NonNull
  public final LiveBarrageComponent roomMessageLayout;

  @NonNull
  public final LivePlayerComponent roomPlaybackLayout;

  @NonNull
  public final ImageView roomShareLive;

  /**
   * Typed ImageView despite the tv prefix: the class comes from the view found under tv_add, not
   * from the name.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private and reached only from bind. The parameter list mirrors the field order, so adding a
   * view means changing the fields, this signature and the call in bind together.
   */
  private IlrActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivRecommendShouqing, @NonNull LinearLayout linRecommend,
      @NonNull FrameLayout liveChoujiangFrame, @NonNull TextView liveChoujiangTime,
      @NonNull LinearLayout liveCreateLin, @NonNull LiveInputComponent liveInputComponent,
      @NonNull FrameLayout liveLingquanFrame, @NonNull TextView liveQuan,
      @NonNull LiveRenderComponent liveRenderComponent, @NonNull FrameLayout liveShopcartFrame,
      @NonNull FrameLayout liveSignFrame, @NonNull LiveStopComponent liveStopComponent,
      @NonNull LiveBottomComponent roomBottomLayout, @NonNull LinearLayout roomHeaderLayout,
      @NonNull LiveBarrageComponent roomMessageLayout,
      @NonNull LivePlayerComponent roomPlaybackLayout, @NonNull ImageView roomShareLive,
      @NonNull ImageView tvAdd, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.ivRecommendShouqing = ivRecommendShouqing;
    this.linRecommend = linRecommend;
    this.liveChoujiangFrame = liveChoujiangFrame;
    this.liveChoujiangTime = liveChoujiangTime;
    this.liveCreateLin = liveCreateLin;
    this.liveInputComponent = liveInputComponent;
    this.liveLingquanFrame = liveLingquanFrame;
    this.liveQuan = liveQuan;
    this.liveRenderComponent = liveRenderComponent;
    this.liveShopcartFrame = liveShopcartFrame;
    this.liveSignFrame = liveSignFrame;
    this.liveStopComponent = liveStopComponent;
    this.roomBottomLayout = roomBottomLayout;
    this.roomHeaderLayout = roomHeaderLayout;
    this.roomMessageLayout = roomMessageLayout;
    this.roomPlaybackLayout = roomPlaybackLayout;
    this.roomShareLive = roomShareLive;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IlrActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the inflater returns the layout's root rather
    // than parent while still using parent to build the root's layout params.
    View root = inflater.inflate(R.layout.ilr_activity_live, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // root is added before bind runs, so if bind throws, the root still stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IlrActivityLiveBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Checks run in declaration order, so when several views are absent only the first is
    // reported. For example, with lin_recommend and tv_price both missing, the first two lookups
    // succeed, id is left at R.id.lin_recommend, and the other nineteen lookups never run.
    missingId: {
      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_recommend_shouqing;
      ImageView ivRecommendShouqing = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendShouqing == null) {
        break missingId;
      }

      id = R.id.lin_recommend;
      LinearLayout linRecommend = ViewBindings.findChildViewById(rootView, id);
      if (linRecommend == null) {
        break missingId;
      }

      id = R.id.live_choujiang_frame;
      FrameLayout liveChoujiangFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveChoujiangFrame == null) {
        break missingId;
      }

      id = R.id.live_choujiang_time;
      TextView liveChoujiangTime = ViewBindings.findChildViewById(rootView, id);
      if (liveChoujiangTime == null) {
        break missingId;
      }

      id = R.id.live_create_lin;
      LinearLayout liveCreateLin = ViewBindings.findChildViewById(rootView, id);
      if (liveCreateLin == null) {
        break missingId;
      }

      id = R.id.live_input_component;
      // The assignment to a component type throws ClassCastException if the view under this id is
      // of another class, so a layout change that swaps the widget fails here rather than later.
      LiveInputComponent liveInputComponent = ViewBindings.findChildViewById(rootView, id);
      if (liveInputComponent == null) {
        break missingId;
      }

      id = R.id.live_lingquan_frame;
      FrameLayout liveLingquanFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveLingquanFrame == null) {
        break missingId;
      }

      id = R.id.live_quan;
      TextView liveQuan = ViewBindings.findChildViewById(rootView, id);
      if (liveQuan == null) {
        break missingId;
      }

      id = R.id.live_render_component;
      LiveRenderComponent liveRenderComponent = ViewBindings.findChildViewById(rootView, id);
      if (liveRenderComponent == null) {
        break missingId;
      }

      id = R.id.live_shopcart_frame;
      FrameLayout liveShopcartFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveShopcartFrame == null) {
        break missingId;
      }

      id = R.id.live_sign_frame;
      FrameLayout liveSignFrame = ViewBindings.findChildViewById(rootView, id);
      if (liveSignFrame == null) {
        break missingId;
      }

      // Looked up by R.id.liveStopComponent, the only camel-case id among these, so the layout
      // must declare it with exactly that spelling.
      id = R.id.liveStopComponent;
      LiveStopComponent liveStopComponent = ViewBindings.findChildViewById(rootView, id);
      if (liveStopComponent == null) {
        break missingId;
      }

      id = R.id.room_bottom_layout;
      LiveBottomComponent roomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomBottomLayout == null) {
        break missingId;
      }

      id = R.id.room_header_layout;
      LinearLayout roomHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomHeaderLayout == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      LiveBarrageComponent roomMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomMessageLayout == null) {
        break missingId;
      }

      id = R.id.room_playback_layout;
      LivePlayerComponent roomPlaybackLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomPlaybackLayout == null) {
        break missingId;
      }

      id = R.id.room_share_live;
      ImageView roomShareLive = ViewBindings.findChildViewById(rootView, id);
      if (roomShareLive == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only after all 22 lookups succeed; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new IlrActivityLiveBinding((RelativeLayout) rootView, ivRecommend,
          ivRecommendShouqing, linRecommend, liveChoujiangFrame, liveChoujiangTime,
          liveCreateLin, liveInputComponent, liveLingquanFrame, liveQuan, liveRenderComponent,
          liveShopcartFrame, liveSignFrame, liveStopComponent, roomBottomLayout, roomHeaderLayout,
          roomMessageLayout, roomPlaybackLayout, roomShareLive, tvAdd, tvName, tvNum, tvPrice);
    }
    // getResourceName resolves the int into a package:type/entry name for the message; id here is
    // always one of the ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
