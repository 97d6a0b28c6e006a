package ixvatro.data.model.geofence

import ixvatro.domain.model.geofence.GeofenceSummaryDomain

/**
 * ## Explanation
 * Mapper function to convert a [GeofenceSummaryData] (Data layer) to a [GeofenceSummaryDomain] (Domain layer).
 *
 * ## Inputs
 * [GeofenceSummaryData.toDomain] does not have any input parameters.
 *
 * ## Output
 * The output of [GeofenceSummaryData.toDomain] is a [GeofenceSummaryDomain] object
 * carrying the geofence's unique identifier, name, and associated fence group.
 *
 * ## See Also
 * - [GeofenceSummaryData] — Data layer representation of a geofence summary.
 * - [GeofenceSummaryDomain] — Domain layer representation of a geofence summary.
 *
 * @receiver The input is a [GeofenceSummaryData] object.
 * @return Returns a [GeofenceSummaryDomain] instance.
 */
fun GeofenceSummaryData.toDomain(): GeofenceSummaryDomain = GeofenceSummaryDomain(
    geofenceUUID = this.geofenceUUID,
    name = this.name,
    fenceGroup = this.fenceGroup,
)
