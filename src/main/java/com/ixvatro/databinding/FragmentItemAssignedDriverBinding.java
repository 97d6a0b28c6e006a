/*
 * Binds the assigned driver layout, which has a toolbar, a search field, a list, an info text and
 * a loading indicator, to typed final fields. inflate creates the hierarchy and hands it to bind,
 * which checks each required child id in order and either builds an instance or throws, naming the
 * first id that is absent. assignedDriverRoot is the root view itself rather than a child found by
 * id. The ids infoTextView, loading_indicator and the search ids are also used by other bindings,
 * which causes no clash because each bind searches only under the root it is given.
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

/**
 * Created only through bind, so every public field refers to a view that existed at bind time.
 */
public final class FragmentItemAssignedDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assignedDriverRecyclerView;

  /**
   * The same object as rootView and the value returned by getRoot.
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
   * assignedDriverRoot and rootView receive the same object from bind.
   */
  private FragmentItemAssignedDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assignedDriverRecyclerView,
      @NonNull ConstraintLayout assignedDriverRoot,
      @NonNull MaterialToolbar assignedDriverToolbar,
      @NonNull AppBarLayout assignedDriverToolbarLayout, @NonNull TextView infoTextView,
      @NonNull ProgressBar loadingIndicator, @NonNull TextInputEditText searchTextInputEditText,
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

  /**
   * Passes a null parent and false, so the root is neither attached nor given a parent's layout
   * params.
   */
  @NonNull
  public static FragmentItemAssignedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemAssignedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches manually afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_item_assigned_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because bind casts it twice: once for the root field and
   * once for the constructor.
   */
  @NonNull
  public static FragmentItemAssignedDriverBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.assignedDriverRecyclerView;
      RecyclerView assignedDriverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assignedDriverRecyclerView == null) {
        break missingId;
      }

      // No lookup is done and id keeps the previous value, because the root is already in hand and
      // cannot be missing.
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

      // Reached only after all six child lookups have succeeded.
      return new FragmentItemAssignedDriverBinding((ConstraintLayout) rootView,
          assignedDriverRecyclerView, assignedDriverRoot, assignedDriverToolbar,
          assignedDriverToolbarLayout, infoTextView, loadingIndicator, searchTextInputEditText,
          searchTextInputLayout);
    }
    // Example: with no loading_indicator child, id holds R.id.loading_indicator here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
