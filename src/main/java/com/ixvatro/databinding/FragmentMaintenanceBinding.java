/*
 * Holds typed references to the views of the fragment_maintenance layout, so callers reach them
 * without their own ID lookups. Either inflate overload inflates the layout and hands the new root
 * to bind. bind can also be called directly on a view inflated elsewhere. It finds each of the
 * nine required child views by ID and passes them, with the root, to the private constructor. An
 * instance is built only when every view is found and the root is a ConstraintLayout; otherwise an
 * exception is thrown, so every public field of an instance is non-null and fixed for its
 * lifetime.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentMaintenanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with the ConstraintLayout
   * type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A HorizontalScrollView, so its content can scroll sideways when wider than the view.
   */
  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * Three fields share the FilterButtonView type (group, sort, tracker); only their separate IDs
   * tell them apart, so each ID must be unique in the layout.
   */
  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final RecyclerView maintenanceReminderRecyclerView;

  @NonNull
  public final FilterButtonView sortFilterButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton,
      @NonNull RecyclerView maintenanceReminderRecyclerView,
      @NonNull FilterButtonView sortFilterButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.maintenanceReminderRecyclerView = maintenanceReminderRecyclerView;
    this.sortFilterButton = sortFilterButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no parent layout params and the root is attached
    // nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is always
    // false so the call returns the layout's own root rather than the parent; attaching is then
    // done by hand, and bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    // A null parent with attachToParent true fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order and each step sets id before searching. For example, if
    // filter_layout is found but global_filter_button is not, the block ends with id equal to
    // R.id.global_filter_button and the later views are never searched.
    missingId: {
      id = R.id.filter_layout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view carries the ID.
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

      id = R.id.maintenance_reminder_recycler_view;
      RecyclerView maintenanceReminderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceReminderRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortFilterButton;
      FilterButtonView sortFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterButton == null) {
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

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMaintenanceBinding((ConstraintLayout) rootView, filterLayout,
          globalFilterButton, groupFilterButton, maintenanceReminderRecyclerView, sortFilterButton,
          swipeRefresh, toolbar, toolbarLayout, trackerFilterButton);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message ends with
    // something like :id/global_filter_button instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a layout lacking any required view stops here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
