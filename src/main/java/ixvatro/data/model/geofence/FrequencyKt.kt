/*
 * Copies a Frequency's id and type unchanged into the domain frequency model.
 */
package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceFrequencyDomain

fun Frequency.toDomain(): GeofenceFrequencyDomain {
    return GeofenceFrequencyDomain(
        frequencyId = frequencyId,
        frequencyType = frequencyType
    )
}
