/*
 * Renders a route replay onto a Google map. Each drawing call clears the map, places start and end
 * icons plus one icon per event marker, draws the path as a single blue polyline and fits the
 * camera to it. It then adds hidden markers for the path points and returns them in path order.
 * drawTrip works from one Trip and drawAllTrips from a whole Route, and both share the private
 * helpers. Because every draw begins with map.clear(), markers returned by an earlier call no
 * longer belong to the map.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.model

import android.content.Context
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ixvatro.R
import ixvatro.domain.model.map.PathPointDomain
import ixvatro.util.StatusIconUtil

class RouteDrawingUtil {

    companion object {

        /**
         * Returns an empty list when path points are null or empty, or when event markers are
         * empty. Null event markers only skip the icons, and the line and hidden markers are still
         * drawn.
         */
        fun drawTrip(
            context: Context?,
            map: GoogleMap,
            trip: Trip,
            areArrowsShowing: Boolean,
            areAlertsShowing: Boolean,
            isPlayMode: Boolean = false
        ): List<Marker?> {
            // Runs before any input check, so even a call that returns an empty list leaves the
            // map blank.
            map.clear()

            return trip.pathPoints?.let { pathPoints ->
                if (pathPoints.isEmpty()) return emptyList()

                trip.eventMarkers?.let { eventMarkers ->
                    if (eventMarkers.isEmpty()) return emptyList()

                    // The first and last event markers also get start and end icons. With a single
                    // marker, both icons sit on its position, and it still gets its own event
                    // icon.
                    val startingMarker = eventMarkers.first()
                    val endingMarker = eventMarkers.last()

                    addStartAndEndMarkersToMap(context, startingMarker, endingMarker, map)
                    addEventMarkersToMap(
                        context = context,
                        markers = eventMarkers,
                        map = map,
                        areAlertsShowing = areAlertsShowing,
                        areArrowsShowing = areArrowsShowing,
                        isPlayMode = isPlayMode
                    )
                }

                // If allLatLngs is null, no line is drawn and the camera stays where it was.
                trip.allLatLngs?.let { positions ->
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(positions);
                    // Opaque blue, RGB 41/125/196, 12 pixels wide. drawAllTrips uses the same
                    // style.
                    polylineOptions.color(Color.argb(255, 41, 125, 196))
                    polylineOptions.width(12f)

                    map.addPolyline(polylineOptions)

                    showCoordinatesOnMap(map, positions)
                }

                prepareMapForAnimation(context, map, trip.pathPoints)
            } ?: emptyList()
        }

        /**
         * With one point, the camera centres on it at zoom 15. With several, it fits a box around
         * all of them. An empty list leaves the camera unchanged.
         */
        private fun showCoordinatesOnMap(map: GoogleMap, coordinates: List<LatLng>) {
            if (coordinates.size == 1) {
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(coordinates[0], 15f)
                )
            } else if (coordinates.size > 1) {
                // The bounds grow to cover every coordinate and are shown with 200 pixels of
                // padding.
                val builder = LatLngBounds.builder()
                coordinates.forEach { coordinate ->
                    builder.include(coordinate)
                }
                val bounds = builder.build()
                map.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(bounds, 200)
                )
            }
        }

        /**
         * Unlike drawTrip, this requires non-null event markers, coordinates and path points. Any
         * missing one, or empty trips or markers, returns an empty list. Trips are only checked
         * for presence and are not drawn one by one.
         */
        fun drawAllTrips(
            context: Context?,
            map: GoogleMap,
            route: Route?,
            areArrowsShowing: Boolean,
            areAlertsShowing: Boolean,
            isPlayMode: Boolean = false
        ): List<Marker?> {
            map.clear()

            // The elvis return smart-casts route and route.trips to non-null for the lines that
            // follow.
            route?.trips ?: return emptyList()
            if (route.trips.isEmpty()) return emptyList()

            // The let block ends in a Unit call, so the trailing elvis returns an empty list only
            // when eventMarkers is null.
            route.eventMarkers?.let { eventMarkers ->
                if (eventMarkers.isEmpty()) return emptyList()


                // Checks only that coordinates exist. The empty block yields Unit, so the elvis
                // fires only on null.
                route.coordinates?.let { _ -> }
                    ?: return emptyList()

                route.pathPoints ?: return emptyList()

                val startingMarker = eventMarkers.first()
                val endingMarker = eventMarkers.last()

                addStartAndEndMarkersToMap(
                    context = context,
                    startMarker = startingMarker,
                    endMarker = endingMarker,
                    map = map
                )
                addEventMarkersToMap(
                    context = context,
                    markers = eventMarkers,
                    map = map,
                    areAlertsShowing = areAlertsShowing,
                    areArrowsShowing = areArrowsShowing,
                    isPlayMode = isPlayMode
                )
            } ?: return emptyList()

            // Coordinates were confirmed non-null above, so this block always runs here.
            route.coordinates?.let { coordinates ->
                val polylineOptions = PolylineOptions()
                polylineOptions.addAll(coordinates)
                polylineOptions.color(Color.argb(255, 41, 125, 196))
                polylineOptions.width(12f)

                map.addPolyline(polylineOptions)

                showCoordinatesOnMap(map, coordinates)
            }

            return prepareMapForAnimation(context, map, route.pathPoints)
        }

        private fun addEventMarkersToMap(
            context: Context?,
            markers: List<EventMarker>,
            map: GoogleMap,
            areAlertsShowing: Boolean,
            areArrowsShowing: Boolean,
            isPlayMode: Boolean
        ) {
            // Each marker's vector drawable is converted to a bitmap separately, even when several
            // markers share the same asset.
            markers.forEach { marker ->
                val markerIcon = BitmapDescriptorFactory.fromBitmap(
                    StatusIconUtil.getBitmapFromVectorDrawable(
                        context,
                        marker.markerAsset
                    )
                )

                val markerOptions = MarkerOptions()
                    .icon(markerIcon)
                    .anchor(0.5f, 0.5f)
                    .position(marker.position);
                // addMarker may return null, and such markers get no tag, z-index or visibility
                // settings.
                val mapMarker = map.addMarker(markerOptions)

                mapMarker?.apply {
                    setTag(marker)
                    // Stops draw at z-index 4, above alerts at 3 and positions at 1. Alerts hide
                    // when alerts are off, stops hide when arrows are off, and positions hide when
                    // arrows are off or in play mode. Other types keep the default z-index and
                    // stay visible.
                    when (marker.eventType) {
                        EventMarker.EventMarkerType.ALERT -> {
                            zIndex = 3f
                            if (!areAlertsShowing)
                                isVisible = false
                        }
                        EventMarker.EventMarkerType.STOP -> {
                            zIndex = 4f
                            if (!areArrowsShowing)
                                isVisible = false
                        }
                        EventMarker.EventMarkerType.POSITION -> {
                            zIndex = 1f
                            if (!areArrowsShowing || isPlayMode)
                                isVisible = false
                        }
                        else -> {}
                    }
                }
            }
        }

        /**
         * Anchor (0,1) pins the start icon's bottom-left corner to the point, so it extends up and
         * right. The end icon uses (1,1), extending up and left, so the two icons sit on opposite
         * sides when the points coincide.
         */
        private fun addStartAndEndMarkersToMap(
            context: Context?,
            startMarker: EventMarker,
            endMarker: EventMarker,
            map: GoogleMap
        ) {
            val startIcon = BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    context,
                    R.drawable.ic_starting_point
                )
            )
            val startMarkerOptions = MarkerOptions()
                .icon(startIcon)
                .anchor(0f, 1f)
                .position(startMarker.position);
            val startMapMarker = map.addMarker(startMarkerOptions)
            startMapMarker?.apply {
                setTag(startMarker)
                // z-index 5 keeps the start and end icons above every event marker but below the
                // hidden path markers at 6.
                zIndex = 5f
            }

            val endIcon = BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    context,
                    R.drawable.ic_ending_point
                )
            )
            val endMarkerOptions = MarkerOptions()
                .icon(endIcon)
                .anchor(1f, 1f)
                .position(endMarker.position);
            val endMapMarker = map.addMarker(endMarkerOptions)
            endMapMarker?.apply {
                setTag(endMarker)
                zIndex = 5f
            }
        }

        // One hidden marker per path point, tagged with its point
        private fun prepareMapForAnimation(
            context: Context?,
            map: GoogleMap,
            pathPoints: List<PathPointDomain>?
        ): List<Marker?> {
            val markers: MutableList<Marker?> = ArrayList()
            // The bitmap is rendered once and reused for every path point.
            val stopBitmap =
                StatusIconUtil.getBitmapFromVectorDrawable(context, R.drawable.brief_stop)

            // Null pathPoints yields an empty list.
            pathPoints?.forEach { pathPoint ->
                val markerIcon = BitmapDescriptorFactory.fromBitmap(stopBitmap)
                val movingMarkerOptions = MarkerOptions()
                    .icon(markerIcon)
                    .anchor(0.5f, 0.5f)
                    .position(pathPoint.getPosition());
                val marker = map.addMarker(movingMarkerOptions)
                marker?.apply {
                    // z-index 6 puts these above all other markers once they are made visible.
                    zIndex = 6f
                    isVisible = false
                    setTag(pathPoint)
                    // Only markers the map returned are kept, so the list can be shorter than
                    // pathPoints, and its indexes then no longer line up with the points.
                    markers.add(marker)
                }
            }

            return markers
        }
    }
}
