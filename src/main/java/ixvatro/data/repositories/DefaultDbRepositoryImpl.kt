/*
 * Serves the prepopulated default account info, account settings, filters preset and map tools by
 * returning the matching properties of the injected DefaultDbData. The functions do not suspend.
 */
package ixvatro.data.repositories

import javax.inject.Inject
import ixvatro.data.new_database.prepopulationdata.DefaultDbData
import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.repositories.DefaultDbRepository

class DefaultDbRepositoryImpl @Inject constructor(
    private val defaultDbData: DefaultDbData
) : DefaultDbRepository {
    /**
     * Each getter returns the DefaultDbData property and does no mapping of its own, since the
     * properties already have the domain types the interface expects.
     */
    override fun getDefaultAccountInfo(): AccountInfoDomain = defaultDbData.defaultAccountInfo

    override fun getDefaultAccountSettings(): AccountSettingsDomain =
        defaultDbData.defaultAccountSettings

    override fun getDefaultFiltersPreset(): FiltersPresetDomain =
        defaultDbData.defaultFiltersPreset

    override fun getDefaultMapTools(): UpdateMapToolsDomain = defaultDbData.defaultMapTools
}
