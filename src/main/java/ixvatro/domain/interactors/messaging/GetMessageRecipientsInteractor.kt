/*
 * Loads the message recipients from the repository on the IO dispatcher and splits them into
 * drivers and groups. Each recipient's selection state is then restored from the current selection
 * held by the driver and group use cases. Recipients with a null type become drivers and all
 * others become groups. A failed repository Result is returned unchanged.
 */
package ixvatro.domain.interactors.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.RecipientsDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.usecases.messaging.GetSelectedDriversUseCase
import ixvatro.domain.usecases.messaging.GetSelectedGroupsUseCase
import ixvatro.util.dispatcher.DispatchersProvider

class GetMessageRecipientsInteractor @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository,
    private val getSelectedDriversUseCase: GetSelectedDriversUseCase,
    private val getSelectedGroupsUseCase: GetSelectedGroupsUseCase,
) {
    suspend operator fun invoke(): Result<RecipientsDomain> = withContext(dispatcher.io) {
        // map only transforms a successful list, so a failed Result skips the grouping and
        // selection lookup.
        messageRepository.getMessageRecipients().map { listOfRecipients ->
            listOfRecipients.groupBy { domain -> domain.type == null }.toListOfRecipients()
        }
    }

    private fun Map<Boolean, List<MessageRecipientsDomain>>.toListOfRecipients():
            RecipientsDomain {
        // The selections are read once per call, as a snapshot of their current value, and matched
        // by id; a recipient with no matching id comes back unselected.
        val selectedDrivers = getSelectedDriversUseCase().value
        val selectedGroups = getSelectedGroupsUseCase().value
        // groupBy creates a key only when some entry produces it, so an absent key means that
        // category is empty.
        val driversList = this[true] ?: emptyList()
        val groupsList = this[false] ?: emptyList()
        return RecipientsDomain(
            drivers = driversList.map { driver ->
                driver.copy(isSelected = selectedDrivers.firstOrNull { it.id == driver.id }?.isSelected ?: false)
            }, groups = groupsList.map { group ->
                group.copy(isSelected = selectedGroups.firstOrNull { it.id == group.id }?.isSelected ?: false)
            })
    }
}
