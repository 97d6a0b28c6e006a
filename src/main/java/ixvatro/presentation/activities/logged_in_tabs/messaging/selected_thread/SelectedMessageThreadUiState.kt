package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model.MessageDetails

/**
 * The thread's subject for the toolbar and its messages, newest first.
 */
internal data class SelectedMessageThreadUiState(
    val title: String,
    val thread: List<MessageDetails>
)
