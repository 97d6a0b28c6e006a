/*
 * Pairs the reminder list with optional filter state for the maintenance screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model

import ixvatro.domain.model.maintenance.ActiveReminderDomain

internal data class InterimScreenState(
    val reminders: List<ActiveReminderDomain>,
    val filtersState: FiltersState?
)
