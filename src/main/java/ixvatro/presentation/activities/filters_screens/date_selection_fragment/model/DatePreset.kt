/*
 * Models a date filter choice as either a domain preset or a custom range. Both cases expose the
 * chosen domain filter through selectedDateType, so callers can read it without checking which
 * case they hold.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment.model

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain

sealed class DatePreset {
    abstract val selectedDateType: DateFilterDomain

    data class Main(
        val dateFilters: DatePresetDomain,
    ) : DatePreset() {
        override val selectedDateType: DateFilterDomain
            get() = dateFilters.dateFilter
    }

    /**
     * Keeps its own start and end values and display strings next to the filter; nothing here
     * checks them against each other.
     */
    data class Custom(
        val selectedDate: DateFilterDomain,
        val title: String,
        val quickTitle: String,
        val customStartDate: Long,
        val customEndDate: Long,
        val subtitle: String,
    ) : DatePreset() {
        override val selectedDateType: DateFilterDomain
            get() = selectedDate
    }
}
