/*
 * Creates an item driver tag from a serial number by calling the repository on the io dispatcher
 * and returning its Result unchanged.
 */
package ixvatro.domain.usecases.item_tracking

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.item_tracking.ItemDriverFobDomain
import ixvatro.domain.repositories.ItemTrackingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateItemDriverTagUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val itemTrackingRepository: ItemTrackingRepository
) {
    suspend operator fun invoke(serialNumber: String): Result<ItemDriverFobDomain> =
        withContext(dispatcher.io) {
            // The serial number is passed as given, so blank or duplicate values are left to the
            // repository.
            itemTrackingRepository.createItemDriverTag(serialNumber)
        }

}
