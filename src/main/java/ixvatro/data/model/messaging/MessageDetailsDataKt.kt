/*
 * Copies each message detail field, including sender, status, date, recipients and uuid, one to
 * one into MessageDetailsDomain. recipients passes through as the same value.
 */
@file:JvmName("MessageDetailsDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessageDetailsDomain

fun MessageDetailsData.toDomain(): MessageDetailsDomain = MessageDetailsDomain(
    messageId = messageId,
    createPersonId = createPersonId,
    createPersonName = createPersonName,
    subject = subject,
    body = body,
    status = status,
    date = date,
    recipients = recipients,
    uuid = uuid
)
