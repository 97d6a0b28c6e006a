/*
 * Binds the fragment_geofence_group layout to typed fields: an add button, a RecyclerView of
 * groups, a progress bar, and a toolbar inside an app bar section. inflate builds the tree and
 * hands its root to bind. bind collects the views into an immutable holder, or throws
 * NullPointerException naming the first missing id. The container field is the root itself, taken
 * without a search, so it and getRoot return the same object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class FragmentGeofenceGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewGroupButton;

  /**
   * Always the same instance as rootView. bind assigns it from the root by cast rather than by
   * lookup, so it has no null check of its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * container.
   */
  private FragmentGeofenceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewGroupButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView groupsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.addNewGroupButton = addNewGroupButton;
    this.container = container;
    this.groupsRecyclerView = groupsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofenceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofenceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the parent only provides layout parameters. addView below
    // attaches on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_geofence_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofenceGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_new_group_button;
      FloatingActionButton addNewGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroupButton == null) {
        break missingId;
      }

      // The cast runs between lookups. When add_new_group_button is present, a root that is not a
      // ConstraintLayout throws ClassCastException here, before the recycler view, progress bar or
      // toolbar are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The remaining lookups keep the same order and stop at the first null. With the recycler
      // view missing, the message names groups_recycler_view and the progress bar is never
      // searched.
      id = R.id.groups_recycler_view;
      RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so both references point to the one view.
      return new FragmentGeofenceGroupBinding((ConstraintLayout) rootView, addNewGroupButton,
          container, groupsRecyclerView, progressBar, toolbar, toolbarSection);
    }
    // id holds the constant set before the failed lookup. getResourceName expands it for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
