/*
 * Gives typed access to the route replay screen in activity_route_replay_overall: a
 * ConstraintLayout root holding a map, a toolbar in an app bar, floating buttons, a date filter, a
 * timestamp label, a loading view and a bottom-sheet drawer. inflate creates the view tree and
 * passes it to bind. bind looks up each required child in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. The drawer is wrapped in its own
 * RouteReplayOverviewBottomSheetBinding, so callers reach its views through that nested binding
 * rather than through fields here. Once bind returns, all fields are set and final.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityRouteReplayOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton alertsButton;

  @NonNull
  public final TextView animationTimeStamp;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton arrowsButton;

  /**
   * This is the root view itself; bind casts the root rather than searching for a child with this
   * name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  /**
   * Held as a MapView from the Google Maps library; this class only finds and stores it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapLoadingView;

  @NonNull
  public final CoordinatorLayout overviewCoordinatorContentLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View overviewShadow;

  @NonNull
  public final FloatingActionButton pauseButton;

  @NonNull
  public final FloatingActionButton playButton;

  /**
   * This is a binding object, not a view; it wraps the drawer view found under
   * route_replay_overview_drawer.
   */
  @NonNull
  public final RouteReplayOverviewBottomSheetBinding routeReplayOverviewDrawer;

  @NonNull
  public final FloatingActionButton settingsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRouteReplayOverallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertsButton, @NonNull TextView animationTimeStamp,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton arrowsButton,
      @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
      @NonNull MapView map, @NonNull ConstraintLayout mapLoadingView,
      @NonNull CoordinatorLayout overviewCoordinatorContentLayout, @NonNull View overviewShadow,
      @NonNull FloatingActionButton pauseButton, @NonNull FloatingActionButton playButton,
      @NonNull RouteReplayOverviewBottomSheetBinding routeReplayOverviewDrawer,
      @NonNull FloatingActionButton settingsButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertsButton = alertsButton;
    this.animationTimeStamp = animationTimeStamp;
    this.appBarLayout = appBarLayout;
    this.arrowsButton = arrowsButton;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.map = map;
    this.mapLoadingView = mapLoadingView;
    this.overviewCoordinatorContentLayout = overviewCoordinatorContentLayout;
    this.overviewShadow = overviewShadow;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.routeReplayOverviewDrawer = routeReplayOverviewDrawer;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. When attachToParent is true,
    // parent must be non-null because the root is added to it with addView.
    View root = inflater.inflate(R.layout.activity_route_replay_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error if it is missing.
    int id;
    // The order of the lookups decides which name an error reports. For example, if both
    // pause_button and toolbar are absent, the break at pause_button happens first, so the message
    // names pause_button and toolbar is never searched for.
    missingId: {
      id = R.id.alerts_button;
      FloatingActionButton alertsButton = ViewBindings.findChildViewById(rootView, id);
      if (alertsButton == null) {
        break missingId;
      }

      id = R.id.animationTimeStamp;
      TextView animationTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (animationTimeStamp == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrows_button;
      FloatingActionButton arrowsButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowsButton == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first four children have been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_loading_view;
      ConstraintLayout mapLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingView == null) {
        break missingId;
      }

      id = R.id.overview_coordinator_content_layout;
      CoordinatorLayout overviewCoordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewCoordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.overview_shadow;
      View overviewShadow = ViewBindings.findChildViewById(rootView, id);
      if (overviewShadow == null) {
        break missingId;
      }

      id = R.id.pause_button;
      FloatingActionButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      FloatingActionButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The drawer is first found as a plain View so that a missing drawer is reported here with
      // this id, before the nested binding is built.
      id = R.id.route_replay_overview_drawer;
      View routeReplayOverviewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayOverviewDrawer == null) {
        break missingId;
      }
      // Any lookup failures inside the drawer come from the nested class's bind. They happen
      // before settings_button and toolbar are checked here.
      RouteReplayOverviewBottomSheetBinding binding_routeReplayOverviewDrawer = RouteReplayOverviewBottomSheetBinding.bind(routeReplayOverviewDrawer);

      id = R.id.settings_button;
      FloatingActionButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor receives the nested drawer binding rather than the raw drawer view, and it
      // receives the root twice: as rootView and as container.
      return new ActivityRouteReplayOverallBinding((ConstraintLayout) rootView, alertsButton,
          animationTimeStamp, appBarLayout, arrowsButton, container, dateFilterButton, map,
          mapLoadingView, overviewCoordinatorContentLayout, overviewShadow, pauseButton, playButton,
          binding_routeReplayOverviewDrawer, settingsButton, toolbar);
    }
    // Reached only by a break. id then holds the one id whose lookup returned null, and
    // getResourceName turns it into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
