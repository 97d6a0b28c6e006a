/*
 * Binds selected_geofence_view, holding its root ConstraintLayout and seven TextViews found by id
 * below it. Both inflate overloads end in bind. bind looks up the seven ids in alphabetical field
 * order, then either passes them all to the private constructor or throws naming the first absent
 * id. The binding keeps references only; it sets no text.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * {@link ViewBinding} class for selected_geofence_view.xml.
 */
public final class SelectedGeofenceViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label and value views come in separate pairs for duration, entered and exited. Each is its own
   * TextView with its own id, so the binding never ties a label to its value.
   */
  @NonNull
  public final TextView selectedGeofenceDurationLabel;

  @NonNull
  public final TextView selectedGeofenceDurationTextView;

  @NonNull
  public final TextView selectedGeofenceEnteredLabel;

  @NonNull
  public final TextView selectedGeofenceEnteredTime;

  @NonNull
  public final TextView selectedGeofenceExitedLabel;

  @NonNull
  public final TextView selectedGeofenceExitedTime;

  /**
   * The only TextView field with no matching label field.
   */
  @NonNull
  public final TextView selectedGeofenceLocationName;

  /**
   * Private, so bind is the only caller. All seven text parameters share the type TextView, so a
   * reordered argument in bind would compile but bind fields to the wrong views.
   */
  private SelectedGeofenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedGeofenceDurationLabel,
      @NonNull TextView selectedGeofenceDurationTextView,
      @NonNull TextView selectedGeofenceEnteredLabel, @NonNull TextView selectedGeofenceEnteredTime,
      @NonNull TextView selectedGeofenceExitedLabel, @NonNull TextView selectedGeofenceExitedTime,
      @NonNull TextView selectedGeofenceLocationName) {
    this.rootView = rootView;
    this.selectedGeofenceDurationLabel = selectedGeofenceDurationLabel;
    this.selectedGeofenceDurationTextView = selectedGeofenceDurationTextView;
    this.selectedGeofenceEnteredLabel = selectedGeofenceEnteredLabel;
    this.selectedGeofenceEnteredTime = selectedGeofenceEnteredTime;
    this.selectedGeofenceExitedLabel = selectedGeofenceExitedLabel;
    this.selectedGeofenceExitedTime = selectedGeofenceExitedTime;
    this.selectedGeofenceLocationName = selectedGeofenceLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedGeofenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedGeofenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and returns the layout root itself;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.selected_geofence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedGeofenceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first id checked. If both the duration label and the entered time are absent, only
      // selected_geofence_duration_label is reported.
      id = R.id.selected_geofence_duration_label;
      TextView selectedGeofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.selected_geofence_duration_text_view;
      TextView selectedGeofenceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceDurationTextView == null) {
        break missingId;
      }

      id = R.id.selected_geofence_entered_label;
      TextView selectedGeofenceEnteredLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceEnteredLabel == null) {
        break missingId;
      }

      id = R.id.selected_geofence_entered_time;
      // Assigning to a TextView local means a view of another class under this id throws
      // ClassCastException here, not a missing-view error.
      TextView selectedGeofenceEnteredTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceEnteredTime == null) {
        break missingId;
      }

      id = R.id.selected_geofence_exited_label;
      TextView selectedGeofenceExitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceExitedLabel == null) {
        break missingId;
      }

      id = R.id.selected_geofence_exited_time;
      TextView selectedGeofenceExitedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceExitedTime == null) {
        break missingId;
      }

      id = R.id.selected_geofence_location_name;
      TextView selectedGeofenceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceLocationName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SelectedGeofenceViewBinding((ConstraintLayout) rootView,
          selectedGeofenceDurationLabel, selectedGeofenceDurationTextView,
          selectedGeofenceEnteredLabel, selectedGeofenceEnteredTime, selectedGeofenceExitedLabel,
          selectedGeofenceExitedTime, selectedGeofenceLocationName);
    }
    // id is the last value assigned before the break, so the message names the one lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
