/*
 * Loads driver fobs from the tracker setup API in pages of 25, sorted ascending by serial number
 * and filtered by the given query. Paging passes an item offset to load as its key, and load
 * builds the request body, calls the API and turns the response into a page or an error.
 * getRefreshKey picks the offset to reload from.
 */
package ixvatro.data.repositories.tracker_setup

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.setup.toDomain
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi
import ixvatro.data.webservice.authorized.setup.body.GetDriverFobsBody
import ixvatro.domain.model.setup.DriverFobDomain

internal class DriverFobsPagingSource @Inject constructor(
  private val trackerSetupApi: TrackerSetupApi,
  private val responseMapper: NetworkResponseMapper,
  private val query: String
) : PagingSource<Int, DriverFobDomain>() {

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DriverFobDomain> {
    // Keys are item offsets into the result list
    val key = params.key ?: 0
    val body = createApiBody(query, key)
    val response = trackerSetupApi.getDriverFobs(body)
    return when (response) {
      is NetworkResponse.Success -> {
        // Key 0 has no previous page, and fewer than 25 items marks the last page. At key 50, a
        // full page gives keys 25 and 75, while a page of 10 items ends paging.
        LoadResult.Page(
          response.body.data.map { it.toDomain() },
          prevKey = if (key == 0) null else key - PAGE_LIMIT,
          nextKey = if (response.body.data.size < PAGE_LIMIT) null else key + PAGE_LIMIT
        )
      }

      is NetworkResponse.ServerError -> LoadResult.Error(responseMapper.toServerException(response))
      is NetworkResponse.NetworkError -> LoadResult.Error(responseMapper.toNetworkException(response.error))
      is NetworkResponse.UnknownError -> LoadResult.Error(response.error)
    }
  }

  override fun getRefreshKey(state: PagingState<Int, DriverFobDomain>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      val stateClosestPrevKey = state.closestPageToPosition(anchorPosition)?.prevKey
      if (stateClosestPrevKey != null) {
        // This recovers the offset of the closest page: with page size 25, a prevKey of 25 gives
        // 50. A first page has no prevKey, so it uses nextKey 25 minus 25, which gives 0.
        stateClosestPrevKey + state.config.pageSize
      } else {
        val stateClosestNextKey = state.closestPageToPosition(anchorPosition)?.nextKey
        stateClosestNextKey?.minus(state.config.pageSize)
      }
    }
  }

  private fun createApiBody(query: String, key: Int): GetDriverFobsBody {
    return GetDriverFobsBody(
      nextIndex = key,
      limit = PAGE_LIMIT,
      sortField = SORT_FIELD,
      sortOrder = SORT_ORDER,
      query
    )
  }

  companion object {
    const val PAGE_LIMIT = 25
    const val SORT_FIELD = "serialNumber"
    const val SORT_ORDER = "ASC"
  }
}
