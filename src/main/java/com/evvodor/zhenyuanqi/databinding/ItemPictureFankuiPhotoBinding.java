package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_picture_fankui_photo.xml layout.
 */
public final class ItemPictureFankuiPhotoBinding implements ViewBinding {
    /**
     * bind casts the layout root to FrameLayout, so changing the root element of the layout makes
     * bind throw ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView pictureItem;

    @NonNull
    public final ImageView pictureItemClose;

    /**
     * Private, so every instance has passed the two lookups in bind.
     */
    private ItemPictureFankuiPhotoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView pictureItem, @NonNull ImageView pictureItemClose) {
        this.rootView = rootView;
        this.pictureItem = pictureItem;
        this.pictureItemClose = pictureItemClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemPictureFankuiPhotoBinding from layout resources.
     */
    @NonNull
    public static ItemPictureFankuiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemPictureFankuiPhotoBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemPictureFankuiPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees this root rather than the parent, which only
        // lends layout params. attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.item_picture_fankui_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemPictureFankuiPhotoBinding .
     */
    @NonNull
    public static ItemPictureFankuiPhotoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookup order decides the reported ID: with both views absent, picture_item is named.
            id = R.id.picture_item;
            ImageView pictureItem = ViewBindings.findChildViewById(rootView, id);
            if (pictureItem == null) {
                break missingId;
            }

            id = R.id.picture_item_close;
            ImageView pictureItemClose = ViewBindings.findChildViewById(rootView, id);
            if (pictureItemClose == null) {
                break missingId;
            }

            return new ItemPictureFankuiPhotoBinding((FrameLayout) rootView, pictureItem,
                    pictureItemClose);
        }
        // A failed lookup leaves id at that view's resource ID, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
