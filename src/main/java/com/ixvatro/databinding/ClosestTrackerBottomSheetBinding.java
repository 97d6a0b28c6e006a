/*
 * Binds the closest_tracker_bottom_sheet layout, whose root is a CoordinatorLayout with a
 * ConstraintLayout, a toolbar, a close button, a RecyclerView and a dispatch button found beneath
 * it. inflate builds the tree and passes it to bind. bind looks up the five children in order and
 * either returns the binding or throws naming the first missing id. The binding attaches no
 * adapters or listeners; callers do that through the fields.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class ClosestTrackerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child ConstraintLayout found by id, distinct from the root CoordinatorLayout, which bind
   * takes directly rather than looking up.
   */
  @NonNull
  public final ConstraintLayout closestTrackersBottomSheet;

  @NonNull
  public final ImageButton closestTrackersCloseButton;

  /**
   * Bound as found: no adapter or layout manager is set here, so the caller must supply them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView closestTrackersRecyclerview;

  /**
   * Despite the name, this field is typed MaterialToolbar, and bind requires the view with this id
   * to be one.
   */
  @NonNull
  public final MaterialToolbar closestTrackersTitleTv;

  @NonNull
  public final Button dispatchButton;

  /**
   * Private; only bind constructs it, passing the five children in lookup order.
   */
  private ClosestTrackerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout closestTrackersBottomSheet,
      @NonNull ImageButton closestTrackersCloseButton,
      @NonNull RecyclerView closestTrackersRecyclerview,
      @NonNull MaterialToolbar closestTrackersTitleTv, @NonNull Button dispatchButton) {
    this.rootView = rootView;
    this.closestTrackersBottomSheet = closestTrackersBottomSheet;
    this.closestTrackersCloseButton = closestTrackersCloseButton;
    this.closestTrackersRecyclerview = closestTrackersRecyclerview;
    this.closestTrackersTitleTv = closestTrackersTitleTv;
    this.dispatchButton = dispatchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosestTrackerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosestTrackerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root takes the parent's layout params. addView then
    // attaches it only on request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.closest_tracker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosestTrackerBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run bottom sheet, close button, recycler view, toolbar, dispatch button; the first
    // null breaks out with id on that view.
    missingId: {
      id = R.id.closest_trackers_bottom_sheet;
      ConstraintLayout closestTrackersBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersBottomSheet == null) {
        break missingId;
      }

      id = R.id.closest_trackers_close_button;
      ImageButton closestTrackersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersCloseButton == null) {
        break missingId;
      }

      id = R.id.closest_trackers_recyclerview;
      RecyclerView closestTrackersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersRecyclerview == null) {
        break missingId;
      }

      id = R.id.closest_trackers_title_tv;
      MaterialToolbar closestTrackersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersTitleTv == null) {
        break missingId;
      }

      id = R.id.dispatch_button;
      Button dispatchButton = ViewBindings.findChildViewById(rootView, id);
      if (dispatchButton == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a tree with another root class fails with
      // ClassCastException even if all five children were found.
      return new ClosestTrackerBottomSheetBinding((CoordinatorLayout) rootView,
          closestTrackersBottomSheet, closestTrackersCloseButton, closestTrackersRecyclerview,
          closestTrackersTitleTv, dispatchButton);
    }
    // Example: without dispatch_button, the first four lookups pass and the fifth breaks with id
    // equal to R.id.dispatch_button, so the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
