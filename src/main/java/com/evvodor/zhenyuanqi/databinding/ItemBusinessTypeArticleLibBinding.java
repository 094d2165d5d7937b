/*
 * Binds the item_business_type_article_lib layout: a RelativeLayout root holding a plain mask
 * View, name and size text views, and two images. Both inflate overloads inflate the layout
 * detached and pass it to bind. bind resolves the five children in order and returns a binding
 * only when every one exists. The root is kept in a single private field, which getRoot returns.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemBusinessTypeArticleLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final ImageView typeImg;

  private ItemBusinessTypeArticleLibBinding(@NonNull RelativeLayout rootView,
      @NonNull View maskView, @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull ImageView stateImg, @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.stateImg = stateImg;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessTypeArticleLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessTypeArticleLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_type_article_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessTypeArticleLibBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a miss reports the right one.
    int id;
    // Lookup order is maskView, nameText, sizeText, stateImg, typeImg, and the first null breaks
    // out with id set to that child. For example, with nameText and typeImg both absent, the
    // message names nameText, because the block is left before typeImg is tried.
    missingId: {
      id = R.id.maskView;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.stateImg;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found, so a root of
      // another type passes every lookup and then fails here.
      return new ItemBusinessTypeArticleLibBinding((RelativeLayout) rootView, maskView, nameText,
          sizeText, stateImg, typeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
