/*
 * Turns a MapToolsDomain into an UpdateMapToolsDomain, copying each field except zoomLevelValue,
 * which this call does not pass.
 */
@file:JvmName("MapToolsDomainKt")

package ixvatro.domain.model.map_tools

fun MapToolsDomain.toUpdateMapTools(): UpdateMapToolsDomain =
    UpdateMapToolsDomain(
        mapType = mapType,
        zoomLevel = zoomLevel,
        showTraffic = showTraffic,
        showClustering = showClustering,
        trackerLabel = trackerLabel,
    )
