/*
 * Binds the views of the geofences tab layout to typed fields. inflate builds
 * R.layout.activity_geofences_tab and hands its root to bind, which looks up each required child
 * by ID and passes them with the root to the private constructor. Every lookup must succeed;
 * otherwise bind throws a NullPointerException naming the first missing ID, and no binding is
 * created. The resulting object holds only final view references and keeps no other state, and
 * getRoot returns the inflated root.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityGeofencesTabBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind also stores this same object in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind casts the root view itself, so container and getRoot() always return one
   * and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This and every other public view field below is found by ID in bind and is never null, because
   * bind throws before calling the constructor if any lookup returns null.
   */
  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final RecyclerView geofenceListRecyclerView;

  @NonNull
  public final RecyclerView geofenceVisitsRecyclerView;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FloatingActionButton newGeofenceButton;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshGeofenceActivities;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshGeofenceList;

  @NonNull
  public final ConstraintLayout tabContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tabsBackground;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Private, so instances come only from bind after every required lookup has passed; it stores
   * its arguments without checking them.
   */
  private ActivityGeofencesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
      @NonNull FilterButtonView driverFilterButton, @NonNull ConstraintLayout filterBar,
      @NonNull RecyclerView geofenceListRecyclerView,
      @NonNull RecyclerView geofenceVisitsRecyclerView,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
      @NonNull FloatingActionButton newGeofenceButton,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull SwipeRefreshLayout swipeRefreshGeofenceActivities,
      @NonNull SwipeRefreshLayout swipeRefreshGeofenceList, @NonNull ConstraintLayout tabContent,
      @NonNull TabLayout tabs, @NonNull ConstraintLayout tabsBackground,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.driverFilterButton = driverFilterButton;
    this.filterBar = filterBar;
    this.geofenceListRecyclerView = geofenceListRecyclerView;
    this.geofenceVisitsRecyclerView = geofenceVisitsRecyclerView;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.navView = navView;
    this.newGeofenceButton = newGeofenceButton;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.swipeRefreshGeofenceActivities = swipeRefreshGeofenceActivities;
    this.swipeRefreshGeofenceList = swipeRefreshGeofenceList;
    this.tabContent = tabContent;
    this.tabs = tabs;
    this.tabsBackground = tabsBackground;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeofencesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofencesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params during
    // inflation. Attaching, when requested, happens separately below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_geofences_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding is the same whether or not the root was
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order. The labeled block missingId lets any failed
   * lookup jump past the return straight to the error path at the end.
   */
  @NonNull
  public static ActivityGeofencesTabBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so at a break it holds the ID of the view that was not
    // found, and the thrown message can name it.
    int id;
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; the
      // root's own ID is never checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The result type comes from the declared variable, so a view of another class with this ID
      // fails with ClassCastException instead.
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.driverFilterButton;
      FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (driverFilterButton == null) {
        break missingId;
      }

      // Only the first missing view is reported. If filter_bar and tabs were both absent, the
      // break here leaves id at R.id.filter_bar, and tabs is never looked up.
      id = R.id.filter_bar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.geofence_list_recycler_view;
      RecyclerView geofenceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceListRecyclerView == null) {
        break missingId;
      }

      id = R.id.geofence_visits_recycler_view;
      RecyclerView geofenceVisitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceVisitsRecyclerView == null) {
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

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.new_geofence_button;
      FloatingActionButton newGeofenceButton = ViewBindings.findChildViewById(rootView, id);
      if (newGeofenceButton == null) {
        break missingId;
      }

      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_geofence_activities;
      SwipeRefreshLayout swipeRefreshGeofenceActivities = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshGeofenceActivities == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_geofence_list;
      SwipeRefreshLayout swipeRefreshGeofenceList = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshGeofenceList == null) {
        break missingId;
      }

      id = R.id.tab_content;
      ConstraintLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_background;
      ConstraintLayout tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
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

      // rootView is cast again and passed alongside container, which is that same object.
      return new ActivityGeofencesTabBinding((ConstraintLayout) rootView, container, dateFilterButton,
          driverFilterButton, filterBar, geofenceListRecyclerView, geofenceVisitsRecyclerView,
          globalFilterButton, groupFilterButton, navView, newGeofenceButton, searchTextInputEditText,
          searchTextInputLayout, swipeRefreshGeofenceActivities, swipeRefreshGeofenceList, tabContent,
          tabs, tabsBackground, toolbar, toolbarSection, trackerFilterButton);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as an unchecked exception
    // rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
