/*
 * Holds typed references to the views of the customer_visits_filter_and_search layout: an edit
 * text with a clear icon, a HorizontalScrollView and a ConstraintLayout holding six
 * FilterButtonView items, and a floating action button. Both inflate overloads end in bind, and a
 * caller that already has the inflated view can call bind directly. bind looks up each child by id
 * in a fixed order and builds the instance only when all eleven are found; otherwise it throws,
 * naming the id that failed. An instance holds nothing but these references and getRoot exposes
 * the root.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is therefore non-null once a binding exists.
 */
public final class CustomerVisitsFilterAndSearchBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; bind fills it by casting the view it receives, not by
   * an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final FilterButtonView descendingFilterButton;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final ConstraintLayout filterBar;

  /**
   * Like every public field, this comes from an unchecked generic lookup, so if the layout gives
   * this id to a view of another class, bind fails with ClassCastException at the assignment
   * rather than with the missing-view message.
   */
  @NonNull
  public final HorizontalScrollView filterBarLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Only stores the references; every null check has already been done in bind before this runs.
   */
  private CustomerVisitsFilterAndSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton,
      @NonNull FilterButtonView dateFilterButton, @NonNull FilterButtonView descendingFilterButton,
      @NonNull FilterButtonView driverFilterButton, @NonNull ConstraintLayout filterBar,
      @NonNull HorizontalScrollView filterBarLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull AppCompatEditText searchBar,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.dateFilterButton = dateFilterButton;
    this.descendingFilterButton = descendingFilterButton;
    this.driverFilterButton = driverFilterButton;
    this.filterBar = filterBar;
    this.filterBarLayout = filterBarLayout;
    this.globalFilterButton = globalFilterButton;
    this.searchBar = searchBar;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CustomerVisitsFilterAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerVisitsFilterAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root, never the
    // parent; a non-null parent still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.customer_visits_filter_and_search, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required child is absent, and with ClassCastException
   * when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static CustomerVisitsFilterAndSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the id that failed; for example, if clear_search is found but
    // customerFilterButton is not, the message names customerFilterButton and no later id is
    // looked up.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.customerFilterButton;
      FilterButtonView customerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerFilterButton == null) {
        break missingId;
      }

      id = R.id.customerGroupFilterButton;
      FilterButtonView customerGroupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupFilterButton == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.descendingFilterButton;
      FilterButtonView descendingFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (descendingFilterButton == null) {
        break missingId;
      }

      id = R.id.driverFilterButton;
      FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (driverFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_bar_layout;
      HorizontalScrollView filterBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterBarLayout == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a missing child is
      // reported even when the root has the wrong type.
      return new CustomerVisitsFilterAndSearchBinding((ConstraintLayout) rootView, clearSearch,
          customerFilterButton, customerGroupFilterButton, dateFilterButton,
          descendingFilterButton, driverFilterButton, filterBar, filterBarLayout,
          globalFilterButton, searchBar, trackerFilterButton);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable; it is reached only through a break, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
