/*
 * Gives typed access to the views of the customers-list layout: a floating add button, an
 * empty-state text, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build
 * R.layout.fragment_my_customers and pass the tree to bind. bind looks up the four children in
 * order and throws on the first missing one, naming it. getRoot returns the top ConstraintLayout.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMyCustomersBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addCustomer;

  @NonNull
  public final TextView customersEmptyState;

  @NonNull
  public final RecyclerView customersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyCustomers;

  private FragmentMyCustomersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addCustomer, @NonNull TextView customersEmptyState,
      @NonNull RecyclerView customersRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshMyCustomers) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.customersEmptyState = customersEmptyState;
    this.customersRecyclerView = customersRecyclerView;
    this.swipeRefreshMyCustomers = swipeRefreshMyCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only. The view is attached below only when asked, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomersBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here with id set to the view just searched for, so the throw after
    // the block reports exactly that view.
    missingId: {
      id = R.id.add_customer;
      FloatingActionButton addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.customers_empty_state;
      TextView customersEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (customersEmptyState == null) {
        break missingId;
      }

      id = R.id.customers_recycler_view;
      RecyclerView customersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customersRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_my_customers;
      SwipeRefreshLayout swipeRefreshMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMyCustomers == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMyCustomersBinding((ConstraintLayout) rootView, addCustomer,
          customersEmptyState, customersRecyclerView, swipeRefreshMyCustomers);
    }
    // Example: if swipe_refresh_my_customers is absent, the first three lookups pass and id is
    // left at that ID, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
