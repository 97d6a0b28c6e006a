package ixvatro.data.model.dispatch

import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.util.TimeUtil

/**
 * Copies every field unchanged. Only timeAgo is derived, from statusDate through
 * TimeUtil.getTimeAgo, and it stays null when statusDate is null.
 */
fun WorkOrderData.toDomain(): WorkOrderDomain = WorkOrderDomain(
    uuid = uuid,
    workOrderId = workOrderId,
    street1 = street1,
    street2 = street2,
    city = city,
    stateCode = stateCode,
    postalCode = postalCode,
    subject = subject,
    notes = notes,
    statusCode = statusCode,
    statusDescription = statusDescription,
    statusDate = statusDate,
    driverName = driverName,
    personId = personId,
    rowBody = rowBody,
    sentDate = sentDate,
    receivedDate = receivedDate,
    workingDate = workingDate,
    completedDate = completedDate,
    workOrderStatuses = workOrderStatuses,
    timeAgo = statusDate?.toLong()?.let { TimeUtil.getTimeAgo(it) }
)
