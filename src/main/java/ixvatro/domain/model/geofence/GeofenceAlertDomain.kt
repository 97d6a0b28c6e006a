/*
 * Describes a geofence alert with six optional strings: code, name, background colour, code type,
 * icon file and long description. Each defaults to null, so any may be left out.
 */
package ixvatro.domain.model.geofence

data class GeofenceAlertDomain(val alertCode: String? = null,
                               val alertName: String? = null,
                               val backgroundColor: String? = null,
                               val codeType: String? = null,
                               val iconFile: String? = null,
                               val longDescription: String? = null)
