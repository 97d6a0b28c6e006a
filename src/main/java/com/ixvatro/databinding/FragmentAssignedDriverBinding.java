/*
 * Binds the assigned-driver screen's layout to typed fields: a toolbar inside an app bar, a search
 * field, an info text, a loading indicator and a list. inflate builds the view tree and passes its
 * root to bind. bind checks each child id in turn, throws naming the first one missing, and
 * otherwise returns a holder. Unlike the other fields, the root is also exposed publicly as
 * assignedDriverRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentAssignedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assignedDriverRecyclerView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout assignedDriverRoot;

  @NonNull
  public final MaterialToolbar assignedDriverToolbar;

  @NonNull
  public final AppBarLayout assignedDriverToolbarLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Private; bind supplies the root twice, once as rootView and once as assignedDriverRoot.
   */
  private FragmentAssignedDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assignedDriverRecyclerView,
      @NonNull ConstraintLayout assignedDriverRoot,
      @NonNull MaterialToolbar assignedDriverToolbar,
      @NonNull AppBarLayout assignedDriverToolbarLayout, @NonNull TextView infoTextView,
      @NonNull ProgressBar loadingIndicator,
      @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.assignedDriverRecyclerView = assignedDriverRecyclerView;
    this.assignedDriverRoot = assignedDriverRoot;
    this.assignedDriverToolbar = assignedDriverToolbar;
    this.assignedDriverToolbarLayout = assignedDriverToolbarLayout;
    this.infoTextView = infoTextView;
    this.loadingIndicator = loadingIndicator;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the explicit addView below; the parent only shapes the root's layout
    // parameters during inflation.
    View root = inflater.inflate(R.layout.fragment_assigned_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, since the cast happens early inside the lookup block.
   */
  @NonNull
  public static FragmentAssignedDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.assignedDriverRecyclerView;
      RecyclerView assignedDriverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverRecyclerView == null) {
        break missingId;
      }

      // Takes the root itself rather than searching for it among its children, because a child
      // search would not match the root's own id. A non-ConstraintLayout root fails here with a
      // ClassCastException, after the list lookup but before the toolbar lookups.
      ConstraintLayout assignedDriverRoot = (ConstraintLayout) rootView;

      id = R.id.assignedDriverToolbar;
      MaterialToolbar assignedDriverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverToolbar == null) {
        break missingId;
      }

      id = R.id.assignedDriverToolbarLayout;
      AppBarLayout assignedDriverToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverToolbarLayout == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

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

      // Reached only after all six child lookups succeed; the first two constructor arguments are
      // the same root object.
      return new FragmentAssignedDriverBinding((ConstraintLayout) rootView,
          assignedDriverRecyclerView, assignedDriverRoot, assignedDriverToolbar,
          assignedDriverToolbarLayout, infoTextView, loadingIndicator, searchTextInputEditText,
          searchTextInputLayout);
    }
    // id names the last lookup tried, for example com.ixvatro:id/loading_indicator when the
    // progress bar is missing, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
