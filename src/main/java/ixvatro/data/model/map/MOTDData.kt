package ixvatro.data.model.map

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.map.MOTDDomain

/**
 * Six fields are non-null here: createDate, createPersonId, editDate, editPersonId, numOfViews and
 * popupTargetNewWindow. The JSON must supply each of them with a non-null value, or reading fails.
 * Every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MOTDData(
    @Json(name = "appliedFilters") val appliedFilters: MOTDAppliedFiltersData?,
    @Json(name = "body") val body: String?,
    @Json(name = "buttonText") val buttonText: String?,
    @Json(name = "createDate") val createDate: Long,
    @Json(name = "createPersonId") val createPersonId: Int,
    @Json(name = "editDate") val editDate: Long,
    @Json(name = "editPersonId") val editPersonId: Int,
    @Json(name = "endDate") val endDate: Long?,
    @Json(name = "numOfViews") val numOfViews: Int,
    @Json(name = "popupMessageId") val popupMessageId: Long?,
    @Json(name = "popupMessageTargetId") val popupMessageTargetId: Long?,
    @Json(name = "popupTargetNewWindow") val popupTargetNewWindow: Boolean,
    @Json(name = "startDate") val startDate: Long?,
    @Json(name = "statusCode") val statusCode: String?,
    @Json(name = "targetUrl") val targetUrl: String?,
    @Json(name = "title") val title: String?
)

fun MOTDData.toDomain(): MOTDDomain {
    return MOTDDomain(
        appliedFilters = appliedFilters?.toDomain(),
        body = body,
        buttonText = buttonText,
        createDate = createDate,
        createPersonId = createPersonId,
        editDate = editDate,
        editPersonId = editPersonId,
        endDate = endDate,
        numOfViews = numOfViews,
        popupMessageId = popupMessageId,
        popupMessageTargetId = popupMessageTargetId,
        popupTargetNewWindow = popupTargetNewWindow,
        startDate = startDate,
        statusCode = statusCode,
        targetUrl = targetUrl,
        title = title
    )
}
