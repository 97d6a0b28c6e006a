/*
 * Supplies default values for map tools, account info, account settings and the filters preset;
 * all four calls are synchronous, not suspend, and return non-null objects.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.user.AccountInfoDomain

interface DefaultDbRepository {
    fun getDefaultMapTools(): UpdateMapToolsDomain

    fun getDefaultAccountInfo(): AccountInfoDomain

    fun getDefaultAccountSettings(): AccountSettingsDomain

    fun getDefaultFiltersPreset(): FiltersPresetDomain
}
