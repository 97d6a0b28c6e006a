package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.CustomerBodyMapper
import ixvatro.data.model.customer.toDomain
import ixvatro.data.webservice.authorized.customers.CustomerApi
import ixvatro.data.webservice.authorized.customers.body.UpdateVisitNotesBody
import ixvatro.domain.model.customer.CreateCustomerDomain
import ixvatro.domain.model.customer.CustomerDomain
import ixvatro.domain.model.customer.CustomerFilterValueDomain
import ixvatro.domain.model.customer.CustomerGroupDomain
import ixvatro.domain.model.customer.CustomerMapLocationDomain
import ixvatro.domain.model.customer.CustomerVisitDomain
import ixvatro.domain.model.customer.UpdateCustomerDomain
import ixvatro.domain.model.general.FileDomain
import ixvatro.domain.repositories.CustomerRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * All three collaborators are injected and only read. Any new method should keep the same
 * four-case mapping so callers see the same kinds of failures.
 */
class CustomerRepositoryImpl @Inject constructor(
    private val customerApi: CustomerApi,
    private val responseMapper: NetworkResponseMapper,
    private val bodyMapper: CustomerBodyMapper
) : CustomerRepository {

    companion object {
        /**
         * Page size for every paged call here, used as both the limit and the offset step.
         * Changing it moves page boundaries for customers, filter values and visits together.
         */
        const val CUSTOMERS_LIMIT = 50
    }

    /**
     * Null filter lists and a null search are passed to the API as they are. The page index is
     * zero-based. Page 0 asks for offset 0, and page 3 asks for offset 150, limit 50.
     */
    override suspend fun getCustomers(
        groups: List<Long>?,
        customers: List<Long>?,
        search: String?,
        page: Int
    ): Result<List<CustomerDomain>> {
        return when (
            val response = customerApi.getCustomers(
                groups,
                customers,
                search,
                page * CUSTOMERS_LIMIT,
                CUSTOMERS_LIMIT
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun createCustomer(customer: CreateCustomerDomain): Result<CustomerDomain> {
        // The domain model is converted to the request body before the call, so field mapping
        // rules live in CustomerBodyMapper and not here.
        val body = bodyMapper.toCreateCustomerBody(customer)
        // A success returns the customer from the response body, not the input, so any values the
        // server sets reach the caller.
        return when (val response = customerApi.createCustomer(body)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun updateCustomer(customer: UpdateCustomerDomain): Result<CustomerDomain> {
        // Same flow as createCustomer, but through the update body mapping and the update
        // endpoint.
        val body = bodyMapper.toUpdateCustomerBody(customer)
        return when (val response = customerApi.updateCustomer(body)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Uses the customer page size and the zero-based offset arithmetic. Page 1 asks for offset 50,
     * limit 50.
     */
    override suspend fun getCustomerFilterValues(
        groups: List<Long>?,
        search: String?,
        page: Int
    ): Result<List<CustomerFilterValueDomain>> {
        // Arguments are named, so the order of parameters in CustomerApi does not matter here.
        return when (
            val response = customerApi.getCustomerFilterValues(
                customerGroups = groups,
                search = search,
                offset = page * CUSTOMERS_LIMIT,
                limit = CUSTOMERS_LIMIT
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Not paged. Whatever list the server returns for the given group and customer filters is
     * mapped whole.
     */
    override suspend fun getCustomerLocations(
        groups: List<Long>?,
        customers: List<Long>?,
    ): Result<List<CustomerMapLocationDomain>> {
        return when (
            val response = customerApi.getCustomerLocations(
                customerGroups = groups,
                customers = customers
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun deleteCustomerLocation(
        customerLocationId: Long
    ): Result<String> {
        // The body is already a String, so a success returns it as it is, with no domain mapping.
        return when (val response = customerApi.deleteCustomerLocation(customerLocationId)) {
            is NetworkResponse.Success -> Result.success(response.body)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Start and end dates are nullable Long values passed through without conversion. Each filter
     * list goes to the matching API parameter, with groups as customerGroupIds, trackers as
     * trackerId, drivers as driverId and customers as customerIds.
     */
    override suspend fun getCustomerVisits(
        startDate: Long?,
        endDate: Long?,
        groups: List<Long>?,
        trackers: List<Long>?,
        drivers: List<Long>?,
        customers: List<Long>?,
        search: String?,
        isDescending: Boolean,
        page: Int
    ): Result<List<CustomerVisitDomain>> {
        // isDescending is passed unchanged. Changing it alters the sort order the server applies.
        return when (
            val response = customerApi.getCustomerVisits(
                startDate = startDate,
                endDate = endDate,
                customerGroupIds = groups,
                trackerId = trackers,
                driverId = drivers,
                customerIds = customers,
                search = search,
                isDescending = isDescending,
                offset = page * CUSTOMERS_LIMIT,
                limit = CUSTOMERS_LIMIT
            )
        ) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getCustomerGroups(): Result<List<CustomerGroupDomain>> {
        return when (val response = customerApi.getCustomerGroups()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun createCustomerGroup(
        name: String?,
        color: String?
    ): Result<CustomerGroupDomain> {
        // Name and color may be null and are passed through. A success returns the group the
        // server built from the response.
        return when (val response = customerApi.createCustomerGroup(name, color)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Builds one multipart part from the FileDomain and sends it for the given visit id.
     */
    override suspend fun uploadPhotoForVisit(customerVisitId: Long, file: FileDomain): Result<String> {
        // file.name is the multipart field name and file.fileName is the filename the part
        // reports. No media type is given to asRequestBody, so the part carries no content type of
        // its own.
        val photoPart = MultipartBody.Part.createFormData(
            file.name,
            file.fileName,
            file.body.asRequestBody()
        )

        // A success returns only the statusCode field of the response body. The rest of the body
        // is dropped.
        return when (val response = customerApi.uploadPhotoForVisit(customerVisitId, photoPart)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun fetchVisitPhotos(customerVisitId: Long): Result<List<String>> {
        // Each photo entry is reduced to its photoUrl, so the result is a list of URL strings in
        // server order. An empty body gives an empty list.
        return when (val response = customerApi.fetchVisitPhotos(customerVisitId)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.photoUrl })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun updateVisitNotes(
        customerVisitId: Long,
        notes: String?,
    ): Result<CustomerVisitDomain> {
        // The notes value goes into the body as it is, including null. How a null is sent depends
        // on the body's serialization.
        val body = UpdateVisitNotesBody(notes = notes)

        // A success returns the visit mapped from the server's response, so the caller gets the
        // visit as the server holds it after the update.
        return when (val response = customerApi.updateVisitNotes(customerVisitId, body)) {
            is NetworkResponse.Success -> Result.success(response.body.toDomain())
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
