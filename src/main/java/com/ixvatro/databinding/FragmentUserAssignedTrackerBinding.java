/*
 * Binds the fragment_user_assigned_tracker layout under a ConstraintLayout root: an app bar with a
 * toolbar, a search field made of a TextInputLayout and its edit text, and a RecyclerView. inflate
 * builds the view tree and passes its root to bind. bind finds the five child views by ID in order
 * and throws with the name of the first one it cannot find. The root is exposed twice, through
 * getRoot and through the userAssignedTrackerRoot field, and both refer to the same object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentUserAssignedTrackerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assignedTrackerRecyclerView;

  @NonNull
  public final MaterialToolbar assignedTrackerToolbar;

  @NonNull
  public final AppBarLayout assignedTrackerToolbarLayout;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Holds the same view as rootView; it is taken from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout userAssignedTrackerRoot;

  private FragmentUserAssignedTrackerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assignedTrackerRecyclerView,
      @NonNull MaterialToolbar assignedTrackerToolbar,
      @NonNull AppBarLayout assignedTrackerToolbarLayout,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout,
      @NonNull ConstraintLayout userAssignedTrackerRoot) {
    this.rootView = rootView;
    this.assignedTrackerRecyclerView = assignedTrackerRecyclerView;
    this.assignedTrackerToolbar = assignedTrackerToolbar;
    this.assignedTrackerToolbarLayout = assignedTrackerToolbarLayout;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.userAssignedTrackerRoot = userAssignedTrackerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAssignedTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAssignedTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself comes back and can be passed to bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_user_assigned_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAssignedTrackerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and each one sets id first, so a break leaves id on the view
    // that was missing.
    missingId: {
      id = R.id.assignedTrackerRecyclerView;
      RecyclerView assignedTrackerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assignedTrackerRecyclerView == null) {
        break missingId;
      }

      id = R.id.assignedTrackerToolbar;
      MaterialToolbar assignedTrackerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assignedTrackerToolbar == null) {
        break missingId;
      }

      id = R.id.assignedTrackerToolbarLayout;
      AppBarLayout assignedTrackerToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedTrackerToolbarLayout == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are each searched from the root on their own;
      // finding one does not depend on the other.
      id = R.id.searchTextInputEditText;
      TextInputEditText searchTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // The root needs no lookup, because it is the view passed in; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout userAssignedTrackerRoot = (ConstraintLayout) rootView;

      // rootView and userAssignedTrackerRoot are both given the same object, so changes made
      // through either field show on the one view.
      return new FragmentUserAssignedTrackerBinding((ConstraintLayout) rootView,
          assignedTrackerRecyclerView, assignedTrackerToolbar, assignedTrackerToolbarLayout,
          searchTextInputEditText, searchTextInputLayout, userAssignedTrackerRoot);
    }
    // For example, if the recycler view and toolbar are found but the app bar is not, id is
    // R.id.assignedTrackerToolbarLayout and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
