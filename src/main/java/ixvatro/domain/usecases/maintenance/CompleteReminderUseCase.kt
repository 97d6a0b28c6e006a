/*
 * Runs the repository's reminder completion on the IO dispatcher, so callers on the main thread
 * can suspend on it.
 */
package ixvatro.domain.usecases.maintenance

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CompleteReminderUseCase @Inject constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val dispatcher: DispatchersProvider
) {
    /**
     * The return type is inferred from completeReminder and passed back as is.
     */
    suspend operator fun invoke(completeReminderModel: CompleteReminderDomain) =
        withContext(dispatcher.io) { maintenanceRepository.completeReminder(completeReminderModel) }
}
