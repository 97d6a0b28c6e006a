package ixvatro.domain.usecases.setup

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ixvatro.domain.model.setup.DriverFobDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * A use case class for getting a paged list of driver fobs. This class is responsible for calling the appropriate repository method
 * to retrieve the desired driver fobs based on the provided search term and then returning the result as a Flow of PagingData.
 */
class GetDriverFobsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository
) {

    /**
     * Invokes the use case to get a paged list of driver fobs.
     *
     * @param searchTerm The search term used to filter the driver fobs.
     * @return A [Flow] of [PagingData] containing the [DriverFobDomain] objects.
     */
    suspend operator fun invoke(searchTerm: String): Flow<PagingData<DriverFobDomain>> =
        withContext(dispatcher.io) {
            // withContext only covers building the Flow here; the paging queries run later, in the
            // collector's context unless the returned Flow changes it. distinctUntilChanged skips
            // an emission only when it equals the one just before it.
            setupRepository.getDriverFobs(searchTerm).distinctUntilChanged()
        }
}
