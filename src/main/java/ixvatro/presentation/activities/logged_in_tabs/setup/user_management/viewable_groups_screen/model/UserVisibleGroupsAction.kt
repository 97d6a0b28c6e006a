/*
 * Actions for the visible-groups screen; one saves selected group ids and names.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.user_management.viewable_groups_screen.model

sealed class UserVisibleGroupsAction {
    data class SaveSelectedGroups(val groupsIds: List<Long>, val groupsName: List<String>) : UserVisibleGroupsAction()
}
