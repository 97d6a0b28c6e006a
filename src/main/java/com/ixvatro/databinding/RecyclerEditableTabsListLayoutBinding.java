package com.ixvatro.databinding;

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

import com.ixvatro.R;

/**
 * Represents a binding for the "res/layout/recycler_editable_tabs_list_layout.xml" layout file.
 */
public final class RecyclerEditableTabsListLayoutBinding implements ViewBinding {
    /**
     * Binds three views of the layout, all required, so bind either returns a complete instance or
     * throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Represents the tab handle.
     */
    @NonNull
    public final ImageView icTabHandle;

    /**
     * Represents the tab item icon.
     */
    @NonNull
    public final ImageView icTabItem;

    /**
     * Represents the tab text view.
     */
    @NonNull
    public final TextView tvEditableTab;

    private RecyclerEditableTabsListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icTabHandle, @NonNull ImageView icTabItem, @NonNull TextView tvEditableTab) {
        this.rootView = rootView;
        this.icTabHandle = icTabHandle;
        this.icTabItem = icTabItem;
        this.tvEditableTab = tvEditableTab;
    }

    /**
     * Returns the root view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout file and returns a new instance of the binding.
     */
    @NonNull
    public static RecyclerEditableTabsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file and returns a new instance of the binding.
     */
    @NonNull
    public static RecyclerEditableTabsListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false so the parent only supplies layout params
        // and bind gets the inflated root itself. It is then attached separately. Passing
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.recycler_editable_tabs_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view and returns a new instance of the binding.
     */
    @NonNull
    public static RecyclerEditableTabsListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out while id still holds that view's ID, so the exception names
        // the first missing view in lookup order.
        missingId: {
            id = R.id.ic_tab_handle;
            ImageView icTabHandle = ViewBindings.findChildViewById(rootView, id);
            if (icTabHandle == null) {
                break missingId;
            }

            id = R.id.ic_tab_item;
            ImageView icTabItem = ViewBindings.findChildViewById(rootView, id);
            if (icTabItem == null) {
                break missingId;
            }

            id = R.id.tv_editable_tab;
            TextView tvEditableTab = ViewBindings.findChildViewById(rootView, id);
            if (tvEditableTab == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ConstraintLayout.
            return new RecyclerEditableTabsListLayoutBinding((ConstraintLayout) rootView, icTabHandle, icTabItem,
                    tvEditableTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
