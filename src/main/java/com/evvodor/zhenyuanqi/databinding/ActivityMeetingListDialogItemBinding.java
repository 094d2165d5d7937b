/*
 * Binds a list item layout to typed fields: a LinearLayout root holding an inner LinearLayout and
 * a TextView. inflate builds the view tree and hands it to bind, which must find both children
 * before it constructs the binding. The first child that is missing raises an exception carrying
 * its resource name.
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

public final class ActivityMeetingListDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout meetingLin;

  @NonNull
  public final TextView meetingTv;

  private ActivityMeetingListDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout meetingLin, @NonNull TextView meetingTv) {
    this.rootView = rootView;
    this.meetingLin = meetingLin;
    this.meetingTv = meetingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container. Passing the
    // eventual container as parent with attachToParent false resolves them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meeting_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingListDialogItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // meeting_lin is checked before meeting_tv, so when both are absent the message names only
    // meeting_lin.
    missingId: {
      id = R.id.meeting_lin;
      LinearLayout meetingLin = ViewBindings.findChildViewById(rootView, id);
      if (meetingLin == null) {
        break missingId;
      }

      id = R.id.meeting_tv;
      TextView meetingTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTv == null) {
        break missingId;
      }

      return new ActivityMeetingListDialogItemBinding((LinearLayout) rootView, meetingLin,
          meetingTv);
    }
    // getResourceName turns the int id into a name of the form package:id/meeting_tv for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
