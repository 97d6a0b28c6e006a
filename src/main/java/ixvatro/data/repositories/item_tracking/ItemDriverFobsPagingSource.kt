/*
 * Loads item driver fob search results page by page for Jetpack Paging, keyed by item offset. load
 * builds a request body from the fixed query and the offset, then calls the API. It turns each
 * NetworkResponse case into either a Page or an Error. After invalidation, getRefreshKey picks the
 * offset to reload from.
 */
package ixvatro.data.repositories.item_tracking

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.item_tracking.toDomain
import ixvatro.data.webservice.authorized.item_tracking.ItemTrackingApi
import ixvatro.data.webservice.authorized.item_tracking.body.GetItemDriverFobsBody
import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

class ItemDriverFobsPagingSource @Inject constructor(
    private val itemTrackingApi: ItemTrackingApi,
    private val responseMapper: NetworkResponseMapper,
    private val query: String
) : PagingSource<Int, ItemDriverFobDomain>() {

    companion object {
        const val PAGE_LIMIT = 25
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemDriverFobDomain> {
        // Keys are item offsets, not page numbers. The first load has no key and starts at 0, and
        // later keys step by PAGE_LIMIT, e.g. 0, 25, 50.
        val page = params.key ?: 0
        val apiParams = createApiBody(query, page)

        return when (val response = itemTrackingApi.getItemDriverFobs(apiParams)) {
            is NetworkResponse.Success -> {
                val responseItems = response.body.data.map { it.toDomain() }
                // A short page marks the end. At offset 50, 25 items give next key 75, while 12
                // items give null and paging stops. When the last page is exactly full, one more
                // load is needed to find the end.
                val nextKey = if (response.body.data.size < PAGE_LIMIT) null else page + PAGE_LIMIT

                // prevKey steps back one page, and is null at offset 0 because nothing comes
                // before it.
                return LoadResult.Page(
                    data = responseItems,
                    prevKey = if (page == 0) null else page - PAGE_LIMIT,
                    nextKey = nextKey
                )
            }
            is NetworkResponse.ServerError -> LoadResult.Error(
                responseMapper.toServerException(
                    response
                )
            )
            is NetworkResponse.NetworkError -> LoadResult.Error(
                responseMapper.toNetworkException(
                    response.error
                )
            )
            is NetworkResponse.UnknownError -> LoadResult.Error(response.error)
        }
    }

    /**
     * Either branch gives the offset of the page nearest the anchor: its prevKey plus pageSize, or
     * else its nextKey minus pageSize. For example, prevKey 25 gives 50. This matches the page's
     * offset only when pageSize equals PAGE_LIMIT, which the repository sets.
     */
    override fun getRefreshKey(state: PagingState<Int, ItemDriverFobDomain>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(state.config.pageSize)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(state.config.pageSize)
        }
    }

    /**
     * The request size is always PAGE_LIMIT, whatever params.loadSize asks for.
     */
    private fun createApiBody(query: String, offset: Int): GetItemDriverFobsBody {
        return GetItemDriverFobsBody(
            nextIndex = offset,
            limit = PAGE_LIMIT,
            searchTerm = query
        )
    }
}
