/*
 * Contract for a store that exposes driver and group message recipients as StateFlows. It is
 * filled through saveRecipients with both lists at once and reset through clear.
 */
package ixvatro.data.in_memory

import kotlinx.coroutines.flow.StateFlow

import ixvatro.domain.model.messaging.MessageRecipientsDomain

interface RecipientsInMemory {
    val drivers: StateFlow<List<MessageRecipientsDomain>>

    val groups: StateFlow<List<MessageRecipientsDomain>>

    fun clear()

    fun saveRecipients(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>,
    )
}
