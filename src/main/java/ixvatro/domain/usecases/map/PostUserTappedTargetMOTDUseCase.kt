/*
 * Reports to the map repository, on the IO dispatcher, that the user tapped the target of the
 * message with the given id, returning the repository's Result unchanged.
 */
package ixvatro.domain.usecases.map

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.MapRepository
import ixvatro.util.dispatcher.DispatchersProvider

class PostUserTappedTargetMOTDUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider
) {

    suspend operator fun invoke(messageId: Long): Result<String> {
        return withContext(dispatcher.io) {
            mapRepository.postUserTappedTargetMOTD(messageId)
        }
    }
}
