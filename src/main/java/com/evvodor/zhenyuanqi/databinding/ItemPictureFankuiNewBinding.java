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
 * The binding generated for the item_picture_fankui_new.xml layout.
 */
public final class ItemPictureFankuiNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never null once constructed, because bind throws before building the instance if either
     * image is missing.
     */
    @NonNull
    public final ImageView pictureItem;

    @NonNull
    public final ImageView pictureItemClose;

    private ItemPictureFankuiNewBinding(@NonNull FrameLayout rootView,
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
     * Inflates a new instance of ItemPictureFankuiNewBinding from layout resources.
     */
    @NonNull
    public static ItemPictureFankuiNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied until some container adds
        // the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemPictureFankuiNewBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemPictureFankuiNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root that bind expects.
        // Attaching is done by addView below, which needs parent to be non-null.
        View view = inflater.inflate(R.layout.item_picture_fankui_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemPictureFankuiNewBinding .
     */
    @NonNull
    public static ItemPictureFankuiNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.picture_item;
            ImageView pictureItem = ViewBindings.findChildViewById(rootView, id);
            if (pictureItem == null) {
                break missingId;
            }

            // Reached only after picture_item was found. If this lookup fails, id points here and
            // the message names the close icon.
            id = R.id.picture_item_close;
            ImageView pictureItemClose = ViewBindings.findChildViewById(rootView, id);
            if (pictureItemClose == null) {
                break missingId;
            }

            return new ItemPictureFankuiNewBinding((FrameLayout) rootView, pictureItem,
                    pictureItemClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
