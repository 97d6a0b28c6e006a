/*
 * Names the two navigation outcomes the thread screen handles; one also carries a success flag.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

sealed class SelectedMessageThreadAction {
    data class NavigateBackWithResult(val isSuccess: Boolean) : SelectedMessageThreadAction()
    object NavigateBack : SelectedMessageThreadAction()
}
