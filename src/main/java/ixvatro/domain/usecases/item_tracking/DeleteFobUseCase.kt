/*
 * Deletes a fob by serial number on the io dispatcher, returning the repository's Result.
 */
package ixvatro.domain.usecases.item_tracking

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.ItemTrackingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class DeleteFobUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val itemTrackingRepository: ItemTrackingRepository
) {
    /**
     * The repository sets the meaning of the nullable String on success; a null passes through and
     * is not treated as a failure.
     */
    suspend operator fun invoke(serialNumber: String): Result<String?> =
        withContext(dispatcher.io) {
            itemTrackingRepository.deleteFob(serialNumber)
        }

}
