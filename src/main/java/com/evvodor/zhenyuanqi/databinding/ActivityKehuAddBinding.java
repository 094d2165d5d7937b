/*
 * Holds typed references to the views of the activity_kehu_add layout, so callers can reach each
 * input, button and list without calling findViewById themselves. The two inflate methods build
 * the view tree from that layout and pass its root to bind. bind finds every required descendant
 * by ID, takes the root itself as linerlayoutParent, and hands all of them to the private
 * constructor. Because bind is the only caller of that constructor and returns only after every
 * lookup succeeded, any instance has a non-null view in every field. If an ID is absent, bind
 * stops at that ID and throws instead of returning a partial binding.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once by the constructor, so the references stay fixed for the life
 * of the binding; a freshly inflated view tree needs a new binding.
 */
public final class ActivityKehuAddBinding implements ViewBinding {
  /**
   * The same LinearLayout object as linerlayoutParent; bind passes the cast root into both slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout clickFr;

  @NonNull
  public final LinearLayout clickLin;

  /**
   * The EditText fields are looked up one by one in bind; the order of the lookups in bind, not
   * the order here, decides which missing ID is reported first.
   */
  @NonNull
  public final EditText kehuAddAge;

  @NonNull
  public final EditText kehuAddBirthday;

  @NonNull
  public final EditText kehuAddCode;

  @NonNull
  public final EditText kehuAddDiya;

  @NonNull
  public final EditText kehuAddGaoya;

  @NonNull
  public final EditText kehuAddGukewentishiOther;

  @NonNull
  public final ImageView kehuAddHead;

  @NonNull
  public final EditText kehuAddName;

  @NonNull
  public final TextView kehuAddOk;

  @NonNull
  public final EditText kehuAddPhone;

  @NonNull
  public final EditText kehuAddQita;

  @NonNull
  public final EditText kehuAddTongfeng;

  @NonNull
  public final EditText kehuAddXinlv;

  @NonNull
  public final EditText kehuAddZhengzhuang;

  /**
   * Not found by ID but taken by casting the root view, so it always refers to the layout's root
   * and is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  /**
   * Found by its own ID, like the two RadioButton fields; bind does not check that those buttons
   * are children of this group.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  /**
   * Twelve SwipeRecyclerView fields follow, each bound to its own recyclerview_ ID; no adapter or
   * layout manager is set on any of them here, so that is left to the code using the binding.
   */
  @NonNull
  public final SwipeRecyclerView recyclerviewGukewentishi;

  @NonNull
  public final SwipeRecyclerView recyclerviewQixu;

  @NonNull
  public final SwipeRecyclerView recyclerviewQiyu;

  @NonNull
  public final SwipeRecyclerView recyclerviewShire;

  @NonNull
  public final SwipeRecyclerView recyclerviewTanshi;

  @NonNull
  public final SwipeRecyclerView recyclerviewTebing;

  @NonNull
  public final SwipeRecyclerView recyclerviewTixing;

  @NonNull
  public final SwipeRecyclerView recyclerviewXuetang;

  @NonNull
  public final SwipeRecyclerView recyclerviewXueyu;

  @NonNull
  public final SwipeRecyclerView recyclerviewYangxu;

  @NonNull
  public final SwipeRecyclerView recyclerviewYinshixihao;

  @NonNull
  public final SwipeRecyclerView recyclerviewYinxu;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null; the constructor itself only assigns and performs no checks.
   */
  private ActivityKehuAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout clickFr, @NonNull LinearLayout clickLin, @NonNull EditText kehuAddAge,
      @NonNull EditText kehuAddBirthday, @NonNull EditText kehuAddCode,
      @NonNull EditText kehuAddDiya, @NonNull EditText kehuAddGaoya,
      @NonNull EditText kehuAddGukewentishiOther, @NonNull ImageView kehuAddHead,
      @NonNull EditText kehuAddName, @NonNull TextView kehuAddOk, @NonNull EditText kehuAddPhone,
      @NonNull EditText kehuAddQita, @NonNull EditText kehuAddTongfeng,
      @NonNull EditText kehuAddXinlv, @NonNull EditText kehuAddZhengzhuang,
      @NonNull LinearLayout linerlayoutParent, @NonNull RadioButton radioButtonMan,
      @NonNull RadioButton radioButtonWoman, @NonNull RadioGroup radioGroupSex,
      @NonNull SwipeRecyclerView recyclerviewGukewentishi,
      @NonNull SwipeRecyclerView recyclerviewQixu, @NonNull SwipeRecyclerView recyclerviewQiyu,
      @NonNull SwipeRecyclerView recyclerviewShire, @NonNull SwipeRecyclerView recyclerviewTanshi,
      @NonNull SwipeRecyclerView recyclerviewTebing, @NonNull SwipeRecyclerView recyclerviewTixing,
      @NonNull SwipeRecyclerView recyclerviewXuetang, @NonNull SwipeRecyclerView recyclerviewXueyu,
      @NonNull SwipeRecyclerView recyclerviewYangxu,
      @NonNull SwipeRecyclerView recyclerviewYinshixihao,
      @NonNull SwipeRecyclerView recyclerviewYinxu) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clickFr = clickFr;
    this.clickLin = clickLin;
    this.kehuAddAge = kehuAddAge;
    this.kehuAddBirthday = kehuAddBirthday;
    this.kehuAddCode = kehuAddCode;
    this.kehuAddDiya = kehuAddDiya;
    this.kehuAddGaoya = kehuAddGaoya;
    this.kehuAddGukewentishiOther = kehuAddGukewentishiOther;
    this.kehuAddHead = kehuAddHead;
    this.kehuAddName = kehuAddName;
    this.kehuAddOk = kehuAddOk;
    this.kehuAddPhone = kehuAddPhone;
    this.kehuAddQita = kehuAddQita;
    this.kehuAddTongfeng = kehuAddTongfeng;
    this.kehuAddXinlv = kehuAddXinlv;
    this.kehuAddZhengzhuang = kehuAddZhengzhuang;
    this.linerlayoutParent = linerlayoutParent;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroupSex = radioGroupSex;
    this.recyclerviewGukewentishi = recyclerviewGukewentishi;
    this.recyclerviewQixu = recyclerviewQixu;
    this.recyclerviewQiyu = recyclerviewQiyu;
    this.recyclerviewShire = recyclerviewShire;
    this.recyclerviewTanshi = recyclerviewTanshi;
    this.recyclerviewTebing = recyclerviewTebing;
    this.recyclerviewTixing = recyclerviewTixing;
    this.recyclerviewXuetang = recyclerviewXuetang;
    this.recyclerviewXueyu = recyclerviewXueyu;
    this.recyclerviewYangxu = recyclerviewYangxu;
    this.recyclerviewYinshixihao = recyclerviewYinshixihao;
    this.recyclerviewYinxu = recyclerviewYinxu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured in bind; it is the same object as linerlayoutParent, so code using
    // either reference works on one view.
    return rootView;
  }

  @NonNull
  public static ActivityKehuAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; with a null parent LayoutInflater builds no
    // layout parameters for the root, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKehuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false even when a parent is given: the parent only
    // supplies layout parameters, and attaching is done separately below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_kehu_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind can throw here if the inflated layout lacks a required ID, and by then the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; its root must be a LinearLayout, otherwise
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityKehuAddBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it, so
    // execution reaches the exception code after the block only when some view is missing.
    missingId: {
      // Lookups run in this order and stop at the first null: if btn_back is found but click_fr is
      // not, id still holds R.id.click_fr at the break, the message names click_fr, and no later
      // ID is searched.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.click_fr;
      FrameLayout clickFr = ViewBindings.findChildViewById(rootView, id);
      if (clickFr == null) {
        break missingId;
      }

      id = R.id.click_lin;
      LinearLayout clickLin = ViewBindings.findChildViewById(rootView, id);
      if (clickLin == null) {
        break missingId;
      }

      id = R.id.kehu_add_age;
      EditText kehuAddAge = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddAge == null) {
        break missingId;
      }

      id = R.id.kehu_add_birthday;
      EditText kehuAddBirthday = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddBirthday == null) {
        break missingId;
      }

      id = R.id.kehu_add_code;
      EditText kehuAddCode = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddCode == null) {
        break missingId;
      }

      id = R.id.kehu_add_diya;
      EditText kehuAddDiya = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddDiya == null) {
        break missingId;
      }

      id = R.id.kehu_add_gaoya;
      EditText kehuAddGaoya = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddGaoya == null) {
        break missingId;
      }

      id = R.id.kehu_add_gukewentishi_other;
      EditText kehuAddGukewentishiOther = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddGukewentishiOther == null) {
        break missingId;
      }

      id = R.id.kehu_add_head;
      ImageView kehuAddHead = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddHead == null) {
        break missingId;
      }

      id = R.id.kehu_add_name;
      EditText kehuAddName = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddName == null) {
        break missingId;
      }

      id = R.id.kehu_add_ok;
      TextView kehuAddOk = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddOk == null) {
        break missingId;
      }

      id = R.id.kehu_add_phone;
      EditText kehuAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddPhone == null) {
        break missingId;
      }

      id = R.id.kehu_add_qita;
      EditText kehuAddQita = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddQita == null) {
        break missingId;
      }

      id = R.id.kehu_add_tongfeng;
      EditText kehuAddTongfeng = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddTongfeng == null) {
        break missingId;
      }

      id = R.id.kehu_add_xinlv;
      EditText kehuAddXinlv = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddXinlv == null) {
        break missingId;
      }

      id = R.id.kehu_add_zhengzhuang;
      EditText kehuAddZhengzhuang = ViewBindings.findChildViewById(rootView, id);
      if (kehuAddZhengzhuang == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the root itself and not a
      // descendant; a failing cast throws ClassCastException, not the missing-view exception.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.radioButton_man;
      RadioButton radioButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButton_woman;
      RadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.radioGroup_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.recyclerview_gukewentishi;
      SwipeRecyclerView recyclerviewGukewentishi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGukewentishi == null) {
        break missingId;
      }

      id = R.id.recyclerview_qixu;
      SwipeRecyclerView recyclerviewQixu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQixu == null) {
        break missingId;
      }

      id = R.id.recyclerview_qiyu;
      SwipeRecyclerView recyclerviewQiyu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQiyu == null) {
        break missingId;
      }

      id = R.id.recyclerview_shire;
      SwipeRecyclerView recyclerviewShire = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewShire == null) {
        break missingId;
      }

      id = R.id.recyclerview_tanshi;
      SwipeRecyclerView recyclerviewTanshi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTanshi == null) {
        break missingId;
      }

      id = R.id.recyclerview_tebing;
      SwipeRecyclerView recyclerviewTebing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTebing == null) {
        break missingId;
      }

      id = R.id.recyclerview_tixing;
      SwipeRecyclerView recyclerviewTixing = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTixing == null) {
        break missingId;
      }

      id = R.id.recyclerview_xuetang;
      SwipeRecyclerView recyclerviewXuetang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewXuetang == null) {
        break missingId;
      }

      id = R.id.recyclerview_xueyu;
      SwipeRecyclerView recyclerviewXueyu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewXueyu == null) {
        break missingId;
      }

      id = R.id.recyclerview_yangxu;
      SwipeRecyclerView recyclerviewYangxu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewYangxu == null) {
        break missingId;
      }

      id = R.id.recyclerview_yinshixihao;
      SwipeRecyclerView recyclerviewYinshixihao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewYinshixihao == null) {
        break missingId;
      }

      id = R.id.recyclerview_yinxu;
      SwipeRecyclerView recyclerviewYinxu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewYinxu == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // slot, so rootView and linerlayoutParent receive the same object.
      return new ActivityKehuAddBinding((LinearLayout) rootView, btnBack, clickFr, clickLin,
          kehuAddAge, kehuAddBirthday, kehuAddCode, kehuAddDiya, kehuAddGaoya,
          kehuAddGukewentishiOther, kehuAddHead, kehuAddName, kehuAddOk, kehuAddPhone, kehuAddQita,
          kehuAddTongfeng, kehuAddXinlv, kehuAddZhengzhuang, linerlayoutParent, radioButtonMan,
          radioButtonWoman, radioGroupSex, recyclerviewGukewentishi, recyclerviewQixu,
          recyclerviewQiyu, recyclerviewShire, recyclerviewTanshi, recyclerviewTebing,
          recyclerviewTixing, recyclerviewXuetang, recyclerviewXueyu, recyclerviewYangxu,
          recyclerviewYinshixihao, recyclerviewYinxu);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message; the local variable can share the label's name
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so bind and inflate need no throws clause; no
    // binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
