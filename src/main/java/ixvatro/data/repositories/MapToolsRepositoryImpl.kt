/*
 * Bridges map tools storage and the domain layer: writes convert UpdateMapToolsDomain to an entity
 * before handing it to MapToolsDao, and reads wrap the DAO's flows, converting each emitted entity
 * to its domain model.
 */
package ixvatro.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ixvatro.data.model.map_tools.toDomain
import ixvatro.data.new_database.dao.MapToolsDao
import ixvatro.data.new_database.entity.toDomain
import ixvatro.data.new_database.entity.toEntity
import ixvatro.domain.model.map_tools.LabelAndClusteringDomain
import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.map_tools.ZoomLevelDomain
import ixvatro.domain.repositories.MapToolsRepository

class MapToolsRepositoryImpl @Inject constructor(
    private val mapToolsDao: MapToolsDao,
) : MapToolsRepository {
    override suspend fun insertMapTools(mapTools: UpdateMapToolsDomain) {
        mapToolsDao.insertMapTools(mapTools = mapTools.toEntity())
    }

    override suspend fun updateMapTools(newDomain: UpdateMapToolsDomain) {
        // Uses the same conversion as insertMapTools; only the DAO call differs.
        mapToolsDao.updateMapTools(mapTools = newDomain.toEntity())
    }

    override fun getMapToolsFlow(): Flow<MapToolsDomain> {
        return mapToolsDao.getMapToolsFlow().mapNotNull {
            it?.toDomain()
        }
    }

    override fun getLabelAndClusteringFlow(): Flow<LabelAndClusteringDomain> {
        // Null emissions are dropped here the same way as in getMapToolsFlow.
        return mapToolsDao.getLabelAndClusteringFlow().mapNotNull {
            it?.toDomain()
        }
    }

    override fun getZoomLevelFlow(): Flow<ZoomLevelDomain> {
        // Same null handling as getMapToolsFlow.
        return mapToolsDao.getZoomLevelFlow().mapNotNull {
            it?.toDomain()
        }
    }
}
