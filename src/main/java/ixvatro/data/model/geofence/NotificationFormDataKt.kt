package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceNotificationFormDataDomain

fun NotificationFormData.toDomain(): GeofenceNotificationFormDataDomain =
    GeofenceNotificationFormDataDomain(
        data = this.data?.toDomain(),
        statusCode = this.statusCode,
    )
