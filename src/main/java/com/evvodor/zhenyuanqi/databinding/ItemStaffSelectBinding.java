package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

/**
 * The binding generated for the item_staff_select.xml layout.
 */
public final class ItemStaffSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after bind, like tvStaffRoleName, since both are required children of the root.
     */
    @NonNull
    public final TextView tvStaffRealName;

    @NonNull
    public final TextView tvStaffRoleName;

    /**
     * Private, so instances cannot skip the lookups in bind.
     */
    private ItemStaffSelectBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvStaffRealName, @NonNull TextView tvStaffRoleName) {
        this.rootView = rootView;
        this.tvStaffRealName = tvStaffRealName;
        this.tvStaffRoleName = tvStaffRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of ItemStaffSelectBinding from layout resources.
     */
    @NonNull
    public static ItemStaffSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of ItemStaffSelectBinding from layout resources.
     * @param parent Optional view to be the parent of the inflated layout (specifying the parent does not attach the inflated view automatically).
     * @param attachToParent Optional parent: when true, the inflated view will be attached to the parent (argument must not be null).
     */
    @NonNull
    public static ItemStaffSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only, since inflating attached would return the parent
        // instead of this root. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.item_staff_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the given view to a ItemStaffSelectBinding .
     */
    @NonNull
    public static ItemStaffSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_staff_real_name;
            TextView tvStaffRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffRealName == null) {
                break missingId;
            }

            id = R.id.tv_staff_role_name;
            TextView tvStaffRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffRoleName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemStaffSelectBinding((LinearLayout) rootView, tvStaffRealName,
                    tvStaffRoleName);
        }
        // id is still the lookup that failed. With both views absent it is tv_staff_real_name,
        // which is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
