package ixvatro.data.model.dispatch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.util.TimeUtil

/**
 * `generateAdapter = true` makes Moshi look up the class named WorkOrderDataJsonAdapter in this
 * package, so that adapter's key table and its positional constructor call must stay in step with
 * the property order here. Every property is nullable and has no default, so a key that is absent
 * or null in the JSON just leaves the field null.
 */
@JsonClass(generateAdapter = true)
data class WorkOrderData(
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "workOrderId")
    val workOrderId: Long?,
    @Json(name = "street1")
    val street1: String?,
    @Json(name = "street2")
    val street2: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "stateCode")
    val stateCode: String?,
    @Json(name = "postalCode")
    val postalCode: String?,
    @Json(name = "subject")
    val subject: String?,
    @Json(name = "notes")
    val notes: String?,
    @Json(name = "statusCode")
    val statusCode: String?,
    @Json(name = "statusDescription")
    val statusDescription: String?,
    @Json(name = "statusDate")
    val statusDate: Long?,
    @Json(name = "driverName")
    val driverName: String?,
    @Json(name = "personId")
    val personId: Long?,
    @Json(name = "rowBody")
    val rowBody: String?,
    @Json(name = "sentDate")
    val sentDate: Long?,
    @Json(name = "receivedDate")
    val receivedDate: Long?,
    @Json(name = "workingDate")
    val workingDate: Long?,
    @Json(name = "completedDate")
    val completedDate: Long?,
    @Json(name = "workOrderStatuses")
    val workOrderStatuses: String?,
)

/**
 * Copies every field unchanged. Only lastStatusDuration is derived, from statusDate through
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
    lastStatusDuration = statusDate?.toLong()?.let { TimeUtil.getTimeAgo(it) }
)
