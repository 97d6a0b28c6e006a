/*
 * Returns a plain list rather than a Result, so it has no way to report a failure.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.date.DatePresetDomain

interface DateRepository {
    suspend fun getDatePresets(): List<DatePresetDomain>
}
