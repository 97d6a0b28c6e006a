package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceGroupDomain

/**
 * ## Explanation
 * Maps a [Group] (data model) to a [GeofenceGroupDomain] (domain model).
 *
 * ## Inputs
 * This function has no explicit parameters since it is a receiver function.
 *
 * ## Output
 * Returns a [GeofenceGroupDomain] instance containing domain-layer data.
 *
 * ## See Also
 * - [Group] — Data model
 * - [GeofenceGroupDomain] — Domain model
 */
fun Group.toDomain(): GeofenceGroupDomain = GeofenceGroupDomain(
    id = this.id,
    name = this.name,
)
