/*
 * Describes an app user by display text, fleet name, id and person name, each defaulting to null.
 */
package ixvatro.domain.model.geofence

data class GeofenceAppUserDomain(val displayText: String? = null,
                                 val fleetName: String? = null,
                                 val id: Long? = null,
                                 val personName: String? = null)
