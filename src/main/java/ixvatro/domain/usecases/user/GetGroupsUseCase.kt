/*
 * Loads the list of groups from the user repository on the provider's io dispatcher, wrapped in a
 * Result.
 */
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
     * The declared Result<List<GroupDomain>> type fixes the contract, so a different repository
     * return type fails to compile here instead of reaching callers.
     */
    suspend operator fun invoke(): Result<List<GroupDomain>> = withContext(dispatcher.io) {
        userRepository.getGroups()
    }
}
