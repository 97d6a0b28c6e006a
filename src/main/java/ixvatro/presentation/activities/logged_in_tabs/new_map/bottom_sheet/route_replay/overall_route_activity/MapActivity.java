package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity;

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.ViewActivity;

/**
 * Base of the route replay screen: the same MapView handling as ViewActivity (the subclass sets a
 * content view holding a MapView with id map, calls setupMapViewInOnCreate, and gets
 * onMapReadyNow and onMapReadyAndLayoutFinished; map is null until the map is ready).
 */
public abstract class MapActivity extends ViewActivity {
}
