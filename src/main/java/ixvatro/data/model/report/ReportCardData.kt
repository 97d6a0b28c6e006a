/*
 * Holds one driving report card decoded from JSON: a list of daily totals, a grade, a score,
 * counts of harsh acceleration, harsh braking and speeding events, miles driven, the month and
 * year, and two optional driver ids. Moshi maps it one-to-one onto JSON keys of the same names.
 */
package ixvatro.data.model.report

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only vehicleDriverId and appDriverId are nullable, so the generated adapter rejects a document
 * where any other field is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ReportCardData(
    @Json(name = "dailyTotals")                 val dailyTotals:                List<ReportDailyByGroupData>,
    @Json(name = "grade")                       val grade:                      String,
    @Json(name = "harshAccelerationEventCount") val harshAccelerationEventCount:Int,
    @Json(name = "harshBrakingEventCount")      val harshBrakingEventCount:     Int,
    @Json(name = "milesDriven")                 val milesDriven:                Int,
    @Json(name = "month")                       val month:                      Int,
    @Json(name = "score")                       val score:                      Int,
    @Json(name = "speedingEventCount")          val speedingEventCount:         Int,
    @Json(name = "vehicleDriverId")             val vehicleDriverId:            Long?,
    @Json(name = "appDriverId")                 val appDriverId:                Long?,
    @Json(name = "year")                        val year:                       Int
)
