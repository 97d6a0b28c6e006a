/*
 * Copies a thread message field by field into MessagingThreadDomain. It differs from the
 * message-details mapping only by also carrying threadId.
 */
@file:JvmName("MessagingThreadDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessagingThreadDomain

fun MessagingThreadData.toDomain(): MessagingThreadDomain = MessagingThreadDomain(
    messageId = messageId,
    createPersonId = createPersonId,
    createPersonName = createPersonName,
    subject = subject,
    body = body,
    status = status,
    threadId = threadId,
    date = date,
    recipients = recipients,
    uuid = uuid
)
