/*
 * Domain contract for maintenance reminders and service types, implemented over MaintenanceApi by
 * MaintenanceRepositoryImpl.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain

interface MaintenanceRepository {
    /**
     * The three lists filter by tracker group, tracker and service type and are passed on as
     * given.
     */
    suspend fun getActiveReminders(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>
    ): Result<List<ActiveReminderDomain>>

    suspend fun getServiceTypes(): Result<List<ServiceTypeDomain>>

    suspend fun completeReminder(reminder: CompleteReminderDomain): Result<String>
}
