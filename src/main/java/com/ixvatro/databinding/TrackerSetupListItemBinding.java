/*
 * Wraps one inflated list-item layout in a holder that exposes its ten named child views and its
 * root. inflate creates the view and always finishes in bind, which looks up every id in turn and
 * throws on the first one not found. An instance therefore exists only when all ten views are
 * present, and it does not change after construction.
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

public final class TrackerSetupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView imei;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView vin;

  @NonNull
  public final TextView yearMakeModel;

  /**
   * Called only from bind after all lookups succeed; it just stores the references.
   */
  private TrackerSetupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView camera,
      @NonNull TextView group, @NonNull TextView imei, @NonNull TextView notes,
      @NonNull TextView odometer, @NonNull TextView serialNumber, @NonNull ImageView statusIcon,
      @NonNull TextView trackerName, @NonNull TextView vin, @NonNull TextView yearMakeModel) {
    this.rootView = rootView;
    this.camera = camera;
    this.group = group;
    this.imei = imei;
    this.notes = notes;
    this.odometer = odometer;
    this.serialNumber = serialNumber;
    this.statusIcon = statusIcon;
    this.trackerName = trackerName;
    this.vin = vin;
    this.yearMakeModel = yearMakeModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerSetupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without LayoutParams taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerSetupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from it while attachment is
    // left to the explicit addView. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tracker_setup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackerSetupListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding that view's id, which the lines
    // after the block turn into the exception message.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imei;
      TextView imei = ViewBindings.findChildViewById(rootView, id);
      if (imei == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.odometer;
      TextView odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      // Worked case: a layout without serial_number passes the lookups from camera through
      // odometer, stops at this sixth lookup and reports serial_number.
      id = R.id.serial_number;
      TextView serialNumber = ViewBindings.findChildViewById(rootView, id);
      if (serialNumber == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.year_make_model;
      TextView yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new TrackerSetupListItemBinding((ConstraintLayout) rootView, camera, group, imei,
          notes, odometer, serialNumber, statusIcon, trackerName, vin, yearMakeModel);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
