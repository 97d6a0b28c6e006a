/*
 * Converts between the screen's DatePreset and the domain DatePresetDomain. fromDatePreset copies
 * the same five fields out of either variant. toDatePreset returns Custom when the domain filter
 * is CUSTOM, with an "MM/dd/yyyy - MM/dd/yyyy" subtitle built from the start and end millis. Any
 * other filter is wrapped in Main. The three-argument toDatePreset replaces the range on an
 * existing Custom preset. All formatting goes through one shared formatter that uses the default
 * locale and time zone.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment.mapper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.presentation.activities.filters_screens.date_selection_fragment.model.DatePreset

class DatePresetMapper @Inject constructor() {

    /**
     * SimpleDateFormat keeps mutable state, so this one instance must not be used from several
     * threads at once.
     */
    private val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    fun fromDatePreset(datePreset: DatePreset): DatePresetDomain {
        return when (datePreset) {
            is DatePreset.Custom -> {
                DatePresetDomain(
                    dateFilter = datePreset.selectedDate,
                    title = datePreset.title,
                    quickTitle = datePreset.quickTitle,
                    customStartDate = datePreset.customStartDate,
                    customEndDate = datePreset.customEndDate
                )
            }

            is DatePreset.Main -> {
                // Main holds the domain object as dateFilters, so its fields are copied straight
                // back.
                DatePresetDomain(
                    dateFilter = datePreset.dateFilters.dateFilter,
                    title = datePreset.dateFilters.title,
                    quickTitle = datePreset.dateFilters.quickTitle,
                    customStartDate = datePreset.dateFilters.customStartDate,
                    customEndDate = datePreset.dateFilters.customEndDate
                )
            }
        }
    }

    fun toDatePreset(datePresetDomain: DatePresetDomain): DatePreset {
        // Millis are formatted in the local time zone. For example, 0L gives 01/01/1970 at or east
        // of UTC, but 12/31/1969 west of it.
        val startDateString = formatter.format(Date(datePresetDomain.customStartDate))
        val endDateString = formatter.format(Date(datePresetDomain.customEndDate))

        val subtitle = "$startDateString - $endDateString"

        return if (datePresetDomain.dateFilter == DateFilterDomain.CUSTOM) {
            DatePreset.Custom(
                selectedDate = datePresetDomain.dateFilter,
                title = datePresetDomain.title,
                quickTitle = datePresetDomain.quickTitle,
                customStartDate = datePresetDomain.customStartDate,
                customEndDate = datePresetDomain.customEndDate,
                subtitle = subtitle
            )
        } else {
            DatePreset.Main(datePresetDomain)
        }
    }

    fun toDatePreset(
        selectedItem: DatePreset,
        startDate: Long,
        endDate: Long
    ): DatePreset {
        // The cast throws ClassCastException for a Main preset, so callers may pass only Custom.
        // After the cast, the smart cast allows copy.
        selectedItem as DatePreset.Custom

        // copy keeps selectedDate, title and quickTitle and changes only the range and its
        // subtitle.
        return selectedItem.copy(
            customStartDate = startDate,
            customEndDate = endDate,
            subtitle = "${formatter.format(Date(startDate))} - ${formatter.format(Date(endDate))}"
        )
    }

}
