/*
 * Holds typed references to the views of the route replay layout for one selected trip: the map,
 * the play, pause, alerts, arrows and settings buttons, the time stamp text and the toolbar. The
 * inflate overloads build the view tree from the layout resource and hand its root to bind. bind
 * looks up each required child in a fixed order, wraps the drawer in its own nested binding, and
 * only then calls the private constructor. A missing child ends binding with an exception, so an
 * instance exists only when every looked-up view was found.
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

public final class ActivityRouteReplaySelectedTripBinding implements ViewBinding {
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
   * Not looked up by ID: bind casts rootView itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapLoadingView;

  @NonNull
  public final CoordinatorLayout overviewCoordinatorContentLayout;

  @NonNull
  public final View overviewShadow;

  @NonNull
  public final FloatingActionButton pauseButton;

  @NonNull
  public final FloatingActionButton playButton;

  /**
   * Nested binding built by its own bind from the view found under
   * route_replay_selected_trip_drawer; the drawer's children are reached through it, not through
   * fields here.
   */
  @NonNull
  public final RouteReplaySelectedTripBottomSheetBinding routeReplaySelectedTripDrawer;

  @NonNull
  public final FloatingActionButton settingsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityRouteReplaySelectedTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertsButton, @NonNull TextView animationTimeStamp,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton arrowsButton,
      @NonNull ConstraintLayout container, @NonNull MapView map,
      @NonNull ConstraintLayout mapLoadingView,
      @NonNull CoordinatorLayout overviewCoordinatorContentLayout, @NonNull View overviewShadow,
      @NonNull FloatingActionButton pauseButton, @NonNull FloatingActionButton playButton,
      @NonNull RouteReplaySelectedTripBottomSheetBinding routeReplaySelectedTripDrawer,
      @NonNull FloatingActionButton settingsButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertsButton = alertsButton;
    this.animationTimeStamp = animationTimeStamp;
    this.appBarLayout = appBarLayout;
    this.arrowsButton = arrowsButton;
    this.container = container;
    this.map = map;
    this.mapLoadingView = mapLoadingView;
    this.overviewCoordinatorContentLayout = overviewCoordinatorContentLayout;
    this.overviewShadow = overviewShadow;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.routeReplaySelectedTripDrawer = routeReplaySelectedTripDrawer;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ActivityRouteReplaySelectedTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteReplaySelectedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater make layout params that suit parent while
    // the attach step happens below; attachToParent true needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_route_replay_selected_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteReplaySelectedTripBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Each lookup sets id before searching, so the first failing check leaves id naming that view.
    // Example: if alerts_button, animationTimeStamp and app_bar_layout are found but arrows_button
    // is not, the break leaves id equal to R.id.arrows_button and the message names it.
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

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.route_replay_selected_trip_drawer;
      // Found as a plain View because only its nested binding is kept; that bind checks the
      // drawer's own children and may throw before the lookups below run.
      View routeReplaySelectedTripDrawer = ViewBindings.findChildViewById(rootView, id);
      if (routeReplaySelectedTripDrawer == null) {
        break missingId;
      }
      RouteReplaySelectedTripBottomSheetBinding binding_routeReplaySelectedTripDrawer = RouteReplaySelectedTripBottomSheetBinding.bind(routeReplaySelectedTripDrawer);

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

      // Reached only after all thirteen lookups succeeded; the root is cast again for the private
      // rootView field.
      return new ActivityRouteReplaySelectedTripBinding((ConstraintLayout) rootView, alertsButton,
          animationTimeStamp, appBarLayout, arrowsButton, container, map, mapLoadingView,
          overviewCoordinatorContentLayout, overviewShadow, pauseButton, playButton,
          binding_routeReplaySelectedTripDrawer, settingsButton, toolbar);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows the
    // layout's ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
