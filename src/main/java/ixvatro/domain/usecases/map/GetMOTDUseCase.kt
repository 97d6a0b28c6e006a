/*
 * Fetches the message of the day from the map repository on the IO dispatcher and returns its
 * Result untouched.
 */
package ixvatro.domain.usecases.map

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.map.MOTDDomain
import ixvatro.domain.repositories.MapRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMOTDUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider
) {

    /**
     * A successful Result may still hold null.
     */
    suspend operator fun invoke(): Result<MOTDDomain?> {
        return withContext(dispatcher.io) {
            mapRepository.getMOTD()
        }
    }
}
