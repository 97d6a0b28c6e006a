/*
 * Holds map display settings, with zoom kept both as a ZoomLevel and as a Float.
 */
package ixvatro.domain.model.map_tools

data class MapToolsDomain(
    val mapType: MapTypeDomain,
    val zoomLevel: ZoomLevel,
    val zoomLevelValue: Float,
    val showTraffic: Boolean,
    val showClustering: Boolean,
    val trackerLabel: TrackerLabelDomain,
)
