package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_picture_fankui.xml layout.
 */
public final class ItemPictureFankuiBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Checked first in bind, so when both views are missing the error names this one.
     */
    @NonNull
    public final LinearLayout fankuiAddImgLin;

    @NonNull
    public final ImageView pictureItem;

    /**
     * Private, so instances come only from bind, after both children were found.
     */
    private ItemPictureFankuiBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout fankuiAddImgLin, @NonNull ImageView pictureItem) {
        this.rootView = rootView;
        this.fankuiAddImgLin = fankuiAddImgLin;
        this.pictureItem = pictureItem;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemPictureFankuiBinding from layout resources.
     */
    @NonNull
    public static ItemPictureFankuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemPictureFankuiBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemPictureFankuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from it while still
        // returning the item root itself. addView then attaches it, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_picture_fankui, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemPictureFankuiBinding .
     */
    @NonNull
    public static ItemPictureFankuiBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.fankui_add_img_lin;
            LinearLayout fankuiAddImgLin = ViewBindings.findChildViewById(rootView, id);
            if (fankuiAddImgLin == null) {
                break missingId;
            }

            id = R.id.picture_item;
            ImageView pictureItem = ViewBindings.findChildViewById(rootView, id);
            if (pictureItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemPictureFankuiBinding((FrameLayout) rootView, fankuiAddImgLin,
                    pictureItem);
        }
        // id is the lookup that failed, and getResourceName turns it into package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
