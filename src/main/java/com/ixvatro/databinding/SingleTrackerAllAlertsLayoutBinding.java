/*
 * Gives typed access to the views of single_tracker_all_alerts_layout: an app bar holding a
 * toolbar, a horizontally scrolling row of alert and date filter buttons, and a swipe-to-refresh
 * alert list. The one-argument inflate delegates to the three-argument inflate. That method
 * inflates the layout, optionally attaches it, and always finishes in bind. bind looks up seven
 * child views in a fixed order and reuses the root itself as container. It returns an instance
 * only when every lookup succeeds, and otherwise throws an exception naming the first id that
 * failed.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * A ViewBinding class for the single_tracker_all_alerts_layout.xml layout.
 */
public final class SingleTrackerAllAlertsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FilterButtonView alertFilterButton;

    @NonNull
    public final RecyclerView alertsRecyclerView;

    @NonNull
    public final AppBarLayout alertsToolbar;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FilterButtonView dateFilterButton;

    @NonNull
    public final HorizontalScrollView filterLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshAlerts;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private SingleTrackerAllAlertsLayoutBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull FilterButtonView alertFilterButton, @NonNull RecyclerView alertsRecyclerView,
                                                @NonNull AppBarLayout alertsToolbar, @NonNull ConstraintLayout container,
                                                @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
                                                @NonNull SwipeRefreshLayout swipeRefreshAlerts, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.alertFilterButton = alertFilterButton;
        this.alertsRecyclerView = alertsRecyclerView;
        this.alertsToolbar = alertsToolbar;
        this.container = container;
        this.dateFilterButton = dateFilterButton;
        this.filterLayout = filterLayout;
        this.swipeRefreshAlerts = swipeRefreshAlerts;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTrackerAllAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no container provides layout parameters and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTrackerAllAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so root is this layout's own root view, which
        // bind needs.
        View root = inflater.inflate(R.layout.single_tracker_all_alerts_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTrackerAllAlertsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in the order of the fields. If both dateFilterButton and toolbar are
            // missing, the message names dateFilterButton, because that lookup fails first.
            id = R.id.alertFilterButton;
            FilterButtonView alertFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (alertFilterButton == null) {
                break missingId;
            }

            id = R.id.alerts_recycler_view;
            RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (alertsRecyclerView == null) {
                break missingId;
            }

            id = R.id.alerts_toolbar;
            AppBarLayout alertsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (alertsToolbar == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView and never matches the root itself, so
            // the root that serves as container is cast rather than looked up. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Both filter buttons have the same view type and are told apart only by their ids.
            id = R.id.dateFilterButton;
            FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterButton == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_alerts;
            SwipeRefreshLayout swipeRefreshAlerts = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshAlerts == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // container and rootView are passed as the same object, so getRoot() and container
            // always refer to one view.
            return new SingleTrackerAllAlertsLayoutBinding((ConstraintLayout) rootView,
                    alertFilterButton, alertsRecyclerView, alertsToolbar, container, dateFilterButton,
                    filterLayout, swipeRefreshAlerts, toolbar);
        }
        // Only reachable by a break; id is the last value assigned before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
