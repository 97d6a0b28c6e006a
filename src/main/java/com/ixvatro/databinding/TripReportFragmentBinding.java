/*
 * Binds the 12 required child views of the trip_report_fragment layout to typed final fields: a
 * Toolbar with a title TextView, a HorizontalScrollView, a FilterButtonView and a
 * FloatingActionButton, a Google Maps MapView with a ProgressBar, a RecyclerView, and other views.
 * inflate creates the view tree and always delegates to bind, which finds each view by id and
 * builds the object through the private constructor. If any id is missing, bind throws and names
 * the first id it could not find. The root must be a ConstraintLayout because bind casts it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class TripReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a Button, so any click listener is set on this
   * container view.
   */
  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backCarret;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * A Google Maps MapView only draws once its owner forwards the lifecycle calls to it, such as
   * onCreate and onResume; holding this reference does not do that.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final ProgressBar loadingMapIndicator;

  @NonNull
  public final TextView noTripsFoundText;

  @NonNull
  public final Toolbar reportsToolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final ConstraintLayout tripsDrawer;

  /**
   * Private, so objects come only from bind after every view has been found; it stores the
   * references and checks nothing.
   */
  private TripReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backCarret,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull MapView googleMapView,
      @NonNull ProgressBar loadingMapIndicator, @NonNull TextView noTripsFoundText,
      @NonNull Toolbar reportsToolBar, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView tripReportListview, @NonNull ConstraintLayout tripsDrawer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backCarret = backCarret;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.googleMapView = googleMapView;
    this.loadingMapIndicator = loadingMapIndicator;
    this.noTripsFoundText = noTripsFoundText;
    this.reportsToolBar = reportsToolBar;
    this.toolbarTitle = toolbarTitle;
    this.tripReportListview = tripReportListview;
    this.tripsDrawer = tripsDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static TripReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller supplies
    // layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.trip_report_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripReportFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, keeping its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first missing view, so if back_button and
      // trips_drawer were both absent, only back_button would be reported.
      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_carret;
      ImageView backCarret = ViewBindings.findChildViewById(rootView, id);
      if (backCarret == null) {
        break missingId;
      }

      // This id is camel case, unlike most ids here, so the layout must keep exactly this spelling
      // for the lookup to succeed.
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

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.loading_map_indicator;
      ProgressBar loadingMapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingMapIndicator == null) {
        break missingId;
      }

      id = R.id.no_trips_found_text;
      TextView noTripsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noTripsFoundText == null) {
        break missingId;
      }

      id = R.id.reports_tool_bar;
      Toolbar reportsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trip_report_listview;
      RecyclerView tripReportListview = ViewBindings.findChildViewById(rootView, id);
      if (tripReportListview == null) {
        break missingId;
      }

      id = R.id.trips_drawer;
      ConstraintLayout tripsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tripsDrawer == null) {
        break missingId;
      }

      // Reached only after all 12 views were found; the root cast fails with a ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new TripReportFragmentBinding((ConstraintLayout) rootView, backButton, backCarret,
          dateFilterButton, filterLayout, globalFilterButton, googleMapView, loadingMapIndicator,
          noTripsFoundText, reportsToolBar, toolbarTitle, tripReportListview, tripsDrawer);
    }
    // id still holds the failed lookup, and getResourceName gives the package:type/entry form,
    // e.g. ending in id/trips_drawer when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
