/*
 * Binds R.layout.activity_uplevel_geren, a root LinearLayout with thirteen required children,
 * among them three EditText fields and a ScrollView. inflate inflates the layout and forwards to
 * bind. bind resolves each child by ID in a fixed order, throws a NullPointerException naming the
 * first missing one, and otherwise builds the object through the private constructor. The binding
 * holds references only: it reads no input, sets no listeners and keeps no state linking sexMan,
 * sexWoman, gerenMan and gerenWoman.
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

public final class ActivityUplevelGerenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gerenLin;

  @NonNull
  public final ImageView gerenMan;

  /**
   * One of three EditText fields. The binding exposes the widget itself, so its text is whatever
   * the widget holds when a caller reads it and is never cached here.
   */
  @NonNull
  public final EditText gerenMobile;

  @NonNull
  public final EditText gerenName;

  @NonNull
  public final TextView gerenNext1;

  @NonNull
  public final LinearLayout gerenNext1Lin;

  @NonNull
  public final EditText gerenShenfenzheng;

  @NonNull
  public final TextView gerenTime;

  @NonNull
  public final ImageView gerenWoman;

  @NonNull
  public final ImageView imgLoginReturn;

  /**
   * Because bind casts the root to LinearLayout, this ScrollView is a separate view found by ID
   * inside the tree, not the root.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * sexMan and sexWoman are LinearLayouts distinct from the ImageViews gerenMan and gerenWoman;
   * bind requires all four, so a layout dropping any of them fails to bind.
   */
  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final LinearLayout sexWoman;

  private ActivityUplevelGerenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gerenLin, @NonNull ImageView gerenMan, @NonNull EditText gerenMobile,
      @NonNull EditText gerenName, @NonNull TextView gerenNext1,
      @NonNull LinearLayout gerenNext1Lin, @NonNull EditText gerenShenfenzheng,
      @NonNull TextView gerenTime, @NonNull ImageView gerenWoman, @NonNull ImageView imgLoginReturn,
      @NonNull ScrollView scroll, @NonNull LinearLayout sexMan, @NonNull LinearLayout sexWoman) {
    this.rootView = rootView;
    this.gerenLin = gerenLin;
    this.gerenMan = gerenMan;
    this.gerenMobile = gerenMobile;
    this.gerenName = gerenName;
    this.gerenNext1 = gerenNext1;
    this.gerenNext1Lin = gerenNext1Lin;
    this.gerenShenfenzheng = gerenShenfenzheng;
    this.gerenTime = gerenTime;
    this.gerenWoman = gerenWoman;
    this.imgLoginReturn = imgLoginReturn;
    this.scroll = scroll;
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUplevelGerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked; attachToParent true needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static ActivityUplevelGerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_uplevel_geren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUplevelGerenBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in the order below, and the first null breaks out with id still set to
    // that lookup's ID. Example: if geren_next1_lin is missing, geren_lin through geren_next1 are
    // found, then the break leads to the throw naming geren_next1_lin.
    missingId: {
      id = R.id.geren_lin;
      LinearLayout gerenLin = ViewBindings.findChildViewById(rootView, id);
      if (gerenLin == null) {
        break missingId;
      }

      id = R.id.geren_man;
      ImageView gerenMan = ViewBindings.findChildViewById(rootView, id);
      if (gerenMan == null) {
        break missingId;
      }

      id = R.id.geren_mobile;
      EditText gerenMobile = ViewBindings.findChildViewById(rootView, id);
      if (gerenMobile == null) {
        break missingId;
      }

      id = R.id.geren_name;
      EditText gerenName = ViewBindings.findChildViewById(rootView, id);
      if (gerenName == null) {
        break missingId;
      }

      id = R.id.geren_next1;
      TextView gerenNext1 = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1 == null) {
        break missingId;
      }

      id = R.id.geren_next1_lin;
      LinearLayout gerenNext1Lin = ViewBindings.findChildViewById(rootView, id);
      if (gerenNext1Lin == null) {
        break missingId;
      }

      id = R.id.geren_shenfenzheng;
      EditText gerenShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (gerenShenfenzheng == null) {
        break missingId;
      }

      id = R.id.geren_time;
      TextView gerenTime = ViewBindings.findChildViewById(rootView, id);
      if (gerenTime == null) {
        break missingId;
      }

      id = R.id.geren_woman;
      ImageView gerenWoman = ViewBindings.findChildViewById(rootView, id);
      if (gerenWoman == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sex_man;
      LinearLayout sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      LinearLayout sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      // All thirteen locals are non-null here. The arguments follow the constructor's parameter
      // order, and several same-typed neighbours, three EditTexts and four LinearLayouts, could be
      // swapped without a compile error.
      return new ActivityUplevelGerenBinding((LinearLayout) rootView, gerenLin, gerenMan,
          gerenMobile, gerenName, gerenNext1, gerenNext1Lin, gerenShenfenzheng, gerenTime,
          gerenWoman, imgLoginReturn, scroll, sexMan, sexWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
