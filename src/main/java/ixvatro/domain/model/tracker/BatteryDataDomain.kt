/*
 * Immutable battery readings: two fractional values and a whole-number percentage, all nullable.
 */
package ixvatro.domain.model.tracker

data class BatteryDataDomain(
    val battery                 : Double?,
    val backupBattery           : Double?,
    val backupBatteryPct        : Int?
)
