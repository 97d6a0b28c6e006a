/*
 * Translates between tracker categories and device type codes in both directions. The code-to-type
 * lookup sends unknown codes to VEHICLE, so it is wider than a strict inverse.
 */
package ixvatro.domain.model.general

enum class TrackerType {
    VEHICLE,
    ASSET,
    MINI;

    companion object {
        /**
         * Returns each code that getByDeviceTypeCode maps back to the same type.
         */
        fun getDeviceTypeCodes(trackerType: TrackerType): List<String> {
            return when (trackerType) {

                VEHICLE ->
                    listOf("BOX")
                ASSET ->
                    listOf("AT3", "ATR", "ATD", "ATL")
                MINI ->
                    listOf("MIN")
            }
        }

        /**
         * Any unrecognised code falls back to VEHICLE, e.g. "XYZ" gives VEHICLE.
         */
        fun getByDeviceTypeCode(deviceTypeCode: String): TrackerType {
            return when (deviceTypeCode) {
                "BOX" -> VEHICLE
                "AT3",
                "ATL",
                "ATD",
                "ATR" -> ASSET
                "MIN" -> MINI
                else -> VEHICLE
            }
        }
    }
}
