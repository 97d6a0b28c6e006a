/*
 * Exposes the repository's account info stream, whose values may be null, with no dispatcher
 * switch.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.repositories.UserRepository

class GetAccountInfoFlowUseCase @Inject constructor(private val userRepository: UserRepository) {
    /**
     * distinctUntilChanged drops consecutive equal emissions, so a stream A, A, B reaches
     * collectors as A, B.
     */
    operator fun invoke(): Flow<AccountInfoDomain?> = userRepository.getAccountInfoFlow().distinctUntilChanged()
}
