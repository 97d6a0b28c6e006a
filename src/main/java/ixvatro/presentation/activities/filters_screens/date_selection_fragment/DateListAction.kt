/*
 * One-off commands for the date list screen: leave it, or open a date picker for the given
 * selected item.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment

import ixvatro.presentation.activities.filters_screens.date_selection_fragment.adapter.SelectedItem

sealed class DateListAction {
    object NavigateBack : DateListAction()
    data class ShowDatePicker(val selectedDate: SelectedItem) : DateListAction()
}
