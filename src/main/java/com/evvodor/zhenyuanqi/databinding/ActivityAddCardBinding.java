/*
 * Binds the activity_add_card layout to nine typed child views plus its LinearLayout root. Either
 * inflate overload inflates without attaching, adds the root to parent only on request, and
 * delegates to bind. bind looks up each child by ID. It then either returns a fully populated
 * instance or throws, naming the first absent ID. The fields are final and are set once in the
 * private constructor, which only bind calls.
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

public final class ActivityAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etAddCardName;

  @NonNull
  public final TextView etAddCardStaff;

  @NonNull
  public final ImageView ivAddCardBack;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final LinearLayout llAddNewCard;

  @NonNull
  public final LinearLayout llCardEntriesContainer;

  @NonNull
  public final TextView tvAddCardSave;

  @NonNull
  public final TextView tvAddCardTime;

  @NonNull
  public final TextView tvAddNewCardText;

  private ActivityAddCardBinding(@NonNull LinearLayout rootView, @NonNull TextView etAddCardName,
      @NonNull TextView etAddCardStaff, @NonNull ImageView ivAddCardBack,
      @NonNull ImageView ivAddIcon, @NonNull LinearLayout llAddNewCard,
      @NonNull LinearLayout llCardEntriesContainer, @NonNull TextView tvAddCardSave,
      @NonNull TextView tvAddCardTime, @NonNull TextView tvAddNewCardText) {
    this.rootView = rootView;
    this.etAddCardName = etAddCardName;
    this.etAddCardStaff = etAddCardStaff;
    this.ivAddCardBack = ivAddCardBack;
    this.ivAddIcon = ivAddIcon;
    this.llAddNewCard = llAddNewCard;
    this.llCardEntriesContainer = llCardEntriesContainer;
    this.tvAddCardSave = tvAddCardSave;
    this.tvAddCardTime = tvAddCardTime;
    this.tvAddNewCardText = tvAddNewCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view; addView below
    // does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried, so the error path can report which view was missing.
    int id;
    missingId: {
      // The et_ views are typed as TextView here, so any TextView subclass in the layout satisfies
      // the lookup.
      id = R.id.et_add_card_name;
      TextView etAddCardName = ViewBindings.findChildViewById(rootView, id);
      if (etAddCardName == null) {
        break missingId;
      }

      id = R.id.et_add_card_staff;
      TextView etAddCardStaff = ViewBindings.findChildViewById(rootView, id);
      if (etAddCardStaff == null) {
        break missingId;
      }

      id = R.id.iv_add_card_back;
      ImageView ivAddCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCardBack == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_new_card;
      LinearLayout llAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewCard == null) {
        break missingId;
      }

      id = R.id.ll_card_entries_container;
      LinearLayout llCardEntriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardEntriesContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_card_save;
      TextView tvAddCardSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardSave == null) {
        break missingId;
      }

      id = R.id.tv_add_card_time;
      TextView tvAddCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardTime == null) {
        break missingId;
      }

      id = R.id.tv_add_new_card_text;
      TextView tvAddNewCardText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCardText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityAddCardBinding((LinearLayout) rootView, etAddCardName, etAddCardStaff,
          ivAddCardBack, ivAddIcon, llAddNewCard, llCardEntriesContainer, tvAddCardSave, tvAddCardTime,
          tvAddNewCardText);
    }
    // Example: with tv_add_card_save absent, id still equals R.id.tv_add_card_save here, and the
    // exception text ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
