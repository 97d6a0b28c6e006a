package ixvatro.domain.usecases.geofence

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.geofence.FilteredGeofenceActivitiesDomain
import ixvatro.domain.model.geofence.GeofenceActivitiesDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.ServiceTier
import ixvatro.domain.repositories.GeofenceRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

/**
 * Use case responsible for retrieving filtered geofence activities from the repository.
 */
class GetFilteredGeofenceActivitiesUseCase @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * Executes the use case to retrieve filtered geofence activities based on the provided filter parameters.
     *
     * This function first fetches account information to determine the user's role and modifies the filter parameters accordingly.
     * It then applies additional filters based on the service tier (e.g., Motosafety) and invokes the repository to get the filtered activities.
     * The operation is executed on an IO dispatcher.
     *
     * @param params The initial set of filter parameters for fetching geofence activities.
     * @return A [Result] containing a list of [GeofenceActivitiesDomain] if successful, or an exception if an error occurs.
     */
    suspend operator fun invoke(params: FilteredGeofenceActivitiesDomain): Result<List<GeofenceActivitiesDomain>> =
        withContext(dispatcher.io) {
            // A single account fetch supplies both the role used below and the service tier
            // checked in checkForMotosafety.
            val accountInfo = userRepository.getAccountInfo()
            // This when is used as a value, so it must cover every UserRole. A new role will not
            // compile until it is placed in one of these branches.
            val updatedFilteredGeofenceActivitiesDomain =
                when (accountInfo.userRole) {
                    // Drivers only see their own activities
                    UserRole.INVALID, UserRole.DRIVER -> params.copy(
                        trackerIds = listOf(),
                        groupIds = listOf(),
                        driverIds = listOf(
                            accountInfo.appDriverId
                        )
                    )

                    // Limited and manager roles keep every filter the caller supplied, including
                    // groups, trackers and drivers.
                    UserRole.LIMITED, UserRole.LIMITED_NO_GROUP, UserRole.MANAGER -> params
                }

            // The role step and the tier step change different fields (trackers, groups and drivers,
            // then user ids). Swapping their order gives the same filter.
            val secondUpdatedFilteredGeofenceActivitiesDomain =
                checkForMotosafety(accountInfo, updatedFilteredGeofenceActivitiesDomain)

            // The repository's Result is returned as is, with no extra mapping.
            geofenceRepository.getFilteredGeofenceActivities(secondUpdatedFilteredGeofenceActivitiesDomain)
        }

    /**
     * Checks if the service tier is Motosafety and updates the filter parameters accordingly.
     *
     * If the service tier is Motosafety, it returns a copy of the filter parameters with the user filter
     * cleared. Otherwise, it returns the original filter parameters unchanged.
     *
     * @param accountInfo The account information containing the service tier to be checked.
     * @param params The filter parameters to be potentially updated based on the service tier.
     * @return The original or updated [FilteredGeofenceActivitiesDomain] based on the service tier.
     */
    private fun checkForMotosafety(
        accountInfo: AccountInfoDomain,
        params: FilteredGeofenceActivitiesDomain
    ) = if (accountInfo.serviceTier == ServiceTier.MOTO_SAFETY.value) {
        // The user ids become null rather than an empty list. This applies to every role on
        // this tier, even after driver narrowing.
        params.copy(userIds = null)
    } else {
        // Any tier whose value differs from MOTO_SAFETY.value keeps the caller's user ids.
        params
    }
}
