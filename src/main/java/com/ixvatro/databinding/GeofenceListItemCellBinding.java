/*
 * Holds typed references to the three children of a geofence list row: a caret image, a background
 * view and a name label. inflate builds the row from its layout and forwards it to bind. bind
 * resolves the children in the order caret, background, name and fails on the first one that is
 * absent. A holder exists only after all three were found, so its fields are never null.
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
 * Instances come only from inflate or bind, because the constructor is private.
 */
@SuppressWarnings("ALL")
public final class GeofenceListItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View cellBackgroundView;

  @NonNull
  public final TextView geofenceName;

  private GeofenceListItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull View cellBackgroundView, @NonNull TextView geofenceName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.geofenceName = geofenceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params but never attached here; the row is added below only on
    // request, so a null parent works unless attachToParent is true.
    View root = inflater.inflate(R.layout.geofence_list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListItemCellBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and lands on the error path with id left at the failed
    // lookup; if only geofence_name is missing, caret and background are already found and the
    // message names geofence_name.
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

      id = R.id.geofence_name;
      TextView geofenceName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new GeofenceListItemCellBinding((ConstraintLayout) rootView, caret, cellBackgroundView,
          geofenceName);
    }
    // Converts the failed id to its resource name and throws, so a partially bound row never
    // reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
