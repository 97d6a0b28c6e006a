package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

import ixvatro.domain.model.messaging.MessageRecipientsDomain

/**
 * The recipient lists with each item's selection, and whether the thread goes to everyone.
 */
data class RecipientsUiState(
    val drivers: List<MessageRecipientsDomain>,
    val groups: List<MessageRecipientsDomain>,
    val sendPostToAll: Boolean
)
