/*
 * Binds the fragment_maintenance_drawer layout, whose five required views are a RecyclerView, one
 * FilterButtonView, a SwipeRefreshLayout, a MaterialToolbar and an AppBarLayout. Either inflate
 * overload inflates the layout and delegates to bind. bind finds each view by ID among the root's
 * descendants and throws with the name of the first one missing. A built instance keeps the root
 * and the five views in final fields, all non-null.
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

public final class FragmentMaintenanceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so every instance passes through bind's null checks and the ConstraintLayout cast.
   */
  private FragmentMaintenanceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView maintenanceReminderRecyclerView,
      @NonNull FilterButtonView sortFilterButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.maintenanceReminderRecyclerView = maintenanceReminderRecyclerView;
    this.sortFilterButton = sortFilterButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller adds the returned root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent, which
    // is what bind needs; a requested attach happens on the following lines.
    View root = inflater.inflate(R.layout.fragment_maintenance_drawer, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in constructor-argument order. If both sortFilterButton and toolbar are missing,
    // only sortFilterButton is reported, because it is checked first.
    missingId: {
      id = R.id.maintenance_reminder_recycler_view;
      // Returns null when no descendant of rootView has this ID; rootView itself is not matched.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all five views were found.
      return new FragmentMaintenanceDrawerBinding((ConstraintLayout) rootView,
          maintenanceReminderRecyclerView, sortFilterButton, swipeRefresh, toolbar, toolbarLayout);
    }
    // Converts the ID left by the failed step into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
