/*
 * Declares the Retrofit suspend endpoints for customers, customer groups, map locations and
 * customer visits, each tagged @Api(ApiType.APP). Every call returns a NetworkResponse: the
 * success side holds the decoded model and the error side a ResponseErrorMessage, so callers
 * branch on the variant instead of catching HTTP failures. Nullable query arguments let callers
 * leave filters unset, because Retrofit drops null query values from the URL.
 */
package ixvatro.data.webservice.authorized.customers

import com.haroldadmin.cnradapter.NetworkResponse

import ixvatro.data.model.customer.CustomerData
import ixvatro.data.model.customer.CustomerFilterValueData
import ixvatro.data.model.customer.CustomerGroupData
import ixvatro.data.model.customer.CustomerMapLocationData
import ixvatro.data.model.customer.CustomerVisitData
import ixvatro.data.model.customer.PhotoUrlData
import ixvatro.data.webservice.authorized.customers.body.CreateCustomerBody
import ixvatro.data.webservice.authorized.customers.body.UpdateCustomerBody
import ixvatro.data.webservice.authorized.customers.body.UpdateVisitNotesBody
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {
    /**
     * No id appears in the path, so the whole UpdateCustomerBody goes to the collection URL with
     * PUT, and the saved CustomerData is returned.
     */
    @Api(ApiType.APP)
    @PUT("v1/customers")
    suspend fun updateCustomer(@Body body: UpdateCustomerBody): NetworkResponse<CustomerData, ResponseErrorMessage>

    /**
     * Uses the same path as updateCustomer, so only the HTTP verb tells create and update apart.
     */
    @Api(ApiType.APP)
    @POST("v1/customers")
    suspend fun createCustomer(@Body body: CreateCustomerBody): NetworkResponse<CustomerData, ResponseErrorMessage>

    /**
     * Name and color travel as query parameters rather than a JSON body, and a null value omits
     * that parameter.
     */
    @Api(ApiType.APP)
    @POST("v1/customers/groups")
    suspend fun createCustomerGroup(
        @Query("name") name: String?,
        @Query("color") color: String?,
    ): NetworkResponse<CustomerGroupData, ResponseErrorMessage>

    /**
     * Each id list is sent as one repeated query key per id. Single customers go under the key
     * customer here, while getCustomerLocations uses customers. Offset and limit are non-null, so
     * every request is paged.
     */
    @Api(ApiType.APP)
    @GET("v1/customers")
    suspend fun getCustomers(
        @Query("customerGroups") customerGroups: List<Long>?,
        @Query("customer") customers: List<Long>?,
        @Query("search") search: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<CustomerData>, ResponseErrorMessage>

    /**
     * Takes the same group, search and paging inputs as getCustomers, without the customer-id
     * filter.
     */
    @Api(ApiType.APP)
    @GET("v1/customer-filter-values")
    suspend fun getCustomerFilterValues(
        @Query("customerGroups") customerGroups: List<Long>?,
        @Query("search") search: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<CustomerFilterValueData>, ResponseErrorMessage>

    @Api(ApiType.APP)
    @GET("v1/customers/groups")
    suspend fun getCustomerGroups(): NetworkResponse<List<CustomerGroupData>, ResponseErrorMessage>

    /**
     * Has no offset or limit, so every matching location comes back in one list.
     */
    @Api(ApiType.APP)
    @GET("v1/customers/locations")
    suspend fun getCustomerLocations(
        @Query("customerGroups") customerGroups: List<Long>?,
        @Query("customers") customers: List<Long>?,
    ): NetworkResponse<List<CustomerMapLocationData>, ResponseErrorMessage>

    /**
     * The success body is read as a plain String rather than a model.
     */
    @Api(ApiType.APP)
    @DELETE("v1/customers/location/{customerLocationId}")
    suspend fun deleteCustomerLocation(@Path("customerLocationId") customerLocationId: Long,): NetworkResponse<String, ResponseErrorMessage>

    /**
     * startDate and endDate are raw Long values, and null leaves that bound off. isDescending is
     * always sent, and each id list repeats its key once per id.
     */
    @Api(ApiType.APP)
    @GET("v1/customer-visits")
    suspend fun getCustomerVisits(
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("customerGroupId") customerGroupIds: List<Long>?,
        @Query("trackerId") trackerId: List<Long>?,
        @Query("driverId") driverId: List<Long>?,
        @Query("customerId") customerIds: List<Long>?,
        @Query("search") search: String?,
        @Query("isDescending") isDescending: Boolean,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): NetworkResponse<List<CustomerVisitData>, ResponseErrorMessage>

    /**
     * The caller builds the MultipartBody.Part, including its part headers and content, while the
     * visit id goes in the path.
     */
    @Api(ApiType.APP)
    @POST("v1/customers/visit/{customerVisitId}/photo-upload")
    @Multipart
    suspend fun uploadPhotoForVisit(
        @Path("customerVisitId") customerVisitId: Long,
        @Part file: MultipartBody.Part
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    /**
     * Only the notes body is sent with PATCH, and the updated visit comes back.
     */
    @Api(ApiType.APP)
    @PATCH("v1/customer-visits/{customerVisitId}")
    suspend fun updateVisitNotes(
        @Path("customerVisitId") customerVisitId: Long,
        @Body body: UpdateVisitNotesBody,
    ): NetworkResponse<CustomerVisitData, ResponseErrorMessage>

    @Api(ApiType.APP)
    @GET("v1/customer-visit/{customerVisitId}/photos")
    suspend fun fetchVisitPhotos(@Path("customerVisitId") customerVisitId: Long,): NetworkResponse<List<PhotoUrlData>, ResponseErrorMessage>
}
