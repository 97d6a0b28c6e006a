/*
 * Declares the alert endpoints as Retrofit suspend functions, each a POST with a JSON body,
 * returning a NetworkResponse that holds either the typed success body or a ResponseErrorMessage.
 * Each call is tagged with an ApiType through the Api annotation: three with APP and
 * getAlertsVideos with PORTAL_SHARED.
 */
package ixvatro.data.webservice.authorized.alerts

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.alerts.body.GetAlertBody
import ixvatro.data.webservice.authorized.alerts.body.GetAlertsBody
import ixvatro.data.webservice.authorized.alerts.body.GetAlertsVideosBody
import ixvatro.data.webservice.authorized.alerts.response.AlertResponse
import ixvatro.data.webservice.authorized.alerts.response.AlertTypesResponse
import ixvatro.data.webservice.authorized.alerts.response.AlertsResponse
import ixvatro.data.webservice.authorized.alerts.response.AlertsVideosResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.EmptyBody
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST

interface AlertApi {

    @POST("alert/getAlerts")
    @Api(ApiType.APP)
    suspend fun getAlerts(@Body body: GetAlertsBody): NetworkResponse<AlertsResponse, ResponseErrorMessage>

    @POST("alert/getAlert")
    @Api(ApiType.APP)
    suspend fun getAlert(@Body body: GetAlertBody): NetworkResponse<AlertResponse, ResponseErrorMessage>

    @POST("alert/loadAlertTypes")
    @Api(ApiType.APP)
    suspend fun loadAlertTypes(@Body body: EmptyBody = EmptyBody.empty): NetworkResponse<AlertTypesResponse, ResponseErrorMessage>

    /**
     * Unlike the other three paths, this one starts with alerts in the plural and carries the
     * PORTAL_SHARED tag.
     */
    @POST("alerts/getAlertsForAllOrSingleEntity")
    @Api(ApiType.PORTAL_SHARED)
    suspend fun getAlertsVideos(@Body body: GetAlertsVideosBody): NetworkResponse<AlertsVideosResponse, ResponseErrorMessage>
}
