package ixvatro.data.webservice.authorized.setup.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body construction object for the verify activation code REST call
 *
 * @param serialNumber The serial number for the device to be verified with
 * @param activationCode The activation code to be verified, may be null
 * @param companyId The company ID
 */
@JsonClass(generateAdapter = true)
data class VerifyActivationCodeBody(
    @Json(name = "serialNumber") val serialNumber: String?,
    @Json(name = "activationCode") val activationCode: String?,
    @Json(name = "companyId") val companyId: String
)
