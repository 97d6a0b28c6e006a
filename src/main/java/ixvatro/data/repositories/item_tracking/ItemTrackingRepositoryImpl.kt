/*
 * Provides item-tracking operations over ItemTrackingApi: paged fob search, tag creation and fob
 * deletion. Each call's NetworkResponse is turned into domain terms. NetworkResponseMapper turns
 * server and network failures into exceptions, and unknown errors are passed through as they are.
 */
package ixvatro.data.repositories.item_tracking

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.item_tracking.toDomain
import ixvatro.data.webservice.authorized.item_tracking.ItemTrackingApi
import ixvatro.data.webservice.authorized.item_tracking.body.CreateItemDriverTagBody
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain
import ixvatro.domain.repositories.ItemTrackingRepository

class ItemTrackingRepositoryImpl @Inject constructor(
    private val itemTrackingApi: ItemTrackingApi,
    private val responseMapper: NetworkResponseMapper
) : ItemTrackingRepository {

    /**
     * Each invalidation builds a new PagingSource bound to the same searchTerm, so a different
     * search needs a new call. pageSize is set to PAGE_LIMIT so the source's refresh-key
     * arithmetic lines up with its offsets. Placeholders are off, and the source reports no item
     * counts.
     */
    override suspend fun getItemDriverFobs(searchTerm: String): Flow<PagingData<ItemDriverFobDomain>> {
        return Pager(
            config = PagingConfig(
                pageSize = ItemDriverFobsPagingSource.PAGE_LIMIT,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ItemDriverFobsPagingSource(itemTrackingApi, responseMapper, searchTerm)
            }
        ).flow
    }

    override suspend fun createItemDriverTag(serialNumber: String): Result<ItemDriverFobDomain> {
        // The serial number is wrapped in a request body. On success, the fob in the response data
        // is converted to a domain model.
        return when (val response = itemTrackingApi.createItemDriverTag(CreateItemDriverTagBody(serialNumber))) {
            is NetworkResponse.Success -> {
                Result.success(response.body.data.toDomain())
            }
            is NetworkResponse.ServerError -> {
                val serverException = responseMapper.toServerException(response)
                Result.failure(serverException)
            }
            is NetworkResponse.NetworkError -> {
                val networkException = responseMapper.toNetworkException(response.error)
                Result.failure(networkException)
            }
            is NetworkResponse.UnknownError -> {
                Result.failure(response.error)
            }
        }
    }

    override suspend fun deleteFob(serialNumber: String): Result<String> {
        // The serial number goes to the API as it is. A successful result holds a constant string
        // rather than data from the response.
        return when (val response = itemTrackingApi.deleteFob(serialNumber)) {
            is NetworkResponse.Success -> Result.success("stub")
            is NetworkResponse.ServerError -> {
                // A server error that carries code 200 still counts as a successful delete
                when (responseMapper.toServerException(response).code) {
                    // The mapper is called once to read the code and again for other codes to
                    // build the returned exception. For example, code 200 yields success, while
                    // code 404 yields a failure.
                    200 -> Result.success("stub")
                    else -> Result.failure(responseMapper.toServerException(response))
                }
            }
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
