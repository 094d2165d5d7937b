/*
 * Holds typed references to the three TextViews inside the activity_wodejifen_item layout, whose
 * root is a LinearLayout. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up each child by id and builds the instance only when all three exist. getRoot then
 * hands back the root for display or attachment.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityWodejifenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jifenName;

  @NonNull
  public final TextView jifenNum;

  @NonNull
  public final TextView jifenTime;

  private ActivityWodejifenItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jifenName, @NonNull TextView jifenNum, @NonNull TextView jifenTime) {
    this.rootView = rootView;
    this.jifenName = jifenName;
    this.jifenNum = jifenNum;
    this.jifenTime = jifenTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWodejifenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWodejifenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so parent only supplies
    // layout parameters. Attaching is done in the branch below, and attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_wodejifen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWodejifenItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = R.id.jifen_name;
      TextView jifenName = ViewBindings.findChildViewById(rootView, id);
      if (jifenName == null) {
        break missingId;
      }

      id = R.id.jifen_num;
      TextView jifenNum = ViewBindings.findChildViewById(rootView, id);
      if (jifenNum == null) {
        break missingId;
      }

      id = R.id.jifen_time;
      TextView jifenTime = ViewBindings.findChildViewById(rootView, id);
      if (jifenTime == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException even when all three children were found.
      return new ActivityWodejifenItemBinding((LinearLayout) rootView, jifenName, jifenNum,
          jifenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
