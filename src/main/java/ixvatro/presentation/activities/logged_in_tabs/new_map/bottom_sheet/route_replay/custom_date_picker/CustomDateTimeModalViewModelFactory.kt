/*
 * Lets ViewModelProvider build CustomDateTimeModalViewModel with a stored range and callback,
 * which its default factory cannot pass.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.custom_date_picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomDateTimeModalViewModelFactory(
    private val currentDateRange: Pair<Long, Long>?,
    private val updateRows: () -> Unit
) : ViewModelProvider.Factory {

    /**
     * Returns that view model whatever modelClass requests.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CustomDateTimeModalViewModel(currentDateRange, updateRows) as T
    }
}
