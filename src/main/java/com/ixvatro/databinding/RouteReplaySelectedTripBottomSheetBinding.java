/*
 * Binds the views of the route_replay_selected_trip_bottom_sheet layout to typed final fields. It
 * follows the same pattern as the overview binding: inflate builds the tree and bind resolves
 * twenty-four child ids in a fixed order. The root LinearLayout is reused for both rootView and
 * selectedTripBottomSheet. Several ids, such as handle, route_replay_trips_recycler_view and
 * trips_section, also occur in the overview layout, but each binding searches only under its own
 * root, so the two cannot pick up each other's views. Construction succeeds only when every lookup
 * succeeds; otherwise bind throws a NullPointerException that names the first absent id.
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
 * There is no public constructor, so an instance always comes from bind and holds all of its
 * views; reuse the instance instead of binding the same root twice.
 */
public final class RouteReplaySelectedTripBottomSheetBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout and returned by getRoot;
   * selectedTripBottomSheet points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accelerationValueTv;

  @NonNull
  public final TextView brakeValueTv;

  @NonNull
  public final TextView distanceMilesTv;

  @NonNull
  public final TextView distanceUnitLabel;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView handle;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; callers can use only View
   * methods on it unless they cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ConstraintLayout routeReplayBottomSheetHeader;

  @NonNull
  public final NestedScrollView routeReplayContentScrollview;

  @NonNull
  public final LinearLayout routeReplayTripHeaderScoresLayout;

  @NonNull
  public final ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout;

  @NonNull
  public final RecyclerView routeReplayTripsRecyclerView;

  /**
   * Assigned from the root view in bind instead of being looked up, so it cannot be missing, and
   * it is identical to rootView.
   */
  @NonNull
  public final LinearLayout selectedTripBottomSheet;

  @NonNull
  public final TextView speedValueTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView thisTripMileage;

  @NonNull
  public final TextView thisTripTimeDuration;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView topSpeedValueTv;

  @NonNull
  public final TextView tripDateTitleTextView;

  @NonNull
  public final TextView tripTimeSubtitleTextView;

  @NonNull
  public final ConstraintLayout tripsSection;

  @NonNull
  public final TextView tripsTitleView;

  /**
   * The field order matches the argument order, and bind relies on that order; adding a view means
   * updating the fields, this parameter list and the call in bind together.
   */
  private RouteReplaySelectedTripBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerationValueTv, @NonNull TextView brakeValueTv,
      @NonNull TextView distanceMilesTv, @NonNull TextView distanceUnitLabel,
      @NonNull TextView endAddressTv, @NonNull ImageView endIcon, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull ConstraintLayout routeReplayBottomSheetHeader,
      @NonNull NestedScrollView routeReplayContentScrollview,
      @NonNull LinearLayout routeReplayTripHeaderScoresLayout,
      @NonNull ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout,
      @NonNull RecyclerView routeReplayTripsRecyclerView,
      @NonNull LinearLayout selectedTripBottomSheet, @NonNull TextView speedValueTv,
      @NonNull TextView startAddressTv, @NonNull ImageView startIcon,
      @NonNull TextView thisTripMileage, @NonNull TextView thisTripTimeDuration,
      @NonNull ConstraintLayout toolbar, @NonNull TextView topSpeedValueTv,
      @NonNull TextView tripDateTitleTextView, @NonNull TextView tripTimeSubtitleTextView,
      @NonNull ConstraintLayout tripsSection, @NonNull TextView tripsTitleView) {
    this.rootView = rootView;
    this.accelerationValueTv = accelerationValueTv;
    this.brakeValueTv = brakeValueTv;
    this.distanceMilesTv = distanceMilesTv;
    this.distanceUnitLabel = distanceUnitLabel;
    this.endAddressTv = endAddressTv;
    this.endIcon = endIcon;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.routeReplayBottomSheetHeader = routeReplayBottomSheetHeader;
    this.routeReplayContentScrollview = routeReplayContentScrollview;
    this.routeReplayTripHeaderScoresLayout = routeReplayTripHeaderScoresLayout;
    this.routeReplayTripHeaderStartAndFinishAddressLayout = routeReplayTripHeaderStartAndFinishAddressLayout;
    this.routeReplayTripsRecyclerView = routeReplayTripsRecyclerView;
    this.selectedTripBottomSheet = selectedTripBottomSheet;
    this.speedValueTv = speedValueTv;
    this.startAddressTv = startAddressTv;
    this.startIcon = startIcon;
    this.thisTripMileage = thisTripMileage;
    this.thisTripTimeDuration = thisTripTimeDuration;
    this.toolbar = toolbar;
    this.topSpeedValueTv = topSpeedValueTv;
    this.tripDateTitleTextView = tripDateTitleTextView;
    this.tripTimeSubtitleTextView = tripTimeSubtitleTextView;
    this.tripsSection = tripsSection;
    this.tripsTitleView = tripsTitleView;
  }

  /**
   * Gives the inflated root that the caller should add to its container; it never changes after
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so no layout params come from a container; the caller
   * must supply them when it adds the view.
   */
  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment was requested, so the returned view is the layout
    // root rather than the parent, and the parent contributes only its layout params.
    View root = inflater.inflate(R.layout.route_replay_selected_trip_bottom_sheet, parent, false);
    // Adding the root after inflation keeps the attach behavior while still handing the layout's
    // own root to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere; it must be a LinearLayout that holds every id below, or the
   * call ends in an exception.
   */
  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; normal control flow leaves the
    // block only through the return at its end.
    missingId: {
      // Lookups run roughly in alphabetical order of field name, so when several ids are absent,
      // the reported one is the earliest in this sequence, for example acceleration_value_tv
      // before trips_title_view.
      id = R.id.acceleration_value_tv;
      TextView accelerationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (accelerationValueTv == null) {
        break missingId;
      }

      id = R.id.brake_value_tv;
      TextView brakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (brakeValueTv == null) {
        break missingId;
      }

      id = R.id.distance_miles_tv;
      TextView distanceMilesTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceMilesTv == null) {
        break missingId;
      }

      id = R.id.distance_unit_label;
      TextView distanceUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitLabel == null) {
        break missingId;
      }

      id = R.id.end_address_tv;
      TextView endAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // handle is resolved under this layout's root, so a handle in a separately bound overview
      // sheet is never returned here.
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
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

      id = R.id.route_replay_trip_header_scores_layout;
      LinearLayout routeReplayTripHeaderScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripHeaderScoresLayout == null) {
        break missingId;
      }

      // The ConstraintLayout is bound here, and the address texts and icons are looked up
      // separately; each one must exist on its own for bind to succeed.
      id = R.id.route_replay_trip_header_start_and_finish_address_layout;
      ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripHeaderStartAndFinishAddressLayout == null) {
        break missingId;
      }

      id = R.id.route_replay_trips_recycler_view;
      RecyclerView routeReplayTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripsRecyclerView == null) {
        break missingId;
      }

      // Placed in alphabetical position, yet it needs no check: the root is cast directly, and a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout selectedTripBottomSheet = (LinearLayout) rootView;

      id = R.id.speed_value_tv;
      TextView speedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speedValueTv == null) {
        break missingId;
      }

      id = R.id.start_address_tv;
      TextView startAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.this_trip_mileage;
      TextView thisTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (thisTripMileage == null) {
        break missingId;
      }

      id = R.id.this_trip_time_duration;
      TextView thisTripTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (thisTripTimeDuration == null) {
        break missingId;
      }

      // Despite its name this is bound as a ConstraintLayout found by id, not as a framework
      // toolbar widget; callers get only ConstraintLayout methods from it.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_speed_value_tv;
      TextView topSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (topSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.trip_date_title_text_view;
      TextView tripDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.trip_time_subtitle_text_view;
      TextView tripTimeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeSubtitleTextView == null) {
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

      // Reached only when every lookup above returned non-null, so the @NonNull contract on each
      // field holds once construction finishes.
      return new RouteReplaySelectedTripBottomSheetBinding((LinearLayout) rootView,
          accelerationValueTv, brakeValueTv, distanceMilesTv, distanceUnitLabel, endAddressTv,
          endIcon, handle, headerBackground, routeReplayBottomSheetHeader,
          routeReplayContentScrollview, routeReplayTripHeaderScoresLayout,
          routeReplayTripHeaderStartAndFinishAddressLayout, routeReplayTripsRecyclerView,
          selectedTripBottomSheet, speedValueTv, startAddressTv, startIcon, thisTripMileage,
          thisTripTimeDuration, toolbar, topSpeedValueTv, tripDateTitleTextView,
          tripTimeSubtitleTextView, tripsSection, tripsTitleView);
    }
    // id holds the last id that was attempted, which is the one that failed, so getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never need null checks on the
    // fields; the message joins a fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
