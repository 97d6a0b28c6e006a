package ixvatro.data.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.report.ReportsDomain

@JsonClass(generateAdapter = true)
data class ReportsData(
        @Json(name = "dailyByDriver")
        val dailyByDriver: List<ReportDailyByDriverData>,
        @Json(name = "dailyByGroup")
        val dailyByGroup: List<ReportDailyByGroupData>,
        @Json(name = "totalsByAppDriver")
        val totalsByAppDriver: List<ReportTotalsByAppDriverData>,
        @Json(name = "totalsByDriver")
        val totalsByDriver: List<ReportTotalsByDriverData>,
        @Json(name = "totalsByGroup")
        val totalsByGroup: List<ReportTotalsByGroupData>
)

/**
 * Each list is mapped element by element, so order and size are kept: an empty list stays empty,
 * and a three-item list yields three domain items.
 */
fun ReportsData.toDomain(): ReportsDomain {
    return ReportsDomain(
            dailyByDriver = dailyByDriver.map { it.toDomain() },
            dailyByGroup = dailyByGroup.map { it.toDomain() },
            totalsByAppDriver = totalsByAppDriver.map { it.toDomain() },
            totalsByDriver = totalsByDriver.map { it.toDomain() },
            totalsByGroup = totalsByGroup.map { it.toDomain() }
    )
}
