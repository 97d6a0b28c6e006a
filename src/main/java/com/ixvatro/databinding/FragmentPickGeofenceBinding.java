/*
 * Provides typed references to the views of the geofence-picker layout: an app bar with a toolbar,
 * a search field inside its TextInputLayout, a RecyclerView and a message for an empty list. The
 * inflate overloads build R.layout.fragment_pick_geofence and pass it to bind. bind finds the six
 * children in a fixed order and throws on the first absent one, naming it. getRoot returns the top
 * ConstraintLayout that bind casts the root to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

public final class FragmentPickGeofenceBinding implements ViewBinding {
  /**
   * Root of the tree. It must be a ConstraintLayout, since bind casts the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView emptyGeofencesListMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The search field and its surrounding layout are separate lookups, and both are required:
   * either one missing makes bind throw.
   */
  @NonNull
  public final TextInputEditText searchTextInputEditText;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPickGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView emptyGeofencesListMessage,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchTextInputEditText,
      @NonNull TextInputLayout searchTextInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyGeofencesListMessage = emptyGeofencesListMessage;
    this.recyclerView = recyclerView;
    this.searchTextInputEditText = searchTextInputEditText;
    this.searchTextInputLayout = searchTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to derive layout params. When attachToParent is true, the view is
    // added here and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_pick_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickGeofenceBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits this block with id still set to that lookup's ID. The normal path
    // returns before the end of the block.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.emptyGeofencesListMessage;
      TextView emptyGeofencesListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyGeofencesListMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The cast fails with ClassCastException if
      // the root is another type.
      return new FragmentPickGeofenceBinding((ConstraintLayout) rootView, appBarLayout,
          emptyGeofencesListMessage, recyclerView, searchTextInputEditText, searchTextInputLayout,
          toolbar);
    }
    // Example: if searchTextInputLayout is absent, the first four lookups pass and the fifth
    // breaks. getResourceName then gives the full name for that ID to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
