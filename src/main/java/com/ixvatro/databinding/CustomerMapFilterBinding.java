/*
 * Binds the customer map filter layout, exposing two FilterButtonView instances, a filter bar
 * ConstraintLayout and a HorizontalScrollView alongside the root ConstraintLayout. inflate creates
 * the views and calls bind, which resolves the four children by ID in a fixed order and throws
 * with the first missing one. The binding is built only when all four are found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class CustomerMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FilterButtonView comes from ixvatro.presentation.view. The view under this ID must be of that
   * class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final HorizontalScrollView filterBarLayout;

  private CustomerMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton, @NonNull ConstraintLayout filterBar,
      @NonNull HorizontalScrollView filterBarLayout) {
    this.rootView = rootView;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.filterBar = filterBar;
    this.filterBarLayout = filterBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the new root rather than the parent lets bind search this layout. With
    // attachToParent true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMapFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run customerFilterButton, customerGroupFilterButton, filter_bar, filter_bar_layout.
    // If the last two are both absent, the message names filter_bar.
    missingId: {
      id = R.id.customerFilterButton;
      // The lookup returns the view typed by this assignment. A view of another class under this
      // ID fails with ClassCastException rather than the missing-view exception.
      FilterButtonView customerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerFilterButton == null) {
        break missingId;
      }

      id = R.id.customerGroupFilterButton;
      FilterButtonView customerGroupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupFilterButton == null) {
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

      // The root is cast only after all four lookups succeed, and throws ClassCastException if it
      // is not a ConstraintLayout.
      return new CustomerMapFilterBinding((ConstraintLayout) rootView, customerFilterButton,
          customerGroupFilterButton, filterBar, filterBarLayout);
    }
    // Resolves the stored ID to its resource name, for example package:id/filter_bar_layout when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
