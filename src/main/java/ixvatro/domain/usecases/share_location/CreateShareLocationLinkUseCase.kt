/*
 * Creates a share-location link by handing a prebuilt request body to the share-location
 * repository on the io dispatcher, returning its Result.
 */
package ixvatro.domain.usecases.share_location

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.data.webservice.authorized.share_location.body.CreateShareLocationLinkBody
import ixvatro.domain.model.share_location.ShareLocationLinkDomain
import ixvatro.domain.repositories.ShareLocationRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateShareLocationLinkUseCase @Inject constructor(
    private val shareLocationRepository: ShareLocationRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * The body is a web-service request type, forwarded without validation or mapping into a
     * domain model.
     */
    suspend operator fun invoke(
        body: CreateShareLocationLinkBody
    ): Result<ShareLocationLinkDomain> = withContext(dispatcher.io) {
        shareLocationRepository.createShareLocationLink(body)
    }
}
