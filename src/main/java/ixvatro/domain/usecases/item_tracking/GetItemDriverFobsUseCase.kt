/*
 * Supplies a paged, filtered stream of item driver fobs from the repository.
 */
package ixvatro.domain.usecases.item_tracking

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.item_tracking.ItemDriverFobDomain
import ixvatro.domain.repositories.ItemTrackingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetItemDriverFobsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: ItemTrackingRepository
) {
    suspend operator fun invoke(filter: String): Flow<PagingData<ItemDriverFobDomain>> =
        withContext(dispatcher.io) {
            // Only building the Flow runs on the io dispatcher; collection later runs in the
            // collector's context. distinctUntilChanged skips a PagingData emission equal to the
            // one before it.
            setupRepository.getItemDriverFobs(filter).distinctUntilChanged()
        }
}
