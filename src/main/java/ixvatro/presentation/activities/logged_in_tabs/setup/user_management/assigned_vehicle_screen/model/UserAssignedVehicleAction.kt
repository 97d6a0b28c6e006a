/*
 * Carries the one action this screen sends: saving an assignment whose id and name may be null.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.model

sealed class UserAssignedVehicleAction {
    data class SaveAssigned(
        val assignedId: Long?,
        val assignedName: String?,
        val driverIdIsSelected: Boolean
    ) : UserAssignedVehicleAction()
}
