/*
 * Binds the fragment_stop_tracking_customer_picker layout, pairing six plain views with a nested
 * binding for an included filter section. The inflate overloads create the tree and pass its root
 * to bind. bind finds each child by id in turn and throws, naming the first missing id, before any
 * instance is made. Because the filter section is held as its own binding object, callers reach
 * its views through customersFilterLayout rather than through fields here.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentStopTrackingCustomerPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView customersEmptyState;

  /**
   * A binding object rather than a view, built by MyCustomersFilterBinding.bind from the included
   * view found under customers_filter_layout.
   */
  @NonNull
  public final MyCustomersFilterBinding customersFilterLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentStopTrackingCustomerPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView customersEmptyState,
      @NonNull MyCustomersFilterBinding customersFilterLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customersEmptyState = customersEmptyState;
    this.customersFilterLayout = customersFilterLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTrackingCustomerPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a tree with no parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTrackingCustomerPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_stop_tracking_customer_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child below rootView by id, wraps the filter section in its own
   * binding, and builds the instance only when nothing was missing.
   */
  @NonNull
  public static FragmentStopTrackingCustomerPickerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out reports the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.customers_empty_state;
      TextView customersEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (customersEmptyState == null) {
        break missingId;
      }

      id = R.id.customers_filter_layout;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View customersFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (customersFilterLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; if it
      // throws, that exception passes straight out of this method.
      MyCustomersFilterBinding binding_customersFilterLayout = MyCustomersFilterBinding.bind(customersFilterLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentStopTrackingCustomerPickerBinding((ConstraintLayout) rootView,
          appBarLayout, customersEmptyState, binding_customersFilterLayout, progressBar,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // id holds the resource of the lookup that failed, so the message names that single view, even
    // if more are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
