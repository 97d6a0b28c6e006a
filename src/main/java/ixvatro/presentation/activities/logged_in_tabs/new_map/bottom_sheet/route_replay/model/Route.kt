/*
 * Holds one route's trips, coordinates, path points and event markers, each nullable and null by
 * default.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model

import com.google.android.gms.maps.model.LatLng
import ixvatro.domain.model.map.PathPointDomain

data class Route(
    val trips: List<Trip>? = null,
    val coordinates: List<LatLng>? = null,
    val pathPoints: List<PathPointDomain>? = null,
    val eventMarkers: List<EventMarker>? = null,
)
