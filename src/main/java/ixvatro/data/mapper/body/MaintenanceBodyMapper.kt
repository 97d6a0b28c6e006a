/*
 * Turns a domain request to mark a maintenance reminder complete into the body sent to the server,
 * copying fields by name.
 */
package ixvatro.data.mapper.body

import javax.inject.Inject
import ixvatro.data.webservice.authorized.maintenance.body.CompleteReminderBody
import ixvatro.domain.model.maintenance.CompleteReminderDomain

class MaintenanceBodyMapper @Inject constructor() {

    /**
     * currentEngineHours feeds both currentEngineHours and serviceEngineHours.
     */
    fun toCompleteReminderBody(reminder: CompleteReminderDomain): CompleteReminderBody {
        // Because serviceEngineHours reads reminder.currentEngineHours, the two body values are
        // always equal. Changing where currentEngineHours comes from changes both, while the
        // machine-hour and odometer fields are copied independently.
        return CompleteReminderBody(
            reminderId = reminder.reminderId,
            completedDate = reminder.completedDate,
            cost = reminder.cost,
            currentEngineHours = reminder.currentEngineHours,
            currentMachineHours = reminder.currentMachineHours,
            currentOdometer = reminder.currentOdometer,
            nextServiceDate = reminder.nextServiceDate,
            nextServiceMiles = reminder.nextServiceMiles,
            notes = reminder.notes,
            serviceEngineHours = reminder.currentEngineHours,
            nextEngineHours = reminder.nextEngineHours,
            nextMachineHours = reminder.nextMachineHours,
        )
    }

}
