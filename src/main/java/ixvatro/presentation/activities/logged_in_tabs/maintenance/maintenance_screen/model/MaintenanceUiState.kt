package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.user.AccountInfoDomain

/**
 * UI state for the maintenance screen
 * Holds all the data needed to display the maintenance reminders UI
 */
data class MaintenanceUiState(
    val reminders: List<ActiveReminderDomain>,
    val isRefreshing: Boolean,
    val filtersState: FiltersState?,
    val accountSettings: AccountSettingsDomain?,
    val accountInfo: AccountInfoDomain?
)
