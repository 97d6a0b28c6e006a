/*
 * Wraps the closest tracker list item layout so callers get its root and its distance text, status
 * image and vehicle name text as typed fields. Both inflate overloads end in bind, which looks up
 * each required child by ID, throws on the first one absent, and otherwise builds the immutable
 * binding. The root layout is held twice, privately as rootView_ for getRoot and publicly as
 * rootView, and both refer to the same object.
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

public final class ClosestTrackerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Same ConstraintLayout instance as rootView_, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView trackerDistanceTv;

  @NonNull
  public final ImageView trackerStatusIv;

  @NonNull
  public final TextView vehicleNameTv;

  private ClosestTrackerListItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView trackerDistanceTv,
      @NonNull ImageView trackerStatusIv, @NonNull TextView vehicleNameTv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.trackerDistanceTv = trackerDistanceTv;
    this.trackerStatusIv = trackerStatusIv;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ClosestTrackerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosestTrackerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. False
    // makes inflate return the item root rather than the parent, which is what bind needs. Calling
    // with attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.closest_tracker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosestTrackerListItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the layout's root is not a ConstraintLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Holds the ID of the lookup in progress, so after a break it still names the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below, and the return
    // runs only when all three children are found. Lookups run in order, so a layout missing both
    // the status image and the vehicle name reports tracker_status_iv.
    missingId: {
      id = R.id.tracker_distance_tv;
      TextView trackerDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (trackerDistanceTv == null) {
        break missingId;
      }

      id = R.id.tracker_status_iv;
      ImageView trackerStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusIv == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      return new ClosestTrackerListItemBinding((ConstraintLayout) rootView, rootLayout,
          trackerDistanceTv, trackerStatusIv, vehicleNameTv);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/vehicle_name_tv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
