/*
 * Contract for the default values used to prepopulate the local database: account info, filters
 * preset, map tools and account settings.
 */
package ixvatro.data.new_database.prepopulationdata

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.user.AccountInfoDomain

interface DefaultDbData {

    val defaultAccountInfo: AccountInfoDomain

    val defaultFiltersPreset: FiltersPresetDomain

    val defaultMapTools: UpdateMapToolsDomain

    val defaultAccountSettings: AccountSettingsDomain
}
