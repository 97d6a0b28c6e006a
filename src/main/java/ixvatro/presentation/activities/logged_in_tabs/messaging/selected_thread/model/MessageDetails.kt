/*
 * Wraps a domain message in one of two subtypes that tell the thread adapter which row layout to
 * use, and forwards messageId from the wrapped object so the adapter can diff rows by it.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.model

import ixvatro.domain.model.messaging.MessageDetailsDomain

internal sealed class MessageDetails {
    abstract val messageId: Long

    data class MyMessage(val messageDetails: MessageDetailsDomain) : MessageDetails() {
        override val messageId: Long
            get() = messageDetails.messageId
    }

    data class OtherMessage(val messageDetails: MessageDetailsDomain) : MessageDetails() {
        override val messageId: Long
            get() = messageDetails.messageId
    }
}
