/*
 * Hands collectors the repository's map tools stream with back-to-back duplicates removed; no
 * dispatcher switch happens here.
 */
package ixvatro.domain.usecases.map_tools

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.map_tools.MapToolsDomain
import ixvatro.domain.repositories.MapToolsRepository

class GetMapToolsFlowUseCase
@Inject constructor(
    private val mapToolsRepository: MapToolsRepository
) {

    operator fun invoke() : Flow<MapToolsDomain> {
        // An emission equal to the previous one is skipped.
        return mapToolsRepository.getMapToolsFlow().distinctUntilChanged()
    }
}
