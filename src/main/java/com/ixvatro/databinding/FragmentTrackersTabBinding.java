/*
 * Binds the fragment_trackers_tab layout, a ConstraintLayout root holding a RecyclerView and a
 * Toolbar, into one object with typed fields. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by ID and throws if one is absent, so every binding
 * it returns has all fields set.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentTrackersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView trackerListView;

  @NonNull
  public final Toolbar trackerToolbar;

  private FragmentTrackersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView trackerListView, @NonNull Toolbar trackerToolbar) {
    this.rootView = rootView;
    this.trackerListView = trackerListView;
    this.trackerToolbar = trackerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackersTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; the root is added to the parent by hand instead, and bind still gets the view it
    // expects.
    View root = inflater.inflate(R.layout.fragment_trackers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackersTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.trackerListView;
      RecyclerView trackerListView = ViewBindings.findChildViewById(rootView, id);
      if (trackerListView == null) {
        break missingId;
      }

      id = R.id.tracker_toolbar;
      Toolbar trackerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trackerToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTrackersTabBinding((ConstraintLayout) rootView, trackerListView,
          trackerToolbar);
    }
    // Reached only by a break, so id still names the view that was not found. For example, if the
    // list is found but the toolbar is missing, the message names tracker_toolbar. getResourceName
    // turns the int into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
