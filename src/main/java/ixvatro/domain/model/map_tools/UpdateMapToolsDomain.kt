/*
 * Immutable bundle of map type, zoom, traffic, clustering and tracker-label settings.
 */
package ixvatro.domain.model.map_tools

 data class UpdateMapToolsDomain(
  val mapType: MapTypeDomain,
  val zoomLevel: ZoomLevel,
  val showTraffic: Boolean,
  val showClustering: Boolean,
  val trackerLabel: TrackerLabelDomain
)
