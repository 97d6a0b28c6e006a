package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetGroupsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    /**
     * A success can still hold a null list, so callers must handle failure and null separately.
     */
    suspend operator fun invoke(): Result<List<GroupDomain>?> = withContext(dispatcher.io) {
        userRepository.getGroups()
    }
}
