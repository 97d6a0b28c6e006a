/*
 * Pairs a frequency id with its type; both default to null.
 */
package ixvatro.domain.model.geofence

data class GeofenceFrequencyDomain(
    val frequencyId:String?=null,
    val frequencyType:String?=null
)
