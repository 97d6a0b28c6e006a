package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications

import ixvatro.domain.model.geofence.GeofenceNotificationFormDataDomain

/** Holds the different UI state values, for this binding only we use the accountInfo. */
data class PushNotificationUiState(val accountInfo: GeofenceNotificationFormDataDomain?)
