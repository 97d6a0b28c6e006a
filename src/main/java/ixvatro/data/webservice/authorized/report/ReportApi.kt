/*
 * Declares the report endpoints as Retrofit suspend functions, each a POST whose request object is
 * serialized as the body. Every call returns a NetworkResponse that wraps the typed success
 * response, with ResponseErrorMessage as the error-body type, so callers branch on the result
 * rather than on thrown HTTP errors. All nine endpoints carry the same @Api(ApiType.APP) tag.
 */
package ixvatro.data.webservice.authorized.report

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.report.body.FetchTripBySegmentBody
import ixvatro.data.webservice.authorized.report.body.GetAssetTrackerReportsBody
import ixvatro.data.webservice.authorized.report.body.GetReportCardBody
import ixvatro.data.webservice.authorized.report.body.GetReportsBody
import ixvatro.data.webservice.authorized.report.body.TripReportBody
import ixvatro.data.webservice.authorized.report.response.FetchTripBySegmentResponse
import ixvatro.data.webservice.authorized.report.response.GetAssetTrackerReportsResponse
import ixvatro.data.webservice.authorized.report.response.GetIdlesReportResponse
import ixvatro.data.webservice.authorized.report.response.GetReportCardResponse
import ixvatro.data.webservice.authorized.report.response.GetReportsResponse
import ixvatro.data.webservice.authorized.report.response.GetSafetyReportResponse
import ixvatro.data.webservice.authorized.report.response.GetStopReportResponse
import ixvatro.data.webservice.authorized.report.response.GetTripReportResponse
import ixvatro.data.webservice.authorized.report.response.GetUsageReportResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApi {
    /**
     * The five reports from here through getUsageHoursReport share TripReportBody; only the path
     * and response type differ between them.
     */
    @Api(ApiType.APP)
    @POST("reports/getTripsReportForVehicle")
    suspend fun getTripsReportForVehicle(
        @Body body: TripReportBody
    ): NetworkResponse<GetTripReportResponse, ResponseErrorMessage>

    /**
     * Safety data comes from its own endpoint and response type, not from the trips report.
     */
    @Api(ApiType.APP)
    @POST("reports/getSafetyReportForVehicle")
    suspend fun getSafetyReportForVehicle(
        @Body body: TripReportBody
    ): NetworkResponse<GetSafetyReportResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("reports/getIdlesReportForVehicle")
    suspend fun getIdlesReportForVehicle(
        @Body body: TripReportBody
    ): NetworkResponse<GetIdlesReportResponse, ResponseErrorMessage>

    /**
     * Stops and idles are separate endpoints even though both take TripReportBody, so a caller
     * wanting both makes two requests.
     */
    @Api(ApiType.APP)
    @POST("reports/getStopsReportForVehicle")
    suspend fun getStopsReportForVehicle(
        @Body body: TripReportBody
    ): NetworkResponse<GetStopReportResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("reports/getUsageHoursReport")
    suspend fun getUsageHoursReport(
        @Body body: TripReportBody
    ): NetworkResponse<GetUsageReportResponse, ResponseErrorMessage>

    /**
     * Function name and path differ: this posts to getRouteReplayForTravelSegment, so search by
     * path when tracing server calls.
     */
    @Api(ApiType.APP)
    @POST("reports/getRouteReplayForTravelSegment")
    suspend fun fetchTripByTravelSegmentId(
        @Body body: FetchTripBySegmentBody
    ): NetworkResponse<FetchTripBySegmentResponse, ResponseErrorMessage>

    /**
     * From here on each endpoint has its own dedicated body and response type pair.
     */
    @Api(ApiType.APP)
    @POST("reports/getAssetTrackerReports")
    suspend fun getAssetTrackerReports(
        @Body body: GetAssetTrackerReportsBody
    ): NetworkResponse<GetAssetTrackerReportsResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("reports/getReportCard")
    suspend fun getReportCard(
        @Body body: GetReportCardBody
    ): NetworkResponse<GetReportCardResponse, ResponseErrorMessage>

    /**
     * Posts a GetReportsBody and decodes success as GetReportsResponse, independent of the
     * TripReportBody group above.
     */
    @Api(ApiType.APP)
    @POST("reports/getReports")
    suspend fun getReports(
        @Body body: GetReportsBody
    ): NetworkResponse<GetReportsResponse, ResponseErrorMessage>
}
