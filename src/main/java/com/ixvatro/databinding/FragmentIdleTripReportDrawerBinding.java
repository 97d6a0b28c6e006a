/*
 * Binds the idle trip report drawer layout to typed fields, following the same path as the other
 * bindings: inflate creates the hierarchy, and bind checks each required child id in turn.
 * Fourteen of the references come from id lookups. stopTripReportRoot is not looked up at all: it
 * is the root view itself, so it is the same object that getRoot returns. A missing child stops
 * bind at the first absent id and raises an exception that carries that id's resource name, so an
 * instance never has a null field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentIdleTripReportDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * FilterButtonView is a view type from the app's own presentation package, found like any other
   * child by its id.
   */
  @NonNull
  public final FilterButtonView dateFilterButton;

  /**
   * A ConstraintLayout nested inside the root, found by id, so it is a different object from
   * rootView and from stopTripReportRoot.
   */
  @NonNull
  public final ConstraintLayout drawerContainer;

  @NonNull
  public final TextView emptyViewTextview;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView handle;

  /**
   * Typed as a plain View, so callers get only the base View methods without casting.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FragmentContainerView mapViewContainer;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout stopTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final TextView verticalDivider;

  /**
   * rootView and stopTripReportRoot receive the same object from bind.
   */
  private FragmentIdleTripReportDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FilterButtonView dateFilterButton, @NonNull ConstraintLayout drawerContainer,
      @NonNull TextView emptyViewTextview, @NonNull TextView firstLine, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull ProgressBar loadingIndicator,
      @NonNull FragmentContainerView mapViewContainer,
      @NonNull ConstraintLayout stopTripReportRoot, @NonNull TextView trackerName,
      @NonNull RecyclerView tripReportListview, @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.dateFilterButton = dateFilterButton;
    this.drawerContainer = drawerContainer;
    this.emptyViewTextview = emptyViewTextview;
    this.firstLine = firstLine;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.loadingIndicator = loadingIndicator;
    this.mapViewContainer = mapViewContainer;
    this.stopTripReportRoot = stopTripReportRoot;
    this.trackerName = trackerName;
    this.tripReportListview = tripReportListview;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds.
   */
  @NonNull
  public static FragmentIdleTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdleTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_idle_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first that is missing, so later missing ids
   * go unreported until the earlier one is fixed.
   */
  @NonNull
  public static FragmentIdleTripReportDrawerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids in snake case, such as back_button, map to camel-case fields such as backButton.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.drawerContainer;
      ConstraintLayout drawerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContainer == null) {
        break missingId;
      }

      id = R.id.empty_view_textview;
      TextView emptyViewTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextview == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FragmentContainerView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, since the lookup searches the root's
      // children and their descendants, not the root itself.
      ConstraintLayout stopTripReportRoot = (ConstraintLayout) rootView;

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.trip_report_listview;
      RecyclerView tripReportListview = ViewBindings.findChildViewById(rootView, id);
      if (tripReportListview == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, and rootView is passed
      // again as stopTripReportRoot.
      return new FragmentIdleTripReportDrawerBinding((ConstraintLayout) rootView, backButton,
          coordinatorLayout, dateFilterButton, drawerContainer, emptyViewTextview, firstLine,
          handle, headerBackground, loadingIndicator, mapViewContainer, stopTripReportRoot,
          trackerName, tripReportListview, verticalDivider);
    }
    // Example: with no tracker_name child, id holds R.id.tracker_name here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
