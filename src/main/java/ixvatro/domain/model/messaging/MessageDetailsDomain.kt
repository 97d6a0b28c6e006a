/*
 * One message's details; only messageId, createPersonId and uuid are non-null, and recipients is a
 * single String.
 */
package ixvatro.domain.model.messaging

data class MessageDetailsDomain(
    val messageId: Long,
    val createPersonId: Long,
    val createPersonName: String?,
    val subject: String?,
    val body: String?,
    val status: String?,
    val date: Long?,
    val recipients: String?,
    val uuid: String
)
