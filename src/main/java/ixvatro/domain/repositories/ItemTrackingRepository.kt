/*
 * Declares calls for item driver fobs: a paged flow of fobs matching a search term, plus delete
 * and create by serial number, each returning a Result.
 */
package ixvatro.domain.repositories

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ixvatro.domain.model.item_tracking.ItemDriverFobDomain

interface ItemTrackingRepository {
    // APIs
    suspend fun getItemDriverFobs(
        searchTerm: String,
    ): Flow<PagingData<ItemDriverFobDomain>>
    suspend fun deleteFob(
        serialNumber: String,
    ): Result<String>
    suspend fun createItemDriverTag(
        serialNumber: String,
    ): Result<ItemDriverFobDomain>
}
