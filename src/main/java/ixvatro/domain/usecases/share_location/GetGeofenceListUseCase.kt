/*
 * Fetches the geofences that match a query string from the share-location repository, running the
 * call on the IO dispatcher supplied by DispatchersProvider.
 */
package ixvatro.domain.usecases.share_location

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain
import ixvatro.domain.repositories.ShareLocationRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetGeofenceListUseCase @Inject constructor(
    private val shareLocationRepository: ShareLocationRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(
        query: String
    ): Result<List<SharedLocationGeofenceItemDomain>> {
        // The repository's Result is passed back as is, with no mapping or error handling here.
        return withContext(dispatcher.io) {
            shareLocationRepository.getGeofencesList(query = query)
        }
    }
}
