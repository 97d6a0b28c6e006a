/*
 * Binds the alerts tab screen under a ConstraintLayout root. The root holds a list, a refresh
 * container, a scrollable row of filter buttons, a floating button, a switch with its title, a
 * text toolbar and a bottom navigation view. Callers use an inflate method or pass an existing
 * view to bind. bind searches for thirteen children in a fixed order and stops at the first one
 * missing. The root itself is exposed both through getRoot and through the container field, so a
 * returned binding has no null fields.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityAlertsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView alertFilterButton;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAlerts;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  @NonNull
  public final TextView videoFilterTitle;

  @NonNull
  public final SwitchMaterial videosOnlySwitch;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup has passed.
   * Adding a view means updating this parameter list, the fields, and the call in bind in the same
   * order.
   */
  private ActivityAlertsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView alertFilterButton, @NonNull RecyclerView alertsRecyclerView,
      @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
      @NonNull FilterButtonView driverFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
      @NonNull SwipeRefreshLayout swipeRefreshAlerts, @NonNull TextView toolbar,
      @NonNull FilterButtonView trackerFilterButton, @NonNull TextView videoFilterTitle,
      @NonNull SwitchMaterial videosOnlySwitch) {
    this.rootView = rootView;
    this.alertFilterButton = alertFilterButton;
    this.alertsRecyclerView = alertsRecyclerView;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.driverFilterButton = driverFilterButton;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.navView = navView;
    this.swipeRefreshAlerts = swipeRefreshAlerts;
    this.toolbar = toolbar;
    this.trackerFilterButton = trackerFilterButton;
    this.videoFilterTitle = videoFilterTitle;
    this.videosOnlySwitch = videosOnlySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent provide layout params.
    // addView then runs only on request, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_alerts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so leaving the block by break keeps the id of the failing
    // view. For example, if nav_view is absent, the lookups for alertFilterButton through
    // groupFilterButton have succeeded, id equals R.id.nav_view, and the later lookups for
    // swipe_refresh_alerts onward never run.
    missingId: {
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

      // Casting here means a root of another type throws ClassCastException once the first two
      // lookups succeed, before any later view is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // The floating button is looked up by global_filter_button, while the filter buttons above
      // and below use camel-case ids. Each id must match the layout exactly as written.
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

      id = R.id.swipe_refresh_alerts;
      SwipeRefreshLayout swipeRefreshAlerts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAlerts == null) {
        break missingId;
      }

      // The field is called toolbar but is typed as a TextView, so the layout's view with this id
      // must be a TextView or one of its subclasses.
      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      id = R.id.video_filter_title;
      TextView videoFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoFilterTitle == null) {
        break missingId;
      }

      id = R.id.videos_only_switch;
      SwitchMaterial videosOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (videosOnlySwitch == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container. The remaining arguments follow the
      // constructor's parameter order, which matches the field order rather than the lookup order.
      return new ActivityAlertsTabBinding((ConstraintLayout) rootView, alertFilterButton,
          alertsRecyclerView, container, dateFilterButton, driverFilterButton, filterLayout,
          globalFilterButton, groupFilterButton, navView, swipeRefreshAlerts, toolbar,
          trackerFilterButton, videoFilterTitle, videosOnlySwitch);
    }
    // Resolves the failed id to its resource name so the exception names the missing view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
