/*
 * Converts an OdometerValueDomain back to its Moshi model by copying only value.
 */
package ixvatro.data.model.setup

import ixvatro.domain.model.setup.OdometerValueDomain

fun OdometerValueDomain.toData(): OdometerValueData {
    return OdometerValueData(value)
}
