/*
 * Provides a paged stream of user setups filtered by search text, group IDs and role types. Role
 * filters are turned into numeric levels before the repository is asked for the flow.
 */
package ixvatro.domain.usecases.setup

import androidx.paging.PagingData

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.setup.UserSetupDomain
import ixvatro.domain.model.user.UserRoleDomain
import ixvatro.domain.repositories.TrackerSetupRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetUserSetupsFlowUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val setupRepository: TrackerSetupRepository,
) {

    suspend operator fun invoke(
        search: String,
        groupSearchParam: List<Long>,
        userRoleTypeFilterData: List<UserRoleDomain>,
    ): Flow<PagingData<UserSetupDomain>> = withContext(dispatcher.io) {
        val roleLevels = userRoleTypeFilterData.map { it.userRole.level }
        // withContext covers only building the flow, and collecting it runs in the collector's
        // context. distinctUntilChanged drops any emission equal to the one just before it.
        setupRepository.getUserSetupsFlow(search, groupSearchParam, roleLevels).distinctUntilChanged()
    }
}
