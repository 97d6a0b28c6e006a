/*
 * Sealed set of tracker filter actions; NavigateBack is a stateless singleton case.
 */
package ixvatro.presentation.activities.filters_screens.tracker_selection_fragment

sealed class TrackerFilterAction {
    object NavigateBack : TrackerFilterAction()
}
