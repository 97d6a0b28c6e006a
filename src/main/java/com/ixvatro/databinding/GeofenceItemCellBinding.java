/*
 * Wraps a geofence cell layout so callers reach its eleven child views through typed fields
 * instead of repeated id lookups. Callers either inflate the layout, which builds the view tree
 * and then binds it, or pass an existing tree straight to bind. bind looks up every child in a
 * fixed order and constructs the holder only when all of them are present. The first absent child
 * stops the process with an exception that names its resource id. The fields are final and set
 * once in the private constructor, so a holder always reflects one view tree.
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
 * Only the static inflate and bind methods can create an instance, because the constructor is
 * private.
 */
@SuppressWarnings("ALL")
public final class GeofenceItemCellBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; the public fields below are views found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View cellBackgroundView;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceDurationTextView;

  @NonNull
  public final TextView geofenceEnteredDate;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedDate;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final TextView geofenceLocationName;

  private GeofenceItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull View cellBackgroundView, @NonNull TextView geofenceDurationLabel,
      @NonNull TextView geofenceDurationTextView, @NonNull TextView geofenceEnteredDate,
      @NonNull TextView geofenceEnteredLabel, @NonNull TextView geofenceEnteredTime,
      @NonNull TextView geofenceExitedDate, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull TextView geofenceLocationName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceDurationTextView = geofenceDurationTextView;
    this.geofenceEnteredDate = geofenceEnteredDate;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedDate = geofenceExitedDate;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.geofenceLocationName = geofenceLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no layout params derived from a parent
   * container are produced for the root.
   */
  @NonNull
  public static GeofenceItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater build layout params that suit the
    // parent without adding the view; attaching is done by hand below so bind receives the same
    // root either way.
    View root = inflater.inflate(R.layout.geofence_item_cell, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate overloads call this, and it can also be used on a tree inflated elsewhere;
   * lookups search below the root, so the root itself never satisfies an id.
   */
  @NonNull
  public static GeofenceItemCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the error path, skipping the constructor, with id still
    // holding the id that failed. For example, if only geofence_duration_label is missing, id
    // equals R.id.geofence_duration_label at the break and the later views are never searched.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.cell_background_view;
      View cellBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cellBackgroundView == null) {
        break missingId;
      }

      id = R.id.geofence_duration_label;
      TextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.geofence_duration_text_view;
      TextView geofenceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationTextView == null) {
        break missingId;
      }

      id = R.id.geofence_entered_date;
      TextView geofenceEnteredDate = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredDate == null) {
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

      id = R.id.geofence_exited_date;
      TextView geofenceExitedDate = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedDate == null) {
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

      id = R.id.geofence_location_name;
      TextView geofenceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLocationName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that isn't a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new GeofenceItemCellBinding((ConstraintLayout) rootView, caret, cellBackgroundView,
          geofenceDurationLabel, geofenceDurationTextView, geofenceEnteredDate,
          geofenceEnteredLabel, geofenceEnteredTime, geofenceExitedDate, geofenceExitedLabel,
          geofenceExitedTime, geofenceLocationName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception carrying that name rather than a null return, so callers never get a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
