/*
 * Defines the actions the group filter screen can request; NavigateBack is the only one.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment

sealed class GroupFilterAction {

    object NavigateBack : GroupFilterAction()
}
