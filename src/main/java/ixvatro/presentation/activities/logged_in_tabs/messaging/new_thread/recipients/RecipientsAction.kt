/*
 * The two ways the recipients screen can close, as a closed set, so a `when` over them must handle
 * both.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

/**
 * NavigateBackWithResult hands the send-to-all flag back to the new-thread screen before popping.
 */
sealed class RecipientsAction {
    object NavigateBack : RecipientsAction()
    data class NavigateBackWithResult(val sendToAll: Boolean) : RecipientsAction()
}
