/*
 * Binds the activity_fukuan_add_bank layout to twelve typed public fields under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind finds eleven children by ID, in
 * the order the fields are listed, and fills linerlayoutParent from the root itself. If any lookup
 * returns null, bind stops and throws with that view's resource name; otherwise it passes all
 * views to the private constructor, so every field of a returned binding is non-null.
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

public final class ActivityFukuanAddBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as linerlayoutParent, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankType;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout fukuanAddBankBankinfo;

  @NonNull
  public final EditText fukuanAddBankBankinfoCode;

  @NonNull
  public final EditText fukuanAddBankBankinfoKahao;

  @NonNull
  public final EditText fukuanAddBankBankinfoPhone;

  @NonNull
  public final TextView fukuanAddBankBankinfoYouxiaoqi;

  @NonNull
  public final RecyclerView fukuanList;

  @NonNull
  public final TextView fukuanOk;

  /**
   * Not found by ID: bind sets it to the root view, so it refers to the same LinearLayout as
   * getRoot().
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final LinearLayout xinyongkaInfo;

  private ActivityFukuanAddBankBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull TextView bankType, @NonNull ImageView btnBack,
      @NonNull LinearLayout fukuanAddBankBankinfo, @NonNull EditText fukuanAddBankBankinfoCode,
      @NonNull EditText fukuanAddBankBankinfoKahao, @NonNull EditText fukuanAddBankBankinfoPhone,
      @NonNull TextView fukuanAddBankBankinfoYouxiaoqi, @NonNull RecyclerView fukuanList,
      @NonNull TextView fukuanOk, @NonNull LinearLayout linerlayoutParent,
      @NonNull LinearLayout xinyongkaInfo) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankType = bankType;
    this.btnBack = btnBack;
    this.fukuanAddBankBankinfo = fukuanAddBankBankinfo;
    this.fukuanAddBankBankinfoCode = fukuanAddBankBankinfoCode;
    this.fukuanAddBankBankinfoKahao = fukuanAddBankBankinfoKahao;
    this.fukuanAddBankBankinfoPhone = fukuanAddBankBankinfoPhone;
    this.fukuanAddBankBankinfoYouxiaoqi = fukuanAddBankBankinfoYouxiaoqi;
    this.fukuanList = fukuanList;
    this.fukuanOk = fukuanOk;
    this.linerlayoutParent = linerlayoutParent;
    this.xinyongkaInfo = xinyongkaInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts. The
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_fukuan_add_bank, parent, false);
    // Attaching is done here with addView, so a null parent with attachToParent true fails at this
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanAddBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id names the first
    // missing view. For example, if bankName and bankType exist but btnBack does not, the message
    // names btn_back and no later view is searched.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_type;
      TextView bankType = ViewBindings.findChildViewById(rootView, id);
      if (bankType == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fukuan_add_bank_bankinfo;
      LinearLayout fukuanAddBankBankinfo = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAddBankBankinfo == null) {
        break missingId;
      }

      id = R.id.fukuan_add_bank_bankinfo_code;
      EditText fukuanAddBankBankinfoCode = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAddBankBankinfoCode == null) {
        break missingId;
      }

      id = R.id.fukuan_add_bank_bankinfo_kahao;
      EditText fukuanAddBankBankinfoKahao = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAddBankBankinfoKahao == null) {
        break missingId;
      }

      id = R.id.fukuan_add_bank_bankinfo_phone;
      EditText fukuanAddBankBankinfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAddBankBankinfoPhone == null) {
        break missingId;
      }

      id = R.id.fukuan_add_bank_bankinfo_youxiaoqi;
      TextView fukuanAddBankBankinfoYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAddBankBankinfoYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.fukuan_list;
      RecyclerView fukuanList = ViewBindings.findChildViewById(rootView, id);
      if (fukuanList == null) {
        break missingId;
      }

      id = R.id.fukuan_ok;
      TextView fukuanOk = ViewBindings.findChildViewById(rootView, id);
      if (fukuanOk == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not changed here and this step can
      // never cause a break. A missing xinyongkaInfo after it is still reported under its own ID.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.xinyongka_info;
      LinearLayout xinyongkaInfo = ViewBindings.findChildViewById(rootView, id);
      if (xinyongkaInfo == null) {
        break missingId;
      }

      // The root is cast again for rootView; this cast, like the one above, requires the layout's
      // top-level view to be a LinearLayout.
      return new ActivityFukuanAddBankBinding((LinearLayout) rootView, bankName, bankType, btnBack,
          fukuanAddBankBankinfo, fukuanAddBankBankinfoCode, fukuanAddBankBankinfoKahao,
          fukuanAddBankBankinfoPhone, fukuanAddBankBankinfoYouxiaoqi, fukuanList, fukuanOk,
          linerlayoutParent, xinyongkaInfo);
    }
    // The numeric ID left by the failed step is turned into its resource name and reported through
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
