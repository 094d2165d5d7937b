package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_sources_lib.xml layout.
 */
public final class ItemSourcesLibBinding implements ViewBinding {
    /**
     * The layout root must be a ConstraintLayout, because bind casts to it and throws
     * ClassCastException otherwise.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgType;

    @NonNull
    public final ImageView moreImg;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so all four views are non-null by the time this runs.
     */
    private ItemSourcesLibBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgType,
            @NonNull ImageView moreImg, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imgType = imgType;
        this.moreImg = moreImg;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemSourcesLibBinding from layout resources.
     */
    @NonNull
    public static ItemSourcesLibBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no layout params until a container
        // adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemSourcesLibBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemSourcesLibBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the item root that bind needs. addView then attaches
        // it, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_sources_lib, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemSourcesLibBinding .
     */
    @NonNull
    public static ItemSourcesLibBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run imgType, moreImg, timeText, titleText, and with several absent the
            // earliest is reported.
            id = R.id.imgType;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = R.id.moreImg;
            ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
            if (moreImg == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemSourcesLibBinding((ConstraintLayout) rootView, imgType, moreImg,
                    timeText, titleText);
        }
        // Only reachable by break, so id is the resource ID of the view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
