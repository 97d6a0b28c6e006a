/*
 * Holds account settings as plain boolean flags for single mode, geofence, metric units, dispatch,
 * driver, item tracking and billing access.
 */
package ixvatro.domain.model.account_settings

data class AccountSettingsDomain(
    val isAccountInSingleMode: Boolean,
    val disableMobileGeofence: Boolean,
    val metricUnits: Boolean,
    val isDispatchEnabled: Boolean,
    val isDriverFunctionalityEnabled: Boolean,
    val isItemTrackingEnabled: Boolean,
    val isDriverFOBEnabled: Boolean,
    val hasBillingAccess: Boolean,
)
