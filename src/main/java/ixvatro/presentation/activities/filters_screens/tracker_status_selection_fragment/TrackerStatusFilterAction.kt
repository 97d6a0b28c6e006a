/*
 * Actions for the tracker status filter screen; the only one navigates back.
 */
package ixvatro.presentation.activities.filters_screens.tracker_status_selection_fragment

sealed class TrackerStatusFilterAction {

    object NavigateBack : TrackerStatusFilterAction()
}
