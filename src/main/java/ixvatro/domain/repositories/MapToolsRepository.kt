/*
 * Stores map tool settings: three non-suspend getters return flows of the full settings, the label
 * and clustering part and the zoom level, while insert and update take an UpdateMapToolsDomain.
 */
package ixvatro.domain.repositories

import kotlinx.coroutines.flow.Flow

import ixvatro.domain.model.map_tools.LabelAndClusteringDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.map_tools.ZoomLevelDomain

interface MapToolsRepository {
    fun getMapToolsFlow(): Flow<MapToolsDomain>
    fun getLabelAndClusteringFlow(): Flow<LabelAndClusteringDomain>
    fun getZoomLevelFlow(): Flow<ZoomLevelDomain>

    suspend fun insertMapTools(mapTools: UpdateMapToolsDomain)

    suspend fun updateMapTools(newDomain: UpdateMapToolsDomain)
}
