/*
 * Maps one message recipient to domain by copying its id, name, type and fleet id.
 */
@file:JvmName("MessageRecipientsDataKt")

package ixvatro.data.model.messaging

import ixvatro.domain.model.messaging.MessageRecipientsDomain

fun MessageRecipientsData.toDomain(): MessageRecipientsDomain = MessageRecipientsDomain(
    id = id,
    name = name,
    type = type,
    fleetId = fleetId
)
