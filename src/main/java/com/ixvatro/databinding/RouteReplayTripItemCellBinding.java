/*
 * Inflates or wraps the route_replay_trip_item_cell layout and keeps typed references to its root
 * ConstraintLayout and three descendant views, so callers skip repeated id lookups. Both inflate
 * overloads end in bind. bind looks up caret, trip_date and trip_details in that order, then
 * either builds the binding or throws naming the first id it could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * {@link ViewBinding} class for route_replay_trip_item_cell.xml.
 */
public final class RouteReplayTripItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final TextView tripDetails;

  private RouteReplayTripItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView tripDate, @NonNull TextView tripDetails) {
    this.rootView = rootView;
    this.caret = caret;
    this.tripDate = tripDate;
    this.tripDetails = tripDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteReplayTripItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayTripItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent, yet it still returns the layout's own root rather than parent. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.route_replay_trip_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayTripItemCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.trip_details;
      TextView tripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripDetails == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root handed to bind is not a ConstraintLayout.
      return new RouteReplayTripItemCellBinding((ConstraintLayout) rootView, caret, tripDate,
          tripDetails);
    }
    // id still holds the id whose lookup failed, so the message names one view. For example, if
    // caret is found but trip_date is not, the message names trip_date and trip_details is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
