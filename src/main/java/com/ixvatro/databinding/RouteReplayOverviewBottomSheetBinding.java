/*
 * Holds typed references to the views of the route_replay_overview_bottom_sheet layout, so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves twenty-four child ids under that root, uses the root itself for
 * the two LinearLayout root fields, and calls the private constructor only after every lookup has
 * succeeded. A missing child makes bind throw a NullPointerException that names the first absent
 * id in lookup order, so a finished binding never has a null field. The references are final and
 * are captured once, so later edits to the view tree are not reflected here.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; code that needs a binding for an existing view should call bind rather than look views
 * up itself.
 */
public final class RouteReplayOverviewBottomSheetBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and it is the same object
   * as hostDrawerBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accelerationLabel;

  @NonNull
  public final TextView allTripMileage;

  @NonNull
  public final TextView allTripMileageDistanceUnitLabel;

  @NonNull
  public final TextView allTripMileageTimeDuration;

  @NonNull
  public final TextView brakeLabel;

  @NonNull
  public final TextView dateRangeSubtitle;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout handleLayout;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and rootView always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout hostDrawerBottomSheet;

  @NonNull
  public final ImageView overallAccelerationCountBackground;

  @NonNull
  public final TextView overallAccelerationValueTv;

  @NonNull
  public final TextView overallBrakeValueTv;

  @NonNull
  public final ImageView overallHarshBrakeBackground;

  @NonNull
  public final TextView overallScoreValueTv;

  @NonNull
  public final ImageView overallSpeedAlertCountBackground;

  @NonNull
  public final TextView overallSpeedValueTv;

  @NonNull
  public final TextView overallTopSpeedValueTv;

  @NonNull
  public final ConstraintLayout routeReplayBottomSheetHeader;

  @NonNull
  public final NestedScrollView routeReplayContentScrollview;

  @NonNull
  public final LinearLayout routeReplayScoreCardHeader;

  @NonNull
  public final RecyclerView routeReplayTripsRecyclerView;

  @NonNull
  public final TextView speedAlertLabel;

  @NonNull
  public final TextView tripsEmptyMessageTv;

  @NonNull
  public final ConstraintLayout tripsSection;

  @NonNull
  public final TextView tripsTitleView;

  /**
   * Takes one argument per field, in declaration order; callers must pass views that bind has
   * already checked for null, because nothing here checks them again.
   */
  private RouteReplayOverviewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerationLabel, @NonNull TextView allTripMileage,
      @NonNull TextView allTripMileageDistanceUnitLabel, @NonNull TextView allTripMileageTimeDuration,
      @NonNull TextView brakeLabel, @NonNull TextView dateRangeSubtitle, @NonNull ImageView handle,
      @NonNull ConstraintLayout handleLayout, @NonNull LinearLayout hostDrawerBottomSheet,
      @NonNull ImageView overallAccelerationCountBackground,
      @NonNull TextView overallAccelerationValueTv, @NonNull TextView overallBrakeValueTv,
      @NonNull ImageView overallHarshBrakeBackground, @NonNull TextView overallScoreValueTv,
      @NonNull ImageView overallSpeedAlertCountBackground,
      @NonNull TextView overallSpeedValueTv, @NonNull TextView overallTopSpeedValueTv,
      @NonNull ConstraintLayout routeReplayBottomSheetHeader,
      @NonNull NestedScrollView routeReplayContentScrollview,
      @NonNull LinearLayout routeReplayScoreCardHeader,
      @NonNull RecyclerView routeReplayTripsRecyclerView, @NonNull TextView speedAlertLabel,
      @NonNull TextView tripsEmptyMessageTv, @NonNull ConstraintLayout tripsSection,
      @NonNull TextView tripsTitleView) {
    this.rootView = rootView;
    this.accelerationLabel = accelerationLabel;
    this.allTripMileage = allTripMileage;
    this.allTripMileageDistanceUnitLabel = allTripMileageDistanceUnitLabel;
    this.allTripMileageTimeDuration = allTripMileageTimeDuration;
    this.brakeLabel = brakeLabel;
    this.dateRangeSubtitle = dateRangeSubtitle;
    this.handle = handle;
    this.handleLayout = handleLayout;
    this.hostDrawerBottomSheet = hostDrawerBottomSheet;
    this.overallAccelerationCountBackground = overallAccelerationCountBackground;
    this.overallAccelerationValueTv = overallAccelerationValueTv;
    this.overallBrakeValueTv = overallBrakeValueTv;
    this.overallHarshBrakeBackground = overallHarshBrakeBackground;
    this.overallScoreValueTv = overallScoreValueTv;
    this.overallSpeedAlertCountBackground = overallSpeedAlertCountBackground;
    this.overallSpeedValueTv = overallSpeedValueTv;
    this.overallTopSpeedValueTv = overallTopSpeedValueTv;
    this.routeReplayBottomSheetHeader = routeReplayBottomSheetHeader;
    this.routeReplayContentScrollview = routeReplayContentScrollview;
    this.routeReplayScoreCardHeader = routeReplayScoreCardHeader;
    this.routeReplayTripsRecyclerView = routeReplayTripsRecyclerView;
    this.speedAlertLabel = speedAlertLabel;
    this.tripsEmptyMessageTv = tripsEmptyMessageTv;
    this.tripsSection = tripsSection;
    this.tripsTitleView = tripsTitleView;
  }

  /**
   * Returns the root captured at bind time; a caller that attaches the sheet to a container or
   * replaces its content should use this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must set them, or add the view to a parent that creates default ones.
   */
  @NonNull
  public static RouteReplayOverviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with a null parent and
   * attachToParent true, parent.addView throws a NullPointerException before bind runs.
   */
  @NonNull
  public static RouteReplayOverviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point, even when the caller asked for it, so the parent
    // only supplies layout params here and the real attachment happens in the step below.
    View root = inflater.inflate(R.layout.route_replay_overview_bottom_sheet, parent, false);
    // Adding the view by hand means root stays the inflated layout's own view; inflating with
    // attach set to true would instead return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a view that was already added is still returned as a
    // binding even though lookups happen under root, not under parent.
    return bind(root);
  }

  /**
   * Can wrap a view that was inflated elsewhere, but the view must be a LinearLayout that contains
   * every id listed below; otherwise the cast or the missing-id path ends the call with an
   * exception.
   */
  @NonNull
  public static RouteReplayOverviewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and falling through
    // to the error code below; the block only exits normally through its return.
    missingId: {
      // The order of lookups decides which id gets reported: if acceleration_label and
      // trips_title_view are both absent, only acceleration_label is named, because the first
      // failure stops the scan.
      id = R.id.acceleration_label;
      TextView accelerationLabel = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is not present under rootView; missing views are the only
      // failure this path reports.
      if (accelerationLabel == null) {
        break missingId;
      }

      id = R.id.all_trip_mileage;
      TextView allTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (allTripMileage == null) {
        break missingId;
      }

      id = R.id.all_trip_mileage_distance_unit_label;
      TextView allTripMileageDistanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (allTripMileageDistanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.all_trip_mileage_time_duration;
      TextView allTripMileageTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (allTripMileageTimeDuration == null) {
        break missingId;
      }

      id = R.id.brake_label;
      TextView brakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (brakeLabel == null) {
        break missingId;
      }

      id = R.id.date_range_subtitle;
      TextView dateRangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeSubtitle == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      // This ConstraintLayout contains the handle image looked up just above; both ids must be
      // present, and each one is checked on its own.
      id = R.id.handle_layout;
      ConstraintLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      // This cast is not checked against null or type, so a root that is not a LinearLayout throws
      // ClassCastException here rather than taking the missing-id path.
      LinearLayout hostDrawerBottomSheet = (LinearLayout) rootView;

      id = R.id.overall_acceleration_count_background;
      ImageView overallAccelerationCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallAccelerationCountBackground == null) {
        break missingId;
      }

      id = R.id.overall_acceleration_value_tv;
      TextView overallAccelerationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallAccelerationValueTv == null) {
        break missingId;
      }

      id = R.id.overall_brake_value_tv;
      TextView overallBrakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallBrakeValueTv == null) {
        break missingId;
      }

      id = R.id.overall_harsh_brake_background;
      ImageView overallHarshBrakeBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallHarshBrakeBackground == null) {
        break missingId;
      }

      id = R.id.overall_score_value_tv;
      TextView overallScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreValueTv == null) {
        break missingId;
      }

      id = R.id.overall_speed_alert_count_background;
      ImageView overallSpeedAlertCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallSpeedAlertCountBackground == null) {
        break missingId;
      }

      id = R.id.overall_speed_value_tv;
      TextView overallSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.overall_top_speed_value_tv;
      TextView overallTopSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallTopSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.route_replay_bottom_sheet_header;
      ConstraintLayout routeReplayBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.route_replay_content_scrollview;
      NestedScrollView routeReplayContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayContentScrollview == null) {
        break missingId;
      }

      id = R.id.route_replay_score_card_header;
      LinearLayout routeReplayScoreCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayScoreCardHeader == null) {
        break missingId;
      }

      // The trips list is only located here; its adapter and layout manager are not set by this
      // binding and must be attached by the code that uses it.
      id = R.id.route_replay_trips_recycler_view;
      RecyclerView routeReplayTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.speed_alert_label;
      TextView speedAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedAlertLabel == null) {
        break missingId;
      }

      // This text view is bound whether or not the list has items; deciding when the empty message
      // is shown is left to the caller.
      id = R.id.trips_empty_message_tv;
      TextView tripsEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (tripsEmptyMessageTv == null) {
        break missingId;
      }

      id = R.id.trips_section;
      ConstraintLayout tripsSection = ViewBindings.findChildViewById(rootView, id);
      if (tripsSection == null) {
        break missingId;
      }

      id = R.id.trips_title_view;
      TextView tripsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tripsTitleView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have returned non-null, which is what lets every
      // field carry @NonNull.
      return new RouteReplayOverviewBottomSheetBinding((LinearLayout) rootView, accelerationLabel,
          allTripMileage, allTripMileageDistanceUnitLabel, allTripMileageTimeDuration, brakeLabel,
          dateRangeSubtitle, handle, handleLayout, hostDrawerBottomSheet,
          overallAccelerationCountBackground, overallAccelerationValueTv, overallBrakeValueTv,
          overallHarshBrakeBackground, overallScoreValueTv, overallSpeedAlertCountBackground,
          overallSpeedValueTv, overallTopSpeedValueTv, routeReplayBottomSheetHeader,
          routeReplayContentScrollview, routeReplayScoreCardHeader, routeReplayTripsRecyclerView,
          speedAlertLabel, tripsEmptyMessageTv, tripsSection, tripsTitleView);
    }
    // id still holds the value set just before the failed check, so the message names the exact
    // resource, for example the full package, type and entry name of trips_section.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error in the layout and the code cannot recover from it, so bind throws
    // instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
