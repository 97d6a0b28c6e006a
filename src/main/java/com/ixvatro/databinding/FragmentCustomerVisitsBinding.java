/*
 * Wraps the customer visits list layout: a SwipeRefreshLayout, a TextView and a RecyclerView under
 * a ConstraintLayout root. Both inflate overloads end in bind, which looks the three children up
 * by id and calls the private constructor only when all are found.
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

import com.ixvatro.R;

/**
 * Binds fragment_customer_visits. Every field is non-null once bind returns, because any missing
 * view aborts binding.
 */
public final class FragmentCustomerVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding adds no refresh listener; that is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCustomerVisits;

  /**
   * This view and the list are both bound every time; nothing here sets visibility, so which one
   * shows is up to the caller.
   */
  @NonNull
  public final TextView visitsEmptyState;

  @NonNull
  public final RecyclerView visitsRecyclerView;

  private FragmentCustomerVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshCustomerVisits, @NonNull TextView visitsEmptyState,
      @NonNull RecyclerView visitsRecyclerView) {
    this.rootView = rootView;
    this.swipeRefreshCustomerVisits = swipeRefreshCustomerVisits;
    this.visitsEmptyState = visitsEmptyState;
    this.visitsRecyclerView = visitsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the code after this block, skipping the return.
    missingId: {
      id = R.id.swipe_refresh_customer_visits;
      // findChildViewById looks below the root, so this view may sit at any depth, not only as a
      // direct child.
      SwipeRefreshLayout swipeRefreshCustomerVisits = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCustomerVisits == null) {
        break missingId;
      }

      id = R.id.visits_empty_state;
      TextView visitsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (visitsEmptyState == null) {
        break missingId;
      }

      id = R.id.visits_recycler_view;
      // If two views share this id, the first one found in the child search is bound.
      RecyclerView visitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentCustomerVisitsBinding((ConstraintLayout) rootView,
          swipeRefreshCustomerVisits, visitsEmptyState, visitsRecyclerView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with the list missing, id holds R.id.visits_recycler_view and its resource name
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
