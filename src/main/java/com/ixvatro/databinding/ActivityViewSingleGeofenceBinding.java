/*
 * Holds typed references to the fourteen required views of R.layout.activity_view_single_geofence.
 * The inflate overloads build the tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and throws, naming the first absent id, before any binding exists. On success,
 * the private constructor stores the root and the children in final fields, and getRoot returns
 * that root for attaching to a screen.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Created only through bind, since the constructor is private. Its getRoot satisfies the
 * ViewBinding contract for code that needs just the top view.
 */
public final class ActivityViewSingleGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceDurationTextView;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final LinearLayout geofenceInfoCard;

  /**
   * The MapView stays blank until its owner forwards lifecycle calls to it; binding only stores
   * the reference.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView vehicleNameTextView;

  /**
   * Only bind calls this, with every argument already checked non-null. Eleven parameters are
   * TextViews, so the parameter order must match the call in bind exactly. A swap would compile
   * and mislabel views.
   */
  private ActivityViewSingleGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView driverLabel,
      @NonNull TextView driverNameTextView, @NonNull TextView geofenceDurationLabel,
      @NonNull TextView geofenceDurationTextView, @NonNull TextView geofenceEnteredLabel,
      @NonNull TextView geofenceEnteredTime, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull LinearLayout geofenceInfoCard,
      @NonNull MapView map, @NonNull MaterialToolbar toolbar, @NonNull TextView vehicleLabel,
      @NonNull TextView vehicleNameTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.driverLabel = driverLabel;
    this.driverNameTextView = driverNameTextView;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceDurationTextView = geofenceDurationTextView;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.geofenceInfoCard = geofenceInfoCard;
    this.map = map;
    this.toolbar = toolbar;
    this.vehicleLabel = vehicleLabel;
    this.vehicleNameTextView = vehicleNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout attributes until a
   * container adds it.
   */
  @NonNull
  public static ActivityViewSingleGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSingleGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root rather than parent. The root is added
    // by hand afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_single_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all non-null or throws. It never returns null.
   */
  @NonNull
  public static ActivityViewSingleGeofenceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports the first missing view in this order. For
      // example, if both driver_label and vehicle_label are absent, driver_label is named.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.driver_name_text_view;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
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

      id = R.id.geofence_info_card;
      // The view with this id must be a LinearLayout. Any other class throws ClassCastException on
      // assignment rather than being reported as missing.
      LinearLayout geofenceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (geofenceInfoCard == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_name_text_view;
      TextView vehicleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new ActivityViewSingleGeofenceBinding((ConstraintLayout) rootView, appBar, driverLabel,
          driverNameTextView, geofenceDurationLabel, geofenceDurationTextView,
          geofenceEnteredLabel, geofenceEnteredTime, geofenceExitedLabel, geofenceExitedTime,
          geofenceInfoCard, map, toolbar, vehicleLabel, vehicleNameTextView);
    }
    // id still holds the failed lookup's id. getResourceName turns it into a qualified
    // package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
