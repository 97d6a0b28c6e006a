/*
 * Holds what the mileage reminder completion screen shows and turns the chosen completion date
 * into the text sent on completion.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.mileage_based

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.maintenance.ActiveReminderDomain

data class MileageReminderUiState(
    val reminder: ActiveReminderDomain?,
    val dateComplete: Date,
    val accountSettings: AccountSettingsDomain?
) {
    private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)
    /**
     * Computed once per instance as eight digits, year then month then day; Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    val formattedDateComplete: String = dateFormatter.format(dateComplete)
}
