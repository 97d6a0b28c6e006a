/*
 * Binds a layout with a ConstraintLayout root that must contain a FilterButtonView, a
 * RecyclerView, an AppBarLayout, a SwipeRefreshLayout and a MaterialToolbar. The root is exposed
 * twice, through getRoot and as container. bind casts the root before any lookup, then finds the
 * five children by id in a fixed order and throws a NullPointerException naming the first absent
 * one.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityGeofenceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The view under dateFilterButton must be a FilterButtonView or a subclass, since the lookup
   * casts to this type.
   */
  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final RecyclerView geofenceRecyclerView;

  @NonNull
  public final AppBarLayout geofencesToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshGeofences;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityGeofenceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
      @NonNull RecyclerView geofenceRecyclerView, @NonNull AppBarLayout geofencesToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshGeofences, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.geofenceRecyclerView = geofenceRecyclerView;
    this.geofencesToolbar = geofencesToolbar;
    this.swipeRefreshGeofences = swipeRefreshGeofences;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_geofence_drawer, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeofenceDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first and is not a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.geofence_recycler_view;
      RecyclerView geofenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.geofences_toolbar;
      // geofences_toolbar must be an AppBarLayout while the toolbar id below must be a
      // MaterialToolbar; swapping the two ids in the layout fails as a ClassCastException, not as
      // a missing view.
      AppBarLayout geofencesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (geofencesToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_geofences;
      SwipeRefreshLayout swipeRefreshGeofences = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshGeofences == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last of the five lookups; getting past it means every required child was found.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice.
      return new ActivityGeofenceDrawerBinding((ConstraintLayout) rootView, container,
          dateFilterButton, geofenceRecyclerView, geofencesToolbar, swipeRefreshGeofences, toolbar);
    }
    // Names the first missing id in lookup order, such as "com.ixvatro:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
