/*
 * Binds the fragment_safety_trip_report_drawer layout. Its views include a back button, a map
 * FragmentContainerView, a CoordinatorLayout, a drawer container with a handle image, header texts
 * and background, a trip report RecyclerView, a ProgressBar and an empty-state text. The inflate
 * overloads inflate the tree and pass it to bind. bind looks up thirteen children by ID in
 * declaration order and takes the root itself by cast, so stopTripReportRoot and getRoot return
 * the same ConstraintLayout. The first missing ID stops binding with an exception; otherwise every
 * field is set and non-null.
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

public final class FragmentSafetyTripReportDrawerBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * A FragmentContainerView, so its content is supplied by placing a fragment in it rather than by
   * adding child views through this binding.
   */
  @NonNull
  public final FragmentContainerView mapViewContainer;

  @NonNull
  public final ConstraintLayout stopTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  /**
   * Bound as a TextView. The layout element with this ID must be a TextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView verticalDivider;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentSafetyTripReportDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FilterButtonView dateFilterButton,
      @NonNull ConstraintLayout drawerContainer, @NonNull TextView emptyViewTextview,
      @NonNull TextView firstLine, @NonNull ImageView handle, @NonNull View headerBackground,
      @NonNull ProgressBar loadingIndicator,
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

  @NonNull
  public static FragmentSafetyTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done explicitly below so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_safety_trip_report_drawer, parent, false);
    // A true attachToParent requires a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTripReportDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out with id still naming the view that failed. For example, if
    // loading_indicator is absent, id holds R.id.loading_indicator and the last four lookups never
    // run.
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so each assignment casts; a view found under this ID but of
      // another type throws ClassCastException instead of breaking out.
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

      // The root is cast rather than searched for, so it throws ClassCastException here if it is
      // not a ConstraintLayout. This happens after ten lookups have passed but before tracker_name
      // is checked.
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

      // Reached only when all thirteen lookups succeeded; the root is passed twice, as rootView
      // and as stopTripReportRoot.
      return new FragmentSafetyTripReportDrawerBinding((ConstraintLayout) rootView, backButton,
          coordinatorLayout, dateFilterButton, drawerContainer, emptyViewTextview, firstLine,
          handle, headerBackground, loadingIndicator, mapViewContainer, stopTripReportRoot,
          trackerName, tripReportListview, verticalDivider);
    }
    // Resolves the numeric ID to its package:type/entry name, for instance one ending in
    // id/tracker_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
