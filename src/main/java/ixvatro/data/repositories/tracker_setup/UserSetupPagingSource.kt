/*
 * Loads user setup records from the tracker setup API in offset-keyed pages, sorted ascending by
 * name and filtered by a query, fleet ids and user levels fixed at construction. Paging passes an
 * offset to load, which builds the request body, calls the API and maps the response to a page or
 * an error. After invalidation, getRefreshKey picks the offset to reload from.
 */
package ixvatro.data.repositories.tracker_setup

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.setup.toDomain
import ixvatro.data.webservice.authorized.setup.TrackerSetupApi
import ixvatro.data.webservice.authorized.setup.body.GetUserSetupBody
import ixvatro.domain.model.setup.UserSetupDomain

internal class UserSetupPagingSource @Inject constructor(
  private val trackerSetupApi: TrackerSetupApi,
  private val responseMapper: NetworkResponseMapper,
  private val query: String,
  private val fleetIds: List<Long>,
  private val userLevels: List<Long>
) : PagingSource<Int, UserSetupDomain>() {

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserSetupDomain> {
    // Keys are item offsets into the result list
    val key = params.key ?: 0
    val body = createApiBody(query, key, fleetIds, userLevels)
    val response = trackerSetupApi.getUserSetupData(body)
    return when (response) {
      is NetworkResponse.Success -> {
        // Key 0 has no previous page, and a result shorter than PAGE_LIMIT is taken as the last
        // page. At key 25, a full page yields keys 0 and 50.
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

  override fun getRefreshKey(state: PagingState<Int, UserSetupDomain>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      val stateClosestPrevKey = state.closestPageToPosition(anchorPosition)?.prevKey
      if (stateClosestPrevKey != null) {
        stateClosestPrevKey + state.config.pageSize
      } else {
        val stateClosestNextKey = state.closestPageToPosition(anchorPosition)?.nextKey
        stateClosestNextKey?.minus(state.config.pageSize)
      }
    }
  }

  private fun createApiBody(
    query: String,
    key: Int,
    fleetIds: List<Long>,
    userLevels: List<Long>
  ): GetUserSetupBody {
    return GetUserSetupBody(key, SORT_FIELD, SORT_ORDER, query, fleetIds, userLevels)
  }

  companion object {
    const val PAGE_LIMIT = 25
    const val SORT_FIELD = "name"
    const val SORT_ORDER = "ASC"
  }
}
