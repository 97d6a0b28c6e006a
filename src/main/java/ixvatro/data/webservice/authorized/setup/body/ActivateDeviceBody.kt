/*
 * Describes a device activation payload in which only companyId and lastName are non-null and
 * every other field may be null. Each property is bound by @Json to a key of the same name, and
 * @JsonClass tells Moshi to use a dedicated adapter class for this type.
 */
package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateDeviceBody(
    @Json(name = "companyId") val companyId: Long,
    @Json(name = "serialNumber") val serialNumber: String?,
    @Json(name = "activationCode") val activationCode: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "vin") val vin: String?,
    @Json(name = "initials") val initials: String?,
    @Json(name = "iftaId") val iftaId: String?,
    @Json(name = "accessoryId") val accessoryId: Long?,
    @Json(name = "pairedDriverId") val pairedDriverId: Long?,
    @Json(name = "fleetName") val fleetName: String?,
    @Json(name = "enteredOdo") val enteredOdo: Double?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "transferDriverId") val transferDriverId: Long?
)
