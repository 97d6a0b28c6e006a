/*
 * The current value may be null, while the integer maximum and minimum are required.
 */
package ixvatro.domain.model.tracker

data class SensorInfoDomain(
    val current                 : Double?,
    val maximum                 : Int,
    val minimum                 : Int
)
