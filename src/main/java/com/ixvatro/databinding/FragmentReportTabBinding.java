/*
 * Gives typed access to the views of the fragment_report_tab layout: a report RecyclerView, its
 * SwipeRefreshLayout, an empty-state text, a toolbar text, a HorizontalScrollView, four
 * FilterButtonView filters and a floating action button. The inflate overloads create the tree and
 * delegate to bind. bind resolves ten child views by ID in a fixed order and constructs the
 * binding only if all of them are present; otherwise it throws, naming the first missing ID. No
 * public field refers to the root, which is reachable only through getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentReportTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allReportsRecycler;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final TextView reportsToolBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentReportTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allReportsRecycler, @NonNull FilterButtonView dateFilterButton,
      @NonNull FilterButtonView driverFilterButton, @NonNull TextView emptyTextview,
      @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull TextView reportsToolBar,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.allReportsRecycler = allReportsRecycler;
    this.dateFilterButton = dateFilterButton;
    this.driverFilterButton = driverFilterButton;
    this.emptyTextview = emptyTextview;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.reportsToolBar = reportsToolBar;
    this.swipeRefresh = swipeRefresh;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching happens separately
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_report_tab, parent, false);
    // A true attachToParent needs a parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup the break leaves id set to that view's ID. For example, if
    // swipe_refresh is missing, id holds R.id.swipe_refresh and trackerFilterButton is never
    // looked up.
    missingId: {
      id = R.id.all_reports_recycler;
      RecyclerView allReportsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allReportsRecycler == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      // The generic lookup casts to FilterButtonView on assignment, so a view with this ID of
      // another type throws ClassCastException rather than reaching the missing-view message.
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.driverFilterButton;
      FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (driverFilterButton == null) {
        break missingId;
      }

      id = R.id.empty_textview;
      TextView emptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextview == null) {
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

      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.reports_tool_bar;
      TextView reportsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // rootView is cast only here, after all ten lookups, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentReportTabBinding((ConstraintLayout) rootView, allReportsRecycler,
          dateFilterButton, driverFilterButton, emptyTextview, filterLayout, globalFilterButton,
          groupFilterButton, reportsToolBar, swipeRefresh, trackerFilterButton);
    }
    // Converts the failed ID into its package:type/entry resource name, for instance one ending in
    // id/swipe_refresh, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
