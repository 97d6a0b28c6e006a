/*
 * Provides the repository's zoom level stream to collectors, running in the collector's own
 * context.
 */
package ixvatro.domain.usecases.map_tools

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.map_tools.ZoomLevelDomain
import ixvatro.domain.repositories.MapToolsRepository

class GetZoomLevelFlowUseCase
@Inject constructor(
    private val mapToolsRepository: MapToolsRepository
) {

    operator fun invoke() : Flow<ZoomLevelDomain> {
        // Only emissions that differ from the last one pass through.
        return mapToolsRepository.getZoomLevelFlow().distinctUntilChanged()
    }
}
