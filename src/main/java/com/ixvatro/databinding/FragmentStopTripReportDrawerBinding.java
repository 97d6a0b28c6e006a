/*
 * Wraps an inflated drawer layout with typed references to its root and fourteen public view
 * fields, one of which is the root itself, so callers can reach them without repeated lookups.
 * Callers either use one of the inflate overloads, which both end in bind, or pass an existing
 * view tree straight to bind. bind resolves each child id in a fixed order and builds the object
 * only once every lookup succeeds, so an instance never holds a null view. The root must be a
 * ConstraintLayout, and it is stored twice: as the private root returned by getRoot and as the
 * public stopTripReportRoot.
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

public final class FragmentStopTripReportDrawerBinding implements ViewBinding {
  /**
   * Same object as stopTripReportRoot: bind casts the view it was given, so this is the top of the
   * tree rather than a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final ConstraintLayout drawerContainer;

  @NonNull
  public final TextView emptyViewTextview;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FragmentContainerView mapViewContainer;

  /**
   * Not looked up by id; bind fills it with the cast root view itself.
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
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private FragmentStopTripReportDrawerBinding(@NonNull ConstraintLayout rootView,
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
   * With no parent, the layout's root attributes have nothing to build layout parameters from, and
   * the returned tree is detached.
   */
  @NonNull
  public static FragmentStopTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentStopTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root instead of parent, which
    // bind needs. The parent, if given, still supplies the root's layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stop_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. Lookups run in the order of the
   * constructor's arguments, and the first id that finds nothing stops the search, so only that id
   * is reported even if later ones are missing too.
   */
  @NonNull
  public static FragmentStopTripReportDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // If back_button resolves but this lookup returns null, id still holds
      // R.id.coordinatorLayout when the block is left, and the exception names that id.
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

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining three lookups run.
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

      return new FragmentStopTripReportDrawerBinding((ConstraintLayout) rootView, backButton,
          coordinatorLayout, dateFilterButton, drawerContainer, emptyViewTextview, firstLine,
          handle, headerBackground, loadingIndicator, mapViewContainer, stopTripReportRoot,
          trackerName, tripReportListview, verticalDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
