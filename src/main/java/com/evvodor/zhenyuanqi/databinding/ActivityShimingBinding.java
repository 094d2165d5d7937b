/*
 * Gives typed access to the nine views of the activity_shiming layout: four LinearLayouts, three
 * EditTexts, a TextView and an ImageView. Both inflate overloads inflate the layout and delegate
 * to bind. bind looks up each view by ID and only then calls the private constructor with the root
 * cast to LinearLayout. A missing view makes bind throw a NullPointerException naming that ID, so
 * a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityShimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actLin;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText idEdt;

  @NonNull
  public final LinearLayout idLin;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final LinearLayout nameLin;

  @NonNull
  public final EditText telEdt;

  @NonNull
  public final LinearLayout telLin;

  /**
   * Only bind calls this, so the nine view arguments are known to be non-null and to have been
   * found under the same root.
   */
  private ActivityShimingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actLin,
      @NonNull TextView btnOk, @NonNull EditText idEdt, @NonNull LinearLayout idLin,
      @NonNull ImageView imgLoginReturn, @NonNull EditText nameEdt, @NonNull LinearLayout nameLin,
      @NonNull EditText telEdt, @NonNull LinearLayout telLin) {
    this.rootView = rootView;
    this.actLin = actLin;
    this.btnOk = btnOk;
    this.idEdt = idEdt;
    this.idLin = idLin;
    this.imgLoginReturn = imgLoginReturn;
    this.nameEdt = nameEdt;
    this.nameLin = nameLin;
    this.telEdt = telEdt;
    this.telLin = telLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: nothing is attached and no parent is
    // used for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added to parent by
    // hand afterwards, so the returned binding wraps the layout root either way.
    View root = inflater.inflate(R.layout.activity_shiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShimingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block, skipping the constructor call and falling through
    // to the exception. id is updated before each lookup to record which view it was.
    missingId: {
      // Lookups run in this fixed order, so if act_lin and tel_lin were both absent, the exception
      // would name act_lin, the first one checked.
      id = R.id.act_lin;
      LinearLayout actLin = ViewBindings.findChildViewById(rootView, R.id.act_lin);
      if (actLin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.id_edt;
      EditText idEdt = ViewBindings.findChildViewById(rootView, R.id.id_edt);
      if (idEdt == null) {
        break missingId;
      }

      id = R.id.id_lin;
      LinearLayout idLin = ViewBindings.findChildViewById(rootView, R.id.id_lin);
      if (idLin == null) {
        break missingId;
      }

      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, R.id.img_login_return);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = ViewBindings.findChildViewById(rootView, R.id.name_edt);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.name_lin;
      LinearLayout nameLin = ViewBindings.findChildViewById(rootView, R.id.name_lin);
      if (nameLin == null) {
        break missingId;
      }

      id = R.id.tel_edt;
      EditText telEdt = ViewBindings.findChildViewById(rootView, R.id.tel_edt);
      if (telEdt == null) {
        break missingId;
      }

      id = R.id.tel_lin;
      LinearLayout telLin = ViewBindings.findChildViewById(rootView, R.id.tel_lin);
      if (telLin == null) {
        break missingId;
      }

      // Only reached after all nine lookups found a view; a top element that is not a LinearLayout
      // would fail this cast with a ClassCastException.
      return new ActivityShimingBinding((LinearLayout) rootView, actLin, btnOk, idEdt, idLin,
          imgLoginReturn, nameEdt, nameLin, telEdt, telLin);
    }
    // Builds the message from the resource name of the ID that failed rather than from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
