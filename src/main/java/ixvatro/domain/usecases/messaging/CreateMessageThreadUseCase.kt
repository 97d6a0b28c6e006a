package ixvatro.domain.usecases.messaging

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

internal class CreateMessageThreadUseCase
@Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val dispatcher: DispatchersProvider
) {

    // Runs on the IO dispatcher and returns the repository's Result unchanged; no error mapping
    // happens here.
    suspend operator fun invoke(
        newThread: NewMessageThreadDomain
    ) : Result<String> = withContext(dispatcher.io) {
        messagingRepository.createMessageThread(newThread)
    }
}
