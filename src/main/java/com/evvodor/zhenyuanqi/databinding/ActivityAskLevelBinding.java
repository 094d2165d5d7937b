/*
 * Binds the activity_ask_level layout, whose FrameLayout root holds the TextViews askNo and
 * askYes, into one object with final fields. inflate produces the view tree and passes it to bind.
 * bind fails fast with a NullPointerException naming the first absent ID; otherwise it builds the
 * binding.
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

public final class ActivityAskLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final TextView askYes;

  private ActivityAskLevelBinding(@NonNull FrameLayout rootView, @NonNull TextView askNo,
      @NonNull TextView askYes) {
    this.rootView = rootView;
    this.askNo = askNo;
    this.askYes = askYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so root is the inflated view itself. Attachment
    // happens only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ask_no;
      TextView askNo = ViewBindings.findChildViewById(rootView, id);
      if (askNo == null) {
        break missingId;
      }

      id = R.id.ask_yes;
      TextView askYes = ViewBindings.findChildViewById(rootView, id);
      if (askYes == null) {
        break missingId;
      }

      return new ActivityAskLevelBinding((FrameLayout) rootView, askNo, askYes);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, such
    // as one ending in id/ask_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
