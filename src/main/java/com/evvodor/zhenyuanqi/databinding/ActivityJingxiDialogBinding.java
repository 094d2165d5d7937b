/*
 * Binds the jingxi dialog layout to typed fields. inflate builds the tree from
 * R.layout.activity_jingxi_dialog and passes it to bind, which finds jingxi_desc and pairs it with
 * the FrameLayout root. Both entry points end in bind, so a layout without that view fails the
 * same way whichever path built it.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ActivityJingxiDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView jingxiDesc;

  private ActivityJingxiDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView jingxiDesc) {
    this.rootView = rootView;
    this.jingxiDesc = jingxiDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingxiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingxiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout parameters,
    // but attaching waits for the explicit addView below. If attachToParent is true while parent
    // is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jingxi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingxiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.jingxi_desc;
      TextView jingxiDesc = ViewBindings.findChildViewById(rootView, id);
      if (jingxiDesc == null) {
        break missingId;
      }

      return new ActivityJingxiDialogBinding((FrameLayout) rootView, jingxiDesc);
    }
    // This line is reached only through the break, and id still holds the lookup that failed, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
