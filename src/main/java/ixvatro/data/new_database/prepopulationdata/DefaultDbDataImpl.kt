/*
 * Supplies fixed default domain objects for database prepopulation through the DefaultDbData
 * contract. Every property uses a custom getter, so each read builds a new instance instead of
 * returning a cached one. The filters preset's id uses DEFAULT_ID, the same value
 * AppSharedPreferences falls back to for the selected preset id.
 */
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

class DefaultDbDataImpl @Inject constructor() : DefaultDbData {

    /**
     * Numeric ids default to 0L and optional fields to null, so callers cannot tell this
     * placeholder account from real data by nullability alone.
     */
    override val defaultAccountInfo: AccountInfoDomain
        get() = AccountInfoDomain(
            firstName = "",
            lastName = "",
            username = "",
            email = "",
            userRole = UserRole.DRIVER,
            appDriverId = 0L,
            fleetId = 0L,
            personId = 0L,
            companyName = "",
            companyId = 0L,
            serviceTier = "",
            fleets = emptyList(),
            billingStatus = BillingStatus.ON_SCHEDULE,
            suspensionDate = null,
            driverFobSerialNumber = null,
            assignedTrackerId = null,
            industry = null
        )

    /**
     * Every selection list is empty, so the preset starts with no filter criteria chosen.
     */
    override val defaultFiltersPreset: FiltersPresetDomain
        get() = FiltersPresetDomain(
            id = DEFAULT_ID,
            title = DEFAULT_TITLE,
            selectedServiceTypes = emptyList(),
            selectedGroups = emptyList(),
            selectedTrackerStatus = emptyList(),
            selectedTrackerType = emptyList(),
            selectedAlertTypes = emptyList(),
            selectedTrackers = emptyList(),
            selectedDate = DatePresetDomain(
                dateFilter = DateFilterDomain.defaultDateRange,
                title = "",
                quickTitle = "",
                customStartDate = 0L,
                customEndDate = 0L
            ),
            selectedDrivers = emptyList(),
            selectedUserRoles = emptyList()
        )

    override val defaultMapTools: UpdateMapToolsDomain
        get() = UpdateMapToolsDomain(
            mapType = MapTypeDomain.STREETS,
            zoomLevel = ZoomLevel.MEDIUM,
            showTraffic = false,
            showClustering = true,
            trackerLabel = TrackerLabelDomain.NAME
        )

    /**
     * The last five arguments are positional. Kotlin only accepts this because the three named
     * arguments sit in their declared positions, so reordering constructor parameters would
     * silently change which flag gets which value.
     */
    override val defaultAccountSettings: AccountSettingsDomain
        get() = AccountSettingsDomain(
            isAccountInSingleMode = false,
            disableMobileGeofence = true,
            metricUnits = false,
            true,
            false,
            false,
            false,
            false
        )

    companion object {
        // Public so other code can refer to the default preset's id;
        // AppSharedPreferences.selectedFilterPresetId also falls back to 1.
        const val DEFAULT_ID = 1
        private const val DEFAULT_TITLE = "None"
    }
}
