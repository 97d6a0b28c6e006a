/*
 * Holds the screen's current assignment and account settings; the id, name and settings are
 * nullable, so each may be absent.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.assigned_vehicle_screen.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain

data class UserAssignedVehicleUiState(
    val assignedVehicleId: Long?,
    val assignedVehicleName: String?,
    val driverIdIsSelected: Boolean,
    val accountSettings: AccountSettingsDomain?
)
