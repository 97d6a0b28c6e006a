/*
 * Pairs a ZoomLevel step with a Float value; data-class equality compares both fields.
 */
package ixvatro.domain.model.map_tools

data class ZoomLevelDomain(
    val zoomLevel: ZoomLevel,
    val value: Float
)
