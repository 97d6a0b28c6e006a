package ixvatro.data.new_database.prepopulationdata

import javax.inject.Inject

import ixvatro.domain.model.account_settings.AccountSettingsDomain
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.model.general.UserRole
import ixvatro.domain.model.map_tools.MapTypeDomain
import ixvatro.domain.model.map_tools.TrackerLabelDomain
import ixvatro.domain.model.map_tools.UpdateMapToolsDomain
import ixvatro.domain.model.map_tools.ZoomLevel
import ixvatro.domain.model.user.AccountInfoDomain
import ixvatro.domain.model.user.BillingStatus

/**
 * Each getter builds a new object on every access, so no instance is shared between callers.
 */
class DefaultDbDataImpl @Inject constructor() : DefaultDbData {

    override val defaultAccountInfo: AccountInfoDomain
        get() = AccountInfoDomain(
            email = "",
            firstName = "",
            middleName = "",
            lastName = "",
            userRole = UserRole.DRIVER,
            userId = 0L,
            clientId = 0L,
            currentFleetId = 0L,
            currentFleetName = "",
            clearenceLevel = 0L,
            clientName = "",
            fleets = emptyList(),
            billingStatus = BillingStatus.ON_SCHEDULE
        )

    override val defaultFiltersPreset: FiltersPresetDomain
        get() = FiltersPresetDomain(
            id = DEFAULT_ID,
            title = DEFAULT_TITLE,
            filteredGroupIds = emptyList(),
            filteredStatusIds = emptyList(),
            filteredHeadings = emptyList(),
            filteredAssetIds = emptyList(),
            filteredSingleAccessories = emptyList(),
            filteredMultipleAccessories = emptyList(),
            selectedDatePreset = DatePresetDomain(
                type = DateFilterDomain.defaultDateRange,
                startDate = "",
                endDate = "",
                startTimeInMillis = 0L,
                endTimeInMillis = 0L
            ),
            customDatePresets = emptyList(),
            filteredTags = emptyList()
        )

    override val defaultMapTools: UpdateMapToolsDomain
        get() = UpdateMapToolsDomain(
            mapType = MapTypeDomain.STREETS,
            zoomLevel = ZoomLevel.MEDIUM,
            isHistoricViewEnabled = false,
            isOverlayEnabled = true,
            trackerIconLabel = TrackerLabelDomain.NAME
        )

    /**
     * The unnamed values bind by position, so reordering the AccountSettingsDomain constructor
     * parameters silently changes which setting each one sets.
     */
    override val defaultAccountSettings: AccountSettingsDomain
        get() = AccountSettingsDomain(
            disable3D = false,
            isRadarMarkersShown = true,
            showRouteReplayArrows = false,
            true,
            false,
            false,
            false,
            false
        )

    companion object {
        // Equals the fallback of AppSharedPreferences.selectedFilterPresetId, so with nothing
        // stored the preset built here is the selected one.
        const val DEFAULT_ID = 1
        private const val DEFAULT_TITLE = "None"
    }
}
