/*
 * Stores the driver and group recipient lists together in RecipientsInMemory, synchronously on the
 * caller's thread. The two getter use cases read them back as StateFlows.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.domain.model.messaging.MessageRecipientsDomain

class SaveRecipientsUseCase @Inject constructor(
    private val recipientsInMemory: RecipientsInMemory
) {
    operator fun invoke(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>,
    ) {
        recipientsInMemory.saveRecipients(drivers, groups)
    }
}
