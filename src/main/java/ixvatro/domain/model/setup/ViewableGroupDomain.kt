/*
 * Immutable value tying a person id to one fleet's id and name.
 */
package ixvatro.domain.model.setup

data class ViewableGroupDomain(
    val personId: Long,
    val fleetId: Long,
    val fleetName: String,
)
