/*
 * Maps a parsed geofence Alert to its domain model by passing the six fields positionally, so the
 * argument order must match the domain constructor.
 */
@file:JvmName("AlertKt")

package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceAlertDomain

fun Alert.toDomain(): GeofenceAlertDomain {
    return GeofenceAlertDomain(
        this.alertCode,
        this.alertName,
        this.backgroundColor,
        this.codeType,
        this.iconFile,
        this.longDescription
    )
}
