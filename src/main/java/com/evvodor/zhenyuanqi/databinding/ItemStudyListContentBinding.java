/*
 * Gives typed access to the item_study_list_content layout, whose root is a ConstraintLayout
 * rather than a LinearLayout. It exposes an ImageView and a CardView, a title, image and
 * count-text pairs for laud and shared, and a study count text. inflate builds the root and hands
 * it to bind, which also accepts a root inflated elsewhere. bind finds all eight children before
 * the private constructor runs, so no public field is null.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class ItemStudyListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Held as a field of its own besides img. findChildViewById searches below each child of the
   * root, so img is found whether or not it sits inside this card.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView laudImg;

  @NonNull
  public final TextView laudNumText;

  @NonNull
  public final ImageView sharedImg;

  @NonNull
  public final TextView sharedNumText;

  @NonNull
  public final TextView studyNumText;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind, after null-checking each child, can build an instance.
   */
  private ItemStudyListContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull CardView imgCard, @NonNull ImageView laudImg, @NonNull TextView laudNumText,
      @NonNull ImageView sharedImg, @NonNull TextView sharedNumText,
      @NonNull TextView studyNumText, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgCard = imgCard;
    this.laudImg = laudImg;
    this.laudNumText = laudNumText;
    this.sharedImg = sharedImg;
    this.sharedNumText = sharedNumText;
    this.studyNumText = studyNumText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done below so bind gets the
    // ConstraintLayout root, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_study_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyListContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The camelCase ids are looked up in field order, and the first miss ends the block. If
    // laudImg and title are both absent, the message names laudImg.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCard;
      CardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.laudImg;
      ImageView laudImg = ViewBindings.findChildViewById(rootView, id);
      if (laudImg == null) {
        break missingId;
      }

      id = R.id.laudNumText;
      TextView laudNumText = ViewBindings.findChildViewById(rootView, id);
      if (laudNumText == null) {
        break missingId;
      }

      id = R.id.sharedImg;
      ImageView sharedImg = ViewBindings.findChildViewById(rootView, id);
      if (sharedImg == null) {
        break missingId;
      }

      id = R.id.sharedNumText;
      TextView sharedNumText = ViewBindings.findChildViewById(rootView, id);
      if (sharedNumText == null) {
        break missingId;
      }

      id = R.id.studyNumText;
      TextView studyNumText = ViewBindings.findChildViewById(rootView, id);
      if (studyNumText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemStudyListContentBinding((ConstraintLayout) rootView, img, imgCard, laudImg,
          laudNumText, sharedImg, sharedNumText, studyNumText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
