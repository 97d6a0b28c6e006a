/*
 * Removes a shared-location link by its id through the repository on the IO dispatcher and returns
 * the repository's Result.
 */
package ixvatro.domain.usecases.share_location

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.ShareLocationRepository
import ixvatro.util.dispatcher.DispatchersProvider

class RemoveLinkUseCase @Inject constructor(
    private val shareLocationRepository: ShareLocationRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(linkId: Long): Result<Unit> = withContext(dispatcher.io) {
        // The caller's linkId is passed to the repository as locationId, unchanged.
        shareLocationRepository.removeLink(locationId = linkId)
    }
}
