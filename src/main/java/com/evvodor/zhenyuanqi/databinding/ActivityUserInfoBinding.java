/*
 * Gives typed, non-null references to the views of the activity_user_info layout. inflate builds
 * the tree from that layout and passes its root to bind. bind checks each required child by id in
 * order and either builds the binding or throws naming the first missing id. The root is exposed
 * twice, once through getRoot and once as the public linerlayoutParent field.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

@SuppressWarnings("ALL")
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView head;

  /**
   * Holds the root view itself, the same object getRoot returns, rather than a child; bind fills
   * it from a cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final EditText userinfoId;

  @NonNull
  public final TextView userinfoOk;

  @NonNull
  public final EditText userinfoRealname;

  @NonNull
  public final EditText userinfoShenfenCode;

  @NonNull
  public final RadioButton woman;

  /**
   * Private, so only bind creates instances; rootView and linerlayoutParent receive the same
   * object from it.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView copy, @NonNull ImageView head, @NonNull LinearLayout linerlayoutParent,
      @NonNull RadioButton man, @NonNull EditText name, @NonNull RadioGroup radioGroupSex,
      @NonNull EditText userinfoId, @NonNull TextView userinfoOk,
      @NonNull EditText userinfoRealname, @NonNull EditText userinfoShenfenCode,
      @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.copy = copy;
    this.head = head;
    this.linerlayoutParent = linerlayoutParent;
    this.man = man;
    this.name = name;
    this.radioGroupSex = radioGroupSex;
    this.userinfoId = userinfoId;
    this.userinfoOk = userinfoOk;
    this.userinfoRealname = userinfoRealname;
    this.userinfoShenfenCode = userinfoShenfenCode;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; if attachToParent is true,
    // parent must be non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only below rootView, so a
      // reference to the root has to come from rootView itself. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.man;
      RadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioGroup_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.userinfo_id;
      EditText userinfoId = ViewBindings.findChildViewById(rootView, id);
      if (userinfoId == null) {
        break missingId;
      }

      id = R.id.userinfo_ok;
      TextView userinfoOk = ViewBindings.findChildViewById(rootView, id);
      if (userinfoOk == null) {
        break missingId;
      }

      id = R.id.userinfo_realname;
      EditText userinfoRealname = ViewBindings.findChildViewById(rootView, id);
      if (userinfoRealname == null) {
        break missingId;
      }

      id = R.id.userinfo_shenfen_code;
      EditText userinfoShenfenCode = ViewBindings.findChildViewById(rootView, id);
      if (userinfoShenfenCode == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the first two constructor arguments are the same
      // root object, cast twice.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnBack, copy, head,
          linerlayoutParent, man, name, radioGroupSex, userinfoId, userinfoOk, userinfoRealname,
          userinfoShenfenCode, woman);
    }
    // id holds the last value assigned before the break; for example, with no view named copy
    // under the root, id equals R.id.copy and the message ends in id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
