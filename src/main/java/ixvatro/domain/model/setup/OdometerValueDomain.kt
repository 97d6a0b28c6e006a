/*
 * Wraps a nullable odometer reading in a Serializable holder.
 */
package ixvatro.domain.model.setup

import java.io.Serializable

data class OdometerValueDomain(
    val value: Double?
) : Serializable
