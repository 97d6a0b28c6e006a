/*
 * Passes the repository's label and clustering stream through to collectors, filtered so that
 * repeated values do not reach them.
 */
package ixvatro.domain.usecases.map_tools

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.map_tools.LabelAndClusteringDomain
import ixvatro.domain.repositories.MapToolsRepository

class GetLabelAndClusteringFlowUseCase
@Inject constructor(
    private val mapToolsRepository: MapToolsRepository
) {

    operator fun invoke() :  Flow<LabelAndClusteringDomain> {
        // Consecutive equal emissions, compared with ==, are dropped.
        return mapToolsRepository.getLabelAndClusteringFlow().distinctUntilChanged()
    }
}
