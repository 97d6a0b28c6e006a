/*
 * Converts between ViewableGroupData and ViewableGroupDomain in both directions, copying personId,
 * fleetId and fleetName unchanged, so a round trip keeps all three values.
 */
package ixvatro.data.model.setup

import ixvatro.domain.model.setup.ViewableGroupDomain

fun ViewableGroupData.toDomain(): ViewableGroupDomain {
    return ViewableGroupDomain(
        personId = personId,
        fleetId = fleetId,
        fleetName = fleetName
    )
}

fun ViewableGroupDomain.toData(): ViewableGroupData {
    return ViewableGroupData(
        personId = personId,
        fleetId = fleetId,
        fleetName = fleetName
    )
}
