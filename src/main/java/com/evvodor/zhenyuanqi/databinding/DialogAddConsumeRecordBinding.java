/*
 * Binds the dialog_add_consume_record layout, a LinearLayout root with the ivDialogConsumeClose
 * ImageView, two LinearLayout rows and four TextViews. Both inflate overloads hand the inflated
 * root to bind. bind checks the seven ids one after another and builds the instance only when
 * every one resolves. Otherwise it throws with the resource name of the first id that did not
 * resolve. Callers display getRoot() and reach each child through its public final field.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class DialogAddConsumeRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it for the caller to display or
   * attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogConsumeClose;

  @NonNull
  public final LinearLayout linConsumeTechnicianRow;

  @NonNull
  public final LinearLayout linConsumeTimeRow;

  @NonNull
  public final TextView tvDialogConsumeProject;

  @NonNull
  public final TextView tvDialogConsumeSave;

  @NonNull
  public final TextView tvDialogConsumeTechnician;

  @NonNull
  public final TextView tvDialogConsumeTime;

  /**
   * Private, so bind is the sole creator. Every argument has already passed bind's null checks,
   * which is why none is checked again here.
   */
  private DialogAddConsumeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogConsumeClose, @NonNull LinearLayout linConsumeTechnicianRow,
      @NonNull LinearLayout linConsumeTimeRow, @NonNull TextView tvDialogConsumeProject,
      @NonNull TextView tvDialogConsumeSave, @NonNull TextView tvDialogConsumeTechnician,
      @NonNull TextView tvDialogConsumeTime) {
    this.rootView = rootView;
    this.ivDialogConsumeClose = ivDialogConsumeClose;
    this.linConsumeTechnicianRow = linConsumeTechnicianRow;
    this.linConsumeTimeRow = linConsumeTimeRow;
    this.tvDialogConsumeProject = tvDialogConsumeProject;
    this.tvDialogConsumeSave = tvDialogConsumeSave;
    this.tvDialogConsumeTechnician = tvDialogConsumeTechnician;
    this.tvDialogConsumeTime = tvDialogConsumeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are dropped. Prefer the overload
    // with a parent when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The explicit addView means attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides only which id is reported. With both lin_consume_time_row and
   * tv_dialog_consume_time missing, the message names lin_consume_time_row, because the break
   * happens there.
   */
  @NonNull
  public static DialogAddConsumeRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so that its id can be reported.
    int id;
    missingId: {
      // Setting id before each search keeps the last attempted id available after a break out of
      // the block.
      id = R.id.iv_dialog_consume_close;
      ImageView ivDialogConsumeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConsumeClose == null) {
        break missingId;
      }

      id = R.id.lin_consume_technician_row;
      LinearLayout linConsumeTechnicianRow = ViewBindings.findChildViewById(rootView, id);
      if (linConsumeTechnicianRow == null) {
        break missingId;
      }

      id = R.id.lin_consume_time_row;
      LinearLayout linConsumeTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (linConsumeTimeRow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_consume_project;
      TextView tvDialogConsumeProject = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConsumeProject == null) {
        break missingId;
      }

      id = R.id.tv_dialog_consume_save;
      TextView tvDialogConsumeSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConsumeSave == null) {
        break missingId;
      }

      id = R.id.tv_dialog_consume_technician;
      TextView tvDialogConsumeTechnician = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConsumeTechnician == null) {
        break missingId;
      }

      id = R.id.tv_dialog_consume_time;
      TextView tvDialogConsumeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConsumeTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root has another type,
      // instead of the missing-view message.
      return new DialogAddConsumeRecordBinding((LinearLayout) rootView, ivDialogConsumeClose,
          linConsumeTechnicianRow, linConsumeTimeRow, tvDialogConsumeProject, tvDialogConsumeSave,
          tvDialogConsumeTechnician, tvDialogConsumeTime);
    }
    // Only reachable through a break. The int id becomes its package:type/entry name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
