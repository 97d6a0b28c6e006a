/*
 * Pairs a fleet name with its numeric id.
 */
package ixvatro.domain.model.user

data class FleetDomain(
    val fleetName: String,
    val fleetId: Long
)
