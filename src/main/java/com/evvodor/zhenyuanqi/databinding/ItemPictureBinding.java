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
 * The binding generated for the item_picture.xml layout.
 */
public final class ItemPictureBinding implements ViewBinding {
    /**
     * bind casts the inflated root to FrameLayout, so a layout whose root is another type throws
     * ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView pictureItem;

    @NonNull
    public final ImageView pictureItemClose;

    /**
     * Private, so instances come only from bind, and every field has passed its null check.
     */
    private ItemPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView pictureItem,
            @NonNull ImageView pictureItemClose) {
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
     * Inflates a new instance of ItemPictureBinding from layout resources.
     */
    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemPictureBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Inflating with attach set would return the
        // parent rather than this root, so the view is added afterwards. parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.item_picture, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemPictureBinding .
     */
    @NonNull
    public static ItemPictureBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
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

            return new ItemPictureBinding((FrameLayout) rootView, pictureItem, pictureItemClose);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
