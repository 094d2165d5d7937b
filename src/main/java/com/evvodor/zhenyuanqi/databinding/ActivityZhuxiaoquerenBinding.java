/*
 * Binds the activity_zhuxiaoqueren layout, rooted at a LinearLayout, to six typed children, two of
 * them EditText inputs. inflate builds the tree from R.layout.activity_zhuxiaoqueren and hands its
 * root to bind. The checks in bind decide whether a binding is made at all. The fields are fixed
 * at construction, so every reference stays tied to the views found at bind time.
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

/**
 * Instances come only from bind through the private constructor, so no field is ever null.
 */
public final class ActivityZhuxiaoquerenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoginReturn;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText reasonEdt;

  @NonNull
  public final EditText redEdt;

  /**
   * reasonEdt and redEdt are both EditText and are taken in that order, so swapping them in bind's
   * call would compile but cross the two inputs.
   */
  private ActivityZhuxiaoquerenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoginReturn, @NonNull LinearLayout lin, @NonNull TextView name,
      @NonNull TextView ok, @NonNull EditText reasonEdt, @NonNull EditText redEdt) {
    this.rootView = rootView;
    this.imgLoginReturn = imgLoginReturn;
    this.lin = lin;
    this.name = name;
    this.ok = ok;
    this.reasonEdt = reasonEdt;
    this.redEdt = redEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoquerenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoquerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below, so the return
    // value is always the inflated view.
    View root = inflater.inflate(R.layout.activity_zhuxiaoqueren, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoquerenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id keeps the last one tried. The exception therefore
    // names the first absent view, e.g. "com.evvodor.zhenyuanqi:id/lin" when lin is missing.
    missingId: {
      id = R.id.img_login_return;
      ImageView imgLoginReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReturn == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.reason_edt;
      EditText reasonEdt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEdt == null) {
        break missingId;
      }

      id = R.id.red_edt;
      EditText redEdt = ViewBindings.findChildViewById(rootView, id);
      if (redEdt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new ActivityZhuxiaoquerenBinding((LinearLayout) rootView, imgLoginReturn, lin, name,
          ok, reasonEdt, redEdt);
    }
    // This runs only after a break, so the NullPointerException below always means a required view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
