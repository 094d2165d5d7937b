package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_sources_img.xml layout.
 */
public final class ItemSourcesImgBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView selectImg;

    /**
     * Private, so instances exist only after img and selectImg were both found.
     */
    private ItemSourcesImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ImageView selectImg) {
        this.rootView = rootView;
        this.img = img;
        this.selectImg = selectImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemSourcesImgBinding from layout resources.
     */
    @NonNull
    public static ItemSourcesImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemSourcesImgBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemSourcesImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is the item root. parent only supplies layout
        // params and must be non-null for addView when attachToParent is true.
        View view = inflater.inflate(R.layout.item_sources_img, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemSourcesImgBinding .
     */
    @NonNull
    public static ItemSourcesImgBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Reached only when img was found. A missing selectImg leaves id here for the message.
            id = R.id.selectImg;
            ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            return new ItemSourcesImgBinding((ConstraintLayout) rootView, img, selectImg);
        }
        // id holds the failed lookup, so the exception names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
