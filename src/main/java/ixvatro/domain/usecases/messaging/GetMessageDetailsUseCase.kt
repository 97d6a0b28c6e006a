/*
 * Loads a thread's messages and marks each one as the user's own or someone else's. The account's
 * personId is read first, then the details are fetched and mapped on the IO dispatcher. If the
 * fetch fails, the same failure is returned.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.repositories.UserRepository
import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails
import ixvatro.util.dispatcher.DispatchersProvider

internal class GetMessageDetailsUseCase
@Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(threadId: Long) : Result<List<MessageDetails>> =
        withContext(dispatcher.io) {
            // Read once and reused for every message.
            val personId = userRepository.getAccountInfo().personId
            messageRepository.getMessageDetails(threadId).fold(
                onSuccess = { details ->
                    Result.success(
                        details.map { message ->
                            if (personId == message.createPersonId)
                                // A message is the user's only when createPersonId equals
                                // personId; every other message becomes OtherMessage.
                                MessageDetails.MyMessage(messageDetails = message)
                            else
                                MessageDetails.OtherMessage(messageDetails = message)
                        }
                    )
                },
                onFailure = { Result.failure(it) }
            )
        }
}
