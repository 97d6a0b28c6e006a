/*
 * Gives a customer groups screen typed access to an add button, a done text view, an empty-state
 * text view, a progress bar and a RecyclerView. The inflate overloads build the tree and call
 * bind, which checks the five ids in field order and only then constructs the binding. All five
 * references are final and non-null, so code using any of them needs no null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

/**
 * Binds fragment_customer_groups. Every field is non-null once bind returns, because any missing
 * view aborts binding.
 */
public final class FragmentCustomerGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addGroupButton;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView groupsEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind's five checks are the only route to an instance.
   */
  private FragmentCustomerGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addGroupButton, @NonNull TextView done,
      @NonNull TextView groupsEmptyState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addGroupButton = addGroupButton;
    this.done = done;
    this.groupsEmptyState = groupsEmptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching comes before bind, so a missing-view exception leaves the root added to the parent.
   */
  @NonNull
  public static FragmentCustomerGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The attach flag is applied by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerGroupsBinding bind(@NonNull View rootView) {
    // Always equals the id of the most recent lookup, which on failure is the one that returned
    // null.
    int id;
    missingId: {
      id = R.id.add_group_button;
      // The lookup starts at the root's children, so a view with this id on the root itself would
      // not be found.
      FloatingActionButton addGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addGroupButton == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.groups_empty_state;
      TextView groupsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCustomerGroupsBinding((ConstraintLayout) rootView, addGroupButton, done,
          groupsEmptyState, progressBar, recyclerView);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With add_group_button missing, nothing else is searched, and the message names
    // add_group_button even if other views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
