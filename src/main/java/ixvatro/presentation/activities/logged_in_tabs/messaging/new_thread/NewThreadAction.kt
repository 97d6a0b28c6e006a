/*
 * A closed set of one-off events for the new-thread screen: going back, opening recipients with a
 * send-to-all choice, or showing a snackbar text.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

sealed class NewThreadAction {

    object NavigateBack : NewThreadAction()

    data class NavigateToRecipients(val sendToAll: Boolean) : NewThreadAction()

    data class ShowSnackBar(val message: String) : NewThreadAction()
}
