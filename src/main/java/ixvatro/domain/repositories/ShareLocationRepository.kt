/*
 * Declares calls for location sharing links: active links for a driver id, geofences matching a
 * query, link removal and link creation. Creation takes a webservice request body type directly
 * rather than a domain model.
 */
package ixvatro.domain.repositories

import ixvatro.data.webservice.authorized.share_location.body.CreateShareLocationLinkBody
import ixvatro.domain.model.share_location.ShareLocationLinkDomain
import ixvatro.domain.model.share_location.SharedLocationDomain
import ixvatro.domain.model.share_location.SharedLocationGeofenceItemDomain

interface ShareLocationRepository {
    suspend fun getActiveSharedLocationLinksForTracker(
        driverId: Long,
    ): Result<List<SharedLocationDomain>>

    suspend fun getGeofencesList(
        query: String,
    ): Result<List<SharedLocationGeofenceItemDomain>>

    /**
     * Result<Unit> reports only success or failure.
     */
    suspend fun removeLink(locationId: Long): Result<Unit>

    suspend fun createShareLocationLink(body: CreateShareLocationLinkBody):
        Result<ShareLocationLinkDomain>
}
