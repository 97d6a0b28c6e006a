/*
 * Maps the stored settings row to MapToolsDomain, and builds a row from UpdateMapToolsDomain,
 * matching enums by constant name. Each name must exist on both sides, since valueOf throws
 * IllegalArgumentException otherwise.
 */
package ixvatro.data.new_database.entity

import ixvatro.data.model.map_tools.ZoomLevelData
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.map_tools.ZoomLevel

// A stored "TIME" label is shown as NAME
internal fun MapToolsEntity.toDomain() = MapToolsDomain (
    mapType = MapTypeDomain.valueOf(this.mapType),
    zoomLevel = ZoomLevel.valueOf(this.zoomLevel.name),
    zoomLevelValue = this.zoomLevel.zoom,
    showTraffic = this.showTraffic,
    showClustering = this.showClustering,
    trackerLabel = if (this.trackerLabel == "TIME") {
        TrackerLabelDomain.NAME
    } else {
        // Any other stored label must exactly name a TrackerLabelDomain constant, or valueOf
        // throws.
        TrackerLabelDomain.valueOf(this.trackerLabel)
    }
)

/**
 * No id is passed, so every built row carries DEFAULT_ID.
 */
internal fun UpdateMapToolsDomain.toEntity() = MapToolsEntity(
    mapType = this.mapType.name,
    zoomLevel = ZoomLevelData.valueOf(this.zoomLevel.name),
    trackerLabel = this.trackerLabel.name,
    showClustering = this.showClustering,
    showTraffic = this.showTraffic
)
