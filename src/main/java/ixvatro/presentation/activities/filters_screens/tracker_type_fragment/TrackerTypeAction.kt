/*
 * Lists the actions the tracker type screen can emit: only navigating back.
 */
package ixvatro.presentation.activities.filters_screens.tracker_type_fragment

sealed class TrackerTypeAction {
    object NavigateBack: TrackerTypeAction()
}
