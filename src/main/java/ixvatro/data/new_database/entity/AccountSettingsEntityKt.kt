/*
 * Maps account settings between the Room row and the domain model field by field; only the entity
 * side carries an id. JvmName keeps the generated Java class name fixed for Java callers.
 */
@file:JvmName("AccountSettingsEntityKt")

package ixvatro.data.new_database.entity

import ixvatro.domain.model.account_settings.AccountSettingsDomain

/**
 * The row id is dropped here, because the domain object carries only the flags.
 */
fun AccountSettingsEntity.toDomain(): AccountSettingsDomain {
    return AccountSettingsDomain(
        isAccountInSingleMode = isAccountInSingleMode,
        disableMobileGeofence = disableMobileGeofence,
        metricUnits = metricUnits,
        isDispatchEnabled = isDispatchEnabled,
        isDriverFunctionalityEnabled = isDriverFunctionalityEnabled,
        isItemTrackingEnabled = isItemTrackingEnabled,
        isDriverFOBEnabled = isDriverFOBEnabled,
        hasBillingAccess = hasBillingAccess
    )
}

/**
 * Named arguments keep the different argument order harmless. The id is left to its default, so
 * each converted object targets key 1.
 */
fun AccountSettingsDomain.toEntity(): AccountSettingsEntity {
    return AccountSettingsEntity(
        isAccountInSingleMode = this.isAccountInSingleMode,
        disableMobileGeofence = this.disableMobileGeofence,
        metricUnits = this.metricUnits,
        isDispatchEnabled = this.isDispatchEnabled,
        isDriverFunctionalityEnabled = this.isDriverFunctionalityEnabled,
        isItemTrackingEnabled = this.isItemTrackingEnabled,
        hasBillingAccess = this.hasBillingAccess,
        isDriverFOBEnabled = this.isDriverFOBEnabled
    )
}
