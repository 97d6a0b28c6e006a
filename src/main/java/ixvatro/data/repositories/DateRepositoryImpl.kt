/*
 * Builds one date preset for every DateFilterData value, in the enum's declared order, without any
 * network or storage access.
 */
package ixvatro.data.repositories

import javax.inject.Inject

import ixvatro.data.model.date.DateFilterData
import ixvatro.data.model.date.DatePresetData
import ixvatro.data.model.date.toDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.repositories.DateRepository

internal class DateRepositoryImpl @Inject constructor() : DateRepository {

    /**
     * Start and end are both 0L here; GetMergedDateFiltersUseCase swaps in the saved preset
     * wherever its filter matches.
     */
    override suspend fun getDatePresets(): List<DatePresetDomain> =
        DateFilterData.values().map { dateFilterData ->
            DatePresetData(dateFilterData, 0L, 0L).toDomain()
        }
}
