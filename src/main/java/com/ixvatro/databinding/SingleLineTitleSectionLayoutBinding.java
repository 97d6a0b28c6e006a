/*
 * Gives typed access to the three views of a section in single_line_title_section_layout: a header
 * background, a title text, and a RecyclerView for the section's rows. inflate inflates the
 * layout, attaches it to parent only when asked, and always ends in bind. bind looks up the three
 * views in a fixed order and builds the instance only when all of them are found. Otherwise it
 * throws an exception naming the first id that was not found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class SingleLineTitleSectionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View alertSectionHeaderBackground;

    @NonNull
    public final RecyclerView alertSectionRecyclerView;

    @NonNull
    public final TextView alertSectionTitleTextView;

    /**
     * Private constructor; bind is the only way to get an instance, so every field is non-null.
     */
    private SingleLineTitleSectionLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull View alertSectionHeaderBackground, @NonNull RecyclerView alertSectionRecyclerView,
                                                @NonNull TextView alertSectionTitleTextView) {
        this.rootView = rootView;
        this.alertSectionHeaderBackground = alertSectionHeaderBackground;
        this.alertSectionRecyclerView = alertSectionRecyclerView;
        this.alertSectionTitleTextView = alertSectionTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleLineTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleLineTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.single_line_title_section_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleLineTitleSectionLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order header background, recycler view, title; if the recycler
            // view and title are both missing, the message names alert_section_recycler_view.
            id = R.id.alert_section_header_background;
            View alertSectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
            if (alertSectionHeaderBackground == null) {
                break missingId;
            }

            id = R.id.alert_section_recycler_view;
            RecyclerView alertSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (alertSectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.alert_section_title_text_view;
            TextView alertSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertSectionTitleTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new SingleLineTitleSectionLayoutBinding((ConstraintLayout) rootView,
                    alertSectionHeaderBackground, alertSectionRecyclerView, alertSectionTitleTextView);
        }
        // id holds whichever lookup broke out of the block; getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
