package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_picture_fankui_add.xml layout.
 */
public final class ItemPictureFankuiAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view. No child lookup is made, so this field can never be missing.
     */
    @NonNull
    public final LinearLayout btnAddPicture;

    private ItemPictureFankuiAddBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnAddPicture) {
        this.rootView = rootView;
        this.btnAddPicture = btnAddPicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemPictureFankuiAddBinding from layout resources.
     */
    @NonNull
    public static ItemPictureFankuiAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemPictureFankuiAddBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemPictureFankuiAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets this root, not the parent. When attachToParent is true,
        // parent must be non-null.
        View view = inflater.inflate(R.layout.item_picture_fankui_add, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemPictureFankuiAddBinding .
     */
    @NonNull
    public static ItemPictureFankuiAddBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is itself the add-picture button.
        return new ItemPictureFankuiAddBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
