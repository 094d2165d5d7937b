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

/**
 * The binding generated for the item_room.xml layout.
 */
public final class ItemRoomBinding implements ViewBinding {
    /**
     * bind casts the layout root to RelativeLayout, and any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemCover;

    @NonNull
    public final TextView itemId;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final TextView livePv;

    @NonNull
    public final ImageView liveStatusIcon;

    /**
     * Private, so all five views have passed their null checks in bind.
     */
    private ItemRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCover,
            @NonNull TextView itemId, @NonNull TextView itemTitle, @NonNull TextView livePv,
            @NonNull ImageView liveStatusIcon) {
        this.rootView = rootView;
        this.itemCover = itemCover;
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.livePv = livePv;
        this.liveStatusIcon = liveStatusIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemRoomBinding from layout resources.
     */
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no layout params, and the
        // container that adds the view supplies them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemRoomBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns this item root for bind. addView then attaches
        // it, and parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_room, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemRoomBinding .
     */
    @NonNull
    public static ItemRoomBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The five lookups run in field order, so when several views are missing only the
            // first, starting with item_cover, is reported.
            id = R.id.item_cover;
            ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
            if (itemCover == null) {
                break missingId;
            }

            id = R.id.item_id;
            TextView itemId = ViewBindings.findChildViewById(rootView, id);
            if (itemId == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.live_pv;
            TextView livePv = ViewBindings.findChildViewById(rootView, id);
            if (livePv == null) {
                break missingId;
            }

            id = R.id.live_status_icon;
            ImageView liveStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveStatusIcon == null) {
                break missingId;
            }

            return new ItemRoomBinding((RelativeLayout) rootView, itemCover, itemId, itemTitle,
                    livePv, liveStatusIcon);
        }
        // Reached only through a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
