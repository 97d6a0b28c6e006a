/*
 * Binds a tracker list row: two image views and three text views under a ConstraintLayout root.
 * The root is exposed twice, once privately for getRoot and once as the public field rootView.
 * Both inflate methods end in bind, which checks each required child in order and throws on the
 * first one missing.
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

public final class ANewTrackerListItemBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView below also refers to the
   * root. Both end up holding the same view object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView blackCircle;

  @NonNull
  public final TextView driverNameTv;

  /**
   * bind fills this with the root cast to ConstraintLayout, not with a child, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView trackerStatusIv;

  @NonNull
  public final TextView trackerStatusTv;

  @NonNull
  public final TextView vehicleNameTv;

  private ANewTrackerListItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView blackCircle, @NonNull TextView driverNameTv,
      @NonNull ConstraintLayout rootView, @NonNull ImageView trackerStatusIv,
      @NonNull TextView trackerStatusTv, @NonNull TextView vehicleNameTv) {
    this.rootView_ = rootView_;
    this.blackCircle = blackCircle;
    this.driverNameTv = driverNameTv;
    this.rootView = rootView;
    this.trackerStatusIv = trackerStatusIv;
    this.trackerStatusTv = trackerStatusTv;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ANewTrackerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewTrackerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is required to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_new_tracker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewTrackerListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so whichever view is missing first is the one reported. For
    // example, a row lacking both tracker_status_iv and vehicle_name_tv reports only
    // tracker_status_iv.
    missingId: {
      id = R.id.black_circle;
      ImageView blackCircle = ViewBindings.findChildViewById(rootView, id);
      if (blackCircle == null) {
        break missingId;
      }

      id = R.id.driver_name_tv;
      TextView driverNameTv = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTv == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here if black_circle and driver_name_tv were found, but an earlier
      // missing view throws the missing-view error first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tracker_status_iv;
      ImageView trackerStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusIv == null) {
        break missingId;
      }

      id = R.id.tracker_status_tv;
      TextView trackerStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusTv == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView_ and then as rootLayout for the public
      // rootView field. The argument order must match the constructor's parameters.
      return new ANewTrackerListItemBinding((ConstraintLayout) rootView, blackCircle, driverNameTv,
          rootLayout, trackerStatusIv, trackerStatusTv, vehicleNameTv);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
