/*
 * Converts zoom presets between data and domain forms by matching enum constant names.
 */
package ixvatro.data.model.map_tools

import ixvatro.domain.model.map_tools.ZoomLevel
import ixvatro.domain.model.map_tools.ZoomLevelDomain

fun ZoomLevelData.toDomain(): ZoomLevelDomain {
    // For example, MEDIUM becomes ZoomLevelDomain(ZoomLevel.MEDIUM, 15f). ZoomLevel needs a
    // constant of each name or valueOf throws.
    return ZoomLevelDomain(ZoomLevel.valueOf(this.name), zoom)
}

fun ZoomLevelDomain.toData(): ZoomLevelData {
    // Only the level name is read, so the domain object's zoom value is ignored and the preset's
    // fixed value comes back.
    return ZoomLevelData.valueOf(this.zoomLevel.name)
}
