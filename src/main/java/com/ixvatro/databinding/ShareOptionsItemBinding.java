/*
 * Gives typed access to the image and text views of the share_options_item layout, so callers need
 * not look them up. The one-argument inflate passes a null parent to the three-argument inflate.
 * That method inflates the layout, attaches it only if asked, and hands the root to bind. bind
 * finds both children and builds the instance, or throws an exception that names the first view it
 * could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ShareOptionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView textItem;

    /**
     * Private, so every instance comes from bind, which has already checked that both views are
     * present.
     */
    private ShareOptionsItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView itemImage, @NonNull TextView textItem) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.textItem = textItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // parent; parent is still used to create the root's layout parameters.
        View root = inflater.inflate(R.layout.share_options_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareOptionsItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.item_image;
            ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            id = R.id.text_item;
            TextView textItem = ViewBindings.findChildViewById(rootView, id);
            if (textItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound layout is not a
            // LinearLayout.
            return new ShareOptionsItemBinding((LinearLayout) rootView, itemImage, textItem);
        }
        // Reached only through a break. id still holds the lookup that failed; for example, if
        // item_image is found but text_item is not, the message names text_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
