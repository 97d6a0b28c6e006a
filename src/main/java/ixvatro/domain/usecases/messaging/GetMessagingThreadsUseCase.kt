/*
 * Fetches the list of messaging threads on the IO dispatcher and returns the repository's Result
 * as is, with no mapping or error handling.
 */
package ixvatro.domain.usecases.messaging

import kotlinx.coroutines.withContext

import javax.inject.Inject

import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

internal class GetMessagingThreadsUseCase
@Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository
) {

    suspend operator fun invoke() : Result<List<MessagingThreadDomain>> =
        withContext(dispatcher.io) {
            // Failures stay inside the Result.
            messageRepository.getMessagingThreads()
        }
}
