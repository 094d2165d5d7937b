/*
 * Binds the views of the activity_guwenpingjia layout, whose root must be a LinearLayout, to typed
 * final fields so callers need no lookups of their own. Both inflate overloads build the tree from
 * that layout, attach it to a parent only on request, and pass the root to bind. bind looks up 30
 * ids in a fixed order inside a labeled block and stops at the first null. If every lookup
 * succeeds it hands all the views to the private constructor; otherwise it throws, naming that id.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityGuwenpingjiaBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to LinearLayout. Any binding built through inflate gets
   * the inflated layout root here, never the parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once from a bind lookup that was checked for null, so callers
   * can use any of them without a null check.
   */
  @NonNull
  public final EditText dianzhuName;

  @NonNull
  public final LinearLayout gerenNext1Lin;

  @NonNull
  public final EditText guwenName;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * jiji1 to jiji5, like the peixun, yewu and zeren groups of five below, are separate ImageViews
   * with separate ids. bind checks each one, so a layout that lacks any single one of them fails
   * to bind.
   */
  @NonNull
  public final ImageView jiji1;

  @NonNull
  public final ImageView jiji2;

  @NonNull
  public final ImageView jiji3;

  @NonNull
  public final ImageView jiji4;

  @NonNull
  public final ImageView jiji5;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText otherNum;

  @NonNull
  public final ImageView peixun1;

  @NonNull
  public final ImageView peixun2;

  @NonNull
  public final ImageView peixun3;

  @NonNull
  public final ImageView peixun4;

  @NonNull
  public final ImageView peixun5;

  @NonNull
  public final EditText pingjia;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final EditText time;

  @NonNull
  public final EditText yaojiuNum;

  @NonNull
  public final ImageView yewu1;

  @NonNull
  public final ImageView yewu2;

  @NonNull
  public final ImageView yewu3;

  @NonNull
  public final ImageView yewu4;

  @NonNull
  public final ImageView yewu5;

  @NonNull
  public final ImageView zeren1;

  @NonNull
  public final ImageView zeren2;

  @NonNull
  public final ImageView zeren3;

  @NonNull
  public final ImageView zeren4;

  @NonNull
  public final ImageView zeren5;

  /**
   * Only stores the references, because bind has already done every lookup and null check. bind's
   * argument order must match these parameters.
   */
  private ActivityGuwenpingjiaBinding(@NonNull LinearLayout rootView, @NonNull EditText dianzhuName,
      @NonNull LinearLayout gerenNext1Lin, @NonNull EditText guwenName,
      @NonNull ImageView imgLoginReturn, @NonNull ImageView jiji1, @NonNull ImageView jiji2,
      @NonNull ImageView jiji3, @NonNull ImageView jiji4, @NonNull ImageView jiji5,
      @NonNull TextView next, @NonNull EditText otherNum, @NonNull ImageView peixun1,
      @NonNull ImageView peixun2, @NonNull ImageView peixun3, @NonNull ImageView peixun4,
      @NonNull ImageView peixun5, @NonNull EditText pingjia, @NonNull ScrollView scroll,
      @NonNull EditText time, @NonNull EditText yaojiuNum, @NonNull ImageView yewu1,
      @NonNull ImageView yewu2, @NonNull ImageView yewu3, @NonNull ImageView yewu4,
      @NonNull ImageView yewu5, @NonNull ImageView zeren1, @NonNull ImageView zeren2,
      @NonNull ImageView zeren3, @NonNull ImageView zeren4, @NonNull ImageView zeren5) {
    this.rootView = rootView;
    this.dianzhuName = dianzhuName;
    this.gerenNext1Lin = gerenNext1Lin;
    this.guwenName = guwenName;
    this.imgLoginReturn = imgLoginReturn;
    this.jiji1 = jiji1;
    this.jiji2 = jiji2;
    this.jiji3 = jiji3;
    this.jiji4 = jiji4;
    this.jiji5 = jiji5;
    this.next = next;
    this.otherNum = otherNum;
    this.peixun1 = peixun1;
    this.peixun2 = peixun2;
    this.peixun3 = peixun3;
    this.peixun4 = peixun4;
    this.peixun5 = peixun5;
    this.pingjia = pingjia;
    this.scroll = scroll;
    this.time = time;
    this.yaojiuNum = yaojiuNum;
    this.yewu1 = yewu1;
    this.yewu2 = yewu2;
    this.yewu3 = yewu3;
    this.yewu4 = yewu4;
    this.yewu5 = yewu5;
    this.zeren1 = zeren1;
    this.zeren2 = zeren2;
    this.zeren3 = zeren3;
    this.zeren4 = zeren4;
    this.zeren5 = zeren5;
  }

  /**
   * Returns the view passed to bind, which for inflate is the inflated root even when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes in the XML have no parent to be resolved
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityGuwenpingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuwenpingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated view itself rather than
    // the parent. The parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.activity_guwenpingjia, parent, false);
    // Attaching after inflation keeps root as the value handed to bind. attachToParent true needs
    // a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenpingjiaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope for the
    // error message after a break.
    int id;
    // Each break leaves this block and skips the return, so control falls to the throw below. The
    // block returns only when all 30 lookups succeed.
    missingId: {
      id = R.id.dianzhu_name;
      // findChildViewById returns null when no view with this id is found. A view that exists but
      // is not an EditText instead fails with ClassCastException at this assignment.
      EditText dianzhuName = ViewBindings.findChildViewById(rootView, id);
      if (dianzhuName == null) {
        break missingId;
      }

      // Lookups run in this order, so when several ids are missing the error names the earliest
      // one. For example, with dianzhu_name present and geren_next1_lin absent, id holds
      // R.id.geren_next1_lin when the block is left.
      id = R.id.geren_next1_lin;
      LinearLayout gerenNext1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1Lin == null) {
        break missingId;
      }

      id = R.id.guwen_name;
      EditText guwenName = ViewBindings.findChildViewById(rootView, id);
      if (guwenName == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.jiji1;
      ImageView jiji1 = ViewBindings.findChildViewById(rootView, id);
      if (jiji1 == null) {
        break missingId;
      }

      id = R.id.jiji2;
      ImageView jiji2 = ViewBindings.findChildViewById(rootView, id);
      if (jiji2 == null) {
        break missingId;
      }

      id = R.id.jiji3;
      ImageView jiji3 = ViewBindings.findChildViewById(rootView, id);
      if (jiji3 == null) {
        break missingId;
      }

      id = R.id.jiji4;
      ImageView jiji4 = ViewBindings.findChildViewById(rootView, id);
      if (jiji4 == null) {
        break missingId;
      }

      id = R.id.jiji5;
      ImageView jiji5 = ViewBindings.findChildViewById(rootView, id);
      if (jiji5 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.other_num;
      EditText otherNum = ViewBindings.findChildViewById(rootView, id);
      if (otherNum == null) {
        break missingId;
      }

      id = R.id.peixun1;
      ImageView peixun1 = ViewBindings.findChildViewById(rootView, id);
      if (peixun1 == null) {
        break missingId;
      }

      id = R.id.peixun2;
      ImageView peixun2 = ViewBindings.findChildViewById(rootView, id);
      if (peixun2 == null) {
        break missingId;
      }

      id = R.id.peixun3;
      ImageView peixun3 = ViewBindings.findChildViewById(rootView, id);
      if (peixun3 == null) {
        break missingId;
      }

      id = R.id.peixun4;
      ImageView peixun4 = ViewBindings.findChildViewById(rootView, id);
      if (peixun4 == null) {
        break missingId;
      }

      id = R.id.peixun5;
      ImageView peixun5 = ViewBindings.findChildViewById(rootView, id);
      if (peixun5 == null) {
        break missingId;
      }

      id = R.id.pingjia;
      EditText pingjia = ViewBindings.findChildViewById(rootView, id);
      if (pingjia == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yaojiu_num;
      EditText yaojiuNum = ViewBindings.findChildViewById(rootView, id);
      if (yaojiuNum == null) {
        break missingId;
      }

      id = R.id.yewu1;
      ImageView yewu1 = ViewBindings.findChildViewById(rootView, id);
      if (yewu1 == null) {
        break missingId;
      }

      id = R.id.yewu2;
      ImageView yewu2 = ViewBindings.findChildViewById(rootView, id);
      if (yewu2 == null) {
        break missingId;
      }

      id = R.id.yewu3;
      ImageView yewu3 = ViewBindings.findChildViewById(rootView, id);
      if (yewu3 == null) {
        break missingId;
      }

      id = R.id.yewu4;
      ImageView yewu4 = ViewBindings.findChildViewById(rootView, id);
      if (yewu4 == null) {
        break missingId;
      }

      id = R.id.yewu5;
      ImageView yewu5 = ViewBindings.findChildViewById(rootView, id);
      if (yewu5 == null) {
        break missingId;
      }

      id = R.id.zeren1;
      ImageView zeren1 = ViewBindings.findChildViewById(rootView, id);
      if (zeren1 == null) {
        break missingId;
      }

      id = R.id.zeren2;
      ImageView zeren2 = ViewBindings.findChildViewById(rootView, id);
      if (zeren2 == null) {
        break missingId;
      }

      id = R.id.zeren3;
      ImageView zeren3 = ViewBindings.findChildViewById(rootView, id);
      if (zeren3 == null) {
        break missingId;
      }

      id = R.id.zeren4;
      ImageView zeren4 = ViewBindings.findChildViewById(rootView, id);
      if (zeren4 == null) {
        break missingId;
      }

      id = R.id.zeren5;
      ImageView zeren5 = ViewBindings.findChildViewById(rootView, id);
      if (zeren5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The arguments must
      // follow the constructor's parameter order, because many share a type and a swap would still
      // compile.
      return new ActivityGuwenpingjiaBinding((LinearLayout) rootView, dianzhuName, gerenNext1Lin,
          guwenName, imgLoginReturn, jiji1, jiji2, jiji3, jiji4, jiji5, next, otherNum, peixun1,
          peixun2, peixun3, peixun4, peixun5, pingjia, scroll, time, yaojiuNum, yewu1, yewu2, yewu3,
          yewu4, yewu5, zeren1, zeren2, zeren3, zeren4, zeren5);
    }
    // getResourceName turns the failed id into its full package:type/entry name. For example, if
    // only the last lookup failed, the name ends in id/zeren5.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
