package ixvatro.domain.usecases.messaging

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

internal class CreateMessageThreadUseCase
@Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val recipientsInMemory: RecipientsInMemory,
    private val dispatcher: DispatchersProvider
) {

    // Runs on the IO dispatcher and returns the repository's Result unchanged; no error mapping
    // happens here. A sent thread clears the saved recipients for the next one.
    suspend operator fun invoke(
        newThread: NewMessageThreadDomain
    ) : Result<String> = withContext(dispatcher.io) {
        messagingRepository.createMessageThread(newThread).onSuccess { recipientsInMemory.clear() }
    }
}
