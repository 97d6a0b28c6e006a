/*
 * The data the thread list screen renders: whether a refresh is in progress and the loaded
 * threads.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import ixvatro.domain.model.messaging.MessagingThreadDomain

data class MessagingUiState(
    val isRefreshing: Boolean,
    val messagingThreads: List<MessagingThreadDomain>
)
