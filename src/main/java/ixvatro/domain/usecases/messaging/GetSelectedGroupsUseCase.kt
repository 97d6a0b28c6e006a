/*
 * Returns the group-recipient StateFlow held in RecipientsInMemory. A collector sees each later
 * saveRecipients call, subject to StateFlow's conflation of fast or equal updates.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.domain.model.messaging.MessageRecipientsDomain

class GetSelectedGroupsUseCase @Inject constructor(
    private val recipientsInMemory: RecipientsInMemory
) {
    /**
     * The groups last saved as recipients of a new thread; empty until saved.
     */
    operator fun invoke(): StateFlow<List<MessageRecipientsDomain>> = recipientsInMemory.groups
}
