/*
 * Describes the JSON body of a trip report reply: a response type string plus a data object
 * holding a trips array of TripData items.
 */
package ixvatro.data.webservice.authorized.report.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.report.TripData

@JsonClass(generateAdapter = true)
data class GetTripReportResponse(
	@Json(name = "responseType")
	val responseType: String,
	@Json(name = "data")
	val data: Data
) {

	@JsonClass(generateAdapter = true)
	data class Data(
		@Json(name = "trips")
		val trips: List<TripData>
	)
}
