/*
 * Declares the suspend Retrofit endpoints for searching driver fobs, creating a driver tag from a
 * serial number, and deleting a fob by id. Each call returns a NetworkResponse, so callers branch
 * on the success body or a ResponseErrorMessage instead of catching HTTP errors.
 */
package ixvatro.data.webservice.authorized.item_tracking

import com.haroldadmin.cnradapter.NetworkResponse

import ixvatro.data.webservice.authorized.item_tracking.body.CreateItemDriverTagBody
import ixvatro.data.webservice.authorized.item_tracking.body.GetItemDriverFobsBody
import ixvatro.data.webservice.authorized.item_tracking.response.CreateItemDriverTagResponse
import ixvatro.data.webservice.authorized.item_tracking.response.GetItemDriverFobsResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface ItemTrackingApi {

    @Api(ApiType.PORTAL_SHARED)
    @POST("mobile/v1/setup/tool-tags/search")
    suspend fun getItemDriverFobs(
        @Body body: GetItemDriverFobsBody
    ): NetworkResponse<GetItemDriverFobsResponse, ResponseErrorMessage>

    @Api(ApiType.PORTAL_SHARED)
    @POST("setup/tool-tags/create")
    suspend fun createItemDriverTag(
        @Body body: CreateItemDriverTagBody
    ): NetworkResponse<CreateItemDriverTagResponse, ResponseErrorMessage>

    /**
     * The argument named customerLocationId fills the {driverAccessoryId} path segment; Void means
     * no success body is parsed.
     */
    @Api(ApiType.PORTAL_SHARED)
    @DELETE("setup/tool-tags/{driverAccessoryId}")
    suspend fun deleteFob(@Path("driverAccessoryId") customerLocationId: String): NetworkResponse<Void, ResponseErrorMessage>
}
