/*
 * Makes the GoogleMap of a ViewActivity-based screen readable through a public getter, so code
 * holding only the activity can draw on it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.overall_route_activity;

import com.google.android.gms.maps.GoogleMap;

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.ViewActivity;

/**
 * Base of the map screens outside the geofence tab: the same MapView handling as ViewActivity (the
 * subclass sets a content view holding a MapView with id map, calls setupMapViewInOnCreate, and
 * gets onMapReadyNow and onMapReadyAndLayoutFinished), with the map readable from outside, e.g.
 * by a dialog over the activity. The map is null until it is ready.
 */
public abstract class MapActivity extends ViewActivity {

    /**
     * Hands out the inherited map field itself, not a wrapper, so callers act on the same map the
     * activity uses.
     */
    public GoogleMap getMap() {
        return map;
    }
}
