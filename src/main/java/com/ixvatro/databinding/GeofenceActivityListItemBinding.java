/*
 * Binds the views of one geofence activity row: a ConstraintLayout root that also serves as the
 * cell background, a caret image, and text views for the fence and tracker names plus the entered,
 * exited and duration labels and values. inflate inflates the row and passes its root to bind,
 * which looks up the nine child views by id in the order of the fields. The binding is built only
 * when every lookup succeeds; otherwise bind throws, naming the first id it could not find.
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

public final class GeofenceActivityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through this
   * field apply to the row root itself.
   */
  @NonNull
  public final ConstraintLayout cellBackgroundView;

  @NonNull
  public final TextView fenceName;

  @NonNull
  public final TextView geofenceDuration;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final TextView trackerName;

  private GeofenceActivityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull ConstraintLayout cellBackgroundView,
      @NonNull TextView fenceName, @NonNull TextView geofenceDuration,
      @NonNull TextView geofenceDurationLabel, @NonNull TextView geofenceEnteredLabel,
      @NonNull TextView geofenceEnteredTime, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.fenceName = fenceName;
    this.geofenceDuration = geofenceDuration;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the row, but the inflater does not attach
    // it; attaching only happens below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.geofence_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceActivityListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path can report it.
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the background view, and a root of another type
      // fails the cast with ClassCastException.
      ConstraintLayout cellBackgroundView = (ConstraintLayout) rootView;

      id = R.id.fence_name;
      TextView fenceName = ViewBindings.findChildViewById(rootView, id);
      if (fenceName == null) {
        break missingId;
      }

      id = R.id.geofence_duration;
      TextView geofenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDuration == null) {
        break missingId;
      }

      id = R.id.geofence_duration_label;
      TextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.geofence_entered_label;
      TextView geofenceEnteredLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredLabel == null) {
        break missingId;
      }

      id = R.id.geofence_entered_time;
      TextView geofenceEnteredTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredTime == null) {
        break missingId;
      }

      id = R.id.geofence_exited_label;
      TextView geofenceExitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedLabel == null) {
        break missingId;
      }

      id = R.id.geofence_exited_time;
      TextView geofenceExitedTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedTime == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every public field is set to a
      // real view.
      return new GeofenceActivityListItemBinding((ConstraintLayout) rootView, caret,
          cellBackgroundView, fenceName, geofenceDuration, geofenceDurationLabel,
          geofenceEnteredLabel, geofenceEnteredTime, geofenceExitedLabel, geofenceExitedTime,
          trackerName);
    }
    // Example: if geofence_exited_label is missing, id holds R.id.geofence_exited_label, exited
    // time and tracker name were never looked up, and the exception message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
