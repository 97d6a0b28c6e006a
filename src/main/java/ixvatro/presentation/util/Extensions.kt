/*
 * Tests whether a coordinate lies strictly inside map bounds, so points exactly on an edge count
 * as outside.
 */
package ixvatro.presentation.util

import com.google.android.gms.maps.model.LatLngBounds

fun LatLngBounds.includesLocation(lat: Double, lon: Double): Boolean =
    this.northeast.latitude > lat && this.southwest.latitude < lat &&
            this.northeast.longitude > lon && this.southwest.longitude < lon
