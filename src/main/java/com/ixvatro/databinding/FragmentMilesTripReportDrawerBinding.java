/*
 * Binds the thirteen child views of the fragment_miles_trip_report_drawer layout to typed,
 * non-null fields. These are a back button, a date filter button, a list, a map container, a
 * loading indicator, text labels and header pieces. inflate creates the view tree and hands its
 * root to bind, and bind resolves every id in a fixed order. The first id it cannot find ends the
 * lookups with an exception that names it. The ConstraintLayout root is reachable only through
 * getRoot, since no field aliases it here.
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

public final class FragmentMilesTripReportDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * FilterButtonView is the app's own view type. The lookup's generic result is cast at
   * assignment, so a view of another class under this id throws ClassCastException in bind.
   */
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
   * Typed as plain View, so any view class under the header_background id is accepted.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FragmentContainerView mapViewContainer;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  /**
   * Despite the divider name, the element with this id must be a TextView or a subclass of it, or
   * bind fails on the cast.
   */
  @NonNull
  public final TextView verticalDivider;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentMilesTripReportDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FilterButtonView dateFilterButton, @NonNull ConstraintLayout drawerContainer,
      @NonNull TextView emptyViewTextview, @NonNull TextView firstLine, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull ProgressBar loadingIndicator,
      @NonNull FragmentContainerView mapViewContainer, @NonNull TextView trackerName,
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
  public static FragmentMilesTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilesTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps inflate returning the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_miles_trip_report_drawer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMilesTripReportDrawerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any lookup below skips the return and falls through to the error that names the
    // id.
    missingId: {
      // Resource ids here mix snake_case and camelCase, so R.id names do not always match the
      // field names; back_button, for example, becomes backButton.
      id = R.id.back_button;
      // findChildViewById checks only descendants of rootView, never rootView itself.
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
      // Holds only the container view; whatever fragment is placed inside it is not part of this
      // binding.
      FragmentContainerView mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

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

      // The root is cast only after all thirteen lookups succeed. A root of another class fails
      // here with ClassCastException.
      return new FragmentMilesTripReportDrawerBinding((ConstraintLayout) rootView, backButton,
          coordinatorLayout, dateFilterButton, drawerContainer, emptyViewTextview, firstLine,
          handle, headerBackground, loadingIndicator, mapViewContainer, trackerName,
          tripReportListview, verticalDivider);
    }
    // For example, if every view through loading_indicator is found but mapViewContainer is not,
    // id holds R.id.mapViewContainer, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
