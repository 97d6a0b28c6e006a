/*
 * Writes a map tools update through the repository on the injected IO dispatcher, so callers on
 * the main thread are not blocked by the write.
 */
package ixvatro.domain.usecases.map_tools

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.repositories.MapToolsRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateMapToolsUseCase
@Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val mapToolsRepository: MapToolsRepository
) {

    suspend operator fun invoke(mapTools: UpdateMapToolsDomain) {
        // The caller suspends until the update finishes.
        withContext(dispatcher.io) {
            mapToolsRepository.updateMapTools(newDomain = mapTools)
        }
    }
}
