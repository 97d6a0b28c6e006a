/*
 * Immutable snapshot of the new-thread screen, with empty and false defaults.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

data class NewThreadUiState(
    val sendToAll: Boolean = false,
    val selectedRecipients: String = "",
    val subject: String = "",
    val message: String = ""
)
