/*
 * Sealed messaging-thread action type whose only subclass, SelectThread, carries one Long
 * threadIds.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

sealed class MessagingThreadAction {
    data class SelectThread(
        val threadIds: Long
    ) : MessagingThreadAction()

}
