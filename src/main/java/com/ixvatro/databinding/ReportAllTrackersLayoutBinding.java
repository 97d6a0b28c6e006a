/*
 * Binds the report_all_trackers_layout resource to typed view references. Callers use inflate,
 * which inflates the layout, optionally adds it to a parent and hands the new root to bind; bind
 * can also be called directly on a view that is already inflated. bind looks up eleven required
 * children by ID in a fixed order. It stops at the first one not found and throws with that ID's
 * name; otherwise it builds an instance whose final fields never change. The root ConstraintLayout
 * is stored twice, as the getRoot value and as allReportsRootView.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Represents a binding for the "res/layout/report_all_trackers_layout.xml" layout file.
 */
public final class ReportAllTrackersLayoutBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root object here and to allReportsRootView, so the
     * two always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Represents the all reports recycler.
     */
    @NonNull
    public final RecyclerView allReportsRecycler;

    /**
     * Represents the root view.
     */
    @NonNull
    public final ConstraintLayout allReportsRootView;

    /**
     * Represents the date filter button.
     */
    @NonNull
    public final FilterButtonView dateFilterButton;

    /**
     * Represents the driver filter button.
     */
    @NonNull
    public final FilterButtonView driverFilterButton;

    /**
     * Represents the filter layout.
     */
    @NonNull
    public final HorizontalScrollView filterLayout;

    /**
     * Represents the global filter button.
     */
    @NonNull
    public final FloatingActionButton globalFilterButton;

    /**
     * Represents the group filter button.
     */
    @NonNull
    public final FilterButtonView groupFilterButton;

    /**
     * Represents the sub header title text view.
     */
    @NonNull
    public final TextView subHeaderTitle;

    /**
     * Represents the swipe to refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Represents the tool bar.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Represents the tool bar section.
     */
    @NonNull
    public final AppBarLayout toolbarSection;

    /**
     * Represents the tracker filter button.
     */
    @NonNull
    public final FilterButtonView trackerFilterButton;

    /**
     * Private, so instances come only from bind, which null-checks every argument before calling;
     * the constructor itself only copies references and checks nothing.
     */
    private ReportAllTrackersLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allReportsRecycler, @NonNull ConstraintLayout allReportsRootView, @NonNull FilterButtonView dateFilterButton, @NonNull FilterButtonView driverFilterButton, @NonNull HorizontalScrollView filterLayout, @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton, @NonNull TextView subHeaderTitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection, @NonNull FilterButtonView trackerFilterButton) {
        this.rootView = rootView;
        this.allReportsRecycler = allReportsRecycler;
        this.allReportsRootView = allReportsRootView;
        this.dateFilterButton = dateFilterButton;
        this.driverFilterButton = driverFilterButton;
        this.filterLayout = filterLayout;
        this.globalFilterButton = globalFilterButton;
        this.groupFilterButton = groupFilterButton;
        this.subHeaderTitle = subHeaderTitle;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarSection = toolbarSection;
        this.trackerFilterButton = trackerFilterButton;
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
    public static ReportAllTrackersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root element's layout_ attributes have no parent to be turned
        // into LayoutParams, so the caller sets them when it adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file and returns a new instance of the binding.
     */
    @NonNull
    public static ReportAllTrackersLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which bind
        // needs, rather than the parent; parent still supplies LayoutParams. If attachToParent is
        // true while parent is null, the addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.report_all_trackers_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a required view is missing the exception is thrown
        // while the inflated view is already attached to parent.
        return bind(root);
    }

    /**
     * Binds the given view and returns a new instance of the binding.
     */
    @NonNull
    public static ReportAllTrackersLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the view that was not
        // found, so each assignment must come before its lookup.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it; control
        // reaches the return inside only when every required view has been found.
        missingId: {
            id = R.id.all_reports_recycler;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // on assignment, so a view with this ID but another class throws ClassCastException
            // instead of breaking.
            RecyclerView allReportsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (allReportsRecycler == null) {
                break missingId;
            }

            // The root is this layout's ConstraintLayout itself, so it needs no lookup and no null
            // check; a root of another class throws ClassCastException here.
            ConstraintLayout allReportsRootView = (ConstraintLayout) rootView;

            // Lookups run in this fixed order, so when several views are missing the message names
            // the earliest; with both dateFilterButton and toolbar absent it names
            // dateFilterButton.
            id = R.id.dateFilterButton;
            FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterButton == null) {
                break missingId;
            }

            id = R.id.driverFilterButton;
            FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (driverFilterButton == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.global_filter_button;
            FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (globalFilterButton == null) {
                break missingId;
            }

            id = R.id.groupFilterButton;
            FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (groupFilterButton == null) {
                break missingId;
            }

            id = R.id.sub_header_title;
            TextView subHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (subHeaderTitle == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_section;
            AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSection == null) {
                break missingId;
            }

            id = R.id.trackerFilterButton;
            FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (trackerFilterButton == null) {
                break missingId;
            }

            return new ReportAllTrackersLayoutBinding((ConstraintLayout) rootView, allReportsRecycler,
                    allReportsRootView, dateFilterButton, driverFilterButton, filterLayout, globalFilterButton,
                    groupFilterButton, subHeaderTitle, swipeRefresh, toolbar, toolbarSection, trackerFilterButton);
        }
        // getResourceName turns the numeric ID back into its full resource name for the message;
        // it throws Resources.NotFoundException if the ID is unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
