/*
 * Keeps the last saved driver and group recipient lists in memory as StateFlows that start empty,
 * so each new collector immediately receives the current lists.
 */
package ixvatro.data.in_memory

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ixvatro.domain.model.messaging.MessageRecipientsDomain

@Singleton
internal class RecipientsInMemoryImpl @Inject constructor() : RecipientsInMemory {

    private val _drivers = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())
    override val drivers: StateFlow<List<MessageRecipientsDomain>> = _drivers.asStateFlow()

    private val _groups = MutableStateFlow<List<MessageRecipientsDomain>>(emptyList())
    override val groups: StateFlow<List<MessageRecipientsDomain>> = _groups.asStateFlow()

    override fun clear() {
        _drivers.tryEmit(emptyList())
        _groups.tryEmit(emptyList())
    }

    override fun saveRecipients(
        drivers: List<MessageRecipientsDomain>,
        groups: List<MessageRecipientsDomain>,
    ) {
        // Drivers are updated before groups as two separate emissions, so a collector that
        // combines both flows can briefly see the new drivers alongside the old groups.
        _drivers.tryEmit(drivers)
        _groups.tryEmit(groups)
    }
}
